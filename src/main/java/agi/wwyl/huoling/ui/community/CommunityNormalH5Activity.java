package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.NormalWebActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.BaseJSHelper;
import agi.wwyl.common.utils.DeviceUtils;
import agi.wwyl.huoling.jshelper.CommunityNormalJSHelper;
import agi.wwyl.rx.BuildConfig;
import agi.wwyl.rx.RetrofitManager;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;

/**
 * A community web page whose script can close it (optionally with a toast), read the app's common
 * request info and hand over the community's initial computing power, which is returned to the
 * caller as the result extra "cps" when the page closes.
 */
@Route(path = ARouterPath.COMMUNITY_NORMAL_H5_ACTIVITY)
public class CommunityNormalH5Activity extends NormalWebActivity {
    private String initCps;

    @Override
    protected BaseJSHelper getJSHelper() {
        return new CommunityNormalJSHelper(this);
    }

    /**
     * Script calls arrive on the bridge thread, so the work is moved to the main thread.
     */
    public void closeActivity() {
        runOnUiThread(() -> {
            if (initCps != null) {
                setResult(RESULT_OK, new Intent().putExtra("cps", initCps));
            }
            finish();
        });
    }

    public void closeActivityWithToast(String content) {
        runOnUiThread(() -> showToast(content));
        closeActivity();
    }

    public void getGroupInitCps(String value) {
        initCps = value;
    }

    /**
     * The identity and device info every request of the app carries, as a JSON object.
     */
    public String getCommonInfo() {
        JSONObject info = new JSONObject();
        info.put("token", UserManager.selectToken());
        info.put("uid", UserManager.selectUid());
        info.put("deviceId", DeviceUtils.getUniquePsuedoID());
        info.put("versionCode", RetrofitManager.appVersionCode);
        info.put("versionname", RetrofitManager.appVersionName);
        info.put("platform", BuildConfig.PLATFORM);
        info.put("appItem", "30");
        return info.toJSONString();
    }
}
