/*
 * Shows the members of the community passed in EXTRA_KEY_COMMUNITY_BEAN as a five-column grid,
 * fetched page by page with a cursor. Pull-to-refresh and load-more both go through loadMembers,
 * which hands the community id, the current endToken and PAGE_SIZE to the presenter. The presenter
 * answers through getMembersSuccess and then getMembersComplete. endToken is the state these calls
 * share: a refresh clears it and each answer moves it on. The share button opens the invite screen
 * only when the bean marks the user as joined.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.CommunityMembersResponse;
import agi.wwyl.huoling.binder.community.CommunityMemberBinder;
import agi.wwyl.huoling.databinding.ActivityCommunityMemberBinding;
import agi.wwyl.huoling.presenter.CommunityMemberPresenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;

/**
 * All members of a community in pages of PAGE_SIZE; a member opens that user's home. The share
 * button invites friends (members only).
 */
@Route(path = ARouterPath.COMMUNITY_MEMBER_ACTIVITY)
public class CommunityMemberActivity extends BaseDataBindingActivity<CommunityMemberPresenter, ActivityCommunityMemberBinding> {
    private static final int PAGE_SIZE = 30;

    private CommunityBriefInfoBean communityBriefInfoBean;
    private BaseBinderAdapter memberAdapter;
    /**
     * Cursor for the next page: null asks for the first page, and after that it holds the endToken
     * of the latest answer.
     */
    private Long endToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_member;
    }

    @Override
    protected CommunityMemberPresenter createPresenter() {
        return new CommunityMemberPresenter(this);
    }

    @Override
    public void setBindingData() {
        // Later uses read this bean without a null check, so the caller must put it in the intent
        // before the first load runs.
        communityBriefInfoBean = getIntent().getParcelableExtra(EXTRA_KEY_COMMUNITY_BEAN);
        memberAdapter = new BaseBinderAdapter();
        // Only UserBean has a binder, so every item put into this adapter has to be a UserBean.
        memberAdapter.addItemBinder(UserBean.class, new CommunityMemberBinder());
        mBinding.recyclerMembers.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.recyclerMembers.setAdapter(memberAdapter);
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> loadMembers(true));
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> loadMembers(false));
        loadMembers(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivShare.setOnClickListener(v -> {
            // getJoin is a Boolean, and null counts as not joined, the same as false.
            if (communityBriefInfoBean.getJoin() == null || !communityBriefInfoBean.getJoin()) {
                showToast("你还不是群成员无法邀请");
                return;
            }
            ActivitySkipUtil.startCommunitySharePreActivity(this, communityBriefInfoBean);
        });
    }

    private void loadMembers(boolean isRefresh) {
        if (isRefresh) {
            // A refresh starts again from the first page by clearing the cursor, while load-more
            // keeps it and asks for the page after the last one received.
            endToken = null;
        }
        mPresenter.getCommunityMemberList(communityBriefInfoBean.getCommunityId(), endToken, PAGE_SIZE, isRefresh);
    }

    public void getMembersSuccess(CommunityMembersResponse response, boolean isRefresh) {
        // A null list becomes an empty page, so a refresh that returns no members empties the
        // grid. The copy into ArrayList<Object> fits the binder adapter's item type.
        ArrayList<Object> page = response.getList() == null ? new ArrayList<>() : new ArrayList<>(response.getList());
        if (isRefresh) {
            memberAdapter.setList(page);
        } else {
            memberAdapter.addData(page);
        }
        // An empty or missing token keeps the previous cursor. The token arrives as text and is
        // parsed to a Long, so it must be numeric.
        if (!TextUtils.isEmpty(response.getEndToken())) {
            endToken = Long.parseLong(response.getEndToken());
        }
        if (response.getTotal() != null) {
            mBinding.recyclerTitle.setText("全部成员(" + response.getTotal() + ")");
        }
        // Load-more stays on only when hasMore is exactly true; null and false both turn it off.
        mBinding.smartRefresh.setEnableLoadMore(response.getHasMore() != null && response.getHasMore());
    }

    /**
     * Stops both the refresh and the load-more animation, whichever one was running, so this one
     * method serves both kinds of request.
     */
    public void getMembersComplete() {
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
    }
}
