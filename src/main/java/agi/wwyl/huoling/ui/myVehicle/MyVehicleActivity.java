/*
 * Shows a screen with a tab strip over a ViewPager that holds the vehicle list page.
 * setBindingData first fills the page list, then builds the tab strip and binds it to the pager,
 * so swipes and title taps move together. The tab labels come from mTitleList, and the pages come
 * from fragments, matched by position. The back image closes the activity.
 */
package agi.wwyl.huoling.ui.myVehicle;

import agi.wwyl.common.activity.BaseDataBindingActivity;
import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.adapter.MainTitleTabAdapter;
import agi.wwyl.huoling.databinding.ActivityMyVehicleBinding;
import agi.wwyl.huoling.presenter.MyVehiclePresenter;
import agi.wwyl.huoling.widget.ColorFlipPagerTitleView;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

//我的车辆
@Route(path = ARouterPath.MY_VEHICLE_ACTIVITY)
public class MyVehicleActivity extends BaseDataBindingActivity<MyVehiclePresenter, ActivityMyVehicleBinding> {
    /**
     * Created only when still null, so the same instance is reused if initFragment runs again on
     * this activity.
     */
    private MyVehicleFragment myVehicleFragment;
    private MyVehicleWalletFragment myVehicleWalletFragment;
    /**
     * Pages handed to the pager adapter; a new list is built on each initFragment call, and it
     * must be filled before initMagicIndicator builds the adapter from it.
     */
    private List<Fragment> fragments;

    @Override
    public void setBindingData() {
        // Order matters: initMagicIndicator passes fragments to the pager adapter, so if it ran
        // first the adapter would get null instead of the page list.
        initFragment();
        initMagicIndicator();
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_vehicle;
    }

    @Override
    protected MyVehiclePresenter createPresenter() {
        return new MyVehiclePresenter(this);
    }
    private void initFragment() {
        fragments = new ArrayList<>();
        if (myVehicleFragment == null) {
            myVehicleFragment = MyVehicleFragment.newInstance();
        }
        fragments.add(myVehicleFragment);
    }
    /**
     * Tab labels; getCount returns its size, and tapping title i opens pager page i, so entries
     * line up with fragments by position. With one entry the strip shows a single title.
     */
    private final List<String> mTitleList = Arrays.asList("我的车辆");
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //不能自适应
        commonNavigator.setAdjustMode(false);
        // The navigator asks this adapter for the title count, one title view per index, and one
        // indicator line drawn under the selected title.
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Built as ColorFlipPagerTitleView so the cast below holds; normal and selected
                // colours are both white, so a selected title differs only in text size, 18
                // against 16, and by the line under it.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                //未选择的颜色
                simplePagerTitleView.setNormalColor(Color.WHITE);
                //选择的颜色
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

                ColorFlipPagerTitleView colorFlipPagerTitleView = (ColorFlipPagerTitleView) simplePagerTitleView;
                colorFlipPagerTitleView.setSelectTextSize(18);
                colorFlipPagerTitleView.setUnSelectTextSize(16);
                simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                // Tapping a title moves the pager to that index; the pager's page events then
                // reach the strip through ViewPagerHelper.bind.
                simplePagerTitleView.setOnClickListener(v -> mBinding.vpContent.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                // MODE_EXACTLY draws the line at the fixed width set below, 32dp, rather than the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // All sizes go through dp2px so the 0dp offset, 4dp height, 32dp width and 1dp
                // corner radius scale with screen density.
                indicator.setYOffset(AutoSizeUtils.dp2px(context, 0));
                indicator.setLineHeight(AutoSizeUtils.dp2px(context, 4));
                indicator.setLineWidth(AutoSizeUtils.dp2px(context, 32));
                indicator.setColors(Color.parseColor("#802FE8"));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Runs after setNavigator so that page scroll and selection events from vpContent reach
        // the navigator configured above.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpContent);
        // Built from the fragments list that initFragment filled earlier in setBindingData.
        MainTitleTabAdapter mainTitleTabAdapter = new MainTitleTabAdapter(getSupportFragmentManager(), fragments, 0);
        mBinding.vpContent.setAdapter(mainTitleTabAdapter);
        mBinding.vpContent.setCurrentItem(0);
        // Keeps one page on each side of the current one alive; with a single page there is
        // nothing to keep.
        mBinding.vpContent.setOffscreenPageLimit(1);
    }
}
