/*
 * Turns an attachment JSON string into a CustomAttachment by reading its "type" field, and
 * packData builds strings in that same shape. parse matches the type exactly to choose the
 * subclass, then lets that subclass read the whole object through fromJson. An empty or unknown
 * type returns null.
 */
package agi.wwyl.common.extension;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/*
     * 自定义消息体拆包工具
     */
public class CustomAttachParser implements MsgAttachmentParser {
    private static final String TAG = "CustomAttachParser";

    private static final String TYPE = "type";


    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        JSONObject object=null;
        try {
            object = JSON.parseObject(json);
            String type = object.getString(TYPE);
            if (!TextUtils.isEmpty(type)) {
                if(type.equals(CustomAttachmentType.RICH_TEXT)){
                    attachment= new MsgRichTextAttachment(type);
                }
                if(type.equals(CustomAttachmentType.MULTI_IMAGE_IN_ON_MESSAGE)){
                    attachment= new PainterReplyAttachment(type);
                }
                // Only the two known types create an attachment. Any other type leaves it null,
                // and fromJson is skipped.
                if(attachment!=null)attachment.fromJson(object);
            }
        } catch (Exception e) {
            // Logs the parsed object if parsing got that far, otherwise the raw input. An
            // attachment built before the failure is still returned.
            Log.e(TAG, object != null ? object.toJSONString() : String.valueOf(json));
            Log.e(TAG,  "解析错误："+e.getMessage());
        }
        return attachment;
    }

    /**
     * Writes the data's fields beside the type, the shape parse reads back. With null data, only
     * the type is written.
     */
    public static String packData(String type, JSONObject data) {
        // The given data object itself receives the type key, which replaces any "type" already in
        // it.
        JSONObject object = data != null ? data : new JSONObject();
        object.put(TYPE, type);
        return object.toJSONString();
    }
}
