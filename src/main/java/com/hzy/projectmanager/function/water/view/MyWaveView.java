/*
 * Draws two filled, horizontally scrolling wave bands built from quadratic Bézier curves over a
 * white background, and keeps redrawing itself to animate them. init sets the amplitude, speed,
 * colours and paints. onSizeChanged turns those settings into pixel geometry and creates both
 * paths, so it must run before the first draw. Each onDraw rebuilds both paths from the current
 * offsets with drawLines, moves the offsets left at different speeds, paints them in draws, wraps
 * any offset that went negative, and asks for another frame with postInvalidate.
 */
package com.hzy.projectmanager.function.water.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hzy.projectmanager.R;

public class MyWaveView extends View {

    /**
     * 画笔
     */
    private Paint mPaint, mBgPaint;
    /**
     * 路径
     */
    private Path mPath, mPath1;

    /**
     * 波动高度
     */
    private int swingHeight;
    /**
     * 控件宽度
     */
    private int width;
    /**
     * 闭合路径的纵坐标
     */
    private int height;

    /**
     * 波动周期个数
     */
    private int cycleCount;
    /**
     * 周期的宽度
     */
    private int cycleWidth;
    /**
     * 偏移
     */
    private int offset = 0, offset1 = 0;
    /**
     * 贝塞尔曲线宽度
     */
    private int besselWidth;

    /**
     * 深度
     */
    private int layerRange1, layerRange2;
    /**
     * 波纹颜色
     */
    private int wave1Color, wave2Color;
    /**
     * 深度距离（双层波峰高度的差值）
     */
    private float waveRangeDistance;
    /**
     * 波动速度
     */
    private float xmlWaveSpeed;
    /**
     * 振幅
     */
    private float xmlSwingHeight;

    /**
     * Screen density read in init; it multiplies the dp amplitude and speed into pixels.
     */
    private float mDensity;
    /**
     * Full view size, used only to size the background rectangle in draws.
     */
    private int viewWidth;
    private int viewHeight;

    public MyWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mDensity = getContext().getResources().getDisplayMetrics().density;
        /** 振幅，单位dp */
        xmlSwingHeight = 30.0f;
        /** 波纹颜色 */
        wave1Color = Color.parseColor("#AF06B6F2");
        wave2Color = Color.parseColor("#AF06B6F2");
        /** 深度距离（双层波峰高度的差值） */
        waveRangeDistance = 0f;
        /** 波动速度 */
        xmlWaveSpeed = 1.1f;
        // With one cycle, cycleWidth equals the view width, and each path spans two periods across
        // the view.
        cycleCount = 1;

        // 实例化画笔
        mPaint = new Paint();
        // 抗锯齿
        mPaint.setAntiAlias(true);
        // 画笔颜色
        mPaint.setColor(wave1Color);
        // 实心
        mPaint.setStyle(Paint.Style.FILL);

        mBgPaint = new Paint();
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        width = w;
        height = 0;

        // 波动高度
        swingHeight = (int) (xmlSwingHeight * mDensity);
        // The wave baseline sits at four fifths of the height plus the raw amplitude value; for
        // h=500 this gives 400+30=430, with the integer division done before the float addition.
        layerRange1 = (int) (h * 4 / 5 + xmlSwingHeight);
        layerRange2 = (int) (layerRange1 + waveRangeDistance * mDensity);

        // 周期宽度
        cycleWidth = w / cycleCount;
        // 贝塞尔曲线宽度
        besselWidth = cycleWidth / 2;

        // 偏移
        offset1 = w;
        // Both offsets start one full width to the right. A path always spans off-cycleWidth to
        // off+cycleWidth, so any offset in 0..cycleWidth covers the visible range 0..w.
        offset = w;

        mPath = new Path();
        mPath1 = new Path();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画波形的路径
        drawLines(mPath, offset, layerRange1);
        drawLines(mPath1, offset1, layerRange2);

        // The layers move left by different pixel steps each frame: at density 3, offset drops by
        // (int)6.6=6 and offset1 by (int)3.3=3, so the first layer travels twice as fast.
        offset -= (int) (2 * xmlWaveSpeed * mDensity);
        offset1 -= (int) (1 * xmlWaveSpeed * mDensity);

        draws(canvas);

        // Requesting another draw at the end of every frame keeps the animation running for as
        // long as the view is drawn.
        postInvalidate();
    }

    /**
     * 画出波形路径
     *
     * @param path  路径
     * @param off   偏移
     * @param range 深度
     */
    private void drawLines(Path path, int off, int range) {
        // Reset first, because the same Path objects are refilled every frame.
        path.reset();
        float startY = range;
        float startX = -cycleWidth + off;
        path.moveTo(startX, startY);
        // The leading period to the left of off: a dip below the baseline (larger y) to the
        // half-period point, then a crest back to the baseline at x=off.
        path.quadTo(-cycleWidth + (besselWidth >> 1) + off, startY + swingHeight, (-cycleWidth >> 1) + off, startY);
        path.quadTo((-cycleWidth >> 1) + (besselWidth >> 1) + off, startY - swingHeight, 0 + off, startY);
        for (int i = 0; i < cycleCount; i++) {
            float endX = besselWidth + cycleWidth * i + off;
            path.quadTo((besselWidth >> 1) + cycleWidth * i + off, startY + swingHeight, endX, startY);
            path.quadTo((besselWidth >> 1) + endX, startY - swingHeight, endX + besselWidth, startY);
            // After the last period the shape is closed along y=height, which is 0, so the filled
            // region lies between the wave and the top edge of the view.
            if (i == cycleCount - 1) {
                path.lineTo(width, height);
                path.lineTo(-(cycleWidth), height);
                path.close();
            }
        }
    }

    /**
     * 画波浪
     *
     * @param canvas 画布
     */
    private void draws(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        canvas.drawRect(0, 0, viewWidth, viewHeight, mBgPaint);

        mPaint.setColor(wave1Color);
        canvas.drawPath(mPath, mPaint);
        mPaint.setColor(wave2Color);
        canvas.drawPath(mPath1, mPaint);

        // Wrapping happens after drawing: a negative offset jumps back to cycleWidth, about one
        // period, so the repeating wave in the next frame continues without a visible gap.
        if (offset < 0) {
            offset = cycleWidth;
        }
        if (offset1 < 0) {
            offset1 = cycleWidth;
        }
    }

}
