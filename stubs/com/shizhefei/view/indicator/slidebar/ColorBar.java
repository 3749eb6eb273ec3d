// Stand-in for ViewPagerIndicator's ColorBar (library not served): a coloured bar of the given height (px) under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    /** 滑块宽度（px），不设置时与 tab 同宽 */
    public void setWidth(int width) {
        this.width = width;
    }

    /** 画在 left..right 的 tab 下方 */
    public void draw(Canvas canvas, float left, float right, float bottom) {
        float w = width > 0 ? Math.min(width, right - left) : right - left;
        float start = left + (right - left - w) / 2;
        canvas.drawRect(start, bottom - height, start + w, bottom, paint);
    }
}
