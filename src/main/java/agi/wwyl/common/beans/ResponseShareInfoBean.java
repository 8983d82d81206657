/*
 * Plain getter-and-setter holder for share content, with one nested class per kind of share. The
 * type string says which of text, image or link a reader should use. Nothing here checks that the
 * matching part is non-null or that the others are empty. The nested classes are static, so each
 * one can be created without an outer instance.
 */
package agi.wwyl.common.beans;

/**
 * Share content from the server. type "1" is text, "2" an image, "3" a link; the matching part is
 * filled.
 */
public class ResponseShareInfoBean {
    /**
     * Kept as a string, so compare it with "1", "2" or "3" as text. Any other value matches none
     * of the parts.
     */
    private String type;
    private TextBean text;
    private ImageBean image;
    private LinkBean link;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    public ImageBean getImage() {
        return image;
    }

    public void setImage(ImageBean image) {
        this.image = image;
    }

    public LinkBean getLink() {
        return link;
    }

    public void setLink(LinkBean link) {
        this.link = link;
    }

    public static class TextBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class ImageBean {
        /**
         * An image share carries only the image address and its title.
         */
        private String imageUrl;
        private String title;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class LinkBean {
        private String title;
        private String content;
        private String coverUrl;
        /**
         * All four fields are independent strings, and any of them is null when the response
         * leaves it out.
         */
        private String linkUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
