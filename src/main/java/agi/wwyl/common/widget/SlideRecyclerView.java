/*
 * Splits one gesture between onInterceptTouchEvent and onTouchEvent: a down records the row under
 * the finger, a mostly horizontal move past the touch slop takes the gesture from the children,
 * later moves scroll that row, and the lift snaps it open or shut; mOpenItem carries the open row
 * into the next gesture.
 */
package agi.wwyl.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑显示菜单的 RecyclerView。
 * item 布局是横向的一行：第一个子 View 占满宽度，最后一个子 View 是菜单，放在屏幕右侧之外；
 * 左滑把整行滚出菜单的宽度，松手时超过一半就展开，否则收起。
 */
public class SlideRecyclerView extends RecyclerView {
    private final int mTouchSlop;
    /**
     * Null when the child under the down is not a ViewGroup, which turns sliding off for that
     * gesture.
     */
    private ViewGroup mTouchItem;
    private ViewGroup mOpenItem;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mSliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 收起已展开的菜单
     */
    public void closeMenu() {
        if (mOpenItem != null) {
            mOpenItem.scrollTo(0, 0);
            mOpenItem = null;
        }
    }

    private int menuWidth(ViewGroup item) {
        // A row with a single child has menu width 0 and can never open.
        return item.getChildCount() > 1 ? item.getChildAt(item.getChildCount() - 1).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = e.getY();
                mSliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                mTouchItem = child instanceof ViewGroup ? (ViewGroup) child : null;
                // Touching another row closes the open one; touching the open row itself leaves it
                // open.
                if (mOpenItem != null && mOpenItem != mTouchItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                // With a slop of 24px, dx -30 and dy 10 intercepts, while dx -30 and dy 40 leaves
                // the gesture to RecyclerView's own handling.
                if (mTouchItem != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mSliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSliding || mTouchItem == null) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(mTouchItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // On the first move handled here mLastX is still the down x, so the row also takes
                // the distance moved inside the slop; moving left raises scrollX.
                int scrollX = (int) (mTouchItem.getScrollX() + mLastX - e.getX());
                // Width 200, scroll 150 and a finger 80px further left give 230, clamped to 200.
                mTouchItem.scrollTo(Math.max(0, Math.min(menuWidth, scrollX)), 0);
                mLastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With width 200 the row opens at scrollX 101 and closes at 100.
                boolean open = menuWidth > 0 && mTouchItem.getScrollX() > menuWidth / 2;
                mTouchItem.scrollTo(open ? menuWidth : 0, 0);
                mOpenItem = open ? mTouchItem : null;
                mSliding = false;
                break;
        }
        return true;
    }
}
