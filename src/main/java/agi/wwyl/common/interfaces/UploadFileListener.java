/*
 * Callback returning the uploaded file's URL, or a failure message.
 */
package agi.wwyl.common.interfaces;

public interface UploadFileListener {

    void onSuccess(String fileUrl);

    void onFail(String msg);
}
