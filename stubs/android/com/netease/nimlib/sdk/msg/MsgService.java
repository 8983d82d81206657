// Stand-in for the NIM IM SDK's MsgService (not served): keeps the messages of this device in memory, with
// the app's parser for custom attachments.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

import java.util.ArrayList;
import java.util.List;

public class MsgService {

    private final List<IMMessage> messages = new ArrayList<>();
    private MsgAttachmentParser attachmentParser;

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /**
     * The on-device word list comes from the IM server, which is out of reach, so the list is empty
     * and nothing is hit.
     */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    /** Stores the message's changed fields (local extension, status) in place of the kept copy. */
    public void updateIMMessage(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) {
                messages.set(i, message);
                return;
            }
        }
    }

    public void deleteChattingHistory(IMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) {
                messages.remove(i);
                return;
            }
        }
    }
}
