/*
 * Callback returning a URL string on success, or a failure message.
 */
package agi.wwyl.common.interfaces;

public interface UploadPhotoListener {

    void onSuccess(String url);

    void onFail(String msg);
}
