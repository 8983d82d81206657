/*
 * Shows a community's robots in a pull-to-refresh list and turns a tap on an item's child view
 * into an add or remove request. All loads and changes go through the presenter, which calls back
 * into the public on... methods. Every change outcome, success or failure, starts a full reload,
 * so the activity keeps no robot state of its own beyond the adapter's list.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.AICommunityRobotAdapter;
import agi.wwyl.huoling.bean.AICommunityRobotBean;
import agi.wwyl.huoling.databinding.ActivityAiRobotAddBinding;
import agi.wwyl.huoling.presenter.AIRobotAddPresenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI robots of a community. The flags of a robot are "1" for yes: an operable robot's button
 * removes it when it has joined and is removable, and adds it when it is addable. The list is
 * reloaded after each change, so the buttons show the server's new state.
 */
@Route(path = ARouterPath.AI_ROBOT_ADD_ACTIVITY)
public class AIRobotAddActivity extends BaseDataBindingActivity<AIRobotAddPresenter, ActivityAiRobotAddBinding> {
    private CommunityBriefInfoBean communityBriefInfoBean;
    private AICommunityRobotAdapter robotAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_robot_add;
    }

    @Override
    protected AIRobotAddPresenter createPresenter() {
        return new AIRobotAddPresenter(this);
    }

    @Override
    public void setBindingData() {
        // Every load and every tap reads the community id from this bean, so a missing extra fails
        // with a NullPointerException at the first load.
        communityBriefInfoBean = getIntent().getParcelableExtra(EXTRA_KEY_COMMUNITY_BEAN);
        robotAdapter = new AICommunityRobotAdapter();
        mBinding.rvRobot.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRobot.setAdapter(robotAdapter);
        robotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The robot is looked up by the clicked position in the adapter's current data.
            AICommunityRobotBean robot = robotAdapter.getData().get(position);
            // A null flag counts as not "1". For example, joined "1" with removable "0" does
            // nothing, and joined "0" with addable "1" adds the robot.
            if (!"1".equals(robot.getOperable())) {
                return;
            }
            String communityId = communityBriefInfoBean.getCommunityId();
            if ("1".equals(robot.getJoined()) && "1".equals(robot.getRemovable())) {
                mPresenter.removeCommunityRobot(communityId, robot.getRobotUid(), position);
            } else if (!"1".equals(robot.getJoined()) && "1".equals(robot.getAddable())) {
                mPresenter.addCommunityRobot(communityId, robot.getRobotUid(), position);
            }
        });
        // Load-more is off, because one request returns the whole list.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(this));
        // A pull reruns the same load as the first one.
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> loadRobots());
        // The first load starts without a pull; onLoadDataComplete still finishes the refresh
        // afterwards.
        loadRobots();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    private void loadRobots() {
        mPresenter.getAIRobotList(communityBriefInfoBean.getCommunityId());
    }

    public void onLoadDataSuccess(List<AICommunityRobotBean> list) {
        // A null list becomes an empty one, so the adapter clears instead of keeping stale rows.
        robotAdapter.setList(list == null ? new ArrayList<>() : list);
    }

    public void onLoadDataComplete() {
        // Stops the refresh header once a load has ended.
        mBinding.smartRefresh.finishRefresh();
    }

    public void onAddRobotSuccess(int position) {
        // The position is not used; the whole list is reloaded to show the server's state.
        loadRobots();
    }

    public void onAddRobotFail() {
        // Failures reload as well, so the button returns to whatever the server reports.
        loadRobots();
    }

    public void onRemoveRobotSuccess(int position) {
        loadRobots();
    }

    public void onRemoveRobotFail() {
        loadRobots();
    }
}
