/*
 * Fetches invite details for the community in EXTRA_KEY_COMMUNITY_BEAN or, when that extra is
 * absent, the user's overall invite details. The answer is bound to the layout through setBean.
 * The same answer is kept in inviteDetail, and the share button reads its link from there. Until
 * getInviteDetailSuccess has run, or when the answer has no link, tapping share does nothing.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IShareService;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.ResponseShareInfoBean;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.CommunitySharePreComputingPowerBean;
import agi.wwyl.huoling.databinding.ActivityCommunitySharePreBinding;
import agi.wwyl.huoling.presenter.CommunitySharePrePresenter;
import agi.wwyl.huoling.utils.ShareUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Invite friends: the community's computing power, what the user earned and how many joined
 * through them; "立即邀请" shares the invite link to WeChat or Moments. Without a community the
 * user's overall invite numbers are shown.
 */
@Route(path = ARouterPath.COMMUNITY_SHARE_PRE_ACTIVITY)
public class CommunitySharePreActivity extends BaseDataBindingActivity<CommunitySharePrePresenter, ActivityCommunitySharePreBinding> {
    /**
     * Null until the presenter answers; holds the link that the share button sends.
     */
    private CommunitySharePreComputingPowerBean inviteDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_share_pre;
    }

    @Override
    protected CommunitySharePrePresenter createPresenter() {
        return new CommunitySharePrePresenter(this);
    }

    @Override
    public void setBindingData() {
        CommunityBriefInfoBean communityBriefInfoBean = getIntent().getParcelableExtra(EXTRA_KEY_COMMUNITY_BEAN);
        // A missing bean is the signal for the overall figures, so a caller that wants them simply
        // leaves the extra out.
        if (communityBriefInfoBean != null) {
            mPresenter.getInviteDetail(communityBriefInfoBean.getCommunityId());
        } else {
            mPresenter.getGlobalInviteDetail();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.llToShare.setOnClickListener(v -> {
            if (inviteDetail == null || inviteDetail.getLink() == null) {
                return;
            }
            // Only the type and the link are set on the share bean; all its other fields keep
            // their defaults.
            ResponseShareInfoBean shareInfoBean = new ResponseShareInfoBean();
            shareInfoBean.setType("3");
            shareInfoBean.setLink(inviteDetail.getLink());
            // The share service is looked up through ARouter at the moment of the tap and passed
            // to ShareUtils together with the bean.
            ShareUtils.aiCommunityShare(this, shareInfoBean, ARouter.getInstance().navigation(IShareService.class));
        });
    }

    public void getInviteDetailSuccess(CommunitySharePreComputingPowerBean bean) {
        inviteDetail = bean;
        mBinding.setBean(bean);
    }
}
