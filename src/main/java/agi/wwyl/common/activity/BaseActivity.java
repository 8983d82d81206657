/*
 * Base screen whose setup and teardown every subclass inherits. onCreate keeps the screen on,
 * optionally tints the navigation bar, registers with EventBus and runs ARouter injection;
 * onDestroy undoes the registration and dismisses the dialogs the helpers created. The loading and
 * prompt dialogs are built lazily once and reused, so later calls change only their message. A
 * LogoutEvent on the bus reaches every live subclass, and each one reacts according to its class
 * name. getResources pins the font scale to 1.
 */
package agi.wwyl.common.activity;

import agi.wwyl.common.application.CommonModule;
import agi.wwyl.common.constants.Extras;
import agi.wwyl.common.dialog.LoadingDialog;
import agi.wwyl.common.eventbus.LogoutEvent;
import agi.wwyl.common.eventbus.core.BaseEvent;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.DeviceUtils;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.rx.enums.CompleteMessageType;
import agi.wwyl.rx.interfaces.BaseUiInterface;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.belbevan.common.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 */
public class BaseActivity extends AppCompatActivity implements BaseUiInterface, Extras {
    /**
     * Assigned to this in onCreate; before that it is null, and the dialog helpers skip showing.
     */
    protected Context mContext;
    private SystemBarTintManager tintManager;//沉浸式导航栏
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private ProgressDialog mProgressDialog;
    private LoadingDialog mLoadingDialog;
    /**
     * Created on first use by showDialog; its button listener is fixed at that moment.
     */
    private AlertDialog mDialog;//提示对话框
    /**
     * Set true at the end of onDestroy and read by isDestroyedCompatible only below API 17.
     */
    private boolean destroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Subclasses return false from isNeedinitStatusNavigationBar to skip the tint.
        if (isNeedinitStatusNavigationBar()) {
            initStatusNavigationBar();
        }
        mContext = this;
        // EventBus throws if the same subscriber is registered twice, hence the check;
        // registration also needs at least one @Subscribe method, which onBaseEvent supplies to
        // every subclass.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//事件接收
        }
        // Fills the subclass's ARouter @Autowired fields from the launching intent, so those
        // fields are ready only after super.onCreate returns.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /***
     * 加载错误提示
     *
     * @param desc：错误信息
     */
    protected void loadError(String desc) {
        // A new dialog is built on each call, and its button, having a null listener, just
        // dismisses it; back presses and outside touches are ignored.
        AlertDialog alertDialog = new AlertDialog.Builder(BaseActivity.this).setMessage(desc).setPositiveButton(ResourceUtils.getString(R.string.positive_btn), null).create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public void showLoadingDialog() {
        // Uses the default request message and lets the user cancel.
        showLoadingDialog(ResourceUtils.getString(R.string.request_message_default), true);
    }

    public void showLoadingDialog(boolean isCancelable) {
        showLoadingDialog(ResourceUtils.getString(R.string.request_message_default), isCancelable);
    }

    public void showLoadingDialog(int msgRes, boolean isCancelable) {
        showLoadingDialog(ResourceUtils.getString(msgRes), isCancelable);
    }

    /**
     * 显示加载对话框, 并且设置加载内容
     *
     * @param message
     */
    @Override
    public void showLoadingDialog(String message, boolean isCancelable) {
        // The cancelable flags are applied only when the dialog is first built; a first call with
        // false followed by a call with true leaves it non-cancelable.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.setCancelable(isCancelable);
            mLoadingDialog.setCanceledOnTouchOutside(isCancelable);
        }
        mLoadingDialog.setMessage(message);
        //判断当前Activity是否销毁状态
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 隐藏等待对话框
     */
    @Override
    public void dismissLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 显示边信息，自定义类型
     *
     * @param errorMsg
     */
    @Override
    public void showMessage(CompleteMessageType messageType, String errorMsg) {
        // A null or empty message shows nothing, and any message type other than TOAST or DIALOG
        // is ignored.
        if (!TextUtils.isEmpty(errorMsg)) {
            switch (messageType) {
                case TOAST:
                    showToast(errorMsg);
                    break;
                case DIALOG:
                    showDialog(errorMsg);
                    break;
            }
        }
    }


    /**
     * 接收事件:被踢或者登录过期
     */
    //BaseEvent可以传入子类EventType要传入父类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Runs on the main thread; only a LogoutEvent is acted on, and any other BaseEvent subtype
        // is ignored.
        if (event instanceof LogoutEvent) {
            //如果是登录页面过来的退出事件的话，就不处理了
            if ("LoginActivity".equals(BaseActivity.this.getClass().getSimpleName())) {
                return;
            } else if ("MainActivity".equals(BaseActivity.this.getClass().getSimpleName())) {
                CommonModule.LogoutType type = ((LogoutEvent) event).getLogoutType();
                //是主页面，跳转回login，到达后结束
                ActivitySkipUtil.logout(mContext, type == CommonModule.LogoutType.Kick, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            } else {
                //不是主页面，直接结束
                finish();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including back presses routed here, and replaces the default
        // transition with no enter animation and a slide out to the right.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    /**
     * 显示Toast信息
     *
     * @param msg 需要显示的信息
     */
    public void showToast(String msg) {
        agi.wwyl.common.utils.T.show(mContext, msg);
    }

    public void showToast(int resId) {
        showToast(ResourceUtils.getString(resId));
    }

    public void showToastCenter(String msg) {
        agi.wwyl.common.utils.T.show(mContext, msg);
    }

    public void showToastCenter(int resId) {
        showToastCenter(ResourceUtils.getString(resId));
    }

    /**
     * 显示提示信息
     *
     * @param errorMsg 需要显示的信息
     */
    public void showDialog(String errorMsg, DialogInterface.OnClickListener onClickListener) {
        // The dialog and its listener are fixed by the first call: after showDialog("a", l1) and
        // then showDialog("b", l2), the dialog shows b but its button still runs l1.
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(mContext)
                    .setPositiveButton(ResourceUtils.getString(R.string.positive_btn),
                            onClickListener)
                    .create();
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }
        // An empty message leaves the dialog created but hidden.
        if (mContext != null && !TextUtils.isEmpty(errorMsg)) {
            mDialog.setMessage(errorMsg);
            mDialog.show();
        }
    }

    /**
     * 显示提示信息
     *
     * @param errorMsg 需要显示的信息
     */
    public void showDialog(String errorMsg) {
        showDialog(errorMsg, null);
    }

    /**
     * 打开软键盘
     */
    protected void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no target for showSoftInput, so the keyboard is toggled
        // with SHOW_FORCED instead.
        if (getCurrentFocus() == null) {
            //InputMethodManager.SHOW_FORCED 表示强制显示
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            //显示软键盘
            imm.showSoftInput(getCurrentFocus(), 0);
        }
    }

    /**
     * 关闭软键盘
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hiding needs the focused view's window token; with no focus, nothing is hidden.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(
                    this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void hideKeyboard2(Dialog inputPswWindow) {
        // Uses the dialog's own decor view token, for a keyboard opened in the dialog's window
        // rather than the activity's.
        if (inputPswWindow == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputPswWindow.getWindow().getDecorView() != null) {
            imm.hideSoftInputFromWindow(inputPswWindow.getWindow().getDecorView().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 切换Fragment
     *
     * @param id
     * @param fragment
     */
    protected void switchFragmentContent(int id, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace removes whatever fragments are in container id before adding the new one.
        transaction.replace(id, fragment);
        try {
            // commit would throw IllegalStateException after onSaveInstanceState; this variant
            // commits anyway, and any other failure is only printed.
            transaction.commitAllowingStateLoss();//状态丢失,避免使用ft.commit()而使用ft.commitAllowingStateLoss()
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断Activity是否被销毁
     *
     * @return
     */
    public boolean isDestroyedCompatible() {
        // From API 17 the platform isDestroyed answers; earlier versions fall back to the local
        // flag or isFinishing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyedCompatible17();
        } else {
            return destroyed || super.isFinishing();
        }
    }

    /**
     * Kept in its own method so the API 17 call sits under TargetApi and is reached only after the
     * version check.
     */
    @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed screen no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Each dialog is dismissed and nulled so that no dialog window outlives the activity.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        destroyed = true;
        if (mConnectivityManager != null && mNetworkCallback != null) {
            // unregisterNetworkCallback exists only from API 21, so older devices skip it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
            }
        }
    }

    /**
     * 初始化状态栏和导航栏
     */
    protected void initStatusNavigationBar() {
        setNavigationBarColor(this, R.color.black);//应用启动沉浸式
    }

    /**
     * 设置底部导航条颜色
     *
     * @param activity
     * @param resColor
     */
    public void setNavigationBarColor(Activity activity, int resColor) {
        // Tinting happens only on devices with a navigation bar and only on API 19 and 20; on
        // other versions the call changes nothing.
        if (DeviceUtils.checkDeviceHasNavigationBar(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // The tint manager is built once per activity and reused on later calls.
                if (null == tintManager) {
                    tintManager = new SystemBarTintManager(activity);
                }
                //透明导航栏
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                //显示导航栏
                tintManager.setNavigationBarTintEnabled(true);
                // 设置导航栏颜色
                tintManager.setNavigationBarTintColor(ContextCompat.getColor(activity, resColor));
            }
        }
    }

    /**
     * 重写getResource方法，防止系统字体影响
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any font scale other than 1, such as 1.3, is reset to 1 on the configuration before the
        // resources are returned, so text sizes ignore the system font setting.
        if (resources != null && resources.getConfiguration() != null
                && resources.getConfiguration().fontScale != 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;

    }

    /**
     * 是否需要设置沉浸式状态栏和导航栏
     *
     * @return: 重写后返回
     */
    protected boolean isNeedinitStatusNavigationBar() {
        // Returns true by default, so onCreate tints unless a subclass overrides this.
        return true;
    }


    @Override
    public Context getUIContext() {
        return this;
    }
}
