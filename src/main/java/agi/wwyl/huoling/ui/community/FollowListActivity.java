/*
 * Shows one user's follow list or fan list, chosen by isFollowList, with pull-to-refresh and
 * load-more paging through FollowListPresenter. A refresh, a resume or a status update without
 * relation data asks the presenter for the first page, and load-more asks for the next page. The
 * presenter calls back onLoadDataSuccess with the rows and onLoadDataComplete to stop the
 * spinners. Follow and unfollow taps go to the presenter, and onChangeStatusSuccess then edits the
 * tapped row's relation code in place.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.FollowListAdapter;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.databinding.ActivityFollowListBinding;
import agi.wwyl.huoling.presenter.FollowListPresenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterPath.FOLLOW_LIST_ACTIVITY)
public class FollowListActivity extends BaseDataBindingActivity<FollowListPresenter, ActivityFollowListBinding> {

    private FollowListAdapter followListAdapter;

    /**
     * FollowListActivity$$ARouter$$Autowired fills these fields from the launch intent by writing
     * them directly.
     */
    String uid;

    String yunxinId;

    String sex;

    boolean isFollowList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_list;
    }

    @Override
    protected FollowListPresenter createPresenter() {
        return new FollowListPresenter(this);
    }

    @Override
    public void setBindingData() {

        initTitleStr();
        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the first page each time the screen comes back to the front, so changes made
        // elsewhere show up.
        mPresenter.getFansOrFollowData(uid, yunxinId, isFollowList, false);

    }

    @Override
    public void initListener() {
        super.initListener();

        //返回按钮
        mBinding.ivBack.setOnClickListener(view -> finish());

    }

    private void initTitleStr() {

        String targetStr;

        // Picks the title subject. The signed-in user's own list gets "我". Otherwise sex "1" gives
        // "他", and any other value, including null, gives "她".
        if (uid != null && uid.equals(UserManager.selectUid())) {

            targetStr = "我";

        } else if ("1".equals(sex)) {

            targetStr = "他";

        } else {

            targetStr = "她";

        }

        String desc;

        // isFollowList decides which format string receives the subject.
        if (!isFollowList) {

            desc = String.format(getString(R.string.follow_s), targetStr);

        } else {

            desc = String.format(getString(R.string.s_follow), targetStr);

        }

        mBinding.tvTitle.setText(desc);

    }

    private void initView() {

        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(true);
        initFooterAndHeader();

        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {

            mPresenter.getFansOrFollowData(uid, yunxinId, isFollowList, false);

        });


        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {

            mPresenter.getFansOrFollowData(uid, yunxinId, isFollowList, true);

        });

        mBinding.rvFollow.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is told whether this list belongs to the signed-in user.
        boolean isSelf = uid != null && uid.equals(UserManager.selectUid());

        followListAdapter = new FollowListAdapter(isSelf);

        mBinding.rvFollow.setAdapter(followListAdapter);

        followListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

                List<ResponseFollowDataBean.FollowListInfo> data = ((FollowListAdapter) baseQuickAdapter).getData();

                if (view.getId() == R.id.iv_head) {

                    ActivitySkipUtil.startCommunityHomeActivity(FollowListActivity.this, data.get(position).getUserInfo().getUid(), data.get(position).getUserInfo().getYunchatId());

                } else if (view.getId() == R.id.v_followed || view.getId() == R.id.tv_follow) {

                    // Tapping the followed marker asks to unfollow (false), and tapping the follow
                    // text asks to follow (true). The row object from the adapter is passed along,
                    // so onChangeStatusSuccess later edits that same object.
                    if (view.getId() == R.id.v_followed) {

                        mPresenter.changeFollowStatusById(data.get(position), false, position);

                    } else {

                        mPresenter.changeFollowStatusById(data.get(position), true, position);

                    }


                }


            }
        });

    }

    private void initFooterAndHeader() {

        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(this));

    }


    public void onLoadDataSuccess(List<ResponseFollowDataBean.FollowListInfo> followListInfos, boolean isLoadMore) {


        if (isLoadMore) {

            // An empty or null next page leaves the list unchanged.
            if (followListInfos == null || followListInfos.isEmpty()) return;

            followListAdapter.addData(followListInfos);

        } else {

            // A null first page is replaced by an empty list, so the old rows are cleared rather
            // than kept.
            if (followListInfos == null) {
                followListInfos = new ArrayList<>();
            }
            followListAdapter.setList(followListInfos);

        }


    }

    public void onLoadDataComplete() {
        // Both spinners are stopped because this one callback serves refresh and load-more alike.
        mBinding.smartRefresh.finishLoadMore();
        mBinding.smartRefresh.finishRefresh();

        // The empty view is attached only once, after the first load completes, so it does not
        // show before data arrives.
        if (!followListAdapter.hasEmptyView()) {

            followListAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.mine_layout_follow_list_empty, null));

        }
    }

    public void onChangeStatusSuccess(ResponseFollowDataBean.FollowListInfo followListInfo, boolean isFollow, int position) {

        ResponseFollowDataBean.FollowListInfo.SocialRelationInfo socialRelationInfo = followListInfo.getSocialRelation();

        // Uses the same code pairs as the search results. Follow maps "2" to "3" and "4" to "1",
        // and unfollow maps "1" to "4" and "3" to "2".
        if (socialRelationInfo != null) {

            String followRelation = socialRelationInfo.getFollowRelation();

            if (isFollow) {

                if ("2".equals(followRelation)) {

                    followListInfo.getSocialRelation().setFollowRelation("3");

                } else if ("4".equals(followRelation)) {

                    followListInfo.getSocialRelation().setFollowRelation("1");

                }
            } else {

                if ("1".equals(followRelation)) {

                    followListInfo.getSocialRelation().setFollowRelation("4");

                } else if ("3".equals(followRelation)) {

                    followListInfo.getSocialRelation().setFollowRelation("2");

                }

            }

            followListAdapter.notifyItemChanged(position);

        } else {

            // Without relation data the row cannot be edited, so the first page is reloaded
            // instead.
            mPresenter.getFansOrFollowData(uid, yunxinId, isFollowList, false);

        }


    }
}
