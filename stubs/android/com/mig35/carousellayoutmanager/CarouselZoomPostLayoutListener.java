// Stand-in for the carousel layout manager library's CarouselZoomPostLayoutListener (not served): shrinks and
// fades the items the farther they are from the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float distance = Math.min(Math.abs(itemPositionToCenterDiff), 2f);
        float scale = 1f - 0.2f * distance;
        child.setScaleX(scale);
        child.setScaleY(scale);
        child.setAlpha(1f - 0.3f * distance);
    }
}
