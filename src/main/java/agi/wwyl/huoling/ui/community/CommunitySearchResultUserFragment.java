/*
 * Shows user search results in a list, with each row drawn by a user binder, and keeps each row's
 * follow state in step with the presenter. Results can arrive through refreshUserData before the
 * views exist. They are kept in mSearchFollowListInfos and loaded into the adapter when the
 * RecyclerView is set up. A follow tap asks the presenter to change the relation. On success,
 * onChangeStatusSuccess updates the row's relation code, redraws the row and hands the item to the
 * host activity's refreshAllFragmentUserItemData. Tapping a row opens that user's home page unless
 * the user has a robot tag.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.bean.SearchFollowListInfo;
import agi.wwyl.huoling.binder.community.CommunitySearchResultUserPresenter;
import agi.wwyl.huoling.binder.community.CommunitySearchUserBinder;
import agi.wwyl.huoling.databinding.FragmentCommunitySearchResultUserBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.List;

public class CommunitySearchResultUserFragment extends BaseDataBindingFragment<CommunitySearchResultUserPresenter, FragmentCommunitySearchResultUserBinding> {

    private BaseBinderAdapter userBaseBinderAdapter;

    /**
     * Holds the last list given to refreshUserData. It may be set before initViews, and in that
     * case initUserRvView loads it into the adapter.
     */
    private List<SearchFollowListInfo> mSearchFollowListInfos;

    public static CommunitySearchResultUserFragment newInstance() {
        Bundle args = new Bundle();

        CommunitySearchResultUserFragment fragment = new CommunitySearchResultUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_search_result_user;
    }

    @Override
    protected void initViews(View view) {

        initUserRvView();

    }

    private void initUserRvView() {

        mBinding.rvUsers.setLayoutManager(new LinearLayoutManager(getActivity()));

        userBaseBinderAdapter = new BaseBinderAdapter();

        CommunitySearchUserBinder communitySearchUserBinder = new CommunitySearchUserBinder(new CommunitySearchUserBinder.CommunitySearchUserListener() {
            @Override
            public void follow(ResponseFollowDataBean.FollowListInfo followListInfo, int position) {

                // The request is the reverse of the current relation. Codes "1" and "3" count as
                // already followed, so a tap unfollows (isFollow false). Any other code, such as
                // "2", gives isFollow true.
                boolean isFollow = !(followListInfo.getSocialRelation().getFollowRelation().equals("1") ||
                        followListInfo.getSocialRelation().getFollowRelation().equals("3"));


                mPresenter.changeFollowStatusById(followListInfo, isFollow, position);


            }
        });

        userBaseBinderAdapter.addItemBinder(SearchFollowListInfo.class, communitySearchUserBinder);


        userBaseBinderAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Rows with a non-empty robot tag do nothing. Only rows with an empty or null tag open
            // the home page, using the row's uid and chat id.
            String robotTag = ((SearchFollowListInfo) adapter.getItem(position)).getFollowListInfo().getUserInfo().getRobotTag();

            if (TextUtils.isEmpty(robotTag)) {

                String receiverId = ((SearchFollowListInfo) adapter.getItem(position)).getFollowListInfo().getUserInfo().getUid();

                String yunXinId = ((SearchFollowListInfo) adapter.getItem(position)).getFollowListInfo().getUserInfo().getYunchatId();

                ActivitySkipUtil.startCommunityHomeActivity(getContext(), receiverId, yunXinId);

            }

        });

        mBinding.rvUsers.setAdapter(userBaseBinderAdapter);

        // Loads results that arrived before the views existed. Later results go straight to the
        // adapter through refreshUserData.
        if (mSearchFollowListInfos != null && mSearchFollowListInfos.size() > 0) {

            userBaseBinderAdapter.setList(mSearchFollowListInfos);

        }

        // The empty layout shows when the adapter holds no items, for example before any result or
        // after an empty result list.
        userBaseBinderAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.community_search_empty, null));

    }


    @Override
    public void setBindingData() {
    }

    /**
     * The list is stored even when the adapter is not built yet, so it is not lost.
     */
    public void refreshUserData(List<SearchFollowListInfo> userList) {
        mSearchFollowListInfos = userList;
        if (userBaseBinderAdapter != null) {
            userBaseBinderAdapter.setList(mSearchFollowListInfos);
        }
    }

    @Override
    protected CommunitySearchResultUserPresenter createPresenter() {
        return new CommunitySearchResultUserPresenter(this);
    }

    public void refreshUserItemData(int position, SearchFollowListInfo searchFollowListInfo) {

        // Replaces the stored item at position and resets the whole list. Nothing happens when no
        // results are stored. The position must lie inside the stored list.
        if (mSearchFollowListInfos != null && mSearchFollowListInfos.size() > 0) {

            mSearchFollowListInfos.set(position, searchFollowListInfo);

            if (userBaseBinderAdapter != null) {

                userBaseBinderAdapter.setList(mSearchFollowListInfos);

            }
        }


    }

    public void onChangeStatusSuccess(ResponseFollowDataBean.FollowListInfo followListInfo, boolean isFollow, int position) {

        // The item is read back from the adapter at position rather than taken from the passed
        // object, so the displayed entry is the one that changes.
        List<Object> data = userBaseBinderAdapter.getData();

        if (data.size() > 0) {

            SearchFollowListInfo searchFollowListInfo = (SearchFollowListInfo) data.get(position);

            ResponseFollowDataBean.FollowListInfo.SocialRelationInfo socialRelationInfo = searchFollowListInfo.getFollowListInfo().getSocialRelation();

            if (socialRelationInfo != null) {

                String followRelation = socialRelationInfo.getFollowRelation();

                // Relation codes move in pairs. Following turns "2" into "3" and "4" into "1".
                // Unfollowing does the reverse: "1" becomes "4" and "3" becomes "2". Other codes
                // stay as they are, but the row is still redrawn.
                if (isFollow) {

                    if ("2".equals(followRelation)) {

                        searchFollowListInfo.getFollowListInfo().getSocialRelation().setFollowRelation("3");

                    } else if ("4".equals(followRelation)) {

                        searchFollowListInfo.getFollowListInfo().getSocialRelation().setFollowRelation("1");

                    }
                } else {

                    if ("1".equals(followRelation)) {

                        searchFollowListInfo.getFollowListInfo().getSocialRelation().setFollowRelation("4");

                    } else if ("3".equals(followRelation)) {

                        searchFollowListInfo.getFollowListInfo().getSocialRelation().setFollowRelation("2");

                    }
                }

                userBaseBinderAdapter.notifyItemChanged(position);

                // The host must be a CommunitySearchActivity, otherwise the cast throws
                // ClassCastException.
                CommunitySearchActivity communitySearchActivity = (CommunitySearchActivity) getActivity();

                communitySearchActivity.refreshAllFragmentUserItemData(position, searchFollowListInfo);

            }
        }


    }
}
