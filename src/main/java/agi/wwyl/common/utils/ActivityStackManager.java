package agi.wwyl.common.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Open activities, oldest first. Callers pass a new WeakReference each time, so entries are
 * matched by the activity they hold.
 */
public class ActivityStackManager {
    private static ActivityStackManager instance;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized ActivityStackManager create() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(WeakReference<Activity> activity) {
        activities.add(activity);
    }

    /**
     * Removes a closed activity from the stack, together with entries whose activity is gone.
     */
    public void finishActivity(WeakReference<Activity> activity) {
        Activity target = activity.get();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == target) {
                activities.remove(i);
            }
        }
    }

    /**
     * The most recently added activity that is still alive, or null.
     */
    public Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null) {
                return a;
            }
        }
        return null;
    }
}
