package agi.wwyl.common.utils;

import agi.wwyl.common.activity.NormalWebActivity;

/**
 * H5 页面脚本可调用的对象的基类，NormalWebActivity 以 "android" 的名字注入页面；
 * 子类用 @JavascriptInterface 标注给页面调用的方法。
 */
public class BaseJSHelper {
    protected NormalWebActivity mActivity;

    public BaseJSHelper(NormalWebActivity activity) {
        mActivity = activity;
    }
}
