/*
 * Detects rapid repeated clicks by comparing the current time with the last call's time, kept in
 * one static field shared by every caller.
 */
package com.hzy.projectmanager.function.construction.units;

public class BaseClickApp {

    private static long lastClickTime = -1L;

    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * 判断是否是快速点击
     * @return
     */
    public static boolean isFastClick(){
        return isFastClickNum(MIN_CLICK_DELAY_TIME);
    }

    /**
     * 判断是否是快速点击
     * @param MIN_CLICK_DELAY_TIME
     * @return
     */
    public static boolean isFastClickNum(int MIN_CLICK_DELAY_TIME){
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick = false;
        // True when at most the given milliseconds passed since the previous call; the time is
        // stored on every call, so calls at 0, 400 and 800 ms with a 500 ms gap all count as fast
        // after the first.
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }
}
