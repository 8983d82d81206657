/*
 * Hosts a WebView page reached through an ARouter route. setBindingData wires the status-bar
 * spacer, title, back button, web clients and script bridge, then loads the URL from the intent if
 * there is one. Back walks the WebView's history before finishing the activity. The screen uses no
 * presenter, so createPresenter returns null.
 */
package agi.wwyl.common.activity;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.BaseJSHelper;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belbevan.common.R;
import com.belbevan.common.databinding.ActivityNormalBinding;

/**
 * 通用 H5 页面：打开 intent 中 "url" 的网页，标题取 "intent_key_title"，没有时用网页标题。
 * 页面脚本通过 "android" 调用 getJSHelper() 提供的方法，子类可替换 JSHelper。
 */
@Route(path = ARouterPath.NORMAL_WEB_ACTIVITY)
public class NormalWebActivity extends BaseDataBindingActivity<BasePresenter, ActivityNormalBinding> {
    public static final String JS_INTERFACE_NAME = "android";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal;
    }

    protected BaseJSHelper getJSHelper() {
        // Called once in setBindingData. A subclass override supplies the object that page scripts
        // reach.
        return new BaseJSHelper(this);
    }

    @Override
    public void setBindingData() {
        // The content draws under the status bar, so the bar's height is kept free above the title.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.vNavBar, (v, insets) -> {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Only the top status-bar inset is used. Returning the insets unchanged lets other
            // views still receive them.
            params.height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            v.setLayoutParams(params);
            return insets;
        });
        String title = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mBinding.tvTitle.setText(title);
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Setting a plain WebViewClient makes the WebView load clicked links itself instead of
        // handing them to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is read once from the intent, so a non-empty intent title is never
                // replaced by the page's own title.
                if (TextUtils.isEmpty(title)) {
                    mBinding.tvTitle.setText(pageTitle);
                }
            }
        });
        // Added before loadUrl, so the bridge is already present when the first page's scripts
        // run.
        mBinding.webView.addJavascriptInterface(getJSHelper(), JS_INTERFACE_NAME);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With an empty or missing url, the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources; it must not be used after this call.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
