package agi.wwyl.huoling.utils;

import java.util.Timer;

/**
 * Holds the one timer of the chat's loading bubble; stopTimer cancels it when the bubble goes.
 */
public class TimerUtils {
    private static final TimerUtils instance = new TimerUtils();
    private Timer timer;

    private TimerUtils() {
    }

    public static TimerUtils getInstance() {
        return instance;
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
