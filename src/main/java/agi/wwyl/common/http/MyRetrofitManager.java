/*
 * Extends RetrofitManager with one cached instance per apiType and adds user and device headers to
 * each instance. HttpUtils gets its services through getInstance. cleanRetrofitManagers empties
 * the cache so the next call builds fresh instances with the current SSL preference.
 */
package agi.wwyl.common.http;

import agi.wwyl.common.constants.SpKey;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.DeviceUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.rx.RRModule;
import agi.wwyl.rx.RetrofitManager;

import android.util.SparseArray;

import java.util.HashMap;

public class MyRetrofitManager extends RetrofitManager {

    /**
     * Keyed by apiType; an instance stays cached until cleanRetrofitManagers runs.
     */
    private static SparseArray<MyRetrofitManager> retrofitManagers = new SparseArray<>(); //缓存器，保存所有实例化的


    public static MyRetrofitManager getInstance(int apiType) {
        // The SSL setting is read on every call but used only when a new instance is created. A
        // changed value takes effect only after cleanRetrofitManagers.
        String useSsl = SpUtils.getInstance().get(SpKey.USE_SSL, "");
        MyRetrofitManager retrofitManager = retrofitManagers.get(apiType);
        if (retrofitManager == null) {
            // encode is passed as false for every apiType; HttpUtils applies SM4 to request bodies
            // itself.
            retrofitManager = new MyRetrofitManager(apiType, false, useSsl);
            retrofitManagers.put(apiType, retrofitManager);
        }
        return retrofitManager;

    }



    protected MyRetrofitManager(int apiType, boolean encode, String useSsl) {
        super(apiType, encode, useSsl);
    }

    @Override
    protected HashMap<String, Object> getCustomHeaders() {
        // Starts from the base headers and sets Authorization and uid: with a current user they
        // carry the bearer token and uid, otherwise an empty Authorization and uid 0.
        HashMap<String, Object> headerData = super.getCustomHeaders();

        if(UserManager.selectCurrentUserInfo() != null) {
            headerData.put("Authorization", "Bearer " + UserManager.selectToken());
            headerData.put("uid", UserManager.selectUid());
        }else{
            headerData.put("Authorization", "");
            headerData.put("uid", "0");
        }
        // Device identifiers are added whether or not a user is logged in, and imei and deviceId
        // carry the same value.
        headerData.put("imei", DeviceUtils.getUniquePsuedoID());
        headerData.put("deviceId", DeviceUtils.getUniquePsuedoID());
        headerData.put("mac", DeviceUtils.getMac(RRModule.getApplicationContext()));

        return headerData;
    }

    /**
     * 清空缓存的实例，下次获取时重新创建
     */
    public static void cleanRetrofitManagers() {
        // The size check only skips clearing a cache that is already empty.
        if (retrofitManagers != null && retrofitManagers.size() > 0) {
            retrofitManagers.clear();
        }
    }


}
