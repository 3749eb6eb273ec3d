/*
 * A LinearLayoutManager whose scrolling can be switched off through the constructor flag
 * canScroll, which defaults to true. Each scroll-direction check is the base answer ANDed with the
 * flag, so false blocks both axes.
 */
package com.hzy.modulebase.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 自定义 可以控制是否可以滑动的 LinearLayoutManager
 */
public class OptionalScrollLinearLayoutManager extends LinearLayoutManager {

    /**
     * 该控制默认是可以滑动的
     */
    private boolean canScroll = true;

    public OptionalScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public OptionalScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout, boolean canScroll) {
        super(context, orientation, reverseLayout);
        this.canScroll = canScroll;
    }

    public OptionalScrollLinearLayoutManager(Context context, boolean canScroll) {
        super(context);
        this.canScroll = canScroll;
    }


    @Override
    public boolean canScrollVertically() {
        // Still false for a horizontal layout even when canScroll is true, because the base check
        // decides the axis.
        return canScroll && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScroll && super.canScrollHorizontally();
    }
}
