package agi.wwyl.common.utils;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IAsrService;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The speech recognition service; ARouter keeps one instance of it.
 */
public class AsrServiceInstance {

    public static IAsrService getInstance(Context context) {
        return (IAsrService) ARouter.getInstance().build(ARouterPath.ASR_SERVICE).navigation(context);
    }
}
