/*
 * Throttles clicks with one shared timestamp, reporting whether a click comes within 15 seconds of
 * the last accepted one.
 */
package com.hzy.modulebase.utils;

public class BtnClickUtils {
    private static long lastClickTime;
    private static final int SPACE_TIME = 15 * 1000;//15s，则间隔为15s可点击

    /**
     * 是否重复快速点击考验
     *
     * @return 结果
     */
    public synchronized static boolean isFrequentlyClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClickFlag;
        // Only an accepted click moves lastClickTime, so rejected taps don't extend the wait; the
        // first call passes because the time starts at 0.
        if ((currentTime - lastClickTime) > SPACE_TIME) {
            isClickFlag = false;
            lastClickTime = currentTime;
        } else {
            isClickFlag = true;
        }
        return isClickFlag;
    }
}
