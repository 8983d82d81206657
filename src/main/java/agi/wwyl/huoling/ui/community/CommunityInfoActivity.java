/*
 * Shows a community from the intent's bean at once, then refreshes it from the server on every
 * resume. The presenter answers with getInfoSuccess, which replaces the bean and redraws
 * everything, and getMembersSuccess, which replaces only the member list. The grid mixes UserBean
 * items with Integer markers that the Integer binder draws as tiles. Taps read the bean as it is
 * at tap time, so they use the latest server data once it arrives.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.CommunityMembersResponse;
import agi.wwyl.huoling.binder.community.AddCommunityMemberBinder;
import agi.wwyl.huoling.binder.community.CommunityMemberBinder;
import agi.wwyl.huoling.databinding.ActivityCommunityInfoBinding;
import agi.wwyl.huoling.dialog.ExitCommunityDialog;
import agi.wwyl.huoling.event.FinishCommunityListEvent;
import agi.wwyl.huoling.presenter.CommunityInfoPresenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A community's information: cover, name and description (the owner taps them to edit), the QR
 * card, the first members with the invite tile and, for the owner, the remove tile, and leaving
 * (member) or dissolving (owner). After leaving or dissolving the feed screen closes too. Info and
 * members are reloaded on every return, e.g. after an edit or a removal.
 */
@Route(path = ARouterPath.COMMUNITY_INFO_ACTIVITY)
public class CommunityInfoActivity extends BaseDataBindingActivity<CommunityInfoPresenter, ActivityCommunityInfoBinding> {
    /**
     * Members shown in the grid; the rest are on the all-members screen.
     */
    private static final int MEMBER_COUNT = 13;

    /**
     * Replaced by getInfoSuccess; every click handler reads this field when tapped rather than
     * capturing it.
     */
    private CommunityBriefInfoBean communityBriefInfoBean;
    private BaseBinderAdapter memberAdapter;
    /**
     * Starts empty, so the first draw shows only the marker tiles until the member list arrives.
     */
    private List<UserBean> members = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_info;
    }

    @Override
    protected CommunityInfoPresenter createPresenter() {
        return new CommunityInfoPresenter(this);
    }

    @Override
    public void setBindingData() {
        communityBriefInfoBean = getIntent().getParcelableExtra(EXTRA_KEY_COMMUNITY_BEAN);
        memberAdapter = new BaseBinderAdapter();
        // Only the member binder is registered here; the Integer binder is added in showInfo
        // because it needs the current bean.
        memberAdapter.addItemBinder(UserBean.class, new CommunityMemberBinder());
        // Five columns: for the owner, 13 members plus two tiles make 15 cells, exactly three
        // rows. A member sees 14 cells.
        mBinding.recyclerMembers.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.recyclerMembers.setAdapter(memberAdapter);
        // Draws the intent's data right away, before any server reply.
        showInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getCommunityInfoData(communityBriefInfoBean.getCommunityId());
        // Asks for at most MEMBER_COUNT members, matching the grid's size.
        mPresenter.getCommunityMemberList(communityBriefInfoBean.getCommunityId(), null, MEMBER_COUNT);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivCover.setOnClickListener(v -> editCommunity());
        mBinding.tvName.setOnClickListener(v -> editCommunity());
        mBinding.tvDes.setOnClickListener(v -> ActivitySkipUtil.createPostcard(ARouterPath.COMMUNITY_INTRODUCTION_DETAILS_ACTIVITY)
                .withString(EXTRA_KEY_CONTENT, communityBriefInfoBean.getDescription())
                .navigation(this));
        mBinding.tvQrcode.setOnClickListener(v -> ActivitySkipUtil.createPostcard(ARouterPath.COMMUNITY_QRCODE_ACTIVITY)
                .withBoolean(EXTRA_KEY_IS_COMMUNITY, true)
                .withParcelable(EXTRA_KEY_COMMUNITY_BEAN, communityBriefInfoBean)
                .navigation(this));
        mBinding.tvAllMembers.setOnClickListener(v -> ActivitySkipUtil.createPostcard(ARouterPath.COMMUNITY_MEMBER_ACTIVITY)
                .withParcelable(EXTRA_KEY_COMMUNITY_BEAN, communityBriefInfoBean)
                .navigation(this));
        // The choice between dissolving and leaving is made when the dialog is confirmed, using
        // ownership at that moment.
        mBinding.tvExit.setOnClickListener(v -> new ExitCommunityDialog(this, () -> {
            if (isOwner()) {
                mPresenter.deleteCommunity(communityBriefInfoBean.getCommunityId());
            } else {
                mPresenter.exitCommunity(communityBriefInfoBean.getCommunityId());
            }
        }, isOwner()).show());
    }

    private boolean isOwner() {
        // getOwner is a Boolean that may be null; null counts as not owner, which also avoids
        // unboxing a null.
        return communityBriefInfoBean.getOwner() != null && communityBriefInfoBean.getOwner();
    }

    private void editCommunity() {
        // For non-owners, taps on the cover or name do nothing.
        if (isOwner()) {
            ActivitySkipUtil.startCreateOrEditCommunityActivity(this, true, communityBriefInfoBean);
        }
    }

    /**
     * Binds the info and rebuilds the member grid, whose tiles read the current bean.
     */
    private void showInfo() {
        mBinding.setBean(communityBriefInfoBean);
        mBinding.setIsCreate(isOwner());
        mBinding.setHasDes(!TextUtils.isEmpty(communityBriefInfoBean.getDescription()));
        // Registers the Integer binder again with the latest bean, replacing the earlier one, so
        // tiles drawn after an info reload use the new bean.
        memberAdapter.addItemBinder(Integer.class, new AddCommunityMemberBinder(communityBriefInfoBean));
        showMembers();
    }

    private void showMembers() {
        // Copies the members, so the markers added below never enter the members field.
        List<Object> data = new ArrayList<>(members);
        // Marker 1 is always added after the members, and 0 only for the owner. Either marker is
        // drawn by the binder registered for Integer.
        data.add(1);
        if (isOwner()) {
            data.add(0);
        }
        memberAdapter.setList(data);
    }

    public void getInfoSuccess(CommunityBriefInfoBean bean) {
        // Replaces the intent's bean entirely, and showInfo redraws the info and the tiles from
        // it.
        communityBriefInfoBean = bean;
        showInfo();
    }

    public void getMembersSuccess(CommunityMembersResponse response) {
        // A null list becomes empty, so the grid shows only the tiles.
        members = response.getList() == null ? new ArrayList<>() : response.getList();
        showMembers();
    }

    public void exitCommunitySuccess() {
        // Tells the community feed screen to close as well, then closes this one; dissolving below
        // does the same.
        EventBus.getDefault().post(new FinishCommunityListEvent());
        finish();
    }

    public void deleteCommunitySuccess() {
        EventBus.getDefault().post(new FinishCommunityListEvent());
        finish();
    }
}
