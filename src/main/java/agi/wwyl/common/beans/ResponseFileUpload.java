package agi.wwyl.common.beans;

/**
 * Result of a file upload: the id the server gave the file.
 */
public class ResponseFileUpload {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
