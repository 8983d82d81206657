package AI.wwyl.huoling.wxapi;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tells listeners when the app comes to the foreground (its first started activity) and when it
 * goes to the background (its last started activity stops). Only activities started after init
 * are counted, so a screen that was already showing when it was registered cannot end the count.
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    private static ForegroundCallbacks instance;
    private final Set<Activity> started = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onBecomeForeground();

        void onBecomeBackground();
    }

    /**
     * Registers the callbacks on the first call; later calls return the same instance.
     */
    public static ForegroundCallbacks init(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean wasBackground = started.isEmpty();
        started.add(activity);
        if (wasBackground) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBecomeForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started.remove(activity) && started.isEmpty()) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onBecomeBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
