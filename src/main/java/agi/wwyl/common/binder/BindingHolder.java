/*
 * RecyclerView row holder that keeps the data binding whose root view became the item view, so
 * binders reach the row's views through it.
 */
package agi.wwyl.common.binder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有一行 item 的 DataBinding
 */
public class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public B mBinding;

    public BindingHolder(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }
}
