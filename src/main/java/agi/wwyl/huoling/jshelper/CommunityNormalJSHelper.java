/*
 * Bridges page JavaScript to the hosting web activity: each @JavascriptInterface method forwards
 * its call to the activity held in the base helper's mActivity. Every method casts mActivity to
 * CommunityNormalH5Activity, so the helper must be built with such an activity. When mActivity is
 * null the calls do nothing, and getCommonInfo returns an empty string instead.
 */
package agi.wwyl.huoling.jshelper;

import agi.wwyl.common.activity.NormalWebActivity;
import agi.wwyl.common.utils.BaseJSHelper;
import agi.wwyl.huoling.ui.community.CommunityNormalH5Activity;

import android.webkit.JavascriptInterface;

public class CommunityNormalJSHelper extends BaseJSHelper {
    private static final String TAG = "CommunityCreateSuccessJSHelper";

    public CommunityNormalJSHelper(NormalWebActivity activity) {
        super(activity);
    }

    @JavascriptInterface
    public void closeActivity() {
        if (mActivity != null)
            ((CommunityNormalH5Activity) mActivity).closeActivity();
    }

    @JavascriptInterface
    public void closeActivityWithToast(String content) {
        if (mActivity != null)
            ((CommunityNormalH5Activity) mActivity).closeActivityWithToast(content);

    }

    @JavascriptInterface
    public void getGroupInitCps(String value){
        if (mActivity != null)
            ((CommunityNormalH5Activity) mActivity).getGroupInitCps(value);
    }
    /**
     *   通过JS获取公司通用信息
     */
    @JavascriptInterface
    public String getCommonInfo() {
        if (mActivity != null)
           return ((CommunityNormalH5Activity) mActivity).getCommonInfo();
        return "";
    }
}
