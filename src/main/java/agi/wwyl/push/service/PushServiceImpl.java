package agi.wwyl.push.service;

import agi.wwyl.common.arouter.api.IPushService;

import android.content.Context;

/**
 * Both methods are empty, so calling them sets nothing up. Push registration happens in
 * PushModule.init.
 */
public class PushServiceImpl implements IPushService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void initSdk() {
    }
}
