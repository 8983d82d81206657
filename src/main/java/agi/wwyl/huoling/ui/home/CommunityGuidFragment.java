/*
 * Shows a community banner above four tabbed topic-list pages, with a title strip that switches
 * between them. setBindingData builds the banner first, then the page fragments, then the title
 * strip and pager; the pager adapter is given the fragment list, so that list must exist before
 * initMagicIndicator runs. Each lazy resume asks the presenter for banner data, and the presenter
 * hands the list back through getBannerDataSuccess. A banner click is routed by bannerIntent
 * according to the banner's type. isRestoreView carries a restored-state signal from
 * onViewStateRestored to the next resume, where the fragment list is handed back to the tab
 * adapter.
 */
package agi.wwyl.huoling.ui.home;

import agi.wwyl.common.beans.CommunityBriefInfoBean;
import agi.wwyl.common.fragment.BaseDataBindingFragment;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.CommunityGuidTabAdapter;
import agi.wwyl.huoling.adapter.MediationBannerAdapter;
import agi.wwyl.huoling.bean.CommunityGuidType;
import agi.wwyl.huoling.bean.ResponseCommunityPermissionBean;
import agi.wwyl.huoling.databinding.MainFragmentLayoutCommunityGuidBinding;
import agi.wwyl.huoling.presenter.CommunityGuidPresenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CommunityGuidFragment extends BaseDataBindingFragment<CommunityGuidPresenter, MainFragmentLayoutCommunityGuidBinding> {
    /**
     * Set in onViewStateRestored and cleared in onResumeLazy, so the fragment list is re-sent to
     * the tab adapter once per restore.
     */
    private boolean isRestoreView = false;  //记录视图状态是否被恢复
    private CommunityGuidTabAdapter communityGuidTabAdapter;
    /**
     * Filled by initFragment in the same order as mTitleList, so index i in both lists describes
     * the same tab.
     */
    private List<CommunityTopicListFragment> fragments;
    /**
     * The order (my topics, hot, new, more) must match the order of fragments; its size also sets
     * the tab count returned by getCount, which is 4.
     */
    private final List<String> mTitleList = Arrays.asList(ResourceUtils.getString(R.string.my_join_topic),
            ResourceUtils.getString(R.string.hot), ResourceUtils.getString(R.string.new_communication), ResourceUtils.getString(R.string.more_communication));
    MediationBannerAdapter mediationBannerAdapter;

    public static CommunityGuidFragment newInstance() {
        return new CommunityGuidFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_layout_community_guid;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected CommunityGuidPresenter createPresenter() {
        return new CommunityGuidPresenter(this);
    }

    @Override
    public void setBindingData() {
        // Order matters: initMagicIndicator builds CommunityGuidTabAdapter from fragments, so
        // running it before initFragment would hand the adapter a null list.
        initBanner();
        initFragment();
        initMagicIndicator();

        // Tapping the search background opens the community search screen through its route path.
        mBinding.vSearchBg.setOnClickListener(v -> ActivitySkipUtil.skipActivity(mContext, "/app/community_search_activity"));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        isRestoreView = true;
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Banner data is requested on every lazy resume, so the banner is reloaded each time the
        // fragment comes back into view.
        mPresenter.getBannerData();
        if (isRestoreView) {
            isRestoreView = false;
            // The adapter exists only after setBindingData has run initMagicIndicator, so a null
            // check guards the restore path.
            if (communityGuidTabAdapter != null) {
                communityGuidTabAdapter.setFragments(fragments);
            }
        }
    }

    //实例一个fragment集合
    private void initFragment() {
        fragments = new ArrayList<>();
        // The MY page comes first to match the first title; the remaining pages follow the same
        // order as mTitleList.
        fragments.add(CommunityTopicListFragment.newInstance(CommunityGuidType.MY.getValue()));
        fragments.add(CommunityTopicListFragment.newInstance(CommunityGuidType.HOT.getValue()));
        fragments.add(CommunityTopicListFragment.newInstance(CommunityGuidType.NEW.getValue()));
        fragments.add(CommunityTopicListFragment.newInstance(CommunityGuidType.MORE.getValue()));
    }

    private void initBanner() {
        // The adapter starts with no data; the real list arrives later through
        // getBannerDataSuccess.
        mediationBannerAdapter = new MediationBannerAdapter(null, mContext);
        mediationBannerAdapter.setOnBannerListener(new OnBannerListener<ResponseCommunityPermissionBean.CommunityBannerBean>() {
            @Override
            public void OnBannerClick(ResponseCommunityPermissionBean.CommunityBannerBean data, int position) {
                bannerIntent(data);
            }
        });
        // The fragment is registered as the banner's lifecycle owner so the banner follows this
        // fragment's lifecycle, and a rectangle indicator marks the current slide.
        mBinding.communityBanner.setAdapter(mediationBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()));
    }

    /**
     * Type "1" with a non-empty community id opens the community list, using a brief-info bean
     * that carries only that id. Type "2" with a non-empty activity URL routes to the member
     * recharge screen, passing the URL under the key "url". Any other type, or an empty id or URL,
     * does nothing.
     */
    private void bannerIntent(ResponseCommunityPermissionBean.CommunityBannerBean communityBannerBean) {
        if ("1".equals(communityBannerBean.getType())) {
            if (!TextUtils.isEmpty(communityBannerBean.getCommunityId())) {
                CommunityBriefInfoBean communityBriefInfoBean = new CommunityBriefInfoBean();
                communityBriefInfoBean.setCommunityId(communityBannerBean.getCommunityId());
                ActivitySkipUtil.startCommunityListActivity(requireContext(), communityBriefInfoBean, false);
            }
        } else if ("2".equals(communityBannerBean.getType())) {
            if (!TextUtils.isEmpty(communityBannerBean.getActivityUrl())) {
                Postcard postcard = ActivitySkipUtil.createPostcard("/app/member_recharge_activity")
                        .withString("url", communityBannerBean.getActivityUrl());
                ActivitySkipUtil.navigationWithNavCallback(mContext, postcard, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
            }
        }
    }

    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        //做到等宽
        navigator.setAdjustMode(true);
        // Adds 8 dp of padding on each side, converted to pixels by AutoSizeUtils.
        navigator.setRightPadding(AutoSizeUtils.dp2px(requireContext(), 8));
        navigator.setLeftPadding(AutoSizeUtils.dp2px(requireContext(), 8));

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                return CreateTitleView(context, index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning no indicator means there is no underline; the selected tab is marked
                // only by the title colour and bold text set in CreateTitleView.
                return null;
            }
        });
        mBinding.indicatorCommunity.setNavigator(navigator);
        //绑定
        ViewPagerHelper.bind(mBinding.indicatorCommunity, mBinding.communityVp);
        // The child fragment manager is used because the pages are nested inside this fragment.
        communityGuidTabAdapter = new CommunityGuidTabAdapter(getChildFragmentManager(), fragments);
        mBinding.communityVp.setAdapter(communityGuidTabAdapter);
        mBinding.communityVp.setCurrentItem(0);
        // With four pages, a limit of 4 covers the three pages beside the current one, so every
        // page stays loaded while the user swipes.
        mBinding.communityVp.setOffscreenPageLimit(4);
    }

    /**
     * Inflates the custom title layout and fills its text from mTitleList at the given index. The
     * selected title turns white and bold, and the others revert to grey and regular weight. The
     * enter and leave callbacks are left empty, so the colour changes in one step rather than
     * fading.
     */
    private CommonPagerTitleView CreateTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View customLayout = LayoutInflater.from(context).inflate(R.layout.community_layout_pager_title_view, null);
        TextView titleText = customLayout.findViewById(R.id.tv_title_text);
        titleText.setText(mTitleList.get(index));
        commonPagerTitleView.setContentView(customLayout);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#FFFFFF"));
                titleText.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#787878"));
                titleText.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }
        });
        // A tap moves the pager to this tab, and the binding made through ViewPagerHelper then
        // updates the title strip to match.
        commonPagerTitleView.setOnClickListener(v -> mBinding.communityVp.setCurrentItem(index));

        return commonPagerTitleView;
    }

    /**
     * 加载圈子头部banner数据
     *
     * @param bannerBeanList banner列表
     */
    public void getBannerDataSuccess(List<ResponseCommunityPermissionBean.CommunityBannerBean> bannerBeanList) {
        // Called by the presenter after getBannerData; setDatas replaces whatever the banner
        // showed before.
        mBinding.communityBanner.setDatas(bannerBeanList);
    }
}
