// Stand-in for the PCMDecoder library's JNI MP3 encoder (not served): writes an MPEG audio Layer III file as long as
// the 16-bit PCM, made of silent frames (header and all-zero side info); it keeps the length, not the sound.
package linc.com.pcmdecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class PCMDecoder {
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000, 22050, 24000, 16000, 11025, 12000, 8000};
    private static final int[][] KBPS = {{32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
            {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};

    /** bitRate in bits a second; the sample rate picks MPEG-1, 2 or 2.5. */
    public static void encodeToMp3(String pcmPath, int numChannels, int bitRate, int sampleRate, String mp3Path) {
        int rate = indexOf(SAMPLE_RATES, sampleRate);
        int version = rate / 3; // 0 MPEG-1, 1 MPEG-2, 2 MPEG-2.5
        int kbps = bitRate / 1000;
        int bitrateIndex = indexOf(KBPS[Math.min(version, 1)], kbps) + 1;
        if (rate < 0 || bitrateIndex == 0) {
            throw new IllegalArgumentException("no MPEG Layer III frame for " + bitRate + " bit/s at " + sampleRate + " Hz");
        }
        int samplesPerFrame = version == 0 ? 1152 : 576;
        byte[] frame = new byte[samplesPerFrame / 8 * kbps * 1000 / sampleRate];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) (0xE0 | (new int[]{3, 2, 0}[version] << 3) | 0x02 | 0x01); // version, Layer III, no CRC
        frame[2] = (byte) ((bitrateIndex << 4) | ((rate % 3) << 2));
        frame[3] = (byte) (numChannels == 1 ? 0xC0 : 0x00); // mono or stereo
        long samples = new File(pcmPath).length() / 2 / numChannels;
        try (FileOutputStream out = new FileOutputStream(mp3Path)) {
            for (long s = 0; s < samples; s += samplesPerFrame) {
                out.write(frame);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
