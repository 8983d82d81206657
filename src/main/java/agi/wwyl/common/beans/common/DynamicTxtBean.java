package agi.wwyl.common.beans.common;

/**
 * A text the server supplies for a screen, e.g. a tip.
 */
public class DynamicTxtBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
