/*
 * Fragment base for MVP screens that creates a new presenter with each view, stays registered with
 * the default EventBus from onCreate to onDestroy, and passes its lifecycle on to overridable
 * *Lazy hooks. onCreateView stores inflater and container, creates the presenter, then runs
 * onCreateViewLazy, which must set the content view that is returned. onDestroyView cancels the
 * presenter's tasks and detaches it.
 */
package agi.wwyl.common.fragment;

import agi.wwyl.common.eventbus.core.BaseEvent;
import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.common.utils.T;
import agi.wwyl.rx.enums.CompleteMessageType;
import agi.wwyl.rx.interfaces.BaseUiInterface;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment base of the MVP screens. The *Lazy hooks follow the fragment's lifecycle while it is
 * not hidden: resume/pause also fire when a shown fragment is hidden or a hidden one shown.
 * Loading dialogs and messages go to the host activity when it is a BaseUiInterface.
 */
public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends Fragment implements BaseUiInterface {
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context mContext;
    protected P mPresenter;
    protected LayoutInflater inflater;
    protected ViewGroup container;
    private View contentView;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration happens only
        // if missing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The presenter exists before onCreateViewLazy, which must give the view to setContentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        // A fresh presenter is made for each view; the one for the previous view was detached in
        // onDestroyView.
        mPresenter = createPresenter();
        onCreateViewLazy(savedInstanceState);
        return contentView;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // The container is passed only for layout params; the fragment manager attaches the view
        // itself.
        setContentView(inflater.inflate(getLayoutId(), container, false));
        initViews(contentView);
    }

    public void setContentView(View view) {
        // An override of onCreateViewLazy that never calls this leaves onCreateView returning
        // null, so the fragment has no view.
        contentView = view;
    }

    protected void initViews(View root) {
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStartLazy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips onResumeLazy; onHiddenChanged delivers it when the fragment is
        // shown.
        if (!isHidden()) {
            onResumeLazy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden changes while not resumed are ignored, since onResume and onPause handle those
        // states.
        if (!isResumed()) {
            return;
        }
        if (hidden) {
            onPauseLazy();
        } else {
            onResumeLazy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: a hidden fragment already had onPauseLazy when it was hidden, so it is
        // not called twice.
        if (!isHidden()) {
            onPauseLazy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onFragmentStopLazy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyViewLazy();
        if (mPresenter != null) {
            // Tasks are cancelled before detach, so no pending result reaches a presenter without
            // a view.
            mPresenter.unSubscribeTasks();
            mPresenter.detach();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the fragment receives no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    protected void onFragmentStartLazy() {
    }

    protected void onResumeLazy() {
    }

    protected void onPauseLazy() {
    }

    protected void onFragmentStopLazy() {
    }

    protected void onDestroyViewLazy() {
    }

    /**
     * Gives every fragment a subscriber method, which EventBus registration requires; subclasses
     * add their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
    }

    public void showToast(String msg) {
        T.show(mContext, msg);
    }

    protected void switchFragmentContent(int containerId, Fragment fragment) {
        // Does not throw after state was saved, but such a replace can be lost if the activity is
        // restored.
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    public void showLoadingDialog(String msg, boolean cancelable) {
        // When the host activity does not implement BaseUiInterface, this and the other forwarding
        // calls do nothing.
        if (getActivity() instanceof BaseUiInterface) {
            ((BaseUiInterface) getActivity()).showLoadingDialog(msg, cancelable);
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseUiInterface) {
            ((BaseUiInterface) getActivity()).dismissLoadingDialog();
        }
    }

    @Override
    public void showMessage(CompleteMessageType type, String message) {
        if (getActivity() instanceof BaseUiInterface) {
            ((BaseUiInterface) getActivity()).showMessage(type, message);
        }
    }

    @Override
    public Context getUIContext() {
        // Returns the context from onAttach, so it is null before the fragment is attached.
        return mContext;
    }
}
