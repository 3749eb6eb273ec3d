/*
 * Converts dp to whole pixels by the screen density, adding 0.5 before truncating to round to
 * nearest, so 5 dp at density 2.75 gives 14.
 */
package com.hzy.library.circleprogressbar;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DpOrPxUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
