/*
 * Receives share lifecycle events, each naming the target platform as a string.
 */
package agi.wwyl.common.arouter.api;

/**
 * 分享三方回调
 */
public interface IShareCallback {

    void onStart(String share_media);

    void onResult(String share_media);

    void onError(String share_media, Throwable throwable);

    void onCancel(String share_media);

}
