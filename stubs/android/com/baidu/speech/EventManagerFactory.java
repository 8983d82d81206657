// Stand-in for the speech SDK's EventManagerFactory (not served): "asr" makes a recogniser, "wp" a wake-up listener.
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        return new SpeechEngine();
    }
}
