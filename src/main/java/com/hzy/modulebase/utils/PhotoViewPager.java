/*
 * A ViewPager that catches IllegalArgumentException thrown while it intercepts touch events, so
 * multi-touch gestures on zoomable pages do not crash.
 */
package com.hzy.modulebase.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 用于缩放图片浏览的ViewPager，多点触控时不抛出异常
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child view instead of starting a page
            // drag.
            return false;
        }
    }
}
