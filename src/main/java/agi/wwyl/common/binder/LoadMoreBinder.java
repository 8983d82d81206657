/*
 * Drives one list footer item whose view state lives in three flags on the binder, not on the
 * model. setNoMore, setPrivacyRestrictions and hideLoadMore change those flags and then ask the
 * adapter to redraw every item. onBindHolder copies the flags into the model on each bind and sets
 * the tip text only when privacy and no-more are both on. When attached in a staggered grid, the
 * item is stretched across all spans.
 */
package agi.wwyl.common.binder;

import agi.wwyl.common.models.others.LoadMoreModel;
import agi.wwyl.common.utils.ResourceUtils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belbevan.common.R;
import com.belbevan.common.databinding.LoadMoreBinding;

/**
 * 加载完成 item
 *
 * 可支持流式布局
 */
public class LoadMoreBinder extends BaseBinder<LoadMoreModel, LoadMoreBinding> {

    public boolean mNoMore;
    public boolean isPrivacy;
    public boolean mVisible;

    @Override
    public int getItemLayoutId() {
        return R.layout.load_more;
    }

    public boolean isNoMore() {
        return mNoMore;
    }

    public void setNoMore(boolean noMore) {
        mVisible = true;
        mNoMore = noMore;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Also forces mNoMore to true, so the next bind meets the privacy-and-no-more condition and
     * shows the tip.
     */
    public void setPrivacyRestrictions(boolean privacy) {
        mVisible = true;
        mNoMore = true;
        isPrivacy = privacy;
        getAdapter().notifyDataSetChanged();
    }

    public void hideLoadMore() {
        mVisible = false;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onBindHolder(BindingHolder<LoadMoreBinding> holder, LoadMoreModel model) {
        model.noData.set(mNoMore);
        model.visible.set(mVisible);
        model.isPrivacyModel.set(isPrivacy);
        // The else branch clears the text, so a model bound earlier with the tip does not keep it
        // after the flags change.
        if (isPrivacy && mNoMore) {
            model.text.set(ResourceUtils.getString(R.string.list_privacy_tips));
        } else {
            model.text.set("");
        }
        holder.getBinding().setModel(model);
    }

    @Override
    protected void onViewAttachedToWindow(BindingHolder<LoadMoreBinding> holder) {
        // Only staggered grid layout params support full span, so the cast below would fail under
        // any other layout manager.
        if (isStaggeredGridLayout(holder)) {
            handleLayoutIfStaggeredGridLayout(holder, holder.getLayoutPosition());
        }
    }

    private boolean isStaggeredGridLayout(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return true;
        }
        return false;
    }

    protected void handleLayoutIfStaggeredGridLayout(RecyclerView.ViewHolder holder, int position) {
        // isFooter accepts every position, so this item is always set to full span here.
        if (isFooter(position)) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView
                    .getLayoutParams();
            p.setFullSpan(true);
        }
    }

    private boolean isFooter(int position) {
        return true;
    }
}
