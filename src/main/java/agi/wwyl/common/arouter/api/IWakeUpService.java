/*
 * Provider contract, looked up through ARouter, for voice wake-up: bind a helper to an activity,
 * request code and IWakeUpCallback, then start, stop, release.
 */
package agi.wwyl.common.arouter.api;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWakeUpService extends IProvider {


    void initWakeUpHelper(Activity activity, int requestCode, IWakeUpCallback iWakeUpCallback);


    void setListener(IWakeUpCallback iWakeUpCallback);

    void startWakeUp();

    void stopWakeUp();

    void releaseWakeUp();


}
