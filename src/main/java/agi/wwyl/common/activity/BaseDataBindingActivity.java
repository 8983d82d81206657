/*
 * Adds data binding, status bar styling and soft keyboard detection on top of the MVP base. The
 * final onCreate saves the bundle first. The parent chain then inflates the layout through
 * setActivityView into mBinding and runs initData and initListener. Only afterwards come the
 * status bar, setBindingData and, if requested, the layout listener, so each of those can use
 * mBinding.
 */
package agi.wwyl.common.activity;

import agi.wwyl.common.presenter.BasePresenter;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public abstract class BaseDataBindingActivity<T extends BasePresenter, Binding extends ViewDataBinding> extends BaseMvpActivity<T> {
    private static final String TAG = "BaseDataBindingActivity";
    public Binding mBinding;
    private Bundle savedInstanceState;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate so that hooks it calls, such as initData, can already read
        // getSavedInstanceState.
        this.savedInstanceState = savedInstanceState;
        super.onCreate(savedInstanceState);
        initStatusBar();
        setBindingData();
        if (isAddKeyBoardStateChangeListener()){
            addKeyBoardStateChangeListener();
        }
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }


    /**
     * 是否是暗黑模式
     *
     * @return
     */
    public boolean isDarkMode() {
        return (this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 浅色模式下
     */
    public void showLightStatusBar() {
        UltimateBarX.statusBarOnly(this).fitWindow(false).light(true).lvlColor(Color.BLACK).apply();
    }

    /**
     * 深色模式下
     */
    public void showDarkStatusBar() {
        UltimateBarX.statusBarOnly(this).fitWindow(false).light(false).lvlColor(Color.BLACK).apply();
    }

    protected void initStatusBar() {
        // The status bar style follows the current night mode, checked once at creation.
        if (!isDarkMode()) {
            showLightStatusBar();
        } else {
            showDarkStatusBar();
        }
    }

    @Override
    protected void setActivityView() {
        // Replaces the plain setContentView so the inflated layout is bound; it runs inside the
        // parent onCreate.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // The same flag as in onCreate decides removal, so it must return the same value for the
        // whole life of the activity.
        if (isAddKeyBoardStateChangeListener()){
            mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
        super.onDestroy();
    }

    public abstract void setBindingData();

    /**
     * 是否需要注册键盘状态监听,非必要可以不注册
     *
     * @return
     */
    public boolean isAddKeyBoardStateChangeListener() {
        return false;
    }

    /**
     * 添加键盘状态监听
     */
    public final void addKeyBoardStateChangeListener() {
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    /**
     * Built when the activity object is constructed, so it exists before onCreate adds it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Zero means there is no baseline yet; the first layout only records the visible height.
        private int rootViewVisibleHeight;
        @Override
        public void onGlobalLayout() {
            //判断窗口可见区域大小
            Rect r = new Rect();
            mBinding.getRoot().getWindowVisibleDisplayFrame(r);
            //可见区域高度变化超过200像素，视为软键盘显示或隐藏
            int visibleHeight = r.height();
            if(rootViewVisibleHeight==0){
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            if (rootViewVisibleHeight==visibleHeight) return;;
            // Example: with a baseline of 1920, the keyboard opens and the visible height drops to
            // 1100; the drop of 820 is over 200, so the baseline becomes 1100 and onKeyBoardShown
            // runs. A return to 1920 rises by 820, so onKeyBoardHidden runs. Changes of 200 or
            // less keep the old baseline.
            if (rootViewVisibleHeight - visibleHeight > 200) {
                rootViewVisibleHeight = visibleHeight;
                onKeyBoardShown();
            }else if (visibleHeight - rootViewVisibleHeight> 200) {
                rootViewVisibleHeight = visibleHeight;
                onKeyBoardHidden();
            }
        }
    };

    /**
     * 键盘显示回调
     */
    public void onKeyBoardShown(){
    }

    /**
     * 键盘隐藏回调
     */
    public void onKeyBoardHidden() {

    }

    @Override
    public void onBackPressed() {
        // Goes straight to finish, so the slide-out animation applies and super.onBackPressed is
        // never called.
        finish();
    }
}
