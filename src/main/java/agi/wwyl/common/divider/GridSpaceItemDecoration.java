/*
 * Spreads column and row gaps over grid cells so every cell loses the same width and the outer
 * edges get nothing.
 */
package agi.wwyl.common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：列与列之间 columnSpacing，行与行之间 rowSpacing，四周不留边。
 * spanCount 需与 GridLayoutManager 的列数一致。
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mRowSpacing;
    private final int mColumnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position; its offsets stay zero.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % mSpanCount;
        // Each column gives up the same total width, so every cell keeps the same size.
        outRect.left = column * mColumnSpacing / mSpanCount;
        // With 3 columns and spacing 30: column 0 gets left 0, right 20; column 1 gets 10 and 10;
        // column 2 gets 20 and 0. Each gap totals 30 and each cell gives up 20.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        // Only the first row has no top gap; mapping position to column holds only while every
        // item takes one span.
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
