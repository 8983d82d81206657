/*
 * Describes one item type for PowerAdapter: a subclass gives the layout id and the fill logic, and
 * the adapter calls createHolder to inflate a data-binding row, bindHolder to fill it and
 * attachHolder when the row attaches. The adapter reference is stored by setAdapter, and an
 * optional click listener is installed on each bind.
 */
package agi.wwyl.common.binder;

import agi.wwyl.common.adapter.PowerAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * PowerAdapter 中一种 item 类型（按数据的 Class 注册）的布局与绑定
 */
public abstract class BaseBinder<M, B extends ViewDataBinding> {
    private PowerAdapter mAdapter;
    private OnItemClickListener<M, B> mOnItemClickListener;

    public interface OnItemClickListener<M, B extends ViewDataBinding> {
        void onItemClick(BindingHolder<B> holder, M item);
    }

    public abstract int getItemLayoutId();

    protected abstract void onBindHolder(BindingHolder<B> holder, M item);

    protected void onViewAttachedToWindow(BindingHolder<B> holder) {
    }

    public PowerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * PowerAdapter.register 时调用
     */
    public void setAdapter(PowerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener<M, B> listener) {
        mOnItemClickListener = listener;
    }

    public BindingHolder<B> createHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // passed only so the root's layout params are built.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(), parent, false);
        return new BindingHolder<>(binding);
    }

    public void bindHolder(BindingHolder<B> holder, M item) {
        // The subclass fills the row before the click listener is set, so a click always reports
        // the item bound last to this holder.
        onBindHolder(holder, item);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder, item));
        }
        // Applies the binding's pending changes now rather than on the next frame, so the row is
        // measured with its new data.
        holder.mBinding.executePendingBindings();
    }

    public void attachHolder(BindingHolder<B> holder) {
        onViewAttachedToWindow(holder);
    }
}
