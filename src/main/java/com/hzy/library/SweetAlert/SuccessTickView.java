/*
 * Draws a success icon: a stroked circle plus a check mark whose drawn length follows
 * mTickProgress. startTickAnim cancels any running animator, resets progress to 0 and animates it
 * to 1 over 750 ms, invalidating on every frame. Progress starts at 1, so the tick is fully drawn
 * even if no animation ever runs.
 */
package com.hzy.library.SweetAlert;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 成功图标：绿色圆圈内的对勾，startTickAnim() 时对勾由短边到长边依次画出
 */
public class SuccessTickView extends View {

    private static final int COLOR_SUCCESS = 0xFFA5DC86;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 对勾已画出的比例 0..1
     */
    private float mTickProgress = 1f;
    private ValueAnimator mAnimator;

    public SuccessTickView(Context context) {
        super(context);
    }

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTickAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mTickProgress = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(750);
        mAnimator.addUpdateListener(animation -> {
            mTickProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The stroke scales with the shorter side (53x53 gives about 3.8 px), and the circle
        // radius subtracts a full stroke so the ring stays inside the view.
        float stroke = Math.min(w, h) / 14f;
        mPaint.setColor(COLOR_SUCCESS);
        mPaint.setStrokeWidth(stroke);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2 - stroke, mPaint);

        // 对勾：左短边 (0.28,0.52)->(0.44,0.68)，右长边 (0.44,0.68)->(0.74,0.36)，短边占前 1/3
        float x1 = w * 0.28f, y1 = h * 0.52f;
        float x2 = w * 0.44f, y2 = h * 0.68f;
        float x3 = w * 0.74f, y3 = h * 0.36f;
        // The first third of progress draws the short stroke; for example, progress 0.2 gives 0.6
        // of it.
        float shortPart = Math.min(mTickProgress * 3f, 1f);
        canvas.drawLine(x1, y1, x1 + (x2 - x1) * shortPart, y1 + (y2 - y1) * shortPart, mPaint);
        if (mTickProgress > 1f / 3f) {
            // The remaining two thirds map to 0..1 through the factor 1.5; for example, progress
            // 0.6 gives (0.6 - 0.333) * 1.5 = 0.4 of the long stroke.
            float longPart = (mTickProgress - 1f / 3f) * 1.5f;
            canvas.drawLine(x2, y2, x2 + (x3 - x2) * longPart, y2 + (y3 - y2) * longPart, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // end() jumps to the final value and fires the listener, so a detached view is left
            // with the tick fully drawn.
            mAnimator.end();
        }
    }
}
