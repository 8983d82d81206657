/*
 * Binds an integer-keyed action cell in a community member list. Value 1 shows an add icon and
 * opens the share/invite screen, and value 0 shows a reduce icon and opens the member-removal
 * screen. The community bean given to the constructor is kept for the binder's life and supplies
 * both the join check and the data handed to each screen.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.T;
import agi.wwyl.huoling.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AddCommunityMemberBinder extends QuickItemBinder<Integer> {
    @Override
    public int getLayoutId() {
        return R.layout.item_community_add_member_view;
    }

    private CommunityBriefInfoBean communityBriefInfoBean;

    public AddCommunityMemberBinder(CommunityBriefInfoBean communityBriefInfoBean) {
        this.communityBriefInfoBean = communityBriefInfoBean;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder holder, @NonNull View view, Integer data, int position) {
        // Only members may invite. A null join flag counts as not joined, so the toast is shown
        // and no screen opens. Values other than 0 or 1 do nothing on tap and set no icon in
        // convert.
        if (data==1){
            boolean joined = communityBriefInfoBean.getJoin() == null?false:communityBriefInfoBean.getJoin();
            if (!joined) {
                T.show(getContext(), "你还不是群成员无法邀请");
                return;
            }
            ActivitySkipUtil.startCommunitySharePreActivity(getContext(),communityBriefInfoBean);
        }else if (data==0){
            ActivitySkipUtil.startCommunityMemberDelActivity(getContext(),communityBriefInfoBean);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer data) {
        if (data==1){
            holder.setImageResource(R.id.imgIcon,R.drawable.community_icon_add_member);
        }else if (data==0){
            holder.setImageResource(R.id.imgIcon,R.drawable.community_icon_reduce_member);
        }
    }
}
