/*
 * Provider contract, looked up through ARouter, for speech recognition: SDK setup, binding a
 * helper to an activity, request code and IASRCallback, then recording control.
 */
package agi.wwyl.common.arouter.api;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAsrService extends IProvider {

    void initSdk();


    void initAsrHelper(Activity activity, int requestCode, IASRCallback iasrCallback);


    void setListener(IASRCallback iasrCallback);

    void startRecord();

    void stopRecord();

    void releaseRecord();

}
