/*
 * Binds a community member row from a user bean through the layout's data binding. The bottom VIP
 * tag is shown only for users whose status is non-empty and not "0", and a tap opens that user's
 * community home screen.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.databinding.ItemCommunityMemberViewBinding;
import agi.wwyl.huoling.utils.VipTagUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;

public class CommunityMemberBinder extends QuickViewBindingItemBinder<UserBean, ItemCommunityMemberViewBinding> {

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemCommunityMemberViewBinding> holder, UserBean data) {
        holder.getViewBinding().setBean(data);
        String shipStatus = data.getMemberShipStatus();//0没开通会员
        // Visibility is settled before VipTagUtils runs, so the helper is given the view already
        // shown or hidden.
        if (TextUtils.isEmpty(shipStatus)||shipStatus.equals("0")){//没有开通会员
            holder.getViewBinding().ivVipTagBottom.setVisibility(View.GONE);
        }else {
            holder.getViewBinding().ivVipTagBottom.setVisibility(View.VISIBLE);
        }
        VipTagUtils.setVipTag(holder.getViewBinding().ivVipTagBottom,data);
    }

    @Override
    public void onClick(QuickViewBindingItemBinder.BinderVBHolder<ItemCommunityMemberViewBinding> holder, @NonNull View view, UserBean data, int position) {
        super.onClick(holder, view, data, position);
        // The base click handling runs first, then the home screen opens with the user's uid and
        // chat id.
        ActivitySkipUtil.startCommunityHomeActivity(getContext(),data.getUid(),data.getYunchatId());
    }

    @Override
    public ItemCommunityMemberViewBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return ItemCommunityMemberViewBinding.inflate(layoutInflater, parent, false);
    }
}
