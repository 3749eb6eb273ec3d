/*
 * Controls the dialog's indeterminate progress bar. Here "spinning" means only that the bar is
 * visible, and stopping it hides the bar with GONE.
 */
package com.hzy.library.SweetAlert;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

/**
 * 加载型对话框的转圈控制
 */
public class ProgressHelper {

    private final ProgressBar mProgressWheel;
    /**
     * The bar ignores this stored colour until setBarColor runs, so it starts with its default
     * tint.
     */
    private int mBarColor = 0xFF3F8EF5;

    ProgressHelper(ProgressBar progressWheel) {
        mProgressWheel = progressWheel;
    }

    public ProgressBar getProgressWheel() {
        return mProgressWheel;
    }

    public void spin() {
        mProgressWheel.setVisibility(View.VISIBLE);
    }

    public void stopSpinning() {
        mProgressWheel.setVisibility(View.GONE);
    }

    public boolean isSpinning() {
        // An INVISIBLE bar also reports false.
        return mProgressWheel.getVisibility() == View.VISIBLE;
    }

    public int getBarColor() {
        return mBarColor;
    }

    public void setBarColor(int barColor) {
        mBarColor = barColor;
        // setIndeterminateTintList requires API level 21 or later.
        mProgressWheel.setIndeterminateTintList(ColorStateList.valueOf(barColor));
    }
}
