/*
 * Shows the About page: the app version, web pages for policies and agreements, the filing-record
 * links, copying of the customer-service WeChat id, an update check and account cancellation. Most
 * handlers either open a page in the in-app web screen through ActivitySkipUtil or copy text to
 * the clipboard. For updates, showVersionUpgradeDialog stores a newer build's address in
 * downLoadUrl and shows the new tag. The version row later reads that field, either opening the
 * address or reporting that the app is current.
 */
package agi.wwyl.huoling.ui.mine;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.AppUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseWakeUpBean;
import agi.wwyl.huoling.databinding.ActivityAboutUsBinding;
import agi.wwyl.huoling.dialog.CancelAccountDialog;
import agi.wwyl.huoling.presenter.AboutUsPresenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = ARouterPath.ABOUT_US_ACTIVITY)
public class AboutUsActivity extends BaseDataBindingActivity<AboutUsPresenter, ActivityAboutUsBinding> {

    /**
     * Address of a newer build. It stays null until showVersionUpgradeDialog finds a higher
     * version code, and while it is null or empty the version row reports the app as current.
     */
    private String downLoadUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    public void onPrivacyPolicyClick(View view) {
        // Opens the privacy policy page in the in-app web screen.
        ActivitySkipUtil.startWebActivity(this, "https://web.company.example/app/PrivacyPolicy.html");
    }

    public void onServiceAgreementClick(View view) {
        ActivitySkipUtil.startWebActivity(this, "https://web.company.example/app/Privacy.html");
    }

    /**
     * 客服微信
     */
    public void onContactUsClick(View view) {
        copyString(getString(R.string.customer_service_wechatid));
    }

    public void onclickTurnBack(View view) {
        finish();
    }

    /**
     * Copies str as plain text and then shows a toast saying a WeChat id was copied, so the method
     * only suits the contact-us use. If the clipboard service is unavailable, nothing is copied
     * and no toast appears.
     */
    private void copyString(String str) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clipData = ClipData.newPlainText("Label", str);
            cm.setPrimaryClip(clipData);
            showToast(R.string.copy_wechatid_to_paste_board);
        }
    }

    @Override
    public void setBindingData() {
        mBinding.tvVersion.setText(ResourceUtils.getString(R.string.current_appversion) +": v" + AppUtils.getVersionName(this));
        // The click asks the presenter for a fresh check but acts on whatever downLoadUrl already
        // holds at that moment. An empty value gives a toast; otherwise an ACTION_VIEW intent
        // hands the address to whichever app handles it.
        mBinding.llVersionUpdate.setOnClickListener(v -> {
            mPresenter.checkVersion();
            if(TextUtils.isEmpty(downLoadUrl)){
                showToast("已经是最新版本");
            }else {
                Intent intentUrl = new Intent();
                intentUrl.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(downLoadUrl);
                intentUrl.setData(uri);
                startActivity(intentUrl);
            }
         });
        // Checks once when the page opens, so the new-version tag can appear before the row is
        // tapped.
        mPresenter.checkVersion();
        mBinding.tvIcpcode.setOnClickListener(v ->ActivitySkipUtil.startWebActivity(this,"https://beian.miit.gov.cn/#/home"));

        // A long press copies the filing number instead of opening the site. Returning true
        // consumes the event, so the click listener does not also fire.
        mBinding.tvIcpcode.setOnLongClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            if (cm != null) {
                ClipData clipData = ClipData.newPlainText("Label", "粤ICP备2023073674号-5A");
                cm.setPrimaryClip(clipData);
                showToast("备案号已复制到剪切板");
            }
            return true;
        });

        mBinding.tvSuanfaNo.setOnClickListener(v ->ActivitySkipUtil.startWebActivity(this,"https://beian.cac.gov.cn/?spm=5176.28103460.0.0.61bd3f99SumXVV#/index"));
    }

    public void showVersionUpgradeDialog(ResponseWakeUpBean wakeUpBean) {
        // Without an update address nothing is recorded, and downLoadUrl keeps its previous value.
        if(wakeUpBean == null || TextUtils.isEmpty(wakeUpBean.getUpdateUrl())) return;
        int currentVerCode = AppUtils.getVersionCode(this);
        int newVerCode = Integer.parseInt(wakeUpBean.getVersionCode());
        // The codes are compared as integers. For example, installed code 12 against the server's
        // "13" stores the address and shows the tag; an equal or lower code changes nothing.
        if (currentVerCode < newVerCode) {
            if(TextUtils.isEmpty(wakeUpBean.getUpdateUrl())){
                return;
            }
            downLoadUrl = wakeUpBean.getUpdateUrl();
            mBinding.ivNewTag.setVisibility(View.VISIBLE);
        }
    }

    public void onThirdPartyClick(View view) {
        ActivitySkipUtil.startWebActivity(this, "https://web.company.example/app/ServeSDK.html");
    }

    public void onPersonalInformationClick(View view) {
        ActivitySkipUtil.startWebActivity(this, "https://web.company.example/app/personalInfoList");
    }

    public void onCancelAccount(View view) {
        // The account is unregistered only after the user confirms in the dialog.
        new CancelAccountDialog(this, new CancelAccountDialog.CancelAccountDialogListener() {
            @Override
            public void onConfirmClick() {
                mPresenter.unregister();
            }
        }).show();
    }
}
