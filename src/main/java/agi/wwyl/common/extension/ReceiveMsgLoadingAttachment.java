package agi.wwyl.common.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Local placeholder shown while a robot reply is on its way; it carries no data.
 */
public class ReceiveMsgLoadingAttachment extends CustomAttachment {

    public ReceiveMsgLoadingAttachment(String type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
