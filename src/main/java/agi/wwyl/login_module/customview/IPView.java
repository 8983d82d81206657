/*
 * Offers buttons that pick the server base address and web page address, either from four fixed
 * environments or from a typed address, then saves the choice and ends the process. On inflation
 * it reads the stored environment number and whitens the labels of the fixed environments that are
 * not current. Every button leads to changeIp, which hands its values to
 * RetrofitManager.saveCustomIP before exiting.
 */
package agi.wwyl.login_module.customview;

import agi.wwyl.common.utils.T;
import agi.wwyl.login_module.R;
import agi.wwyl.login_module.databinding.LayoutIpBinding;
import agi.wwyl.rx.RRModule;
import agi.wwyl.rx.RetrofitManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

/**
 * Switches the server environment the app talks to and restarts it.
 */
public class IPView extends LinearLayout {
    private static final String TAG = "IPView";

    /**
     * These numbers match the case labels in setViewBackground and the value read under the
     * environment key.
     */
    private static int environment_release = 0;
    private static int environment_test = 1;
    private static int environment_dev = 2;
    private LayoutIpBinding mBinding;

    public IPView(Context context) {
        super(context);
        init();
    }

    public IPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IPView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_ip, this, true);
        // With no value stored yet, the view assumes environment 2, the dev one.
        int environment_current = RRModule.getApplicationContext().getSharedPreferences(RetrofitManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getInt("environment", environment_dev);
        setViewBackground(environment_current);
        mBinding.tvRelease.setOnClickListener(v -> changeIp("https://prod.service.example/", "https://web.service.example/h5/", environment_release)
        );

        // -1 matches no case in setViewBackground, so after this choice no label is whitened on
        // the next inflation.
        mBinding.tvBeta.setOnClickListener(v -> changeIp("https://staging.service.example/", "http://portal.example/", -1));

        mBinding.tvTest.setOnClickListener(v -> changeIp("https://test.service.example/", "http://web-test.portal.example:200/portal/", environment_test));

        mBinding.tvDev.setOnClickListener(v -> changeIp("https://dev.service.example/", "https://web.service.example/h5/", environment_dev));


        mBinding.tvCustom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String ip = mBinding.etCustom.getText().toString().trim();
                if (TextUtils.isEmpty(ip)) {
                    T.show(getContext(), "请输入ip地址");
                    return;
                }
                String port = mBinding.etPort.getText().toString().trim();
                // Example: ip "host", port "8080" and the box checked give https scheme, then
                // host, then ":8080/"; an empty port ends the address with just "/".
                StringBuffer stringBuffer = new StringBuffer(mBinding.checkbox.isChecked() ? "https://" : "http://");
                stringBuffer.append(ip);
                stringBuffer.append(TextUtils.isEmpty(port) ? "/" : ":" + port + "/");
                Log.e(TAG, "完整url=" + stringBuffer.toString());
                // A custom address reuses the environment number read at inflation, so the stored
                // environment does not change.
                changeIp(stringBuffer.toString(), "https://web.service.example/h5/", environment_current);
            }
        });
    }

    /**
     * Whitens the two fixed-environment labels that are not current, leaving the current one in
     * its layout colour; the beta and custom labels are never touched, and other values change
     * nothing.
     */
    private void setViewBackground(int environment_current) {

        switch (environment_current) {
            case 0:
                mBinding.tvTest.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvDev.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                mBinding.tvRelease.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvDev.setTextColor(getResources().getColor(R.color.white));
                break;

            case 2:
                mBinding.tvRelease.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvTest.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    private void changeIp(String ip, String h5Ip, int environment) {
        RetrofitManager.saveCustomIP(ip, h5Ip, environment);
        // Saving must come first, since exit ends the process and nothing after it runs.
        System.exit(0);
    }

}
