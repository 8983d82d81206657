/*
 * A pager tab title whose color and size follow the swipe. Each indicator callback turns its state
 * into a fraction from 0 to 1. show() then blends mNormalColor toward mSelectedColor and scales
 * between MIN_SCALE and full size by that fraction.
 */
package agi.wwyl.huoling.customview;

import android.animation.ArgbEvaluator;
import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 随滑动渐变颜色并缩放的标题：选中时原大小，未选中时缩到 MIN_SCALE。
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private static final float MIN_SCALE = 0.75f;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /** fraction 为 0 时是未选中样式，为 1 时是选中样式。 */
    private void show(float fraction) {
        // ArgbEvaluator blends each color channel by the fraction.
        setTextColor((Integer) evaluator.evaluate(fraction, mNormalColor, mSelectedColor));
        // Linear from MIN_SCALE at 0 to 1 at 1. At fraction 0.5 the scale is 0.75 + 0.25 × 0.5 =
        // 0.875.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * fraction;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        show(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        show(0f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // A leaving title shrinks as the swipe goes on. For example, leavePercent 0.3 gives
        // fraction 0.7, so the scale is 0.75 + 0.25 × 0.7 = 0.925.
        show(1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent);
    }
}
