/*
 * Resolves the wake-word service by its ARouter path on every call and casts the result to
 * IWakeUpService; the context is passed on to ARouter's navigation.
 */
package agi.wwyl.common.utils;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IWakeUpService;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The wake-word service; ARouter keeps one instance of it.
 */
public class WakeUpServiceInstance {

    public static IWakeUpService getInstance(Context context) {
        return (IWakeUpService) ARouter.getInstance().build(ARouterPath.WAKE_UP_SERVICE).navigation(context);
    }
}
