/*
 * Shows the combined search result as a user section and a community section. Each is a
 * RecyclerView fed by a BaseBinderAdapter whose list holds a String header at index 0, followed by
 * result beans. The refresh methods store the full result lists and show at most a given number of
 * rows, and the "more" buttons toggle between that truncated view and the full list. Follow, join
 * and exit requests go to the presenter. The success callbacks update the row and pass the
 * header-free index (adapter position minus one) to CommunitySearchActivity, and the
 * refresh*ItemData methods take such indices and add one back.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.bean.SearchCommunityBriefInfoBean;
import agi.wwyl.huoling.bean.SearchFollowListInfo;
import agi.wwyl.huoling.binder.community.CommunitySearchCommunityBinder;
import agi.wwyl.huoling.binder.community.CommunitySearchContentBinder;
import agi.wwyl.huoling.binder.community.CommunitySearchUserBinder;
import agi.wwyl.huoling.databinding.FragmentCommunitySearchResultAllBinding;
import agi.wwyl.huoling.presenter.CommunitySearchResultAllPresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchResultAllFragment extends BaseDataBindingFragment<CommunitySearchResultAllPresenter, FragmentCommunitySearchResultAllBinding> {

    /**
     * Whether each section currently shows its full list. It is reset to false whenever a refresh
     * truncates the section, and flipped by the matching "more" button.
     */
    boolean showAllCommunity;
    boolean showAllUser;
    /**
     * The last full result lists handed to the refresh methods. The "more" click handlers read
     * them, so a refresh must run before either button is clicked.
     */
    private List<SearchCommunityBriefInfoBean> mSearchCommunityBriefInfoBeans;
    private List<SearchFollowListInfo> mSearchFollowListInfos;
    private BaseBinderAdapter userBaseBinderAdapter;
    private BaseBinderAdapter communityBaseBinderAdapter;
    /**
     * Row limits for the collapsed sections. They are unboxed when compared with list sizes, so
     * they must be non-null once a refresh runs.
     */
    private Long mMaxUserPresentSize;
    private Long mMaxCommunityPresentSize;

    public CommunitySearchResultAllFragment() {

    }

    public static CommunitySearchResultAllFragment newInstance() {
        Bundle bundle = new Bundle();
        CommunitySearchResultAllFragment fragment = new CommunitySearchResultAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setBindingData() {
        mBinding.tvMoreCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding rebuilds the header plus every stored community. Collapsing reruns the
                // refresh with the stored list and limit, which truncates again and resets the
                // flag.
                showAllCommunity = !showAllCommunity;
                if (showAllCommunity) {
                    List list = new ArrayList();
                    list.add("AI群");
                    list.addAll(mSearchCommunityBriefInfoBeans);
                    communityBaseBinderAdapter.setList(list);
                } else {
                    refreshCommunityData(mSearchCommunityBriefInfoBeans, mMaxCommunityPresentSize);
                }
                mBinding.setShowAllCommunity(showAllCommunity);
            }
        });
        mBinding.tvMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAllUser = !showAllUser;
                if (showAllUser) {
                    List list = new ArrayList();
                    list.add("用户");
                    list.addAll(mSearchFollowListInfos);
                    userBaseBinderAdapter.setList(list);
                } else {
                    refreshUserData(mSearchFollowListInfos, mMaxUserPresentSize);
                }
                mBinding.setShowAllUser(showAllUser);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_search_result_all;
    }

    @Override
    protected void initViews(View rootView) {
        initUserRvView();
        initCommunityRvView();
    }

    @Override
    protected CommunitySearchResultAllPresenter createPresenter() {
        return new CommunitySearchResultAllPresenter(this);
    }


    private void initUserRvView() {
        mBinding.rvUsers.setLayoutManager(new LinearLayoutManager(getActivity()));
        userBaseBinderAdapter = new BaseBinderAdapter();
        userBaseBinderAdapter.addItemBinder(SearchFollowListInfo.class, new CommunitySearchUserBinder(new CommunitySearchUserBinder.CommunitySearchUserListener() {
            @Override
            public void follow(ResponseFollowDataBean.FollowListInfo item, int position) {
                // Follow relation "1" or "3" counts as already following, so the presenter is
                // asked for the opposite state with the adapter position, which includes the
                // header row.
                boolean followStatus = item.getSocialRelation().getFollowRelation().equals("1") || item.getSocialRelation().getFollowRelation().equals("3");//已关注 互相关注
                mPresenter.changeFollowStatusById(item, !followStatus, position);
            }
        }));
        userBaseBinderAdapter.addItemBinder(String.class, new CommunitySearchContentBinder());
        mBinding.rvUsers.setAdapter(userBaseBinderAdapter);
        userBaseBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Header rows are String items and are ignored. A user row opens the user's community
            // home only when its robot tag is empty, so rows with a tag do nothing on click.
            if (!(adapter.getItem(position) instanceof SearchFollowListInfo)) return;
            if (TextUtils.isEmpty(((SearchFollowListInfo) adapter.getItem(position)).getFollowListInfo().getUserInfo().getRobotTag())) {
                ActivitySkipUtil.startCommunityHomeActivity(getContext(), ((SearchFollowListInfo) adapter.getItem(position)).getFollowListInfo().getUserInfo().getUid(), ((SearchFollowListInfo) adapter.getItem(position)).getFollowListInfo().getUserInfo().getYunchatId());
            }
        });
    }

    private void initCommunityRvView() {
        mBinding.rvCommunity.setLayoutManager(new LinearLayoutManager(getActivity()));
        communityBaseBinderAdapter = new BaseBinderAdapter();
        communityBaseBinderAdapter.addItemBinder(SearchCommunityBriefInfoBean.class, new CommunitySearchCommunityBinder(new CommunitySearchCommunityBinder.CommunitySearchCommunityListener() {
            @Override
            public void join(CommunityBriefInfoBean communityBriefInfoBean, boolean join, int position) {
                // The join argument is the row's current state: a joined community is exited and
                // any other is joined. The position is the adapter position, so it counts the
                // header row.
                if (join) {
                    mPresenter.exitCommunity(communityBriefInfoBean.getCommunityId(), position);
                } else {
                    mPresenter.joinCommunity(communityBriefInfoBean.getCommunityId(), position);
                }
            }
        }));
        communityBaseBinderAdapter.addItemBinder(String.class, new CommunitySearchContentBinder());
        communityBaseBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!(adapter.getItem(position) instanceof SearchCommunityBriefInfoBean)) return;
            ActivitySkipUtil.startCommunityListActivity(getContext(), ((SearchCommunityBriefInfoBean) adapter.getItem(position)).getCommunityBriefInfoBean(), false);
        });

        mBinding.rvCommunity.setAdapter(communityBaseBinderAdapter);
    }

    /**
     * Stores the list and limit, hides the section when it is empty, and otherwise builds the
     * header plus rows. Example: 5 users with limit 3 give the header plus the first 3, the "more"
     * button shown with total "5", and the section collapsed. 2 users with limit 3 give the header
     * plus both users and no button. An empty list leaves the adapter's previous rows in place
     * behind the hidden view.
     */
    public void refreshUserData(List<SearchFollowListInfo> searchFollowListInfos, Long maxUserPresentSize) {
        mSearchFollowListInfos = searchFollowListInfos;
        mMaxUserPresentSize = maxUserPresentSize;
        mBinding.rvUsers.setVisibility(searchFollowListInfos.size() > 0 ? View.VISIBLE : View.GONE);
        List list = new ArrayList();

        if (searchFollowListInfos.size() > 0) {
            list.add("用户");
            if (searchFollowListInfos.size() > maxUserPresentSize) {
                for (int i = 0; i < maxUserPresentSize; i++) {
                    list.add(searchFollowListInfos.get(i));
                }
                mBinding.tvMoreUser.setVisibility(View.VISIBLE);
                mBinding.setTotalUser(searchFollowListInfos.size() + "");
                showAllUser = false;
                mBinding.setShowAllUser(false);
            } else {
                list.addAll(searchFollowListInfos);
                mBinding.tvMoreUser.setVisibility(View.GONE);
            }
            userBaseBinderAdapter.setList(list);
        }

    }

    /**
     * Applies the same layout rule as refreshUserData to the community section, using the "AI群"
     * header.
     */
    public void refreshCommunityData(List<SearchCommunityBriefInfoBean> searchCommunityBriefInfoBeans, Long maxCommunityPresentSize) {
        mMaxCommunityPresentSize = maxCommunityPresentSize;
        mSearchCommunityBriefInfoBeans = searchCommunityBriefInfoBeans;
        mBinding.rvCommunity.setVisibility(searchCommunityBriefInfoBeans.size() > 0 ? View.VISIBLE : View.GONE);
        List list = new ArrayList();
        if (searchCommunityBriefInfoBeans.size() > 0) {
            list.add("AI群");
            if (searchCommunityBriefInfoBeans.size() > maxCommunityPresentSize) {
                for (int i = 0; i < maxCommunityPresentSize; i++) {
                    list.add(searchCommunityBriefInfoBeans.get(i));
                }
                mBinding.tvMoreCommunity.setVisibility(View.VISIBLE);
                mBinding.setTotalCommunity(searchCommunityBriefInfoBeans.size() + "");
                showAllCommunity = false;
                mBinding.setShowAllCommunity(false);
            } else {
                list.addAll(searchCommunityBriefInfoBeans);
                mBinding.tvMoreCommunity.setVisibility(View.GONE);
            }
            communityBaseBinderAdapter.setList(list);

        }

    }

    /**
     * Position 0 is the header, and the cast assumes a community row. The bean is updated in
     * place, then position - 1 gives the activity the index without the header.
     */
    public void joinCommunitySuccess(int position) {
        List<Object> data = communityBaseBinderAdapter.getData();

        if (data.size() > 0) {
            SearchCommunityBriefInfoBean item = (SearchCommunityBriefInfoBean) data.get(position);
            item.getCommunityBriefInfoBean().setJoin(true);
        }
        communityBaseBinderAdapter.notifyItemChanged(position);
        ((CommunitySearchActivity) getActivity()).refreshCommunityFragmentItemData(position - 1, true);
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
        ((CommunitySearchActivity) getActivity()).refreshCommunityFragmentItemData(position - 1, false);
    }

    /**
     * Applies the follow result to the stored relation. After following, "2" becomes "3" and "4"
     * becomes "1"; after unfollowing, "1" becomes "4" and "3" becomes "2"; other values stay.
     * Example: unfollowing a row at "3" leaves "2". Nothing is refreshed or forwarded when the row
     * has no social relation.
     */
    public void onChangeStatusSuccess(ResponseFollowDataBean.FollowListInfo followInfo, boolean followStatus, int position) {
        List<Object> data = userBaseBinderAdapter.getData();
        SearchFollowListInfo item;
        if (data.size() > 0) {
            item = (SearchFollowListInfo) data.get(position);
            ResponseFollowDataBean.FollowListInfo.SocialRelationInfo socialRelation = item.getFollowListInfo().getSocialRelation();
            if (socialRelation != null) {
                String followRelation = socialRelation.getFollowRelation();
                if (followStatus) {
                    //关注成功
                    if ("2".equals(followRelation)) {
                        item.getFollowListInfo().getSocialRelation().setFollowRelation("3");
                    } else if ("4".equals(followRelation)) {
                        item.getFollowListInfo().getSocialRelation().setFollowRelation("1");
                    }
                } else {
                    if ("1".equals(followRelation)) {
                        item.getFollowListInfo().getSocialRelation().setFollowRelation("4");
                    } else if ("3".equals(followRelation)) {
                        item.getFollowListInfo().getSocialRelation().setFollowRelation("2");
                    }
                }
                // The activity receives the header-free index and the edited item object.
                userBaseBinderAdapter.notifyItemChanged(position);
                ((CommunitySearchActivity) getActivity()).refreshUserFragmentItemData(position - 1, item);
            }
        }
    }

    /**
     * The position is a header-free index from the other tab, and adding one skips the header. The
     * size check also skips rows cut off by truncation: with 3 of 10 rows shown the data holds 4
     * entries, so position 3 or higher changes nothing here.
     */
    public void refreshCommunityItemData(int position, boolean join) {
        List<Object> data = communityBaseBinderAdapter.getData();

        if (data.size() > position + 1) {
            SearchCommunityBriefInfoBean item = (SearchCommunityBriefInfoBean) data.get(position + 1);
            item.getCommunityBriefInfoBean().setJoin(join);
            communityBaseBinderAdapter.notifyItemChanged(position + 1);
        }
    }

    /**
     * Replaces the row object at the shifted index instead of editing it, under the same bound.
     */
    public void refreshUserItemData(int position, SearchFollowListInfo item) {
        List<Object> data = userBaseBinderAdapter.getData();

        if (data.size() > position + 1) {
            data.set(position + 1, item);
            userBaseBinderAdapter.notifyItemChanged(position + 1);
        }
    }
}
