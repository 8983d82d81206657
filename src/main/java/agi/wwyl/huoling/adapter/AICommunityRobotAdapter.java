/*
 * Binds each robot bean into its row and enables the status button only for operable robots; taps
 * on that button reach the adapter's child click listener.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.AICommunityRobotBean;
import agi.wwyl.huoling.databinding.ItemAiCommunityRobotBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Robots a community can have: avatar, name, introduction and the add / remove button, whose text
 * is the robot's buttonStatus.
 */
public class AICommunityRobotAdapter extends BaseQuickAdapter<AICommunityRobotBean, BaseDataBindingHolder<ItemAiCommunityRobotBinding>> {

    public AICommunityRobotAdapter() {
        super(R.layout.item_ai_community_robot);
        addChildClickViewIds(R.id.tv_status);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAiCommunityRobotBinding> holder, AICommunityRobotBean item) {
        ItemAiCommunityRobotBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            // Only the value "1" enables it; null or any other value leaves the button disabled.
            binding.tvStatus.setEnabled("1".equals(item.getOperable()));
            // Applies the binding now instead of on the next frame, so a recycled row shows no
            // previous robot's data.
            binding.executePendingBindings();
        }
    }
}
