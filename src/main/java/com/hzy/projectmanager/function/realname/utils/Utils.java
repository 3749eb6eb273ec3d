/*
 * Static helpers that read pixel sizes from a Context's resources: the framework status-bar dimen,
 * found by name, and the display height.
 */
package com.hzy.projectmanager.function.realname.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class Utils {

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimen exists, which leaves the height at 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
