/*
 * Moves a view by changing its translation as the finger moves, once the press has lasted mDelay
 * and travelled past the system touch slop. Down is never consumed, so the view's own click and
 * press handling keeps running. Once dragging starts, the rest of the move events and the release
 * are consumed, so the view does not treat that release as a click. OnDragListener hears each
 * dragged move and the end of the drag.
 */
package com.hzy.modulebase.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 拖动View的触摸监听：按下超过delay毫秒且移动超过触摸阈值后开始拖动，未拖动时不影响点击
 */
public class DragTouchListener implements View.OnTouchListener {

    /**
     * 水平、竖直方向都可拖动
     */
    public static final int DIRECTION_ALL = 0;
    /**
     * 只能竖直方向拖动
     */
    public static final int DIRECTION_VERTICAL = 1;

    public interface OnDragListener {
        void onDragging(View v);

        void onDragFinish(View v);
    }

    private final int mDirection;
    private final int mTouchSlop;
    private long mDelay;
    private OnDragListener mOnDragListener;

    private float mDownRawX;
    private float mDownRawY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private long mDownTime;
    private boolean mDragging;

    public DragTouchListener(View view) {
        this(view, DIRECTION_ALL);
    }

    public DragTouchListener(View view, int direction) {
        mDirection = direction;
        // Scaled slop in pixels for this display: how far a finger may wander before a move
        // counts.
        mTouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    /**
     * 按下多久（毫秒）后才能拖动
     */
    public void setDelay(long delay) {
        mDelay = delay;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartTranslationX = v.getTranslationX();
                mStartTranslationY = v.getTranslationY();
                mDownTime = System.currentTimeMillis();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates are used because view-relative ones would shift as the
                // view itself moves.
                float dx = mDirection == DIRECTION_VERTICAL ? 0 : event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // E.g. slop 8, delay 300: a 10 px move at 200 ms does nothing, while the same move
                // at 350 ms starts the drag and the view jumps the full 10 px at once.
                if (!mDragging && System.currentTimeMillis() - mDownTime >= mDelay
                        && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                    mDragging = true;
                    // Drops the pressed state the view may have set on the down event, since this
                    // touch is now a drag.
                    v.setPressed(false);
                }
                if (mDragging) {
                    v.setTranslationX(mStartTranslationX + dx);
                    v.setTranslationY(mStartTranslationY + dy);
                    if (mOnDragListener != null) {
                        mOnDragListener.onDragging(v);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    v.setPressed(false);
                    if (mOnDragListener != null) {
                        mOnDragListener.onDragFinish(v);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
