/*
 * A pager title that switches text color, and optionally text size, between the selected and
 * unselected looks. The indicator drives it through onSelected and onDeselected, and during a
 * swipe through onLeave and onEnter with a progress fraction; all four paths end in show.
 */
package agi.wwyl.huoling.widget;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 滑动过半时颜色在选中/未选中之间翻转的标题；选中与未选中可设不同字号（sp）。
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    /**
     * Sizes are in sp; the default of 0 means show leaves the current text size untouched.
     */
    private int selectTextSize;
    private int unSelectTextSize;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    public void setSelectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public void setUnSelectTextSize(int unSelectTextSize) {
        this.unSelectTextSize = unSelectTextSize;
    }

    private void show(boolean selected) {
        // mSelectedColor and mNormalColor are the colors inherited from SimplePagerTitleView.
        setTextColor(selected ? mSelectedColor : mNormalColor);
        int size = selected ? selectTextSize : unSelectTextSize;
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        show(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        show(false);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The leaving title keeps the selected look until half way: leavePercent 0.3 stays
        // selected, while 0.5 flips it to unselected.
        show(leavePercent < 0.5f);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The threshold mirrors onLeave, so at 0.5 the entering title turns selected exactly as
        // the leaving one turns unselected, and the two never look selected together.
        show(enterPercent >= 0.5f);
    }
}
