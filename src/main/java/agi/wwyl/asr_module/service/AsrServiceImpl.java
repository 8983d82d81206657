/*
 * Exposes a single ASRHelper through the IAsrService route. initAsrHelper must run first, because
 * startRecord, stopRecord and setListener do nothing while the helper is null. releaseRecord
 * releases the helper and clears the field, so the next initAsrHelper builds a fresh one.
 */
package agi.wwyl.asr_module.service;

import agi.wwyl.asr_module.ASRHelper;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IASRCallback;
import agi.wwyl.common.arouter.api.IAsrService;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = ARouterPath.ASR_SERVICE)
public class AsrServiceImpl implements IAsrService {
    private ASRHelper asrHelper;

    @Override
    public void init(Context context) {

    }
    @Override
    public void initSdk() {

    }
    @Override
    public void initAsrHelper(Activity mActivity, int platType, IASRCallback iasrCallback) {
        ASRHelper.ASRPlatType asrPlatType;
        // A platType of 0 selects XF; any other value, such as 1 or -1, selects TENCENT.
        if (platType == 0){
            asrPlatType = ASRHelper.ASRPlatType.XF;
        }else {
            asrPlatType = ASRHelper.ASRPlatType.TENCENT;
        }
        // Only the first call builds a helper; later calls keep the existing one and ignore the
        // new activity, type and callback.
        if (asrHelper == null)
            asrHelper = new ASRHelper(mActivity, asrPlatType, iasrCallback);
    }
    @Override
    public void startRecord() {
        if (asrHelper != null){
            asrHelper.startRecord();
        }
    }
    @Override
    public void stopRecord() {
        if (asrHelper != null){
            asrHelper.stopRecord();
        }
    }

    @Override
    public void releaseRecord() {
        if (asrHelper != null) {
            asrHelper.releaseRecord();
            asrHelper = null;
        }
    }

    @Override
    public void setListener(IASRCallback listener) {
        if (asrHelper != null){
            asrHelper.setIasrCallback(listener);
        }
    }
}
