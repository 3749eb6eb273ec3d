/*
 * Draws a gauge made of a grey 270° track and a coloured arc, with the raw value printed in the
 * centre. The arc's length is the value's fraction of the min-to-max range. setData stores all
 * three numbers and requests a redraw, and onDraw recomputes the geometry from the current size
 * each time.
 */
package com.hzy.projectmanager.smartsite.electricmeter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 仪表盘：在最小值与最大值之间画出当前读数
 */
public class MeterView extends View {

    /**
     * Angles run clockwise from three o'clock, so the arc starts at the lower left. It sweeps
     * round to the lower right, leaving a 90° gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private float mMin;
    private float mMax = 100f;
    private float mValue;

    public MeterView(Context context) {
        this(context, null);
    }

    public MeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置量程和当前值
     */
    public void setData(float min, float max, float value) {
        // Values are stored as given; onDraw clamps only the arc, not the printed number.
        mMin = min;
        mMax = max;
        mValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // The stroke is a twelfth of the square side, and the oval is inset by one stroke on each
        // side so the thick line stays inside the view. For a 240×300 view: size 240, stroke 20,
        // and an oval 200 wide starting at x 20, y 50.
        float stroke = size / 12f;
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        mRect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        mArcPaint.setStrokeWidth(stroke);

        // 底色
        mArcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);

        // 当前值
        float range = mMax - mMin;
        // Equal min and max give 0 instead of dividing by zero. The result is clamped to 0..1, so
        // 150 on a 0–100 range fills the whole arc and -5 gives an empty sweep.
        float ratio = range == 0 ? 0 : (mValue - mMin) / range;
        ratio = Math.max(0f, Math.min(1f, ratio));
        // Above 80% of the range the arc turns red, for example 85 on 0–100; at 80 or below it is
        // blue.
        mArcPaint.setColor(ratio > 0.8f ? Color.RED : Color.rgb(0x2C, 0x8E, 0xF8));
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * ratio, false, mArcPaint);

        mTextPaint.setTextSize(size / 6f);
        // The text is a sixth of the side, and its baseline is lowered by a twelfth so the digits
        // sit near the middle. The float is printed as is, for example 42.0.
        canvas.drawText(String.valueOf(mValue), getWidth() / 2f, getHeight() / 2f + size / 12f, mTextPaint);
    }
}
