/*
 * Scales and fades ViewPager pages by their offset from the centred page, so neighbours shrink
 * toward 85% size and 40% opacity.
 */
package agi.wwyl.huoling.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RobotPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_ALPHA = 0.4f;
    private static final float MAX_ALPHA = 1.0f;

    @Override
    public void transformPage(View page, float position) {
        //position:0表示正在展示的页面；-1表示左侧页面，有一部分滑出屏幕；1表示右侧页面，有一部分刚刚进入屏幕
        if (position < -1) { // [-Infinity,-1) 完全看不见的左页面
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        } else if (position == 0) { // 正在展示的页面，还未滑动
            page.setScaleX(MAX_SCALE);
            page.setScaleY(MAX_SCALE);
            page.setAlpha(MAX_ALPHA);
        } else if (position <= 1) { // [-1,0) 和 (0,1]
            // 计算要缩小的比例，从MAX_SCALE 到 MIN_SCALE
            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            // 计算要改变的透明度，从MAX_ALPHA 到 MIN_ALPHA
            float alphaFactor = MIN_ALPHA + (MAX_ALPHA - MIN_ALPHA) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(alphaFactor);
        } else {  // (1,+Infinity]
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setAlpha(MIN_ALPHA);
        }
    }
}
