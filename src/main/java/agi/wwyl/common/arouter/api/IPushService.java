/*
 * Provider contract, fetched through ARouter, with one push-SDK initialisation method.
 */
package agi.wwyl.common.arouter.api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPushService extends IProvider {

    void initSdk();
}
