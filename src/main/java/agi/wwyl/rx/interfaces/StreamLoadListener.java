package agi.wwyl.rx.interfaces;

/**
 * position ties onCreateMessage to getStreamFinish, while appendStream chunks are keyed by guid.
 */
public interface StreamLoadListener {

    void onCreateMessage(int position, String messageId, String question);

    void appendStream(String guid, String content);

    void getStreamError();

    void getStreamFinish(int position);
}
