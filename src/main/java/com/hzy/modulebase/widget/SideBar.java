/*
 * Vertical index of A–Z plus '#', where each of the 27 entries gets an equal slice of the height.
 * A touch maps the finger's y to a slice, highlights that slice and reports its letter. The
 * listener hears onChooseLetter only when the slice changes, and onNoChooseLetter on release or
 * cancel.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录字母索引条
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnChooseLetterChangedListener {
        /**
         * 手指滑到某个字母
         */
        void onChooseLetter(String s);

        /**
         * 手指离开
         */
        void onNoChooseLetter();
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChooseLetterChangedListener mListener;
    /**
     * Index of the highlighted letter in LETTERS, or -1 for none.
     */
    private int mChoose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled by scaledDensity, so the text follows the user's font size like 12sp.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnChooseLetterChangedListener(OnChooseLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#3F7CF6") : Color.parseColor("#666666"));
            // Centres each letter in its slice: ascent is negative, so subtracting half of descent
            // + ascent moves the baseline down. With height 540, each slice is 20 and the first
            // centre is at y 10.
            float y = itemHeight * i + itemHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example with height 540: y 100 gives 100 / 540 * 27 = 5, which is "F". A y just above
        // the top, down to -20, truncates to 0. Values further out give an index outside 0..26,
        // which the range check ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mListener != null) {
                    mListener.onNoChooseLetter();
                }
                invalidate();
                break;
            default:
                // Covers DOWN and MOVE. Repeated events in the same slice neither notify nor
                // redraw.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onChooseLetter(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Always consumes the event, so the view keeps receiving moves for the whole drag.
        return true;
    }
}
