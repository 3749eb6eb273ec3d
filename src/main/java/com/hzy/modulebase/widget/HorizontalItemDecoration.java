/*
 * Spaces the items of a grid evenly and adds the same gap above every row except the first.
 */
package com.hzy.modulebase.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距：每列之间及每行之间留出space
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    /**
     * @param space     间距（px）
     * @param spanCount 列数
     */
    public HorizontalItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position, such as for an item being removed, leaves the offsets untouched.
        if (position < 0) {
            return;
        }
        // Each item takes column * space / spanCount on its left and the remainder on its right,
        // so neighbours sum to space and the outer edges get 0. With space 30 and three columns,
        // the left/right offsets are 0/20, 10/10 and 20/0.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
