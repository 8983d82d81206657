/*
 * Binds an invitation notice row that shows the inviter's name and the invitee's name, each taken
 * straight from the bean.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.CommunityInviteRobotBean;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommunityInviteInfoBinder extends QuickItemBinder<CommunityInviteRobotBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_community_invite_info_view;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommunityInviteRobotBean data) {
        holder.setText(R.id.tv_invite_name,data.getInviteName());
        holder.setText(R.id.tv_be_invite_name,data.getBeInvitedName());
    }

    /**
     * Overridden with an empty body, so tapping this row runs nothing from this binder.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, CommunityInviteRobotBean data, int position) {
    }
}
