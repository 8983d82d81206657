/*
 * Launch screen that first gates the app on a stored privacy consent, then has the presenter start
 * SDKs and check login, and finally routes the user after a one-second delay. Consent is read from
 * preferences; without it PrivacyDialog and PrivacyTipsDialog alternate until the user agrees or
 * quits. goLoginActivity and goMainActivity parse any deep-link URI into fields, then post a
 * delayed message whose handler navigates through ARouter and finishes this activity once the
 * target arrives. Pending messages are dropped in onDestroy so no navigation fires afterwards.
 */
package agi.wwyl.launch_module.ui;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.LogUtils;
import agi.wwyl.common.utils.SpUtils;
import agi.wwyl.launch_module.R;
import agi.wwyl.launch_module.databinding.ActivitySplashBinding;
import agi.wwyl.launch_module.dialog.PrivacyDialog;
import agi.wwyl.launch_module.dialog.PrivacyTipsDialog;
import agi.wwyl.launch_module.presenter.SplashPresenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

@Route(path = ARouterPath.SPLASH_ACTIVITY)
public class SplashActivity extends BaseDataBindingActivity<SplashPresenter, ActivitySplashBinding> {

    private static final String TAG = "---------";

    /**
     * Delay in milliseconds before each routing message is handled.
     */
    private static final long WAIT_TIME = 1000;

    private static final int MSG_LOGIN = 1;
    private static final int MSG_MAIN = 2;
    private static final int MSG_COMMUNITY = 3;
    private static final int MSG_WEB_ACT = 4;

    /**
     * Filled from the launching URI by getIntentData and read later by the handler, so these are
     * set only if getIntentData has run before the message is handled.
     */
    private String url;
    private String openType;
    private String communityId;
    private String subjectId;
    private String session_ID;
    private String session_Type;

    private SplashPresenter splashPresenter;

    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    // 厂商推送附带KEY
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    private boolean mIsOpenScreenAd;

    /**
     * Created with the no-argument constructor, so it handles messages on the thread that builds
     * the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOGIN:
                    // Forwards the deep-link fields to the login screen; any that getIntentData
                    // did not set stay null.
                    Postcard postcard = ActivitySkipUtil
                            .createPostcard("/login/login_activity")
                            .withString("url", url)
                            .withString("intent_key_type", openType)
                            .withString("intent_key_community_id", communityId)
                            .withString("id", subjectId);
                    ActivitySkipUtil.navigationWithNavCallback(mContext, postcard, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // Finishing in onArrival keeps the splash visible until the target
                            // screen is reached.
                            finish();
                        }
                    });
                    break;
                case MSG_MAIN:
                    Bundle bundle = getIntent().getExtras();
                    if (bundle != null) {
                        Set<String> key1 = bundle.keySet();
                        for (String key : key1) {
                            LogUtils.d("receive data from push" + ", key = " + key + ", content = "
                                    + bundle.getString(key));
                        }
                    }
                    NavCallback navCallback = new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    };
                    // Session extras in the intent itself win over the sessionId and sessionType
                    // query parameters parsed from the URI; with neither pair complete, the main
                    // screen opens without a session.
                    String sessionId = getIntent().getStringExtra("sessionId");
                    String sessionType = getIntent().getStringExtra("sessionType");
                    if(!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionType)){
                        LogUtils.d("Splash--厂商通道通知栏打开");
                        ActivitySkipUtil.startMainActivity(mContext,false,sessionId,sessionType,navCallback);
                    }else if (!TextUtils.isEmpty(session_ID) && !TextUtils.isEmpty(session_Type)) {
                        //需要开发者自己处理的【华为】的自定义参数
                        LogUtils.d("Splash--华为专用厂商通道通知栏打开");
                        ActivitySkipUtil.startMainActivity(mContext,false,session_ID,session_Type,navCallback);
                    } else {
                        ActivitySkipUtil.startMainActivity(mContext,false,navCallback);
                    }
                    break;
                case MSG_COMMUNITY:
                    // Opens the main screen first and opens the community detail only when main
                    // has arrived, so the detail always starts after main.
                    ActivitySkipUtil.startMainActivity(mContext, false, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            ActivitySkipUtil.startCommunityQADetailsActivity(mContext, communityId, subjectId);
                            finish();
                        }
                    });
                    break;
                case MSG_WEB_ACT:
                    Postcard postcard2 = ActivitySkipUtil
                            .createPostcard("/app/member_recharge_activity")
                            .withString("url", url);
                    ActivitySkipUtil.navigationWithNavCallback(mContext, postcard2, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }
                    });
                default:
                    break;
            }
        }
    };

    @Override
    public void setBindingData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // When the task already exists and this activity was started again by a launcher MAIN
        // intent, it closes at once instead of running the launch flow a second time on top of
        // that task.
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        checkPrivacy();
    }

    /**
     * 检查个人信息协议
     */
    private void checkPrivacy() {
        // Any non-empty stored value counts as consent; the empty default means the user has never
        // agreed.
        String agreedPrivacyVersion = (String) SpUtils.getInstance().get("agreed_privacy_policy_version_new", "");
        if (TextUtils.isEmpty(agreedPrivacyVersion)) {
            // 未同意《隐私政策》
            showPrivacyDialog();
        } else {
            // 已经同意隐私政策
            mPresenter.delayInitSdk();
            privacyToNext();
        }
    }

    /**
     * 展示隐私政策弹框
     */
    private void showPrivacyDialog() {
        new PrivacyDialog(this, new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                recordPrivacyState();
                mPresenter.delayInitSdk();
                privacyToNext();
            }

            @Override
            public void onDisagree() {
                // Disagreeing leads only to the follow-up prompt, which can reopen this dialog, so
                // the two keep alternating until the user agrees or quits.
                showPrivacyTipsDialog();
            }
        }).show();
    }

    /**
     * 展示隐私政策提示弹框
     */
    private void showPrivacyTipsDialog() {
        new PrivacyTipsDialog(this, new PrivacyTipsDialog.PrivacyTipsDialogListener() {
            @Override
            public void onViewPrivacy() {
                showPrivacyDialog();

            }

            @Override
            public void onDisagree() {
                // Reports process exit to the analytics agent before finishing, because the user
                // has refused the policy.
                MobclickAgent.onKillProcess(mContext);
                finish();
            }
        }).show();
    }

    /**
     * 记录同意隐私协议状态
     */
    private void recordPrivacyState() {
        // Stores Integer.MAX_VALUE as text, e.g. "2147483647", which checkPrivacy tests only for
        // emptiness.
        SpUtils.getInstance().put("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));
    }

    /**
     * 隐私政策验证完，登录初始化组件
     */
    private void privacyToNext() {
        // Reached only after consent on both paths, so SDK setup and the login check never start
        // before the user has agreed.
        mPresenter.initImSdk();
        mPresenter.checkLoginState();
    }

    public void goLoginActivity() {
        // Called only for its side effects: it fills url, openType, communityId and subjectId,
        // which the login message forwards.
        getIntentData();
        mHandler.sendEmptyMessageDelayed(MSG_LOGIN, WAIT_TIME);
    }

    public void goMainActivity() {
        String result = getIntentData();
        // An empty result means no usable deep link; "1" and "2" are the only other values
        // getIntentData returns.
        if (TextUtils.isEmpty(result)) {
            mHandler.sendEmptyMessageDelayed(MSG_MAIN, WAIT_TIME);
        } else {
            if ("1".equals(result)) {
                mHandler.sendEmptyMessageDelayed(MSG_COMMUNITY, WAIT_TIME);
            } else if ("2".equals(result)) {
                mHandler.sendEmptyMessageDelayed(MSG_WEB_ACT, WAIT_TIME);
            }
        }
    }

    public String getIntentData() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            String url = data.toString();
            LogUtils.e(TAG, "url: " + data);
            LogUtils.e(TAG, "scheme: " + data.getScheme());
            LogUtils.e(TAG, "host: " + data.getHost());
            Log.e(TAG, "query: " + data.getQuery());

            // Absent query parameters come back as null.
            String type = data.getQueryParameter("type");
            String id = data.getQueryParameter("id");
            String communityId = data.getQueryParameter("communityId");
            String webUrl = data.getQueryParameter("url");
            // Session values are kept whatever the type, so MSG_MAIN can still use them when the
            // URI names no page.
            session_ID = data.getQueryParameter("sessionId");
            session_Type = data.getQueryParameter("sessionType");
            // Type 1 needs both id and communityId to be non-empty, e.g. type=1&id=5&communityId=9
            // returns "1", while type=1 without communityId falls through and returns null.
            if ("1".equals(type) && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(communityId)){
                this.openType = type;
                this.subjectId = id;
                this.communityId = communityId;
                return "1";
            } else if ("2".equals(type)) {
                this.openType = type;
                // A missing url parameter becomes an empty string, so type 2 always returns "2".
                if (webUrl != null) {
                    this.url = webUrl;
                } else {
                    this.url = "";
                }
                return "2";
            }
        }
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both resources turns off the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending message, so a delayed route cannot start after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onGetAppConfigSuccess(boolean isOpenScreenAd) {
        mIsOpenScreenAd = isOpenScreenAd;
    }

    public void onGetAppConfigComplete() {
        // Runs checkLoginState, the same step privacyToNext runs, once the app config request
        // completes.
        mPresenter.checkLoginState();
    }
}
