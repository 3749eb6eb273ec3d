/*
 * Draws a round shutter button and turns taps into photo or video callbacks on a
 * CircleButtonListener. Every ACTION_UP goes to triggerClick: in photo mode (cameraType 1) it
 * reports onClick, and in video mode (2) it toggles recording. Recording runs on mHandler, which
 * ticks every updateTime ms, advancing curTime and reporting onRefresh until curTime reaches
 * mRecordTime, then resets and reports onRecordFinishedListener. isRecording, curTime and
 * isStopping are shared by the tap path, the handler and setCameraType, and onDraw reads
 * isRecording and cameraType to pick the inner shape.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hzy.modulebase.R;
import com.hzy.modulebase.utils.DensityUtils;
import com.yayandroid.locationmanager.helper.StringUtils;

/**
 * 拍照录像按钮
 * Camera Button View
 */
public class CameraButtonView extends View {
    private static final int WHAT_LONG_CLICK = 1;
    private static final int WHAT_RECORD_VIDEO = 2;
    private Context mContext;
    private Paint mBigCirclePaint;      //外部大圆画笔
    private Paint mSmallCirclePaint;    //内部小圆画笔
    private Paint mProgressCirclePaint; //进度画笔
    private int mWidth;
    private int mHeight;
    private float mBigRadius;//外部大圆半径
    private float mSmallRadius;//内部小圆半径
    private boolean isRecording;
    /**
     * Recording limit in ms, including one extra updateTime tick; see init.
     */
    private int mRecordTime;
    /**
     * Elapsed recording time in ms, advanced by updateTime per tick and reset to 0 when recording
     * ends or photo mode is set.
     */
    private int curTime;
    // 1 = 拍照, 2 = 录像
    private int cameraType = 1;

    /**
     * Once set by setOnlyTakePhoto, setCameraType ignores every call, so the mode stays as it was.
     */
    private boolean onlyPhoto;//只允许拍照

    private int mMinTime = 1;//录制最小时长
    private int updateTime = 200;//更新时长

    public CircleButtonListener onClickListener;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the view, normally the UI thread, where invalidate may be called.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_RECORD_VIDEO:
                    // Each tick reschedules itself; e.g. with a limit of 15200, curTime goes 200,
                    // 400, ... 15200, and the next tick finds 15200 not below the limit and ends
                    // recording.
                    if (mRecordTime > curTime) {
                        curTime += updateTime;
                        invalidate();
                        mHandler.sendEmptyMessageDelayed(WHAT_RECORD_VIDEO, updateTime);
                        if (onClickListener != null)
                            onClickListener.onRefresh(curTime);
                    } else {
                        // Clearing isStopping here lets taps toggle recording again after a stop
                        // requested in triggerClick.
                        curTime = 0;
                        isRecording = false;
                        isStopping = false;
                        invalidate();
                        if (onClickListener != null)
                            onClickListener.onRecordFinishedListener();
                    }
                    break;
            }
        }
    };


    public CameraButtonView(Context context) {
        super(context);
        init(context, null);
    }

    public CameraButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CameraButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private String centerText;

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CameraButtonView);
        // Attribute values are seconds; the defaults are 1 and 15 when the XML gives none.
        int minTime = typedArray.getInt(R.styleable.CameraButtonView_minSecondTime, 1);
        int maxTime = typedArray.getInt(R.styleable.CameraButtonView_maxSecondTime, 15);
        centerText = typedArray.getString(R.styleable.CameraButtonView_centerText);
        typedArray.recycle();
        onlyPhoto = false;
        mBigCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBigCirclePaint.setColor(Color.parseColor("#CCDDDDDD"));
        mSmallCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressCirclePaint.setColor(Color.parseColor("#6ABF66"));
        // Converted to ms plus one updateTime, so the default 15 s gives 15200 ms.
        mRecordTime = maxTime * 1000 + updateTime;
        mMinTime = minTime * 1000;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(mContext.getResources().getColor(R.color.appThemeColor));
        textPaint.setTextSize(DensityUtils.sp2px(mContext, 20));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private TextPaint textPaint;

    /**
     * 动态设置最长录制时间
     *
     * @param time 单位秒
     */
    public void setMaxTime(int time) {
        // Same formula as init; the limit is read on every tick, so a change also applies to a
        // recording in progress.
        mRecordTime = time * 1000 + updateTime;
    }

    /**
     * 动态设置最短录制时间
     *
     * @param time 单位秒
     */
    public void setMinTime(int time) {
        mMinTime = time * 1000;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Radii follow the measured width only; a width of 200 gives a big radius of 75 and a
        // small one of 56.25.
        mBigRadius = (mWidth >> 1) * 0.75f;
        mSmallRadius = mBigRadius * 0.75f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制外部的大圆
        canvas.drawCircle(mWidth >> 1, mHeight >> 1, mBigRadius, mBigCirclePaint);

        if (isRecording) {
            mSmallCirclePaint.setColor(Color.parseColor("#99FF0000"));
            // While recording, the inner circle becomes a red square whose half-side is 20% of the
            // width, e.g. 40 for width 200, giving an 80x80 square.
            int len = (int) (mWidth * 0.2f);
            Rect rect = new Rect(mWidth / 2 - len, mHeight / 2 - len, mWidth / 2 + len, mHeight / 2 + len);
            canvas.drawRect(rect, mSmallCirclePaint);
        } else {
            // The idle inner circle is white in photo mode and red in video mode.
            mSmallCirclePaint.setColor(Color.parseColor(cameraType == 1 ? "#99FFFFFF" : "#99FF0000"));
            //绘制内部的小圆
            canvas.drawCircle(mWidth >> 1, mHeight >> 1, mSmallRadius, mSmallCirclePaint);
        }

        if (StringUtils.isNotEmpty(centerText)) {
            float textWidth = textPaint.measureText(centerText);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // ascent is negative, so subtracting it moves the baseline down from the top of a text
            // box centered on the view's middle.
            float textHeight = metrics.descent - metrics.ascent;
            float x0 = (mWidth >> 1) - textWidth / 2;
            // 文字基准线的位置
            float y0 = (mHeight >> 1) - textHeight / 2 - metrics.ascent;
            canvas.drawText(centerText, x0, y0, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP triggers a click; returning true for every event keeps the whole gesture,
        // so the up event reaches this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            triggerClick();
        }
        return true;
    }

    public void triggerClick() {
        if (cameraType == 1) {
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        } else if (cameraType == 2) {
            // A stop stays pending until the next handler tick ends recording, and taps until then
            // are ignored.
            if (isStopping) {
                return;
            }
            isRecording = !isRecording;
            // isRecording flips regardless; the timer starts, or the stop is armed, only when a
            // listener is set.
            if (onClickListener != null) {
                if (isRecording) {
                    onClickListener.onRecordStartedListener();
                    // The first tick runs at once; later ticks are delayed by updateTime from
                    // handleMessage.
                    mHandler.sendEmptyMessage(WHAT_RECORD_VIDEO);
                } else {
                    // 让下一次计时直接结束录制
                    curTime = mRecordTime;
                    isStopping = true;
                }
            }
            invalidate();
        }
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setCameraType(int type) {
        if (onlyPhoto) return;
        cameraType = type;
        if (type == 1) {
            // Switching to photo clears the recording state and removes any pending timer message.
            mHandler.removeMessages(WHAT_RECORD_VIDEO);
            this.isRecording = false;
            curTime = 0;
            isStopping = false;
        }
        invalidate();
    }

    public void setOnlyTakePhoto() {
        onlyPhoto = true;
    }

    public void setOnClickListener(CircleButtonListener listener) {
        this.onClickListener = listener;
    }

    private boolean isStopping;

    public interface CircleButtonListener {
        void onClick();

        void onRecordStartedListener();

        void onRecordFinishedListener();

        void onRefresh(int time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending ticks so the timer stops calling invalidate and the listener once the view
        // leaves the window.
        mHandler.removeCallbacksAndMessages(null);
    }
}
