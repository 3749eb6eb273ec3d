/*
 * Draws a ring progress bar: a full grey circle with a rounded arc over it, starting at the top
 * and running clockwise for the share of progress over the maximum. setProgressNum either applies
 * the target at once or runs a ValueAnimator from 0 to 1. Each step passes through
 * onAnimatedValue, which stores the fraction, lets the listener set the TextView text and recolour
 * the progress paint, and then invalidates the view. onDraw then scales the arc by that fraction.
 */
package com.hzy.library.circleprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 圆环进度条：灰色底环上从顶部顺时针画出进度，可按给定时长动画到目标进度，
 * 并可把变化中的文字同步到一个 TextView
 */
public class CircleBarView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();

    private float mMaxNum = 100;
    private float mProgressNum;
    /**
     * 动画完成比例 0..1
     */
    private float mAnimatedValue;
    /**
     * Only the latest animator is kept. It is cancelled when new progress is set and ended when
     * the view is detached.
     */
    private ValueAnimator mAnimator;
    private TextView mTextView;
    private OnAnimationListener mOnAnimationListener;

    public interface OnAnimationListener {
        /**
         * 进度文字
         *
         * @param animatedValue 动画完成比例 0..1
         * @param num           目标进度
         * @param momax         最大值
         */
        String howToChangeText(float animatedValue, float num, float momax);

        /**
         * 进度颜色
         */
        void howTiChangeProgressColor(Paint paint, float animatedValue, float num, float momax);
    }

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings use the same width, so the arc sits exactly over the background ring.
        float stroke = DpOrPxUtils.dip2px(context, 5);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(stroke);
        mBgPaint.setColor(0xFFE5E5E5);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFF3F8EF5);
    }

    public void setMaxNum(float maxNum) {
        mMaxNum = maxNum;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param progressNum 目标进度
     * @param time        动画时长（毫秒），0 为直接显示
     */
    public void setProgressNum(float progressNum, int time) {
        mProgressNum = progressNum;
        // Cancelling stops the old run from overwriting the new one. The new run restarts the
        // fraction from 0, so the arc grows again from empty.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // A time of zero or less applies the final fraction of 1 at once, and the listener is
        // still called.
        if (time <= 0) {
            onAnimatedValue(1f);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(time);
        mAnimator.addUpdateListener(animation -> onAnimatedValue((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void onAnimatedValue(float value) {
        mAnimatedValue = value;
        if (mOnAnimationListener != null) {
            // Text is set only when both a listener and a TextView exist. The colour callback
            // needs only the listener.
            if (mTextView != null) {
                mTextView.setText(mOnAnimationListener.howToChangeText(value, mProgressNum, mMaxNum));
            }
            mOnAnimationListener.howTiChangeProgressColor(mProgressPaint, value, mProgressNum, mMaxNum);
        }
        invalidate();
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        mOnAnimationListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mBgPaint.getStrokeWidth();
        // The diameter is the smaller padded side, which keeps the ring round and centred, and
        // half the stroke is inset so the stroke is not clipped. Example: a 200x300 view with no
        // padding and stroke 10 gives size 200, left 5, top 55, and an oval from 5,55 to 195,245.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        mRectF.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(mRectF, 0, 360, false, mBgPaint);
        // A maximum of zero or less draws no arc, which also avoids dividing by zero.
        if (mMaxNum > 0) {
            // Progress is capped at the maximum, so overshoot draws a full circle. Example:
            // fraction 0.5, progress 50 and maximum 100 give 360 * 0.5 * 50 / 100 = 90 degrees,
            // drawn clockwise from -90, the top.
            float sweep = 360f * mAnimatedValue * Math.min(mProgressNum, mMaxNum) / mMaxNum;
            canvas.drawArc(mRectF, -90, sweep, false, mProgressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // 直接跳到终值，避免停在半途
            mAnimator.end();
        }
    }
}
