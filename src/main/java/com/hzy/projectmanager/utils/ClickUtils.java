/*
 * Wraps a view's click listener so each click runs the listener and then makes the view
 * unclickable for 500 milliseconds.
 */
package com.hzy.projectmanager.utils;

import android.view.View;

/**
 * android 快速点击 和防止快速点击
 */

public class ClickUtils {

    public static void fastClickChecked(View view, final View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            listener.onClick(v);
            v.setClickable(false);
            view.postDelayed(() -> view.setClickable(true), 500);
        });
    }
}
