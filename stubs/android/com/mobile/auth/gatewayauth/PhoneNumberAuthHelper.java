// Stand-in for the Aliyun one-click login SDK's PhoneNumberAuthHelper (not served): no carrier network
// can be reached here, so checkEnvAvailable always reports one-click login as unavailable.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener tokenResultListener;
    private String authSDKInfo;
    private final PnsReporter reporter = new PnsReporter();

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String authSDKInfo) {
        this.authSDKInfo = authSDKInfo;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void checkEnvAvailable(int serviceType) {
        if (tokenResultListener != null) {
            tokenResultListener.onTokenFailed("{\"code\":\"600024\",\"msg\":\"终端环境检查失败: 不支持一键登录\"}");
        }
    }
}
