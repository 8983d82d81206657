/*
 * Binds a robot entry through a generated view binding. The layout is inflated without attaching
 * it to the parent, because the list attaches it. Each row hands its bean to the binding, and the
 * layout's data expressions fill the views.
 */
package agi.wwyl.huoling.binder.community;

import agi.wwyl.common.beans.BaseRobotInfoBean;
import agi.wwyl.huoling.databinding.CommunityItemAtRobotBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;

public class CommunityAtRobotBinder extends QuickViewBindingItemBinder<BaseRobotInfoBean, CommunityItemAtRobotBinding> {

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<CommunityItemAtRobotBinding> holder, BaseRobotInfoBean data) {
        holder.getViewBinding().setBean(data);
    }

    @Override
    public CommunityItemAtRobotBinding onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return CommunityItemAtRobotBinding.inflate(layoutInflater, parent, false);
    }
}
