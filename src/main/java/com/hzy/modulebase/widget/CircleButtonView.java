/*
 * A round capture button that tells a tap from a hold and, on hold, draws a timed progress ring. A
 * press schedules a long-press message 200 ms ahead unless the button is photo-only. A release
 * before that counts as a click. Otherwise the handler enlarges the circles, and if the finger is
 * still down when that animation ends, a repeating 200 ms tick sweeps the ring until release or
 * the maximum time. isPressed, isRecording, isMaxTime and curTime are shared by the touch code,
 * the animator listener and the handler, which all run on the main thread.
 */
package com.hzy.modulebase.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hzy.modulebase.R;

public class CircleButtonView extends View {

    private Context mContext;

    private Paint mBigCirclePaint;
    private Paint mSmallCirclePaint;
    private Paint mProgressCirclePaint;

    private float mBigRadius;
    private float mSmallRadius;

    private float mInitBitRadius;
    private float mInitSmallRadius;

    private float mCurrentProgress;

    private int mHeight;
    private int mWidth;

    private int mRecordTime;
    /**
     * Elapsed recording time in milliseconds, advanced by updateTime on each tick.
     */
    private int curTime;
    private int mMinTime = 1;
    /**
     * Tick interval in milliseconds between progress updates.
     */
    private int updateTime = 200;

    private static final int WHAT_LONG_CLICK = 1;
    private static final int WHAT_RECORD_VIDEO = 2;

    private boolean isPressed;
    private boolean isRecording;
    private boolean isMaxTime;

    public CircleButtonView(Context context) {
        super(context);
        init(context, null);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attributes) {
        mContext = context;
        // The one-argument constructor passes a null attribute set, so the defaults below apply: 1
        // s minimum and 15 s maximum.
        TypedArray typedArray = context.obtainStyledAttributes(attributes, R.styleable.CircleButtonView);
        int minTime = typedArray.getInt(R.styleable.CircleButtonView_minTime, 1);
        int maxTime = typedArray.getInt(R.styleable.CircleButtonView_maxTime, 15);
        typedArray.recycle();

        clicked = false;
        onlyPhoto = false;
        mBigCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBigCirclePaint.setColor(Color.parseColor("#CCDDDDDD"));

        mSmallCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmallCirclePaint.setColor(Color.parseColor("#99FFFFFF"));

        mProgressCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressCirclePaint.setColor(Color.parseColor("#6ABF66"));

        // Both limits are kept in milliseconds, so the default maximum of 15 becomes 15000.
        mRecordTime = maxTime * 1000;
        mMinTime = minTime * 1000;
    }

    /**
     * Takes seconds and replaces the attribute value; the next tick uses the new limit.
     */
    public void setMaxTime(int maxTime) {
        mRecordTime = maxTime * 1000;
    }

    public void setMinTime(int minTime) {
        mMinTime = minTime * 1000;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Example: a width of 200 gives a big radius of 100 * 0.75 = 75 and a small radius of
        // 56.25. The initial values are kept so the release animation can shrink back to them.
        mBigRadius = (mWidth >> 1) * 0.75f;
        mInitBitRadius = mBigRadius;
        mInitSmallRadius = mSmallRadius = mBigRadius * 0.75f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mWidth >> 1, mHeight >> 1, mBigRadius, mBigCirclePaint);
        canvas.drawCircle(mWidth >> 1, mHeight >> 1, mSmallRadius, mSmallCirclePaint);
        if (isRecording) {
            drawProgress(canvas);
        }
    }

    private void drawProgress(Canvas canvas) {
        mProgressCirclePaint.setStrokeWidth(12);
        mProgressCirclePaint.setStyle(Paint.Style.STROKE);
        // The arc's bounds are inset by 6, half the 12-pixel stroke, so the ring sits inside the
        // big circle's edge. It starts at -90, the top, and sweeps mCurrentProgress degrees.
        canvas.drawArc(
                new RectF((mWidth >> 1) - (mBigRadius - 6), (mHeight >> 1) - (mBigRadius - 6),
                        (mWidth >> 1) + (mBigRadius - 6), (mHeight >> 1) + (mBigRadius - 6)),
                -90, mCurrentProgress, false, mProgressCirclePaint);
    }

    private long startTime;
    private long endTime;

    private boolean clicked;

    private boolean onlyPhoto;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once a click has fired, every later touch is consumed without effect.
        if (clicked) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:   //按下时延迟发送长按消息
                isPressed = true;
                if (!onlyPhoto) {
                    startTime = System.currentTimeMillis();
                    Message message = Message.obtain();
                    message.what = WHAT_LONG_CLICK;
                    // This delay is the same 200 ms threshold that ACTION_UP uses to decide
                    // between click and hold.
                    mHandler.sendMessageDelayed(message, 200);
                }
                break;
            case MotionEvent.ACTION_UP:    //在抬起的时候执行按钮未被长按的函数
                isPressed = false;
                isRecording = false;
                if (onlyPhoto) {
                    clicked = true;
                    if (onClickListener != null) {
                        onClickListener.onClick();
                    }
                } else {
                    endTime = System.currentTimeMillis();
                    // Example: releasing after 150 ms cancels the pending long press and reports a
                    // click. Releasing after 500 ms takes the hold path below.
                    if (endTime - startTime < 200) {
                        clicked = true;
                        mHandler.removeMessages(WHAT_LONG_CLICK);
                        if (onClickListener != null) {
                            onClickListener.onClick();
                        }
                    } else {
                        mHandler.removeMessages(WHAT_LONG_CLICK);
                        // Shrinks both circles back to the sizes measured in onMeasure.
                        startAnimation(mBigRadius, mInitBitRadius, mSmallRadius, mInitSmallRadius);
                        // When the maximum time was reached, the handler has already reported the
                        // finish, so nothing is reported twice.
                        if (!isMaxTime) {
                            mHandler.removeMessages(WHAT_RECORD_VIDEO);
                            // Example: with a 1 s minimum and a release at curTime 600,
                            // onNoMinRecord(1000) is reported instead of a finish.
                            if (curTime < mMinTime) {
                                if (onClickListener != null) {
                                    onClickListener.onNoMinRecord(mMinTime);
                                }
                            } else {
                                if (onClickListener != null) {
                                    onClickListener.onRecordFinishedListener();
                                }
                            }
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Both radii animate in parallel over 80 ms. Only the small-circle animator's end decides
     * whether recording progress begins.
     */
    private void startAnimation(float startBigRadius, float endBigRadius,
                                float startSmallRadius, float endSmallRadius) {
        ValueAnimator mBigRadiusAnimator = ValueAnimator.ofFloat(startBigRadius, endBigRadius);
        mBigRadiusAnimator.setDuration(80);
        mBigRadiusAnimator.addUpdateListener(animation -> {
            mBigRadius = (Float) animation.getAnimatedValue();
            invalidate();
        });

        ValueAnimator mSmallRadiusAnimator = ValueAnimator.ofFloat(startSmallRadius, endSmallRadius);
        mSmallRadiusAnimator.setDuration(80);
        mSmallRadiusAnimator.addUpdateListener(animation -> {
            mSmallRadius = (Float) animation.getAnimatedValue();
            invalidate();
        });

        mBigRadiusAnimator.start();
        mSmallRadiusAnimator.start();
        mSmallRadiusAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isRecording = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //　小圆动画结束后仍按住时 开启录制进度条绘制
                if (isPressed) {
                    isRecording = true;
                    isMaxTime = false;
                    startProgressAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Each tick reschedules itself through here, so removing WHAT_RECORD_VIDEO stops the chain.
     */
    private void sendCircle() {
        mHandler.sendEmptyMessageDelayed(WHAT_RECORD_VIDEO, updateTime);
    }

    private void startProgressAnimation() {
        sendCircle();
        // The progress restarts from zero; the first tick, 200 ms later, brings curTime to 200.
        curTime = 0;
        mCurrentProgress = 0;
        invalidate();
    }

    public interface CircleButtonListener {
        void onLongClick();

        void onRecordFinishedListener();

        void onClick();

        void onNoMinRecord(int minTime);

        void onRefresh(int curTime);
    }

    public CircleButtonListener onClickListener;

    /**
     * In photo-only mode no long press is scheduled, so every release is reported as a click.
     */
    public void setOnlyTakePhoto() {
        onlyPhoto = true;
    }

    /**
     * Takes the custom listener interface, not View.OnClickListener, so it does not replace the
     * view's normal click handling.
     */
    public void setOnClickListener(CircleButtonListener timeListener) {
        this.onClickListener = timeListener;
    }

    /**
     * Created without a Looper argument, the handler binds to the thread that builds the view, so
     * its messages run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHAT_LONG_CLICK) {
                // 长按录视频
                if (onClickListener != null) {
                    onClickListener.onLongClick();
                }
                // curTime starts at 200 here. A release before the progress ticks begin compares
                // this value against the minimum.
                curTime = 200;
                startAnimation(mBigRadius, mBigRadius * 1.33f, mSmallRadius, mSmallRadius * 0.75f);
            } else if (msg.what == WHAT_RECORD_VIDEO) {
                // Example: with mRecordTime 15000, the tick that raises curTime from 2800 to 3000
                // sets the sweep to 360 / 15000 * 3000 = 72 degrees. The tick reaching 15000 draws
                // the full circle, and the next one falls into the else branch.
                if (mRecordTime > curTime) {
                    curTime += updateTime;
                    mCurrentProgress = (360f / mRecordTime) * curTime;
                    invalidate();
                    sendCircle();
                    if (onClickListener != null) {
                        onClickListener.onRefresh(curTime);
                    }
                } else {
                    //拍摄录像达到指定最大时长
                    if (isPressed) {
                        isMaxTime = true;
                        isPressed = false;
                        startAnimation(mBigRadius, mInitBitRadius,
                                mSmallRadius, mInitSmallRadius);
                        mCurrentProgress = 0;
                        invalidate();
                        if (onClickListener != null) {
                            onClickListener.onRecordFinishedListener();
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending long-press or tick message so none runs after the view leaves the
        // window.
        mHandler.removeCallbacksAndMessages(null);
    }
}
