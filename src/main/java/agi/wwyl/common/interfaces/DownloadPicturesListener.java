/*
 * Callback returning the downloaded photo file, or a failure with no details.
 */
package agi.wwyl.common.interfaces;

import java.io.File;

public interface DownloadPicturesListener {

    void onSuccess(File photoFile);

    void onFail();
}
