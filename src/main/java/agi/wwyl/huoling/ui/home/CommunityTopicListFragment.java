/*
 * Shows one category of communities as a two-column grid, with pull-to-refresh and automatic
 * load-more. The category comes from the "type_id" argument, read in setBindingData. On each lazy
 * resume the page is either reloaded from the start or, after the user has opened a community's
 * detail, updated through the presenter. The presenter reports back through
 * onCommunityListSuccess, which fills the adapter, and through onLoadDataComplete, which stops the
 * refresh animations and swaps in the empty view. For the MY category, an Integer item is appended
 * as an "add community" tile; tapping it leads to permissionSuccess.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.divider.GridSpaceItemDecoration;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.CommunityTopicListAdapter;
import agi.wwyl.huoling.bean.CommunityGuidType;
import agi.wwyl.huoling.binder.AddCommunityBinder;
import agi.wwyl.huoling.databinding.MainFragmentLayoutCommunityTopicListBinding;
import agi.wwyl.huoling.dialog.VipTipsDialog;
import agi.wwyl.huoling.presenter.CommunityTopicListPresenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class CommunityTopicListFragment extends BaseDataBindingFragment<CommunityTopicListPresenter, MainFragmentLayoutCommunityTopicListBinding> {
    private BaseBinderAdapter baseBinderAdapter;
    /**
     * Stays HOT when there are no arguments or when the stored id matches none of the four types.
     */
    private CommunityGuidType communityGuidType = CommunityGuidType.HOT;
    //当进入圈子详情时 是否需要刷新列表
    private boolean hasOpenDetail = false;


    /**
     * The type id is stored under "type_id", the same key that setBindingData reads back.
     */
    public static CommunityTopicListFragment newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt("type_id", typeId);
        CommunityTopicListFragment fragment = new CommunityTopicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_layout_community_topic_list;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void setBindingData() {
        if (getArguments() != null) {
            // A missing key falls back to the HOT value, and an unknown value leaves the field at
            // its HOT default.
            int typeId = getArguments().getInt("type_id", CommunityGuidType.HOT.getValue());
            if (typeId == CommunityGuidType.HOT.getValue()) {
                communityGuidType = CommunityGuidType.HOT;
            } else if (typeId == CommunityGuidType.NEW.getValue()) {
                communityGuidType = CommunityGuidType.NEW;
            } else if (typeId == CommunityGuidType.MORE.getValue()) {
                communityGuidType = CommunityGuidType.MORE;
            } else if (typeId == CommunityGuidType.MY.getValue()) {
                communityGuidType = CommunityGuidType.MY;
            }
        }
        initRvView();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // After returning from a detail screen, the list is updated instead of reloaded and the
        // flag is cleared. Every other resume reloads the first page.
        if (hasOpenDetail) {
            updateDataByType();
            hasOpenDetail = false;
        } else {
            getDataByType(false);
        }
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();

    }

    private void initRvView() {

        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(true);
        initFooterAndHeader();
        // Pull-to-refresh reloads the first page, while load-more passes true so the results are
        // appended.
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            getDataByType(false);
        });
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            getDataByType(true);
        });


        // Two columns with 12 dp spacing, matching the span count of 2 given to
        // GridSpaceItemDecoration.
        mBinding.rvTopic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        baseBinderAdapter = new BaseBinderAdapter();
        // The adapter picks a binder by the item's class: community beans render as community
        // cards and Integer items render as the add tile.
        baseBinderAdapter.addItemBinder(CommunityBriefInfoBean.class, new CommunityTopicListAdapter());
        baseBinderAdapter.addItemBinder(Integer.class, new AddCommunityBinder());
        mBinding.rvTopic.setAdapter(baseBinderAdapter);
        mBinding.rvTopic.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtil.dp2px(12)
                , DensityUtil.dp2px(12)));

        // A loading layout acts as the empty view until onLoadDataComplete replaces it with the
        // real empty layout.
        baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_list_loading, null));

        baseBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Object> datas = baseBinderAdapter.getData();
            // The Integer item is the add tile; the presenter checks permission and answers
            // through permissionSuccess.
            if (datas.get(position) instanceof Integer) {
                mPresenter.checkCommunityPermission();
            } else if (datas.get(position) instanceof CommunityBriefInfoBean) {
                // Marks that a detail screen was opened, so the next resume updates the list
                // rather than reloading it.
                hasOpenDetail = true;
                ActivitySkipUtil.startCommunityListActivity(getContext(), (CommunityBriefInfoBean) datas.get(position), false);
            }
        });
    }


    private void getDataByType(boolean isLoadMore) {
        if (isLoadMore) {
            // Only load-more requests call stopQueryList first; refresh requests go straight to
            // getCommunityList.
            mPresenter.stopQueryList();
        }
        switch (communityGuidType) {
            case HOT:
                mPresenter.getCommunityList(CommunityGuidType.HOT, isLoadMore);
                break;
            case MY:
                mPresenter.getCommunityList(CommunityGuidType.MY, isLoadMore);
                break;
            case NEW:
                mPresenter.getCommunityList(CommunityGuidType.NEW, isLoadMore);
                break;
            case MORE:
                mPresenter.getCommunityList(CommunityGuidType.MORE, isLoadMore);
                break;
            default:
                // A type outside the four cases sends no request and just ends the loading state.
                onLoadDataComplete();
                break;
        }
    }

    private void updateDataByType() {
        switch (communityGuidType) {
            case HOT:
                mPresenter.updateCommunityList(CommunityGuidType.HOT);
                break;
            case MY:
                mPresenter.updateCommunityList(CommunityGuidType.MY);
                break;
            case NEW:
                mPresenter.updateCommunityList(CommunityGuidType.NEW);
                break;
            case MORE:
                mPresenter.updateCommunityList(CommunityGuidType.MORE);
                break;
            default:
                onLoadDataComplete();
                break;
        }
    }

    private void initFooterAndHeader() {
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext()));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(requireContext()));
    }


    @Override
    protected CommunityTopicListPresenter createPresenter() {
        return new CommunityTopicListPresenter(this);
    }

    /**
     * 查询圈子列表成功
     *
     * @param datas      圈子列表
     * @param isLoadMore 是否为加载更多
     * @param hasMore    是否还有更多数据
     */
    public void onCommunityListSuccess(List<CommunityBriefInfoBean> datas, boolean isLoadMore, boolean hasMore) {
        // Load-more appends only non-empty pages. A first-page result replaces the whole list, and
        // null becomes an empty list.
        if (isLoadMore) {
            if (datas != null && !datas.isEmpty()) {
                baseBinderAdapter.addData(datas);
            }
        } else {
            if (datas == null) {
                baseBinderAdapter.setList(new ArrayList<>());
            } else {
                baseBinderAdapter.setList(datas);
            }
        }
        //列表为空或已无更多数据时，在末尾追加添加圈子的item
        if (communityGuidType == CommunityGuidType.MY) {
            // Example for MY: the first page returns 3 beans with hasMore false, so the last item
            // is a bean, 1 is appended and the list shows 4 items ending in the tile. If hasMore
            // is true, no tile is added yet. The instanceof check stops a second tile being
            // appended, and an empty list always gets the tile.
            List<Object> data = baseBinderAdapter.getData();
            if (!data.isEmpty()) {
                Object lastObject = data.get(data.size() - 1);
                if (!hasMore && !(lastObject instanceof Integer)) {
                    baseBinderAdapter.addData(1);
                }
            } else {
                baseBinderAdapter.addData(1);
            }
        }
    }

    /**
     * 数据加载完成
     */
    public void onLoadDataComplete() {
        // Both animations are finished because this one callback ends either a refresh or a
        // load-more.
        mBinding.smartRefresh.finishLoadMore();
        mBinding.smartRefresh.finishRefresh();

        // A fresh empty layout is inflated on every call. MY shows the not-joined icon, and every
        // other type shows the generic empty-list icon.
        View emptyView = getLayoutInflater().inflate(R.layout.main_layout_group_community_list_empty, null);
        ImageView imgTips = emptyView.findViewById(R.id.imgTips);
        if (communityGuidType == CommunityGuidType.MY) {
            //记载empty布局
            imgTips.setImageResource(R.drawable.commom_icon_join_empty);
        } else {
            //记载empty布局
            imgTips.setImageResource(R.drawable.common_icon_list_empty);
        }
        baseBinderAdapter.setEmptyView(emptyView);
    }

    /**
     * 查询创建圈子权限成功
     *
     * @param isVip 是否有权限
     */
    public void permissionSuccess(boolean isVip) {
        // isSign is always true when passed on. Users who are not VIP see VipTipsDialog instead of
        // the create-community screen.
        boolean isSign = true;
        if (!isVip) {
            new VipTipsDialog(requireContext()).show();
        } else {
            ActivitySkipUtil.startCreateOrEditCommunityActivity(getContext(), isSign, null);
        }
    }
}
