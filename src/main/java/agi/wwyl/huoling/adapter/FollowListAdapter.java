package agi.wwyl.huoling.adapter;

import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.databinding.MineItemFollowRvBinding;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Followers / followings rows. The relation is the viewer's to that user: "1" follows and "3"
 * mutual show "followed", "2" and "4" show the follow button, anything else shows neither. On
 * another user's list the viewer's own row has no button.
 */
public class FollowListAdapter extends BaseQuickAdapter<ResponseFollowDataBean.FollowListInfo, BaseDataBindingHolder<MineItemFollowRvBinding>> {
    private final boolean isSelf;

    public FollowListAdapter(boolean isSelf) {
        super(R.layout.mine_item_follow_rv);
        this.isSelf = isSelf;
        addChildClickViewIds(R.id.iv_head, R.id.v_followed, R.id.tv_follow);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MineItemFollowRvBinding> holder, ResponseFollowDataBean.FollowListInfo item) {
        MineItemFollowRvBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setBean(item);
        String relation = item.getSocialRelation() == null ? null : item.getSocialRelation().getFollowRelation();
        boolean me = !isSelf && item.getUserInfo() != null && UserManager.selectUid().equals(item.getUserInfo().getUid());
        boolean followed = !me && ("1".equals(relation) || "3".equals(relation));
        boolean canFollow = !me && ("2".equals(relation) || "4".equals(relation));
        binding.groupFollowed.setVisibility(followed ? View.VISIBLE : View.GONE);
        binding.tvFollow.setVisibility(canFollow ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }
}
