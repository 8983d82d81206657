package agi.wwyl.rx;

/**
 * Keeps the difference between the server clock and the local clock.
 */
public class TimeManager {
    private static final TimeManager INSTANCE = new TimeManager();
    /**
     * Server time minus local time, in milliseconds.
     */
    private volatile long offset;

    private TimeManager() {
    }

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    public void initServerTime(long serverMillis) {
        offset = serverMillis - System.currentTimeMillis();
    }
}
