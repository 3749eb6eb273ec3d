/*
 * Draws a divider after RecyclerView items and reserves matching space for it. getItemOffsets adds
 * the divider thickness below an item in a vertical list, or to its right in a horizontal one, and
 * onDraw paints the drawable inside that reserved strip. Both paths use hasDivider and
 * getDividerSize, so the space reserved and the strip drawn have the same size. The drawable comes
 * from the theme's listDivider unless setDrawable replaces it.
 */
package com.hzy.projectmanager.common.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：分割线可以是纯色（没有固有尺寸时按1px画），showLastDivider决定最后一项下面是否也画
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only against LinearLayoutManager.VERTICAL; any other value is treated as
     * horizontal.
     */
    private final int mOrientation;
    private final boolean showLastDivider;
    private Drawable mDivider;
    private final Rect mBounds = new Rect();

    public CustomDecoration(Context context, int orientation, boolean showLastDivider) {
        this.mOrientation = orientation;
        this.showLastDivider = showLastDivider;
        // Reads the theme's android:listDivider attribute; if the theme defines none, mDivider
        // stays null, which turns off both drawing and offsets.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(@NonNull Drawable drawable) {
        this.mDivider = drawable;
    }

    /**
     * Thickness along the list direction; a plain color drawable reports -1 as its intrinsic size,
     * so any value not above zero becomes 1 pixel.
     */
    private int getDividerSize() {
        int size = mOrientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    /**
     * With showLastDivider every item gets a divider; otherwise only items before the last adapter
     * position do, e.g. with 5 items, positions 0 to 3. A view whose position is -1, or a list
     * without an adapter, also gets one.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        if (showLastDivider) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int size = getDividerSize();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            // These bounds include margins and decoration offsets, so their bottom or right edge
            // is the outer edge of the space reserved in getItemOffsets.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adds the child's translation so the divider follows the item during move or
                // swipe animations.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                // Spans the list width minus its horizontal padding and fills the last size pixels
                // of the item's decorated area.
                mDivider.setBounds(parent.getPaddingLeft(), bottom - size, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - size, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Reserves nothing when there is no drawable or no divider, so no empty gap appears that
        // onDraw would not fill.
        if (mDivider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, getDividerSize());
        } else {
            outRect.set(0, 0, getDividerSize(), 0);
        }
    }
}
