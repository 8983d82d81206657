/*
 * Shows the community-only search tab as a single-type list with an empty view. The result list is
 * kept in a field so data can arrive before the views exist. refreshCommunityData stores it and
 * updates the adapter only once the adapter has been created, and initCommunityRvView applies any
 * stored list. Join and exit requests go to the presenter. Their success callbacks mark the row
 * and pass the same index, with no header offset, to CommunitySearchActivity so the combined tab
 * can match.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.SearchCommunityBriefInfoBean;
import agi.wwyl.huoling.binder.community.CommunitySearchCommunityBinder;
import agi.wwyl.huoling.databinding.FragmentCommunitySearchResultCommunityBinding;
import agi.wwyl.huoling.presenter.CommunitySearchResultCommunityPresenter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.List;

public class CommunitySearchResultCommunityFragment extends BaseDataBindingFragment<CommunitySearchResultCommunityPresenter, FragmentCommunitySearchResultCommunityBinding> {
    /**
     * Null until initViews runs, hence the null checks in the refresh methods.
     */
    private BaseBinderAdapter communityBaseBinderAdapter;
    private List<SearchCommunityBriefInfoBean> mSearchCommunityBriefInfoBeans;

    public CommunitySearchResultCommunityFragment() {
    }

    public static CommunitySearchResultCommunityFragment newInstance() {
        Bundle bundle = new Bundle();
        CommunitySearchResultCommunityFragment fragment = new CommunitySearchResultCommunityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setBindingData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_search_result_community;
    }

    @Override
    protected void initViews(View rootView) {

        initCommunityRvView();
    }

    private void initCommunityRvView() {
        mBinding.rvCommunity.setLayoutManager(new LinearLayoutManager(getActivity()));
        communityBaseBinderAdapter = new BaseBinderAdapter();
        communityBaseBinderAdapter.addItemBinder(SearchCommunityBriefInfoBean.class, new CommunitySearchCommunityBinder(new CommunitySearchCommunityBinder.CommunitySearchCommunityListener() {
            @Override
            public void join(CommunityBriefInfoBean communityBriefInfoBean, boolean join, int position) {
                // The join argument carries the row's current state, so a joined community is
                // exited and any other is joined.
                if (join) {
                    mPresenter.exitCommunity(communityBriefInfoBean.getCommunityId(), position);
                } else {
                    mPresenter.joinCommunity(communityBriefInfoBean.getCommunityId(), position);
                }
            }
        }));

        // Every row is a community bean, so the cast needs no type check, unlike the combined tab.
        communityBaseBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivitySkipUtil.startCommunityListActivity(requireContext(), ((SearchCommunityBriefInfoBean) adapter.getItem(position)).getCommunityBriefInfoBean(), false);
        });
        mBinding.rvCommunity.setAdapter(communityBaseBinderAdapter);
        // A list stored earlier by refreshCommunityData is applied here.
        if (mSearchCommunityBriefInfoBeans != null && mSearchCommunityBriefInfoBeans.size() > 0)
            communityBaseBinderAdapter.setList(mSearchCommunityBriefInfoBeans);

        // The adapter shows this whenever its list is empty, including before any result arrives.
        communityBaseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.community_search_empty, null));
    }

    public void refreshCommunityData(List<SearchCommunityBriefInfoBean> searchCommunityBriefInfoBeans) {
        mSearchCommunityBriefInfoBeans = searchCommunityBriefInfoBeans;
        if (communityBaseBinderAdapter != null)
            communityBaseBinderAdapter.setList(searchCommunityBriefInfoBeans);
    }

    /**
     * The position indexes the stored list directly. The bean is edited in place and the whole
     * list is set again instead of notifying one row. Any non-empty list passes the check, so the
     * position must be within its range.
     */
    public void refreshCommunityItemData(int position, boolean join) {

        if (mSearchCommunityBriefInfoBeans != null && mSearchCommunityBriefInfoBeans.size() > 0) {
            SearchCommunityBriefInfoBean item = mSearchCommunityBriefInfoBeans.get(position);
            item.getCommunityBriefInfoBean().setJoin(join);
            if (communityBaseBinderAdapter != null)
                communityBaseBinderAdapter.setList(mSearchCommunityBriefInfoBeans);
        }
    }

    @Override
    protected CommunitySearchResultCommunityPresenter createPresenter() {
        return new CommunitySearchResultCommunityPresenter(this);
    }


    /**
     * The adapter position equals the list index here, since there is no header, and it is passed
     * unchanged to the activity.
     */
    public void joinCommunitySuccess(int position) {
        List<Object> data = communityBaseBinderAdapter.getData();

        if (data.size() > 0) {
            SearchCommunityBriefInfoBean item = (SearchCommunityBriefInfoBean) data.get(position);
            item.getCommunityBriefInfoBean().setJoin(true);
        }
        communityBaseBinderAdapter.notifyItemChanged(position);
        ((CommunitySearchActivity) getActivity()).refreshAllFragmentCommunityItemData(position, true);
    }
    /**
     * The exit counterpart, setting join to false.
     */
    public void exitCommunitySuccess(int position) {
        List<Object> data = communityBaseBinderAdapter.getData();

        if (data.size() > 0) {
            SearchCommunityBriefInfoBean item = (SearchCommunityBriefInfoBean) data.get(position);
            item.getCommunityBriefInfoBean().setJoin(false);
        }
        communityBaseBinderAdapter.notifyItemChanged(position);
        ((CommunitySearchActivity) getActivity()).refreshAllFragmentCommunityItemData(position, false);
    }
}
