/*
 * Shows a focus marker centred on a given point and hides it one second after the latest call.
 */
package com.hzy.videoeditor.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 对焦框：在点击位置显示，片刻后隐藏
 */
public class FocusImageView extends AppCompatImageView {

    private static final long FOCUS_SHOW_TIME = 1000;

    private final Runnable hideRunnable = () -> setVisibility(View.GONE);

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 以point为中心显示对焦框
     */
    public void startFocus(Point point) {
        // Half the size is subtracted to centre it: a 100x100 view at (300,400) sits at (250,350).
        setX(point.x - getWidth() / 2f);
        setY(point.y - getHeight() / 2f);
        setVisibility(View.VISIBLE);
        // Drops a pending hide so repeated taps restart the full second.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, FOCUS_SHOW_TIME);
    }
}
