/*
 * Callback returning a text result and a path string, or a failure message.
 */
package agi.wwyl.common.interfaces;

public interface DetectQrFromImageListener {

    void onSuccess(String text,String path);

    void onFail(String msg);
}
