// Stand-in for the NIM IM SDK's MsgAttachment (not served): the payload of a custom message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    /**
     * @param send true when the JSON is built for sending
     */
    String toJson(boolean send);
}
