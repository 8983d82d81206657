// Stand-in for the carousel layout manager library's CenterScrollListener (not served): when a fling or drag
// ends, scrolls the nearest item to the centre.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof CarouselLayoutManager)) {
            return;
        }
        CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
        View center = layoutManager.getCenterChild();
        if (center == null) {
            return;
        }
        layoutManager.smoothScrollToCenter(recyclerView, center);
    }
}
