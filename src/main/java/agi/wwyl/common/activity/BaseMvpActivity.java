/*
 * Drives screen setup in a fixed order after the base activity: layout, then stack registration
 * and presenter, then data, then listeners. onDestroy disposes the shared Rx subscriptions and
 * detaches the presenter.
 */
package agi.wwyl.common.activity;

import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.ActivityStackManager;

import android.app.Activity;
import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    /**
     * Disposed in onDestroy; RxJava disposes at once anything added to it afterwards.
     */
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityView();
        initField();
        initData();
        initListener();
    }

    protected void setActivityView() {
        setContentView(getLayoutId());
    }

    private void initField() {
        //添加到activity堆栈管理器
        ActivityStackManager.create().addActivity(new WeakReference<Activity>(this));
        // Created before initData, so data loading can use mPresenter; onDestroy tolerates a null
        // result.
        mPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    //初始化数据
    protected abstract void initData();

    //获取布局Id
    protected abstract int getLayoutId();

    //初始化控件监听器
    public void initListener() {

    }

    public String gString(int id) {
        return getString(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
        if (mPresenter != null) {
            // Tasks are unsubscribed before detach, and the field is cleared afterwards.
            mPresenter.unSubscribeTasks();
            mPresenter.detach();
            mPresenter = null;
            System.gc();
        }
        ActivityStackManager.create().finishActivity(new WeakReference<Activity>(this));
    }

}
