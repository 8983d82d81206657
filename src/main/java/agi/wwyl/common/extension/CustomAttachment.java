package agi.wwyl.common.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's custom IM message attachments; the type tells CustomAttachParser which class
 * to build.
 */
public abstract class CustomAttachment implements MsgAttachment {
    protected String type;

    protected CustomAttachment(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Fills the attachment from the parsed message payload.
     */
    public void fromJson(JSONObject data) {
        parseData(data);
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
