/*
 * Declares the views and bindable state of the community_search_user_item layout, plus the static
 * entry points that create a binding for it. The constructor fills the four view fields once, and
 * they are final. The abstract setters of the implementing class store into mBean, mShowFollow and
 * mFollowed and mark parts of the row for redraw, while the getters here just return the stored
 * values. Each inflate and bind overload without a component argument delegates to the matching
 * deprecated overload, passing DataBindingUtil.getDefaultComponent().
 */
package agi.wwyl.huoling.databinding;

import agi.wwyl.huoling.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommunitySearchUserItemBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.ImageView imgFollow;
	@NonNull
	public final android.widget.ImageView ivHead;
	@NonNull
	public final android.widget.TextView tvRemain;
	@NonNull
	public final android.widget.TextView tvTitle;
	@Bindable
    protected agi.wwyl.huoling.bean.ResponseFollowDataBean.FollowListInfo mBean;
	@Bindable
    protected boolean mShowFollow;
	@Bindable
    protected boolean mFollowed;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding. The four views arrive already
     * located by the subclass, in the parameter order shown.
     */
    protected CommunitySearchUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgFollow, android.widget.ImageView ivHead, android.widget.TextView tvRemain, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFollow = imgFollow;
        this.ivHead = ivHead;
        this.tvRemain = tvRemain;
        this.tvTitle = tvTitle;
    }
    public abstract void setBean(@Nullable agi.wwyl.huoling.bean.ResponseFollowDataBean.FollowListInfo Bean);
    @Nullable
    public agi.wwyl.huoling.bean.ResponseFollowDataBean.FollowListInfo getBean() {
        return mBean;
    }
    public abstract void setShowFollow(boolean ShowFollow);
    public boolean getShowFollow() {
        return mShowFollow;
    }
    public abstract void setFollowed(boolean Followed);
    public boolean getFollowed() {
        return mFollowed;
    }

    @NonNull
    public static CommunitySearchUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunitySearchUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.community_search_user_item, attaches it to root only
        // when attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<CommunitySearchUserItemBinding>inflateInternal(inflater, R.layout.community_search_user_item, root, attachToRoot, component);
    }
    @NonNull
    public static CommunitySearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunitySearchUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the inflated root detached and without layout
        // params from a parent.
        return ViewDataBinding.<CommunitySearchUserItemBinding>inflateInternal(inflater, R.layout.community_search_user_item, null, false, component);
    }
    @NonNull
    public static CommunitySearchUserItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunitySearchUserItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a community_search_user_item layout for this cast to succeed.
        return (CommunitySearchUserItemBinding)bind(component, view, R.layout.community_search_user_item);
    }
}
