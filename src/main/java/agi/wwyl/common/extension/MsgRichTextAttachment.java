/*
 * Holds the text of a rich text message: parseData reads it from the "msg" field of an incoming
 * payload, and packData puts it back under the same key when the message is sent.
 */
package agi.wwyl.common.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Rich text message: {"type": "RICH_TEXT", "msg": "..."}.
 */
public class MsgRichTextAttachment extends CustomAttachment {
    private String msg;

    public MsgRichTextAttachment(String type) {
        super(type);
    }

    public String getMsg() {
        return msg;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A payload without a "msg" key leaves msg null.
        msg = data.getString("msg");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        return data;
    }
}
