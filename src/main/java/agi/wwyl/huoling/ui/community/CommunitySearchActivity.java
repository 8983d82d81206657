/*
 * Runs the community search screen. Text typed in the search box is kept, trimmed, in keyword. The
 * keyboard search action or the search button posts a message to mHandler, which passes keyword to
 * the presenter. getCommunitySearchSuccess then either sends matches to three tab fragments in a
 * ViewPager with a tab indicator, or shows a recommended-community list with join/exit buttons.
 * Join and exit results come back through joinCommunitySuccess and exitCommunitySuccess by adapter
 * position. setBindingData builds the fragments before the indicator and pager adapter, because
 * the pager adapter reads the fragments list.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.MainTitleTabAdapter;
import agi.wwyl.huoling.bean.CommunitySearchResultResponse;
import agi.wwyl.huoling.bean.ResponseFollowDataBean;
import agi.wwyl.huoling.bean.SearchCommunityBriefInfoBean;
import agi.wwyl.huoling.bean.SearchFollowListInfo;
import agi.wwyl.huoling.binder.community.CommunitySearchCommunityBinder;
import agi.wwyl.huoling.binder.community.CommunitySearchContentBinder;
import agi.wwyl.huoling.customview.ScaleTransitionPagerTitleView;
import agi.wwyl.huoling.databinding.ActivityCommunitySearchBinding;
import agi.wwyl.huoling.presenter.CommunitySearchPresenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Registered under an ARouter path so other screens can open it through the router; the presenter
 * and the data-binding class are supplied as type arguments to the base activity.
 */
@Route(path = ARouterPath.COMMUNITY_SEARCH_ACTIVITY)
public class CommunitySearchActivity extends BaseDataBindingActivity<CommunitySearchPresenter, ActivityCommunitySearchBinding> {
    /**
     * Tab titles, where index i labels page i of fragments, so this order must stay the same as
     * the add order in initFragment (all, user, community).
     */
    private final List<String> mTitleList = Arrays.asList("综合", "用户", "Ai群");

    /**
     * Pager pages in tab order; filled by initFragment and handed to the pager adapter in
     * initMagicIndicator.
     */
    private List<Fragment> fragments;
    /**
     * Trimmed contents of the search box, rewritten on every edit by afterTextChanged; both submit
     * paths check it for emptiness and the handler reads it when the message runs.
     */
    private String keyword;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread building the
     * activity. Every message, whatever its what value, starts a search with keyword as it stands
     * at handling time, not at posting time.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            search(keyword);
        }
    };
    /**
     * Direct references to the three pages, so results and single-item updates can be pushed to
     * them without looking them up through the pager.
     */
    private CommunitySearchResultAllFragment communitySearchResultAllFragment;
    private CommunitySearchResultCommunityFragment communitySearchResultCommunityFragment;
    private CommunitySearchResultUserFragment communitySearchResultUserFragment;
    /**
     * Adapter for the list shown when a search finds nothing; its data may begin with a String
     * header, followed by SearchCommunityBriefInfoBean rows.
     */
    private BaseBinderAdapter recommendBaseBinderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_search;
    }

    /**
     * Order matters: initMagicIndicator passes fragments to the pager adapter, so initFragment
     * must run first.
     */
    @Override
    public void setBindingData() {

        initFragment();
        initMagicIndicator();
        initRecommendRvView();

    }

    @Override
    protected CommunitySearchPresenter createPresenter() {
        return new CommunitySearchPresenter(this);
    }

    /**
     * Wires the search box and the back button; back also hides the keyboard before finishing.
     */
    @Override
    protected void initData() {
        super.initData();
        initSearchLayout();

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                finish();
            }
        });
    }

    /**
     * Only asks the presenter to search; the answer arrives later in getCommunitySearchSuccess.
     */
    private void search(String keyword) {
        mPresenter.communitySearch(keyword);
    }

    /**
     * Registers two row types: SearchCommunityBriefInfoBean rows through the community binder, and
     * the String header through the content binder.
     */
    private void initRecommendRvView() {
        mBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        recommendBaseBinderAdapter = new BaseBinderAdapter();
        recommendBaseBinderAdapter.addItemBinder(SearchCommunityBriefInfoBean.class, new CommunitySearchCommunityBinder(new CommunitySearchCommunityBinder.CommunitySearchCommunityListener() {
            @Override
            public void join(CommunityBriefInfoBean communityBriefInfoBean, boolean isJoin, int pos) {
                // isJoin true means the user is already a member, so the button leaves the
                // community, otherwise it joins. pos is handed to the presenter;
                // joinCommunitySuccess and exitCommunitySuccess take an adapter position to update
                // the row.
                if (isJoin) {
                    mPresenter.exitCommunity(communityBriefInfoBean.getCommunityId(), pos);
                } else {
                    mPresenter.joinCommunity(communityBriefInfoBean.getCommunityId(), pos);
                }
            }
        }));
        recommendBaseBinderAdapter.addItemBinder(String.class, new CommunitySearchContentBinder());
        recommendBaseBinderAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Header rows are Strings and are ignored here; only community rows open the community
            // list screen.
            if (!(adapter.getItem(position) instanceof SearchCommunityBriefInfoBean)) return;
            ActivitySkipUtil.startCommunityListActivity(CommunitySearchActivity.this, ((SearchCommunityBriefInfoBean) adapter.getItem(position)).getCommunityBriefInfoBean(), false);
        }));
        mBinding.rvRecommend.setAdapter(recommendBaseBinderAdapter);
    }

    private void initSearchLayout() {

        // Clearing the text fires afterTextChanged, which empties keyword and hides this delete
        // icon again.
        mBinding.imgDelete.setOnClickListener(v -> {
            mBinding.etSearch.setText("");
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search, but the listener returns true for every
                // action, so none reach the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // keyword is trimmed, so input of only spaces counts as empty and shows the
                    // prompt toast instead of searching.
                    if (TextUtils.isEmpty(keyword)) {
                        showToast(R.string.ai_search_input_search_content);
                        return true;
                    }
                    // Removing any pending message before posting means repeated submits that
                    // arrive before the handler runs produce only one search. For example, two
                    // taps in the same frame leave a single queued message.
                    mHandler.removeMessages(0);
                    mHandler.sendEmptyMessageDelayed(0, 0);
                }

                return true;
            }
        });

        // The box is made focusable and given focus first, so the keyboard shown later is attached
        // to it.
        mBinding.etSearch.setFocusable(true);
        mBinding.etSearch.setFocusableInTouchMode(true);
        mBinding.etSearch.requestFocus();

        // The keyboard is requested 500 ms after setup from the Timer's own thread, not from the
        // main thread.
        new Timer().schedule(new TimerTask() {
            public void run() {
                showKeyboard();
            }

        }, 500);

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the EditText directly rather than the editable argument; trimming makes "
                // cat " become "cat".
                keyword = mBinding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    mBinding.imgDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imgDelete.setVisibility(View.GONE);
                }
            }
        });


        // Same empty check and same de-duplicated posting as the keyboard search action.
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(keyword)) {
                    showToast(R.string.ai_search_input_search_content);
                    return;
                }
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0, 0);
            }
        });
    }

    /**
     * Add order gives index 0 all, 1 user, 2 community, matching mTitleList.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        communitySearchResultAllFragment = CommunitySearchResultAllFragment.newInstance();
        communitySearchResultCommunityFragment = CommunitySearchResultCommunityFragment.newInstance();
        communitySearchResultUserFragment = CommunitySearchResultUserFragment.newInstance();
        fragments.add(communitySearchResultAllFragment);
        fragments.add(communitySearchResultUserFragment);
        fragments.add(communitySearchResultCommunityFragment);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // One scaling title per tab; a tap moves the pager to that index, and the binding
                // below keeps the indicator in step.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText((CharSequence) mTitleList.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ResourceUtils.getColor(R.color.community_txt_sub));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#7446F4"));
                simplePagerTitleView.setOnClickListener(v -> mBinding.vpContent.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // Offset, thickness, width and corner radius are given in dp and converted to
                // pixels for the current screen.
                indicator.setYOffset(AutoSizeUtils.dp2px(context, 8));
                indicator.setLineHeight(AutoSizeUtils.dp2px(context, 3));
                indicator.setLineWidth(AutoSizeUtils.dp2px(context, 16));
                indicator.setColors(Color.parseColor("#7446F4"));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 3));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager, so swiping pages moves the indicator and the title
        // taps above move the pages.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpContent);
        MainTitleTabAdapter adapter = new MainTitleTabAdapter(getSupportFragmentManager(), fragments, 0);
        mBinding.vpContent.setAdapter(adapter);
        mBinding.vpContent.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every page retained, so pages that are not showing
        // still exist to take refresh calls.
        mBinding.vpContent.setOffscreenPageLimit(3);
    }

    /**
     * Null data is ignored. hasSearchResult switches the screen between the tabbed results and the
     * empty-result tip with recommendations. For example, with 2 communities and 1 user, two
     * community wrappers and one user wrapper are built, each carrying the same matchedKeyWords
     * list.
     */
    public void getCommunitySearchSuccess(CommunitySearchResultResponse data) {
        if (data != null) {
            List<String> matchedKeyWords = data.getMatchedKeyWords();
            boolean hasSearchResult = data.isHasSearchResult();
            mBinding.magicIndicator.setVisibility(hasSearchResult ? View.VISIBLE : View.GONE);
            mBinding.vpContent.setVisibility(hasSearchResult ? View.VISIBLE : View.GONE);
            mBinding.tvNullTips.setVisibility(hasSearchResult ? View.GONE : View.VISIBLE);
            mBinding.rvRecommend.setVisibility(hasSearchResult ? View.GONE : View.VISIBLE);
            if (hasSearchResult) {
                List<CommunityBriefInfoBean> communityList = data.getCommunityList();
                List<ResponseFollowDataBean.FollowListInfo> userList = data.getUserList();
                List<SearchCommunityBriefInfoBean> searchCommunityBriefInfoBeans = new ArrayList<>();
                List<SearchFollowListInfo> followListInfos = new ArrayList<>();
                for (int i = 0; i < communityList.size(); i++) {
                    SearchCommunityBriefInfoBean searchCommunityBriefInfoBean = new SearchCommunityBriefInfoBean();
                    searchCommunityBriefInfoBean.setCommunityBriefInfoBean(communityList.get(i));
                    searchCommunityBriefInfoBean.setMatchedKeyWords(matchedKeyWords);
                    searchCommunityBriefInfoBeans.add(searchCommunityBriefInfoBean);
                }
                for (int i = 0; i < userList.size(); i++) {
                    SearchFollowListInfo searchFollowListInfo = new SearchFollowListInfo();
                    searchFollowListInfo.setFollowListInfo(userList.get(i));
                    searchFollowListInfo.setMatchedKeyWords(matchedKeyWords);
                    followListInfos.add(searchFollowListInfo);
                }
                // The all-results page also gets the response's maximum present sizes; the same
                // wrapper lists are passed to the all page and to the dedicated pages.
                communitySearchResultAllFragment.refreshCommunityData(searchCommunityBriefInfoBeans, data.getMaxCommunityPresentSize());
                communitySearchResultAllFragment.refreshUserData(followListInfos, data.getMaxUserPresentSize());
                communitySearchResultCommunityFragment.refreshCommunityData(searchCommunityBriefInfoBeans);
                communitySearchResultUserFragment.refreshUserData(followListInfos);
            } else {
                // Without results, the recommended communities fill rvRecommend, which the
                // visibility switch above has just made visible.
                refreshRecommendData(data.getRecommendCommunityList());
            }
        }
    }

    /**
     * The position refers to the community page's own list; the null check covers calls made
     * before initFragment has run.
     */
    public void refreshCommunityFragmentItemData(int position, boolean join) {
        if (communitySearchResultCommunityFragment != null) {
            communitySearchResultCommunityFragment.refreshCommunityItemData(position, join);
        }
    }

    /**
     * Same update as above, aimed at the community section of the all-results page.
     */
    public void refreshAllFragmentCommunityItemData(int position, boolean join) {
        if (communitySearchResultAllFragment != null) {
            communitySearchResultAllFragment.refreshCommunityItemData(position, join);
        }
    }

    /**
     * Replaces a user row on the user page with the given wrapper; skipped if the page does not
     * exist yet.
     */
    public void refreshUserFragmentItemData(int position, SearchFollowListInfo searchFollowListInfo) {
        if (communitySearchResultUserFragment != null) {
            communitySearchResultUserFragment.refreshUserItemData(position, searchFollowListInfo);
        }
    }

    /**
     * Same user-row update, aimed at the all-results page.
     */
    public void refreshAllFragmentUserItemData(int position, SearchFollowListInfo searchFollowListInfo) {
        if (communitySearchResultAllFragment != null) {
            communitySearchResultAllFragment.refreshUserItemData(position, searchFollowListInfo);
        }
    }

    /**
     * The header is added only when there are communities, so community rows begin at position 1.
     * For example, 3 communities give 4 items, and an empty list gives an empty adapter with no
     * header. These wrappers carry no matched keywords.
     */
    public void refreshRecommendData(List<CommunityBriefInfoBean> beanList) {
        List<Object> adapterBeanList = new ArrayList<>();

        if (beanList.size() > 0) {
            adapterBeanList.add("大家都在参与");
        }

        List<SearchCommunityBriefInfoBean> list = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            SearchCommunityBriefInfoBean searchCommunityBriefInfoBean = new SearchCommunityBriefInfoBean();
            searchCommunityBriefInfoBean.setCommunityBriefInfoBean(beanList.get(i));
            list.add(searchCommunityBriefInfoBean);
        }

        adapterBeanList.addAll(list);

        // setList replaces the whole data set, so earlier recommendations and their join states
        // are discarded.
        recommendBaseBinderAdapter.setList(adapterBeanList);
    }

    /**
     * adapterPosition indexes the adapter's data, header included. The row's bean is marked joined
     * in place and then rebound; the size check only skips the update when the list is empty.
     */
    public void joinCommunitySuccess(int adapterPosition) {
        List<Object> adapterBeanList = recommendBaseBinderAdapter.getData();
        if (adapterBeanList.size() > 0) {
            SearchCommunityBriefInfoBean searchCommunityBriefInfoBean = (SearchCommunityBriefInfoBean) adapterBeanList.get(adapterPosition);
            searchCommunityBriefInfoBean.getCommunityBriefInfoBean().setJoin(true);
        }

        recommendBaseBinderAdapter.notifyItemChanged(adapterPosition);
    }

    /**
     * Mirror of joinCommunitySuccess: marks the row's community as not joined and rebinds that
     * single row.
     */
    public void exitCommunitySuccess(int adapterPosition) {
        List<Object> adapterBeanList = recommendBaseBinderAdapter.getData();
        if (adapterBeanList.size() > 0) {
            SearchCommunityBriefInfoBean searchCommunityBriefInfoBean = (SearchCommunityBriefInfoBean) adapterBeanList.get(adapterPosition);
            searchCommunityBriefInfoBean.getCommunityBriefInfoBean().setJoin(false);
        }

        recommendBaseBinderAdapter.notifyItemChanged(adapterPosition);
    }

}
