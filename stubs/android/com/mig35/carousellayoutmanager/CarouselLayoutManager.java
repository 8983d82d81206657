// Stand-in for the carousel layout manager library's CarouselLayoutManager (not served): a linear list that
// tracks the item nearest its centre, tells listeners when that item changes and lets a post-layout listener
// restyle each child by its distance from the centre. Items are laid out once, without wrapping round.
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {

    public static final int VERTICAL = LinearLayoutManager.VERTICAL;
    public static final int INVALID_POSITION = RecyclerView.NO_POSITION;

    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems = 1;
    private int centerItemPosition = INVALID_POSITION;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(PostLayoutListener listener) {
        postLayoutListener = listener;
        requestLayout();
    }

    /** Items on each side of the centre that stay visible; the ones beyond are hidden. */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public int getCenterItemPosition() {
        return centerItemPosition;
    }

    /** The child nearest the centre, or null when there is none. */
    View getCenterChild() {
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(offsetFromCenter(child));
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** Scrolls recyclerView smoothly until child sits in the centre. */
    void smoothScrollToCenter(RecyclerView recyclerView, View child) {
        int delta = pixelsFromCenter(child);
        if (getOrientation() == VERTICAL) {
            recyclerView.smoothScrollBy(0, delta);
        } else {
            recyclerView.smoothScrollBy(delta, 0);
        }
    }

    /** Distance of the child's middle from the list's middle, in pixels; positive below or right of it. */
    private int pixelsFromCenter(View child) {
        if (getOrientation() == VERTICAL) {
            return (getDecoratedTop(child) + getDecoratedBottom(child) - getHeight()) / 2;
        }
        return (getDecoratedLeft(child) + getDecoratedRight(child) - getWidth()) / 2;
    }

    private float offsetFromCenter(View child) {
        int size = getOrientation() == VERTICAL ? getDecoratedMeasuredHeight(child) : getDecoratedMeasuredWidth(child);
        return size == 0 ? 0 : pixelsFromCenter(child) / (float) size;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        afterMove();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        afterMove();
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        afterMove();
        return scrolled;
    }

    private void afterMove() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = offsetFromCenter(child);
            child.setVisibility(Math.abs(offset) > maxVisibleItems + 0.5f ? View.INVISIBLE : View.VISIBLE);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, offset, getOrientation());
            }
        }
        View center = getCenterChild();
        int position = center == null ? INVALID_POSITION : getPosition(center);
        if (position != centerItemPosition) {
            centerItemPosition = position;
            for (OnCenterItemSelectionListener listener : selectionListeners) {
                listener.onCenterItemChanged(position);
            }
        }
    }

    public interface PostLayoutListener {
        /**
         * @param itemPositionToCenterDiff distance from the centre, in item sizes
         */
        void transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }
}
