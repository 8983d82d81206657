/*
 * Spacing decoration for vertical lists that reads the column count from a GridLayoutManager and
 * uses 1 for any other layout manager. getItemOffsets splits the column gap evenly and puts the
 * row gap above all rows but the first; onDraw then paints the drawable into the gaps above and
 * beside each visible child.
 */
package agi.wwyl.common.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向（Grid/Linear）列表的分割线：列间 hSpace、行间 vSpace，间隙用 drawableRes 填充，四周不留边。
 */
public class NormalVerGLRVDecoration2 extends RecyclerView.ItemDecoration {
    private final int mHSpace;
    private final int mVSpace;
    private final Drawable mDivider;

    public NormalVerGLRVDecoration2(Context context, int hSpace, int vSpace, int drawableRes) {
        mHSpace = hSpace;
        mVSpace = vSpace;
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With one column the formulas below give left 0 and right 0, so a linear list gets only
        // the vertical gap.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // E.g. 2 columns, hSpace 20: column 0 gets left 0, right 10; column 1 gets left 10, right
        // 0.
        outRect.left = column * mHSpace / spanCount;
        outRect.right = mHSpace - (column + 1) * mHSpace / spanCount;
        if (position >= spanCount) {
            outRect.top = mVSpace;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // ContextCompat.getDrawable can return null; then gaps are left but nothing is painted.
        if (mDivider == null) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds include the decoration offsets, so the space between them and the child's
            // own edges is exactly the gap to fill.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // The gap above the item and the gaps at its sides.
            mDivider.setBounds(bounds.left, bounds.top, bounds.right, child.getTop());
            // For the first row the top gap is empty, so this draws nothing there.
            mDivider.draw(c);
            mDivider.setBounds(bounds.left, child.getTop(), child.getLeft(), child.getBottom());
            mDivider.draw(c);
            mDivider.setBounds(child.getRight(), child.getTop(), bounds.right, child.getBottom());
            mDivider.draw(c);
        }
    }
}
