/*
 * Delegates each call unchanged to the matching TUtils method, so the same rules apply: empty text
 * is skipped, work moves to the main thread, and the previous toast is cancelled.
 */
package com.hzy.modulebase.utils;

import androidx.annotation.StringRes;

/**
 * Toast提示
 */
public class ToastUtils {

    public static void showShort(CharSequence msg) {
        TUtils.showShort(msg);
    }

    public static void showShort(@StringRes int resId) {
        TUtils.showShort(resId);
    }

    public static void showLong(CharSequence msg) {
        TUtils.showLong(msg);
    }

    public static void showLong(@StringRes int resId) {
        TUtils.showLong(resId);
    }
}
