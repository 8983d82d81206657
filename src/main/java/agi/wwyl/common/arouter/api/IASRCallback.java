/*
 * Receives recording events: ready, start, ongoing text, end with cancel flag, failure.
 */
package agi.wwyl.common.arouter.api;

public interface IASRCallback {
    void onRecordReady();

    void onRecordStart();

    void onRecordEnd(String cancelFlag);

    void onRecording(String msg);

    void onRecordFail(String error);

}
