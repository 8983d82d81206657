// Stand-in for Huawei HMS base's ActivityMgr (not served): keeps the Application the push SDK binds to.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
