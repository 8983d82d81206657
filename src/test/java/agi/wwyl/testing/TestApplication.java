package agi.wwyl.testing;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.huoling.application.MainApplication;

import AI.wwyl.huoling.wxapi.ForegroundCallbacks;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's Application for tests and the start harness: before the app starts it points the app at the
 * backend replacement through the app's own setting (the custom address IPView saves), and clears the
 * router, event-bus and user state a previous test left in the shared sandbox.
 */
public class TestApplication extends MainApplication {

    @Override
    public void onCreate() {
        getSharedPreferences("lord_preferences_name", Context.MODE_PRIVATE).edit()
                .putString("spkey_custom_ip", Backend.get().baseUrl()).commit();
        StaticState.resetARouter();
        StaticState.clear(SpUtils.class, "instance");
        StaticState.clear(UserManager.class, "currentUser");
        StaticState.clear(EventBus.class, "defaultInstance");
        StaticState.clear(ForegroundCallbacks.class, "instance"); // it watches the Application of an earlier test
        StaticState.empty("com.baidu.speech.SpeechEngine", "wakeListening"); // earlier tests' main screens still listen
        super.onCreate();
    }
}
