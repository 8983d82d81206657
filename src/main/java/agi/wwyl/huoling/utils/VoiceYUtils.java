package agi.wwyl.huoling.utils;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * Voice file helpers.
 */
public class VoiceYUtils {

    /**
     * Length of an audio file in milliseconds, or 0 when it can't be read.
     */
    public static long getAudioFileVoiceTime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
