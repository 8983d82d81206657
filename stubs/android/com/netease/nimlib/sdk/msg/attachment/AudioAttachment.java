// Stand-in for the NIM IM SDK's AudioAttachment (not served): a voice message's recording and its length.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class AudioAttachment implements MsgAttachment {

    private final String path;
    private final long duration;

    /**
     * @param duration length in ms
     */
    public AudioAttachment(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    /** Reads what toJson wrote. */
    public static AudioAttachment fromJson(String json) {
        JSONObject o = JSON.parseObject(json);
        return new AudioAttachment(o.getString("path"), o.getLongValue("dur"));
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        o.put("path", path);
        o.put("dur", duration);
        return o.toJSONString();
    }
}
