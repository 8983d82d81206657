/*
 * Holds the Application and a request-parameter flag, both set once through init; init must run
 * before RetrofitManager is first touched, because its static block reads preferences through this
 * context.
 */
package agi.wwyl.rx;

import android.app.Application;

public class RRModule {
    private static Application application;
    public static boolean keepRequestParamType = false;

    public static void init(Application application, boolean keepRequestParamType) {
        RRModule.application = application;
        RRModule.keepRequestParamType = keepRequestParamType;
    }

    public static Application getApplicationContext() {
        return application;
    }
}
