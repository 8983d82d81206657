/*
 * Sets up the app's modules once, when Android creates the Application. It reads the debuggable
 * flag and passes it to each module init. ARouter logging and debug are switched on only for
 * debuggable builds, and only before ARouter itself starts.
 */
package agi.wwyl.huoling.application;

import agi.wwyl.common.application.CommonModule;
import agi.wwyl.login_module.config.LoginModule;
import agi.wwyl.push.PushModule;
import agi.wwyl.rx.RRModule;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application: runs the module inits in the order their static state needs.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The manifest's debuggable flag decides debug mode here, not a build constant.
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // This module always gets false, whatever the debug flag says.
        RRModule.init(this, false);
        CommonModule.init(this, debug);
        if (debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // Runs after the debug switches above, so they are already in place when ARouter starts.
        ARouter.init(this);
        MainModule.init(this, debug);
        LoginModule.init(this, debug);
        PushModule.init(this, debug);
    }
}
