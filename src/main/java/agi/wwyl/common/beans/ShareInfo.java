/*
 * Plain mutable holder for share content; every field starts null, the setters store values
 * without checks, and the getters return them as stored.
 */
package agi.wwyl.common.beans;

/**
 * What to share: title, description, thumbnail, link and text. musicTargetUrl is the page of a
 * shared piece of music.
 */
public class ShareInfo {
    /**
     * Nothing here fills in defaults, so each getter can return null and callers must handle a
     * field that was never set.
     */
    private String title;
    private String description;
    private String thumbUrl;
    private String shareUrl;
    private String textContent;
    private String musicTargetUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getMusicTargetUrl() {
        return musicTargetUrl;
    }
}
