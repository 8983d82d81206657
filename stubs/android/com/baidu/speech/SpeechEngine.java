// Stand-in for the speech SDK's recogniser and wake-up engine (not served): it hears what Microphone says, calls back on
// the main thread with the SDK's events, and with accept-audio-data writes the recording (16 kHz 16-bit mono PCM of
// silence, as long as the recording or the sentence) to "outfile".
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.speech.asr.SpeechConstant;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

class SpeechEngine implements EventManager {
    private static final int SAMPLE_RATE = 16000;
    /** Speaking speed: four characters a second. */
    private static final int MS_PER_CHAR = 250;
    private static final List<SpeechEngine> wakeListening = new CopyOnWriteArrayList<>();

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private JSONObject params;
    private String heard;
    private String sn;
    private long startedAt;
    private boolean recording;

    @Override
    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send(String name, String params, byte[] data, int offset, int length) {
        switch (name) {
            // All partial results are posted at once when recognition starts, not as the speech
            // arrives.
            case SpeechConstant.ASR_START:
                startRecognition(params);
                break;
            case SpeechConstant.ASR_STOP:
                stopRecognition();
                break;
            case SpeechConstant.ASR_CANCEL:
                recording = false;
                handler.removeCallbacksAndMessages(null);
                break;
            // The params are ignored, so no wake model is loaded, and wp.error is never sent,
            // though the SDK sends it on failure.
            case SpeechConstant.WAKEUP_START:
                wakeListening.add(this);
                emit(SpeechConstant.CALLBACK_EVENT_WAKEUP_READY, "{}");
                hearWakeWord();
                break;
            case SpeechConstant.WAKEUP_STOP:
                if (wakeListening.remove(this)) {
                    emit(SpeechConstant.CALLBACK_EVENT_WAKEUP_STOPED, "{}");
                }
                break;
        }
    }

    static void wakeWordSaid() {
        for (SpeechEngine engine : wakeListening) {
            engine.hearWakeWord();
        }
    }

    private void hearWakeWord() {
        String word = Microphone.takeWakeWord();
        if (word != null) {
            emit(SpeechConstant.CALLBACK_EVENT_WAKEUP_SUCCESS,
                    "{\"errorCode\":0,\"errorDesc\":\"wakeup success\",\"word\":" + JSON.toJSONString(word) + "}");
        }
    }

    private void startRecognition(String json) {
        params = JSON.parseObject(json);
        heard = Microphone.heard;
        sn = UUID.randomUUID().toString();
        startedAt = SystemClock.elapsedRealtime();
        recording = true;
        emit(SpeechConstant.CALLBACK_EVENT_ASR_READY, "{}");
        if (!TextUtils.isEmpty(heard)) {
            emit(SpeechConstant.CALLBACK_EVENT_ASR_BEGIN, "{}");
            for (int i = 1; i <= heard.length(); i++) {
                emit(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, result(heard.substring(0, i), "partial_result"));
            }
        }
    }

    /**
     * Recognition here ends only on asr.stop, whereas the SDK also ends it by itself once voice
     * detection hears the speaker stop.
     */
    private void stopRecognition() {
        if (!recording) {
            return;
        }
        recording = false;
        if (params.getBooleanValue("accept-audio-data") && params.getString("outfile") != null) {
            writePcm(params.getString("outfile"));
        }
        if (TextUtils.isEmpty(heard)) {
            emit(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, "{\"error\":7,\"sub_error\":7001,\"desc\":\"No recognition result match\"}");
        } else {
            emit(SpeechConstant.CALLBACK_EVENT_ASR_END, "{}");
            emit(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, result(heard, "final_result"));
            emit(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, "{\"error\":0,\"sub_error\":0,\"desc\":\"Speech Recognize success.\"}");
        }
        // In the SDK, long speech keeps recognising sentence after sentence until stopped; here a
        // single sentence ends it.
        if (params.getBooleanValue("enable.long.speech")) {
            emit(SpeechConstant.CALLBACK_EVENT_ASR_LONG_SPEECH, "{}");
        }
        emit(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
    }

    private String result(String text, String type) {
        JSONObject origin = new JSONObject();
        origin.put("sn", sn);
        origin.put("err_no", 0);
        origin.put("result", Collections.singletonMap("word", Collections.singletonList(text)));
        JSONObject result = new JSONObject();
        result.put("results_recognition", Collections.singletonList(text));
        result.put("best_result", text);
        result.put("result_type", type);
        result.put("origin_result", origin);
        result.put("error", 0);
        return result.toJSONString();
    }

    private void writePcm(String path) {
        // Eight characters, stopped after 1 s, give 2000 ms, so 32000 samples and 64000 bytes of
        // zeros.
        long ms = Math.max(SystemClock.elapsedRealtime() - startedAt, TextUtils.isEmpty(heard) ? 0 : heard.length() * MS_PER_CHAR);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[(int) (ms * SAMPLE_RATE / 1000) * 2]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void emit(String name, String params) {
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(name, params, null, 0, 0);
            }
        });
    }
}
