/*
 * Wraps the Alibaba one-tap phone-number login SDK (PhoneNumberAuthHelper) in a lazily created
 * singleton that reports whether the current environment supports one-tap login. The constructor
 * gives the SDK AUTH_KEY and turns its reporter logging on or off to match LoginModule.isDebug().
 * checkEnvAvailable stores the caller's listener and starts the SDK check. The SDK's token
 * callbacks then pass success or failure to the listener stored most recently.
 */
package agi.wwyl.login_module.utils;

import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.login_module.config.LoginModule;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

/**
 * 阿里一键登录
 */
public class AuthLoginHelper {
    private static final String TAG = "AuthLoginHelper";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    private static volatile AuthLoginHelper instance;
    private PhoneNumberAuthHelper mAlicomAuthHelper;

    /**
     * There is a single slot, so each checkEnvAvailable call replaces the previous listener and
     * only the latest caller is notified.
     */
    private InitResultListener initResultListener;
    private void setInitResultListener(InitResultListener initResultListener) {
        this.initResultListener = initResultListener;
    }
    /**
     * Field initialisers run before the constructor body, so this listener is already set when it
     * is handed to the SDK. Each callback logs the raw result and does nothing more when no
     * listener has been stored yet.
     */
    private TokenResultListener mTokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(final String ret) {
            LogUtils.d("onTokenSuccess:" + ret);
            if(null != initResultListener){
                initResultListener.onSuccess();
            }
        }
        @Override
        public void onTokenFailed(final String ret) {
            LogUtils.d("onTokenFailed:" + ret);
            if(null != initResultListener){
                initResultListener.onError();
            }
        }
    };

    /**
     * Only the context from the first call is used, and contexts passed later are ignored.
     */
    public static AuthLoginHelper getInstance(Context context){
        if(instance == null){
            synchronized (AuthLoginHelper.class){
                if(instance == null){
                    instance = new AuthLoginHelper(context);
                }
            }
        }
        return instance;
    }

    private AuthLoginHelper(Context context){

        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(context, mTokenListener);
        mAlicomAuthHelper.setAuthSDKInfo(AUTH_KEY);
        PhoneNumberAuthHelper phoneNumberAuthHelper = mAlicomAuthHelper;
        if (LoginModule.isDebug()) {
                phoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        } else {
                phoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        }
    }

    public void checkEnvAvailable(InitResultListener initResultListener){
        // 检测当前环境是否支持一键登录
        if (mAlicomAuthHelper != null) {
            setInitResultListener(initResultListener);
            mAlicomAuthHelper.checkEnvAvailable(2);
        }
    }

    public interface InitResultListener {
        void onSuccess();
        void onError();
    }

    public static final String AUTH_KEY = "YOUR_AUTH_SDK_KEY";
}
