/*
 * Callbacks for a file download: start, byte progress, error, completion and the saved file.
 */
package agi.wwyl.rx.interfaces;

import java.io.File;

public interface DownLoadListener {
    void onStart();
    void onProgress(long bytesRead, long contentLength, boolean done);

    void onError(Throwable e);

    void onComplete();

    void onSuccess(File targetFile);
}
