/*
 * Lists the community's members in one column, fetched page by page with the same endToken cursor
 * as the member grid, and lets the user mark members for removal. Tapping a row flips the selected
 * flag on its UserBean, except on the signed-in user's own row. The selection lives only on the
 * adapter's beans, and getSelectedUids rebuilds it from them each time it is needed. The complete
 * button asks for confirmation and then sends every selected uid in a single removeMember call.
 * onRemoveSuccess posts DeleteCommunityMemberSuccessEvent on the EventBus and closes the screen.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.CommunityMemberDeleteAdapter;
import agi.wwyl.huoling.bean.CommunityMembersResponse;
import agi.wwyl.huoling.databinding.ActivityCommunityMemberDeleteBinding;
import agi.wwyl.huoling.dialog.ConfirmDeleteDialog;
import agi.wwyl.huoling.event.DeleteCommunityMemberSuccessEvent;
import agi.wwyl.huoling.presenter.CommunityMemberDeletePresenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The owner picks members (never themself) and removes them all at once with "完成" after a
 * confirmation; the feed and info screens then reload.
 */
@Route(path = ARouterPath.COMMUNITY_MEMBER_DELETE_ACTIVITY)
public class CommunityMemberDeleteActivity extends BaseDataBindingActivity<CommunityMemberDeletePresenter, ActivityCommunityMemberDeleteBinding> {
    private static final int PAGE_SIZE = 30;

    private CommunityBriefInfoBean communityBriefInfoBean;
    private CommunityMemberDeleteAdapter memberAdapter;
    /**
     * Cursor for the next page: null means the first page. It is cleared on refresh and set from
     * each answer's endToken.
     */
    private Long endToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_member_delete;
    }

    @Override
    protected CommunityMemberDeletePresenter createPresenter() {
        return new CommunityMemberDeletePresenter(this);
    }

    @Override
    public void setBindingData() {
        communityBriefInfoBean = getIntent().getParcelableExtra(EXTRA_KEY_COMMUNITY_BEAN);
        memberAdapter = new CommunityMemberDeleteAdapter();
        mBinding.recyclerMembers.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerMembers.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserBean user = memberAdapter.getData().get(position);
            // Compares the signed-in uid with the row's uid, so tapping your own row does nothing
            // and you can never select yourself.
            if (!UserManager.selectUid().equals(user.getUid())) {
                // The flag is stored on the bean itself, so a selection outlives scrolling and
                // load-more. A refresh swaps in the beans of the new answer.
                user.setSelected(!user.isSelected());
                memberAdapter.notifyItemChanged(position);
                // Recounts all loaded items so the button label follows each toggle.
                showSelectedCount();
            }
        });
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> loadMembers(true));
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> loadMembers(false));
        // Sets the plain 完成 label before any data has arrived.
        showSelectedCount();
        loadMembers(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvBtnComplete.setOnClickListener(v -> {
            // The dialog callback captures this list, so the removal uses the selection as it was
            // when the button was tapped.
            List<String> uids = getSelectedUids();
            if (uids.isEmpty()) {
                showToast("请选择要移除的成员");
                return;
            }
            // For example, with three rows selected the message reads 是否将选中的3位成员移出社区.
            new ConfirmDeleteDialog(this, "是否将选中的" + uids.size() + "位成员移出社区", "",
                    () -> mPresenter.removeMember(communityBriefInfoBean.getCommunityId(), uids)).show();
        });
    }

    private void loadMembers(boolean isRefresh) {
        if (isRefresh) {
            endToken = null;
        }
        mPresenter.getCommunityMemberList(communityBriefInfoBean.getCommunityId(), endToken, PAGE_SIZE, isRefresh);
    }

    /**
     * Walks every loaded item in adapter order. It runs on each toggle and on each page, and its
     * cost grows with the number of members loaded.
     */
    private List<String> getSelectedUids() {
        List<String> uids = new ArrayList<>();
        for (UserBean user : memberAdapter.getData()) {
            if (user.isSelected()) {
                uids.add(user.getUid());
            }
        }
        return uids;
    }

    private void showSelectedCount() {
        int count = getSelectedUids().size();
        // For example, two selected rows give 完成(2) and none gives 完成.
        mBinding.tvBtnComplete.setText(count > 0 ? "完成(" + count + ")" : "完成");
    }

    public void getMembersSuccess(CommunityMembersResponse response, boolean isRefresh) {
        // The answer's list goes to the adapter as it is, without a copy; a null list becomes an
        // empty page.
        List<UserBean> page = response.getList() == null ? new ArrayList<>() : response.getList();
        if (isRefresh) {
            memberAdapter.setList(page);
        } else {
            memberAdapter.addData(page);
        }
        if (!TextUtils.isEmpty(response.getEndToken())) {
            endToken = Long.parseLong(response.getEndToken());
        }
        mBinding.smartRefresh.setEnableLoadMore(response.getHasMore() != null && response.getHasMore());
        // A refresh may replace beans that were selected, so the count on the button is worked out
        // again after every page.
        showSelectedCount();
    }

    public void getMembersComplete() {
        mBinding.smartRefresh.finishRefresh();
        mBinding.smartRefresh.finishLoadMore();
    }

    /**
     * Posts the event before finishing so that screens listening for it reload while this one
     * closes.
     */
    public void onRemoveSuccess() {
        EventBus.getDefault().post(new DeleteCommunityMemberSuccessEvent());
        finish();
    }
}
