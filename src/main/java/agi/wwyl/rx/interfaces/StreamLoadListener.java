package agi.wwyl.rx.interfaces;

/**
 * position ties onCreateMessage to getStreamFinish; each chunk carries the id of the reply it belongs to.
 */
public interface StreamLoadListener {

    void onCreateMessage(int position, String content, String replyMessageId);

    void appendStream(String content, String replyMessageId);

    void getStreamError();

    void getStreamFinish(int position);
}
