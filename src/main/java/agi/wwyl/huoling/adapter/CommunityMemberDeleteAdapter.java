/*
 * Binds each member into a removal row, drawing the check box and its spoken label from isSelected
 * and showing the VIP tag only for members with a membership status.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.databinding.CommunityItemMemberDeleteBinding;
import agi.wwyl.huoling.utils.VipTagUtils;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Member rows with a check box; UserBean.isSelected holds whether the row is picked for removal.
 */
public class CommunityMemberDeleteAdapter extends BaseQuickAdapter<UserBean, BaseDataBindingHolder<CommunityItemMemberDeleteBinding>> {

    public CommunityMemberDeleteAdapter() {
        super(R.layout.community_item_member_delete);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CommunityItemMemberDeleteBinding> holder, UserBean item) {
        CommunityItemMemberDeleteBinding binding = holder.getDataBinding();
        if (binding == null) {
            // Without a binding the row is left as it was.
            return;
        }
        binding.setBean(item);
        binding.ivBox.setImageResource(item.isSelected() ? R.drawable.community_shape_member_checked : R.drawable.shape_member_check_box);
        // The accessibility label follows the box: "已选择" (selected) when picked, "选择" (select)
        // otherwise.
        binding.ivBox.setContentDescription(item.isSelected() ? "已选择" : "选择");
        String shipStatus = item.getMemberShipStatus();
        // Hidden for null, empty or "0"; any other status, such as "1", shows it.
        binding.ivVipTagBottom.setVisibility(TextUtils.isEmpty(shipStatus) || shipStatus.equals("0") ? View.GONE : View.VISIBLE);
        VipTagUtils.setVipTag(binding.ivVipTagBottom, item);
        // Flushes the bean binding now so a recycled row doesn't show the previous member.
        binding.executePendingBindings();
    }
}
