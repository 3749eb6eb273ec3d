/*
 * Converts dp and sp to pixels, adding 0.5 before the int cast to round: 1.5 dp at density 3 gives
 * 4.5 + 0.5 = 5 px.
 */
package com.hzy.modulebase.utils;

import android.content.Context;

/**
 * 单位换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
