/*
 * Registers an IPushService with ARouter under ARouterPath.PUSH_SERVICE. Both init and initSdk are
 * empty and do nothing.
 */
package agi.wwyl.push.service;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IPushService;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = ARouterPath.PUSH_SERVICE)
public class PushServiceImpl implements IPushService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void initSdk() {
    }
}
