package agi.wwyl.common.beans;

/**
 * One event of a streamed robot reply: a piece of text and the reply message it belongs to.
 */
public class StreamDataBean {
    private String content;
    private String replyMessageId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyMessageId() {
        return replyMessageId;
    }

    public void setReplyMessageId(String replyMessageId) {
        this.replyMessageId = replyMessageId;
    }
}
