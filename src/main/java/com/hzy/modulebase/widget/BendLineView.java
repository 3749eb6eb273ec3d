/*
 * Draws an L-shaped corner of two lines meeting at the view's center, one running up and one
 * running right, each as long as the smaller half-size left after padding. The stroke width is
 * kept in pixels: it is converted from dp in the constructor and in setLineWidth, and the setters
 * redraw the view.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description : 折线控件～
 */
public class BendLineView extends View {
    private final Paint paint;
    //线宽
    private float lineWidth = 1;
    //线的颜色
    private final int color = Color.parseColor("#cccccc");

    private final Context context;

    public BendLineView(Context context) {
        this(context, null);
    }

    public BendLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BendLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // The default of 1 dp becomes pixels here; with density 2 this gives 1 * 2 + 0.5 = 2.5.
        lineWidth = dp2px(lineWidth);
        paint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        int wFinal = w / 2 - getPaddingRight();
        int hFinal = h / 2 - getPaddingTop();
        // Arm length is the smaller half-extent after padding; e.g. 100x60 with no padding gives
        // min(50, 30) = 30, so the arms end at (50, 0) and (80, 30).
        int cur = Math.min(wFinal, hFinal);
        // The vertical line starts half a stroke below center and the horizontal one half a stroke
        // left of it, so the two strokes overlap and the corner is filled in.
        if (cur >= 0) {
            //绘制垂直的线
            canvas.drawLine(w >> 1, (h >> 1) + lineWidth / 2, w >> 1, (h >> 1) - cur, paint);
            //绘制水平的线
            canvas.drawLine((w >> 1) - lineWidth / 2, (h >> 1), (w >> 1) + cur, (h >> 1), paint);
        } else {
            // When padding exceeds the half-size, cur is negative, so the arms run down and left
            // instead, and the half-stroke offsets flip side to match.
            canvas.drawLine((w >> 1), (h >> 1) - lineWidth / 2, w >> 1, (h >> 1) - cur, paint);
            canvas.drawLine((w >> 1) + lineWidth / 2, (h >> 1), (w >> 1) + cur, (h >> 1), paint);
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Takes a width in dp and stores it converted to pixels, so lineWidth holds pixels for
     * onDraw's half-stroke offsets.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        this.lineWidth = dp2px(lineWidth);
        paint.setStrokeWidth(this.lineWidth);
        invalidate();
    }

    private float dp2px(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        dp = dp * scale + 0.5f;
        return dp;
    }
}
