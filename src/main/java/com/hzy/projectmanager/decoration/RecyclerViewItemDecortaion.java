/*
 * Adds a fixed gap of itemSpace pixels below every item in a RecyclerView, including the last
 * item.
 */
package com.hzy.projectmanager.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * description RecyclerView条目分割线
 */
public class RecyclerViewItemDecortaion extends RecyclerView.ItemDecoration {

    private int itemSpace;

    public RecyclerViewItemDecortaion(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom offset is set, so the other three sides keep the zeroes from the default
        // call.
        outRect.bottom = itemSpace;
    }
}
