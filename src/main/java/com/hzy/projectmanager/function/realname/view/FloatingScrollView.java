/*
 * A NestedScrollView that hands every change in its scroll position to one optional listener,
 * after its own scroll handling has run.
 */
package com.hzy.projectmanager.function.realname.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 文件描述：将滚动事件转发给外部回调的 NestedScrollView
 */

public class FloatingScrollView extends NestedScrollView {
    /**
     * Holds at most one listener; setting a new one replaces the old, and null turns forwarding
     * off.
     */
    public Callbacks mCallbacks;

    public interface Callbacks {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public FloatingScrollView(Context context) {
        super(context);
    }

    public FloatingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallbacks(Callbacks l) {
        mCallbacks = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the view's own handling is done before the listener sees
        // the new and old offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
