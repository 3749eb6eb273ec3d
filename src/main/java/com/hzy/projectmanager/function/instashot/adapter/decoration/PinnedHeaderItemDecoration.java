/*
 * Pins the current group's header row at the top of a RecyclerView that uses a
 * LinearLayoutManager, treating any item whose view type is 1 as a header. onDrawOver finds the
 * nearest header at or above the first visible item and asks getHeaderView for a measured view
 * bound to it. It then draws that view over the list, shifting it upward when the next header row
 * scrolls into its space.
 */
package com.hzy.projectmanager.function.instashot.adapter.decoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组标题吸顶：列表滚动时，当前分组的标题（条目类型为1）画在列表顶部，下一个标题到达时把它推上去
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private static final int TYPE_HEADER = 1;

    /**
     * Created once with the header view type and reused for every frame; it is never attached to
     * the RecyclerView, so getHeaderView measures and lays it out by hand.
     */
    private RecyclerView.ViewHolder headerHolder;
    private int headerPosition = -1;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0 || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int position = first;
        // Walks back from the first visible position to the nearest header; when nothing is
        // visible the position starts at -1, the loop is skipped and nothing is drawn.
        while (position >= 0 && adapter.getItemViewType(position) != TYPE_HEADER) {
            position--;
        }
        if (position < 0) {
            return;
        }
        View header = getHeaderView(parent, adapter, position);
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            // Only the first lower header that overlaps the pinned one moves it: with a 60 px
            // header and the next header's top at 40, offset is -20, so the pinned header is drawn
            // 20 px higher.
            if (childPosition > position && childPosition != RecyclerView.NO_POSITION
                    && adapter.getItemViewType(childPosition) == TYPE_HEADER && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (headerHolder == null) {
            headerHolder = adapter.onCreateViewHolder(parent, TYPE_HEADER);
        }
        // Rebound on every call so the single holder always shows the group that is current for
        // this frame.
        adapter.onBindViewHolder(headerHolder, position);
        headerPosition = position;
        View header = headerHolder.itemView;
        // Exact parent width and unbounded height give the header its natural height, which the
        // push-up offset is measured against.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
