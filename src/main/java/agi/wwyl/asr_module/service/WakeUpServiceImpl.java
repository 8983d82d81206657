/*
 * Routes wake-up control to one WakeUpHelper held in a field. initWakeUpHelper maps the integer
 * type to a platform and replaces any existing helper. startWakeUp, stopWakeUp and setListener
 * forward to the helper and silently do nothing when none exists, for example before the first
 * init or after releaseWakeUp.
 */
package agi.wwyl.asr_module.service;

import agi.wwyl.asr_module.WakeUpHelper;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IWakeUpCallback;
import agi.wwyl.common.arouter.api.IWakeUpService;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = ARouterPath.WAKE_UP_SERVICE)
public class WakeUpServiceImpl implements IWakeUpService {
    private WakeUpHelper wakeUpHelper;

    @Override
    public void init(Context context) {

    }

    @Override
    public void initWakeUpHelper(Activity mActivity, int platType, IWakeUpCallback iWakeUpCallback) {
        WakeUpHelper.WakeUpPlatType wakeUpPlatType;
        // 0 picks XF, and every other value, such as 2, picks TENCENT.
        if (platType == 0) {
            wakeUpPlatType = WakeUpHelper.WakeUpPlatType.XF;//讯飞唤醒
        } else {
            wakeUpPlatType = WakeUpHelper.WakeUpPlatType.TENCENT;//qcloud唤醒
        }
        // A later call releases the helper built before and builds one for the new activity and callback.
        if (wakeUpHelper != null) {
            wakeUpHelper.releaseWakeUp();
        }
        // Unlike the ASR service, each call here builds a new helper, so the activity and callback
        // passed last are the ones in use.
        wakeUpHelper = new WakeUpHelper(mActivity, wakeUpPlatType, iWakeUpCallback);
    }

    @Override
    public void startWakeUp() {
        if (wakeUpHelper != null) {
            wakeUpHelper.startWakeUp();
        }
    }

    @Override
    public void stopWakeUp() {
        if (wakeUpHelper != null) {
            wakeUpHelper.stopWakeUp();
        }
    }

    @Override
    public void releaseWakeUp() {
        if (wakeUpHelper != null) {
            // The field is cleared here; start does nothing until initWakeUpHelper builds a new helper.
            wakeUpHelper.releaseWakeUp();
            wakeUpHelper = null;
        }
    }

    @Override
    public void setListener(IWakeUpCallback iWakeUpCallback) {
        if (wakeUpHelper != null) {
            wakeUpHelper.setIWakeUpCallback(iWakeUpCallback);
        }
    }
}
