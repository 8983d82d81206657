/*
 * Drives the speech-recognition service under Robolectric. A sentence is put on the microphone,
 * and the service is initialised with a callback that records each event as a string. Recording
 * runs for three seconds of main-looper time and then stops. The test checks the exact order of
 * events and that the PCM file written to the configured voice directory holds exactly that much
 * audio.
 */
package agi.wwyl.asr_module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import agi.wwyl.common.arouter.api.IASRCallback;
import agi.wwyl.common.arouter.api.IAsrService;
import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.utils.AsrServiceInstance;
import agi.wwyl.common.utils.SpUtils;

import android.app.Activity;
import android.os.Looper;

import com.baidu.speech.Microphone;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ASRHelperTest {

    @After
    public void silence() {
        // Microphone.heard is static, so it is reset after each test and the next test does not
        // start with this sentence already set.
        Microphone.heard = null;
    }

    /** The recogniser event order the input view relies on: ready, partial texts, final text, then exit. */
    @Test
    public void heldForThreeSecondsTheSentenceComesReadyPartialFinalThenExitAndThePcmIsWritten() {
        Microphone.heard = "打开空调";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        IAsrService asr = AsrServiceInstance.getInstance(activity);
        asr.initAsrHelper(activity, 0, new IASRCallback() {
            @Override
            public void onRecordReady() {
                events.add("ready");
            }

            @Override
            public void onRecordStart() {
                events.add("start");
            }

            @Override
            public void onRecordEnd(String text) {
                events.add("end " + text);
            }

            @Override
            public void onRecording(String text) {
                events.add("recording " + text);
            }

            @Override
            public void onRecordFail(String error) {
                events.add("fail " + error);
            }
        });

        asr.startRecord();
        // The main looper is paused under Robolectric, so this advances its clock by three
        // seconds. That simulated time is the recording length the PCM size is checked against.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        asr.stopRecord();
        // This runs whatever stopRecord left queued on the main looper without moving the clock,
        // so the final text and the last event are in the list before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // There is one recording event per growing prefix of the four-character sentence, so four
        // partial texts come between ready and the final text, and start comes last.
        assertEquals(Arrays.asList("ready", "recording 打", "recording 打开", "recording 打开空", "recording 打开空调",
                "end 打开空调", "start"), events);
        // The directory comes from SpUtils under VOICE_DIRECTORY, with "" as the fallback, so the
        // file name is resolved against whatever the service stored there.
        File pcm = new File(SpUtils.getInstance().get(SpKey.VOICE_DIRECTORY, ""), "outfile.pcm");
        assertEquals(3 * 16000 * 2, pcm.length()); // three seconds of 16 kHz 16-bit mono
    }
}
