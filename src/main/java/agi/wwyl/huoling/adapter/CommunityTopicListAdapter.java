/*
 * Binds a community summary into a tile and shows one avatar slot per listed member, at most
 * three.
 */
package agi.wwyl.huoling.adapter;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.huoling.databinding.MainItemCommunityTopicRvBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;

/**
 * One community tile: cover, name, member count and up to three member avatars.
 */
public class CommunityTopicListAdapter extends QuickDataBindingItemBinder<CommunityBriefInfoBean, MainItemCommunityTopicRvBinding> {

    @Override
    public void convert(@NonNull BinderDataBindingHolder<MainItemCommunityTopicRvBinding> holder, CommunityBriefInfoBean data) {
        MainItemCommunityTopicRvBinding binding = holder.getDataBinding();
        binding.setBean(data);
        // A null member list counts as empty, so all three avatars hide.
        int members = data.getMainMemberList() == null ? 0 : data.getMainMemberList().size();
        binding.ivHead1.setVisibility(members > 0 ? View.VISIBLE : View.GONE);
        binding.ivHead2.setVisibility(members > 1 ? View.VISIBLE : View.GONE);
        // Two members show heads 1 and 2 and hide head 3; five members still show only three.
        binding.ivHead3.setVisibility(members > 2 ? View.VISIBLE : View.GONE);
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MainItemCommunityTopicRvBinding onCreateDataBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return MainItemCommunityTopicRvBinding.inflate(layoutInflater, viewGroup, false);
    }
}
