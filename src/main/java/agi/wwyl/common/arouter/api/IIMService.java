/*
 * Provider contract, looked up through ARouter, for starting the messaging SDK and logging a
 * UserBean in, directly or automatically.
 */
package agi.wwyl.common.arouter.api;

import agi.wwyl.common.beans.common.UserBean;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IIMService extends IProvider {

    void initSDK();

    /**
     * im登录
     */

    void imLogon(UserBean userBean);

    /**
     * 自动登录
     */
    void autoLogin(UserBean userBean);

}
