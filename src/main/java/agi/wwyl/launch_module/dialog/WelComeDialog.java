/*
 * Runs a full-screen, non-cancelable guide of five inflated pages in a ViewPager with a row of dot
 * indicators, and tells the listener to enter once the user is done. initGifView builds the page
 * list, initDot turns it into one dot per page, and the adapter shows the pages by adding and
 * removing those same views. A page-change listener keeps the selected dot in step through
 * previousDotIndex, hides the dots on the last page, and calls onEnter when a drag ends back on
 * that last page.
 */
package agi.wwyl.launch_module.dialog;

import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.common.utils.DensityUtil;
import agi.wwyl.launch_module.R;
import agi.wwyl.launch_module.databinding.DialogWelcomeBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class WelComeDialog extends BaseDialog<DialogWelcomeBinding> {

    /**
     * Holds the five page views in display order; the adapter and the dot row both index into it,
     * so dot i matches page i.
     */
    private List<View> mGifViewList;
    /**
     * Index of the dot currently drawn as selected; it starts at 0 because initDot marks the first
     * dot.
     */
    private int previousDotIndex = 0;

    private WelComeDialogListener listener;

    public WelComeDialog(@NonNull Context context, WelComeDialogListener listener) {
        super(context);
        setCancelable(false);
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        setCancelable(false);
        initGifView();
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_welcome;
    }

    @Override
    public void show() {
        super.show();
        fullScreen();
    }

    /**
     * 初始化gif动画
     */
    private void initGifView() {
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.launch_item_guide_one, null);
        View view2 = LayoutInflater.from(getContext()).inflate(R.layout.launch_item_guide_two, null);
        View view3 = LayoutInflater.from(getContext()).inflate(R.layout.launch_item_guide_three, null);
        View view4 = LayoutInflater.from(getContext()).inflate(R.layout.launch_item_guide_four, null);
        View view5 = LayoutInflater.from(getContext()).inflate(R.layout.launch_item_guide_start, null);
        mGifViewList = new ArrayList<>();
        mGifViewList.add(view1);
        mGifViewList.add(view2);
        mGifViewList.add(view3);
        mGifViewList.add(view4);
        mGifViewList.add(view5);
        initDot(mGifViewList);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(mGifViewList);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(0);
        mBinding.viewPager.setOffscreenPageLimit(0);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last page index reported by onPageScrolled, which is the page at the left edge of
            // the scroll, and the value captured when a drag starts.
            private int position;
            private int oldPosition;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                this.position = position;
            }

            @Override
            public void onPageSelected(int position) {
                mBinding.layoutDot.setVisibility(position == mGifViewList.size() - 1 ? View.GONE : View.VISIBLE);
                // Swaps the selected dot by resetting the previous one before marking the new one,
                // so only one dot looks selected; the swap still runs on the last page even though
                // the dot row is hidden there.
                if (position < mGifViewList.size()) {
                    ((ImageView) mBinding.layoutDot.getChildAt(previousDotIndex)).setImageResource(R.drawable.launch_icon_guide_unselect_dot);
                    ((ImageView) mBinding.layoutDot.getChildAt(position)).setImageResource(R.drawable.launch_icon_guide_select_dot);
                    previousDotIndex = position;//设置前一个位置为当前位置
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    oldPosition = position;
                }

                // Fires only when a drag settles on the page it started from; e.g. on page 4 of
                // indexes 0 to 4, a swipe further left cannot advance, the pager returns to 4,
                // position and oldPosition are both 4 and onEnter runs, while a swipe from 3 onto
                // 4 ends with oldPosition 3 and does not.
                if (state == ViewPager.SCROLL_STATE_IDLE && position == oldPosition) {
                    if (position == mGifViewList.size() - 1) {
                        if (listener != null) {
                            listener.onEnter();
                        }
                    }
                }
            }
        });
    }

    /**
     * 圆点导航
     */
    private void initDot(List<View> imageViewList) {
        // Clearing first keeps repeated calls from stacking extra dots.
        mBinding.layoutDot.removeAllViews();
        int npx = DensityUtil.dp2px(16.0f);
        // Adds one unselected dot per page, each with a 16dp left margin; the list must be
        // non-empty because the first child is afterwards cast and marked selected to match page
        // 0.
        for (int i = 0; i < imageViewList.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setImageResource(R.drawable.launch_icon_guide_unselect_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = npx;
            point.setLayoutParams(params);
            mBinding.layoutDot.addView(point);
        }
        ((ImageView) mBinding.layoutDot.getChildAt(0)).setImageResource(R.drawable.launch_icon_guide_select_dot);
    }

    public static class MyViewPagerAdapter extends PagerAdapter {

        private List<View> mLists = null;

        public MyViewPagerAdapter(List<View> lists) {
            this.mLists = lists;
        }

        @Override
        public int getCount() {
            return mLists != null ? mLists.size() : 0;
        }

        /**
         * Remove a page for the given position. The adapter is responsible
         * for removing the view from its container, although it only must ensure
         * this is done by the time it returns from {@link #finishUpdate(ViewGroup)}.
         *
         * @param container The containing View from which the page will be removed.
         * @param position  The page position to be removed.
         * @param object    The same object that was returned by
         *                  {@link #instantiateItem(View, int)}.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view instance that instantiateItem added; it stays in mLists for
            // reuse, and since a view can have only one parent it must be detached before the
            // pager adds it again.
            container.removeView(mLists.get(position));
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mLists.get(position));
            // Returns the view itself as the page key, which isViewFromObject matches by identity.
            return mLists.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }
    }

    public interface WelComeDialogListener {
        void onEnter();
    }
}
