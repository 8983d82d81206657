/*
 * Supplies a fixed community_layout_item_add row for Integer list items; convert binds nothing, so
 * the integer value never changes the row.
 */
package agi.wwyl.huoling.binder;

import agi.wwyl.huoling.R;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddCommunityBinder extends QuickItemBinder<Integer> {

    @Override
    public int getLayoutId() {
        return R.layout.community_layout_item_add;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer data) {

    }
}
