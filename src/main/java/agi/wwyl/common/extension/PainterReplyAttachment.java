/*
 * Attachment that CustomAttachParser creates for the multi-image type. It holds a message type
 * string and a list of image URLs. parseData fills both from the received JSON, and packData
 * returns null, so it adds no data of its own when packed.
 */
package agi.wwyl.common.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 *   绘图师回答带图像自定义消息附件
 */

public class PainterReplyAttachment extends CustomAttachment {
    private String messageType;
    private List<String> imageUrlList;

    public PainterReplyAttachment(String type) {
        super(type);
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public List<String> getUrls() {
        return imageUrlList;
    }

    public void setUrls(List<String> urls) {
        this.imageUrlList = urls;
    }


    @Override
    protected JSONObject packData() {
        return null;
    }

    @Override
    protected void parseData(JSONObject data) {
        messageType = data.getString("type");
        // The imageUrlList value is turned back into text with toString and parsed as a JSON array
        // of strings, so it must be present and array-shaped.
        imageUrlList = JSON.parseArray(data.get("imageUrlList").toString(),String.class);
    }


}
