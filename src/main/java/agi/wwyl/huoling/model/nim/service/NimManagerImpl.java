/*
 * Exposes the NIM instant-messaging setup and login calls as the app's IIMService. Callers find it
 * through ARouter by route path, and each working call is forwarded to the NimManager singleton.
 */
package agi.wwyl.huoling.model.nim.service;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IIMService;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.huoling.model.nim.NimManager;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under ARouterPath.IM_SERVICE, so a lookup of that path returns this class as the
 * IIMService.
 */
@Route(path = ARouterPath.IM_SERVICE)
public class NimManagerImpl implements IIMService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void initSDK() {
        NimManager.getInstance().initNIMSDK();
    }

    @Override
    public void imLogon(UserBean bean) {
        NimManager.getInstance().nimLogin(bean);
    }

    @Override
    public void autoLogin(UserBean bean) {
        NimManager.getInstance().nimAutoLogin(bean);
    }
}
