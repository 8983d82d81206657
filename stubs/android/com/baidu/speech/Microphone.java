// Stand-in for the phone's microphone under the speech SDK (not served): what the run says the user says.
package com.baidu.speech;

public final class Microphone {
    /** The sentence heard each time the recogniser records; null or "" is silence. */
    public static volatile String heard;

    private static String wakeWord;

    private Microphone() {
    }

    /** The user says the wake word once: a running wake-up listener hears it now, otherwise the next one started. */
    public static synchronized void sayWakeWord(String word) {
        wakeWord = word;
        SpeechEngine.wakeWordSaid();
    }

    static synchronized String takeWakeWord() {
        String word = wakeWord;
        wakeWord = null;
        return word;
    }
}
