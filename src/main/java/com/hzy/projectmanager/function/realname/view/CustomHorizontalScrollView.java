/*
 * Extends HorizontalScrollView so outside code can observe scrolling: onScrollChanged first runs
 * the platform's own handling, then hands this view and its new and old offsets to the registered
 * listener, if there is one. The three constructors only pass through, so the view works whether
 * it is created in code or inflated from layout XML.
 */
package com.hzy.projectmanager.function.realname.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 文件描述：将横向滚动事件转发给外部回调的 HorizontalScrollView
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * Null until set; setting it again replaces the earlier listener.
     */
    private OnCustomScrollChangeListener listener;

    public interface OnCustomScrollChangeListener {
        void onCustomScrollChange(CustomHorizontalScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onCustomScrollChange(this, l, t, oldl, oldt);
        }
    }
}
