package agi.wwyl.rx.interfaces;

/**
 * Percent done is currentBytes * 100 / totalBytes, e.g. 512 of 2048 gives 25. Guard against a
 * totalBytes of zero.
 */
public interface ProgressListener {
    /**
     * @param currentBytes 已经下载或上传字节数
     * @param totalBytes   总字节数
     * @param done         是否完成
     */
    void onProgress(long currentBytes, long totalBytes, boolean done);
}
