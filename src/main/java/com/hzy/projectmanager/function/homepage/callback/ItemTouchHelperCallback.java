/*
 * Implements a drag-and-swipe callback that currently allows no movement at all.
 */
package com.hzy.projectmanager.function.homepage.callback;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.function.homepage.interfaces.ItemTouchHelperAdapter;

/**
 * @Desc     : 拖动排序
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private ItemTouchHelperAdapter mMoveListener;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning zero flags disables both dragging and swiping for every row, so the move and
        // swipe handlers below are not reached through user gestures.
        return 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

}
