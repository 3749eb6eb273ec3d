/*
 * Debounce helper; one static last-click time is shared by all callers.
 */
package com.hzy.projectmanager.function.construction.units;

/**
 * 防止重复点击
 */
public class BaseClick {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;

    /**
     * 判断是否是快速点击：距上次点击不超过500毫秒时返回true
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Clicks at 1000 and 1400 ms give 400 ≤ 500, so the result is true; the time is stored
        // even then.
        boolean flag = curClickTime - lastClickTime <= MIN_CLICK_DELAY_TIME;
        lastClickTime = curClickTime;
        return flag;
    }
}
