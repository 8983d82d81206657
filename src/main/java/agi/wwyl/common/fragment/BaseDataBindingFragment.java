/*
 * Fragment base that inflates getLayoutId() through data binding during BaseMvpLazyFragment's lazy
 * view creation. It keeps the binding in mBinding for subclasses and unbinds it when the lazy view
 * is destroyed.
 */
package agi.wwyl.common.fragment;

import agi.wwyl.common.presenter.BasePresenter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 子类不需要设置contentView, 直接用mBinding获取到数据data
 */

public abstract class BaseDataBindingFragment<T extends BasePresenter, Binding extends ViewDataBinding> extends BaseMvpLazyFragment<T> {
    public Binding mBinding;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = mBinding.getRoot();
        setContentView(root);
        // The order matters. Views are prepared first, setBindingData then fills them, and
        // listeners are added last.
        initViews(root);
        setBindingData();
        addListener();
    }


    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        mBinding.unbind();
    }

    public abstract void setBindingData();

    public void addListener() {

    }
}
