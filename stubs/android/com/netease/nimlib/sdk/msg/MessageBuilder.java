// Stand-in for the NIM IM SDK's MessageBuilder (not served): makes new outgoing messages of each kind, from the
// logged-in account, stamped with the current time.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImRelay;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;

import java.io.File;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessage message = create(sessionId, sessionType, MsgTypeEnum.text, System.currentTimeMillis());
        message.setContent(text);
        return message;
    }

    /**
     * @param duration the recording's length in ms
     */
    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        IMMessage message = create(sessionId, sessionType, MsgTypeEnum.audio, System.currentTimeMillis());
        message.setAttachment(new AudioAttachment(file.getAbsolutePath(), duration));
        return message;
    }

    /** A note for the list; save it with MsgService.saveMessageToLocal. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return create(sessionId, sessionType, MsgTypeEnum.tip, System.currentTimeMillis());
    }

    /** An empty message at the given time, the anchor of a history query (time 0: from the newest). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return create(sessionId, sessionType, MsgTypeEnum.undef, time);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        IMMessage message = create(sessionId, sessionType, MsgTypeEnum.custom, System.currentTimeMillis());
        message.setContent(content);
        message.setAttachment(attachment);
        return message;
    }

    /** A message to an IM robot: text is shown, content is what the robot gets. */
    public static IMMessage createRobotMessage(String sessionId, SessionTypeEnum sessionType, String robotAccount, String text,
                                               String type, String content, String target, String params) {
        IMMessage message = create(sessionId, sessionType, MsgTypeEnum.robot, System.currentTimeMillis());
        message.setContent(text);
        message.setAttachment(new RobotAttachment(robotAccount, type, content, target, params));
        return message;
    }

    private static IMMessage create(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, long time) {
        IMMessage message = new IMMessage(null, sessionId, sessionType, type, time);
        LoginInfo me = ImRelay.current();
        if (me != null) {
            message.setFromAccount(me.getAccount());
        }
        return message;
    }
}
