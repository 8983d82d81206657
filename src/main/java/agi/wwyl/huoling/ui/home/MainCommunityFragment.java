/*
 * Shows a community list with pull-to-refresh and automatic load-more, plus a header card bound to
 * the first community of the latest non-empty result. The presenter calls onCommunityListSuccess
 * with data and onLoadDataComplete when a request ends. Tapping a list item or the header card
 * opens that community's list screen.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.CommunityTopicListAdapter;
import agi.wwyl.huoling.databinding.FragmentMainCommunityBinding;
import agi.wwyl.huoling.presenter.MainCommunityPresenter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class MainCommunityFragment extends BaseDataBindingFragment<MainCommunityPresenter, FragmentMainCommunityBinding>
      {
    private static final String TAG = "MainCommunityFragment";
    // List数据adapter
    private BaseBinderAdapter baseBinderAdapter;
    /**
     * Set only from a non-empty result, which is also when the header card becomes visible; the
     * card's click reads its first element.
     */
    private List<CommunityBriefInfoBean> communityList;


          @Override
          public void setBindingData() {
              initRvView();
          }

          @Override
    protected int getLayoutId() {
              return R.layout.fragment_main_community;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected MainCommunityPresenter createPresenter() {
        return new MainCommunityPresenter(this);
    }

    /**
     * 初始化列表view
     */
    private void initRvView() {
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(true);

        initFooterAndHeader();
        // Refresh and load-more both go through getDataByType; the boolean decides whether results
        // replace or extend the list.
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> getDataByType(false));
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> getDataByType(true));
        // 列表
        mBinding.rvTopic.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 数据绑定RecyclerView.Adapter
        baseBinderAdapter = new BaseBinderAdapter();
        baseBinderAdapter.addItemBinder(CommunityBriefInfoBean.class, new CommunityTopicListAdapter());
        mBinding.rvTopic.setAdapter(baseBinderAdapter);
        // 默认加载界面
        baseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.common_layout_list_loading, null));
        baseBinderAdapter.setOnItemClickListener(((adapter, view, position) -> {
            List<Object> data = baseBinderAdapter.getData();
            Object object = data.get(position);

            // The binder adapter holds plain objects, so the type is checked before casting.
            if (object instanceof CommunityBriefInfoBean){
                ActivitySkipUtil.startCommunityListActivity(getContext(), (CommunityBriefInfoBean) data.get(position),false);

            }
        }));

        // The first page is requested as a refresh, so its result replaces the adapter's list.
        getDataByType(false);
        mBinding.tvInCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivitySkipUtil.startCommunityListActivity(getContext(), communityList.get(0),false);
            }
        });
    }

    /**
     * 下拉刷新样式配置
     */
    private void initFooterAndHeader() {
        mBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(requireContext()));
        mBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(requireContext()));
    }

      /**
       * Before a load-more, the presenter's running query is stopped so the new page request does
       * not overlap it.
       */
      private void getDataByType(boolean isLoadMore) {
          if (isLoadMore){
              mPresenter.stopQueryList();
          }
          mPresenter.getCommunityList(isLoadMore);
      }

      public void onCommunityListSuccess(List<CommunityBriefInfoBean> list, boolean isLoadMore, boolean hasMore) {
          if(null != list && !list.isEmpty()){
              communityList = list;
              mBinding.setBean((list.get(0)));
              mBinding.llCommunity.setVisibility(View.VISIBLE);
          }
          // Load-more appends only non-empty pages; a refresh replaces the list, and a null list
          // becomes an empty one so the empty view shows.
          if(isLoadMore){
              if(null != list && !list.isEmpty()){
                  baseBinderAdapter.addData(list);
              }
          }else{
              baseBinderAdapter.setList(null == list ? new ArrayList<>() : list);
          }
      }

      /**
         * 请求数据结束
         */
        public void onLoadDataComplete() {

            // Both the refresh and the load-more indicator are finished, because the presenter
            // does not say which request ended.
            mBinding.smartRefresh.finishLoadMore();
            mBinding.smartRefresh.finishRefresh();

            View emptyView = getLayoutInflater().inflate(R.layout.main_layout_group_community_list_empty, null);

            ImageView imgTips = emptyView.findViewById(R.id.imgTips);
            imgTips.setImageResource(R.drawable.common_icon_list_empty);
            baseBinderAdapter.setEmptyView(emptyView);
        }
}
