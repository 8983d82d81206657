/*
 * Sets up the NIM instant-messaging SDK and UIKit, and handles login and logout through one shared
 * instance. initClient configures the client with any saved account and token and registers
 * nimLogout with CommonModule. initNIMSDK starts the SDK and, in the main process only, turns off
 * notifications and mixed push and initialises UIKit. Logins go through realNimLogin, which on
 * success saves the credentials and applies notification settings. The optional result callback is
 * state shared between a login call and its result.
 */
package agi.wwyl.huoling.model.nim;

import agi.wwyl.common.application.CommonModule;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.common.utils.Tools;
import agi.wwyl.huoling.application.MainModule;
import agi.wwyl.huoling.model.nim.preference.Preferences;
import agi.wwyl.huoling.model.nim.preference.UserPreferences;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.io.IOException;

/**
 * Simple class that handle login and other initialization tasks
 */
public class NimManager {
    private static final String TAG = "-----NimManager----";
    private static final NimManager instance = new NimManager();
    /**
     * Callback for the login in flight; realNimLogin's handlers read this field when the result
     * arrives, not when the login starts.
     */
    private OnLoginSuccessCallBack onLoginSuccessCallBack;
    private NimManager() {
    }

    public static NimManager getInstance() {
        return instance;
    }



    /**
     * NIMClient.initSDK runs in every process, but the notification, push and UIKit setup below
     * runs only in the main one.
     */
    public void initNIMSDK(){
        NIMClient.initSDK();
        if (NIMUtil.isMainProcess(MainModule.getApplication())) {
            // Notifications stay off until a login succeeds, when initNotificationConfig switches
            // them to the user's saved setting.
            NIMClient.toggleNotification(false);
            NIMClient.getService(MixPushService.class).enable(false).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    LogUtils.e(TAG,"enable  push success");
                }

                @Override
                public void onFailed(int code) {
                    LogUtils.e(TAG,"enable  push failed "+code);
                }

                @Override
                public void onException(Throwable exception) {
                    LogUtils.e(TAG,"enable  push exception");
                }
            });

            initUiKit();
        }

    }


    /**
     * 初始化UIKit模块
     */
    private void initUiKit() {
        NimUIKit.init(MainModule.getApplication(), buildUIKitOptions());

        NimUIKit.setEarPhoneModeEnable(false);
        // 会话窗口的定制初始化。
        SessionHelper.init();
    }

    /**
     * The cache directory here is NimSDKOptionConfig's app cache path plus /app, separate from the
     * /nim directory that options() gives the SDK.
     */
    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(MainModule.getApplication()) + "/app";
        // 设置@消息属性
        options.aitEnable = true;
        options.aitTeamMember = true;
        options.aitIMRobot = false;

        options.aitChatRoomRobot = false;
        options.messageCountLoadOnce = 30; // 消息列表加载个数

        options.shouldHandleReceipt = false;// 发送消息已读回执
        options.maxInputTextLength = 5000; // 最大输入长度
        options.audioRecordType = RecordType.AAC;
        options.audioRecordMaxTime = 60; // 录音最长时间为1分钟
        options.disableAudioPlayedStatusIcon = false; // 显示语音消息为已读未读状态
        options.disableAudioPlayedStatusIcon = false; // 显示语音消息为已读未读状态
        return options;
    }


    /**
     * 初始化云信客户端配置
     */
    public void initClient(){
        DemoCache.setContext(MainModule.getApplication());
        // getLoginInfo returns null when nothing usable is saved, so in that case the client is
        // configured with no login info.
        NIMClient.config(MainModule.getApplication(),getLoginInfo(),options());

        // Registers nimLogout as the CommonModule logout hook, so code holding that hook can
        // trigger it.
        CommonModule.setImInterface(() -> nimLogout());

    }


    /**
     * 读取已保存的云信登录信息
     */
    private LoginInfo getLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        // Both values must be non-empty; after nimLogout the saved token is an empty string, so
        // this returns null and DemoCache's account is not set here.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // DemoCache gets the account in lower case, while LoginInfo keeps the saved spelling.
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }


    private SDKOptions options() {
        SDKOptions options = new SDKOptions();
        options.appKey = Config.NIM_APP_KEY;

        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        NimSDKOptionConfig.initStatusBarNotificationConfig(options);


        // 配置保存图片，文件，log等数据的目录
        String sdkPath = getAppCacheDir(MainModule.getApplication()) + "/nim";
        options.sdkStorageRootPath = sdkPath;

        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;

        options.asyncInitSDK = true;
        options.animatedImageThumbnailEnabled = true;

        // 配置附件缩略图的尺寸大小。表示向服务器请求缩略图文件的大小
        options.thumbnailSize = Tools.getImageMaxEdge();

        // 推送配置
        options.mixPushConfig = NimSDKOptionConfig.buildMixPushConfig();
        return options;
    }

    /**
     * Uses the canonical path of the external cache directory when it exists and resolves; if the
     * directory is null or getCanonicalPath throws IOException, the path stays empty and the
     * fallback below applies.
     */
    static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir()
                        .getCanonicalPath();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Example: with no external cache directory and a package named p, the result is the
        // external storage root, a slash, then p.
        if (TextUtils.isEmpty(storageRootPath)) {
            // 外部缓存目录不可用时，使用外部存储根目录下的包名目录
            storageRootPath = Environment.getExternalStorageDirectory().toString() + "/" + context.getPackageName();
        }

        return storageRootPath;
    }

    /**
     * Logs out of the SDK, then blanks the saved token so getLoginInfo returns null on the next
     * initClient, then clears local caches; the saved account is kept.
     */
    private void nimLogout() {
        NIMClient.getService(AuthService.class).logout();
        Preferences.saveUserToken("");
        LogoutHelper.logout();
    }

    /**
     * 自动登录
     */
    public void nimAutoLogin(UserBean userBean) {
        // Returns silently if the user or either credential is null; empty strings pass. Unlike
        // nimLogin, this hands the credentials to NIMClient.init with fresh options() and
        // registers no result callback.
        if (userBean==null||userBean.getYunXinId()==null||userBean.getYunchattoken()==null){
            return;
        }
        NIMClient.init(CommonModule.getApplication(), new LoginInfo(userBean.getYunXinId(), userBean.getYunchattoken()), options());//云信自动登录，不需要进行回调
    }

    /**
     * 手动/自动登录
     */
    public void nimLogin(UserBean userBean) {
        if (userBean==null||userBean.getYunXinId()==null||userBean.getYunchattoken()==null){
            LogUtils.d("云信token或id为空，云信登录取消");
            return;
        }

        // Any callback stored by an earlier call is cleared, so it does not get this login's
        // result.
        onLoginSuccessCallBack = null;
        realNimLogin(userBean);
    }


    /**
     * 手动/自动登录，登录结果通过回调返回
     */
    public void nimLogin(UserBean userBean,OnLoginSuccessCallBack callBack) {
        // On missing credentials this returns without calling callBack, so the caller gets no
        // result at all.
        if (userBean==null||userBean.getYunXinId()==null||userBean.getYunchattoken()==null){
            LogUtils.d("云信token或id为空，云信登录取消");
            return;
        }
        // A later nimLogin call made before this result arrives replaces the stored callback, and
        // the newer callback then receives this login's result as well.
        onLoginSuccessCallBack = callBack;
        realNimLogin(userBean);
    }

    private void realNimLogin(UserBean userBean) {
        // Each outcome first dismisses the progress dialog through onLoginDone, then reports to
        // whatever callback is stored at that moment.
        NimUIKit.login(new LoginInfo(userBean.getYunXinId(), userBean.getYunchattoken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtils.d(TAG,"云信登录onSuccess");
                onLoginDone();
                // The account is cached, the credentials are saved for getLoginInfo's next read,
                // and notification settings are applied before the callback hears true.
                DemoCache.setAccount(userBean.getYunXinId());
                saveLoginInfo(userBean.getYunXinId(), userBean.getYunchattoken());
                initNotificationConfig();

                if (onLoginSuccessCallBack!=null){
                    onLoginSuccessCallBack.onResult(true);
                }
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG,"云信登录 onFailed(),code="+code);
                onLoginDone();
                if (onLoginSuccessCallBack!=null){
                    onLoginSuccessCallBack.onResult(false);
                }
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e(TAG,"云信登录 onException(),exception="+exception);
                onLoginDone();
                if (onLoginSuccessCallBack!=null){
                    onLoginSuccessCallBack.onResult(false);
                }
            }
        });
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }


    private void onLoginDone() {
        DialogMaker.dismissProgressDialog();
    }


    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no saved status-bar config, DemoCache's config is used and saved, so later logins
        // read the saved one.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // The extra type is set to JSON_ARR_STR on every successful login, overriding the value in
        // the saved config.
        statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.JSON_ARR_STR;
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);

    }





    /**
     * Receives one login result: true only from the SDK's success callback, and false from failure
     * or exception.
     */
    public interface OnLoginSuccessCallBack {
        /**
         * 云信登录结果
         * @param isSuccess
         */
        void onResult(boolean isSuccess);
    }
}
