package agi.wwyl.launch_module.presenter;

import agi.wwyl.common.application.UmengConfig;
import agi.wwyl.common.arouter.api.IIMService;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.launch_module.ui.SplashActivity;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.commonsdk.UMConfigure;

/**
 * <pre>
 *     desc   : 启动页的Presenter
 * </pre>
 */
public class SplashPresenter extends BasePresenter<SplashActivity> {
    public SplashPresenter(SplashActivity activity) {
        super(activity);
    }

    /**
     * SDKs that may start only after the privacy policy was agreed to. Runs on every start with
     * consent stored, because their setup lives only as long as the process.
     */
    public void delayInitSdk() {
        UMConfigure.init(getUiInterface(), UmengConfig.UM_APP_KEY, "huoling", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void initImSdk() {
        ARouter.getInstance().navigation(IIMService.class).initSDK();
    }

    /**
     * A stored user with a token is a session: go to the main screen, otherwise to login.
     */
    public void checkLoginState() {
        if (TextUtils.isEmpty(UserManager.selectToken())) {
            getUiInterface().goLoginActivity();
        } else {
            getUiInterface().goMainActivity();
        }
    }
}
