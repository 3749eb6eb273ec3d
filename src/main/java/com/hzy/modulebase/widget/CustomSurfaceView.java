/*
 * Turns touches on this SurfaceView into two kinds of callbacks. A one-finger drag becomes a
 * single direction code, reported to MoveListener once as start and once as stop. A two-finger
 * pinch becomes a scale from 1 to 8, reported to OnZoomListener as a centred visible rectangle
 * inside the full view. onTouchEvent runs the gesture: ACTION_DOWN records the start point, and
 * the first ACTION_MOVE past the slop fixes the direction. A second finger switches to zoom and
 * stops any drag, and UP or CANCEL ends both. The scale carries over between gestures and is reset
 * only when a zoom listener is set.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewConfiguration;

/**
 * 视频播放的SurfaceView：单指滑动控制云台方向，双指缩放局部放大
 */
public class CustomSurfaceView extends SurfaceView {

    /**
     * 云台方向：上、下、左、右、左上、右上、左下、右下
     */
    public static final int MOVE_UP = 21;
    public static final int MOVE_DOWN = 22;
    public static final int MOVE_LEFT = 23;
    public static final int MOVE_RIGHT = 24;
    public static final int MOVE_UP_LEFT = 25;
    public static final int MOVE_UP_RIGHT = 26;
    public static final int MOVE_DOWN_LEFT = 27;
    public static final int MOVE_DOWN_RIGHT = 28;

    public interface OnZoomListener {
        /**
         * @param moveRect 放大后显示的区域
         * @param fixRect  整个画面区域
         */
        void onZoomChange(Rect moveRect, Rect fixRect);
    }

    public interface MoveListener {
        /**
         * @param isDown  开始/停止
         * @param keyCode 方向
         */
        void onMove(boolean isDown, int keyCode);
    }

    private OnZoomListener mOnZoomListener;
    private MoveListener mMoveListener;

    /**
     * A drag must pass three times the system touch slop on an axis before that axis counts toward
     * a direction.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * -1 means no direction has been reported in this gesture. Otherwise it holds the code sent
     * with onMove(true, ...), so stopMove can send the same code with false.
     */
    private int mMoveCode = -1;
    /**
     * Finger distance at the previous zoom step. It is updated on every step, so the scale is
     * applied step by step.
     */
    private float mStartSpacing;
    private float mScale = 1f;
    /**
     * Set once a second finger lands and cleared only on DOWN, UP or CANCEL. While set, no
     * direction is detected.
     */
    private boolean mZooming;

    public CustomSurfaceView(Context context) {
        this(context, null);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    public void setOnZoomListener(OnZoomListener onZoomListener) {
        mOnZoomListener = onZoomListener;
        mScale = 1f;
    }

    public void setMoveListener(MoveListener moveListener) {
        mMoveListener = moveListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the rest of this gesture is not delivered to this
        // view.
        if (mOnZoomListener == null && mMoveListener == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoveCode = -1;
                mZooming = false;
                // Returning true on DOWN is what keeps MOVE, POINTER_DOWN and UP events coming.
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only when exactly two fingers are down; a third finger changes
                // nothing here. stopMove first sends the stop for any running direction.
                if (mOnZoomListener != null && event.getPointerCount() == 2) {
                    stopMove();
                    mZooming = true;
                    mStartSpacing = spacing(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mZooming && event.getPointerCount() >= 2) {
                    zoom(spacing(event));
                } else if (!mZooming && mMoveListener != null && mMoveCode == -1) {
                    int code = getMoveCode(event.getX() - mDownX, event.getY() - mDownY);
                    if (code != -1) {
                        mMoveCode = code;
                        mMoveListener.onMove(true, code);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopMove();
                mZooming = false;
                return true;
            default:
                return true;
        }
    }

    private void stopMove() {
        if (mMoveCode != -1 && mMoveListener != null) {
            mMoveListener.onMove(false, mMoveCode);
        }
        mMoveCode = -1;
    }

    /**
     * Each axis counts only if its offset from the down point exceeds mTouchSlop, and both axes
     * together give a diagonal. Screen y grows downward, so a negative dy means up. With slop 24:
     * dx -30, dy 10 gives MOVE_LEFT; dx 30, dy -30 gives MOVE_UP_RIGHT.
     */
    private int getMoveCode(float dx, float dy) {
        boolean horizontal = Math.abs(dx) > mTouchSlop;
        boolean vertical = Math.abs(dy) > mTouchSlop;
        if (!horizontal && !vertical) {
            return -1;
        }
        if (horizontal && vertical) {
            if (dx < 0) {
                return dy < 0 ? MOVE_UP_LEFT : MOVE_DOWN_LEFT;
            }
            return dy < 0 ? MOVE_UP_RIGHT : MOVE_DOWN_RIGHT;
        }
        if (horizontal) {
            return dx < 0 ? MOVE_LEFT : MOVE_RIGHT;
        }
        return dy < 0 ? MOVE_UP : MOVE_DOWN;
    }

    private void zoom(float spacing) {
        // Prevents division by zero when both fingers started at the same point.
        if (mStartSpacing <= 0) {
            return;
        }
        // Example: mScale 1, previous spacing 100, current spacing 150 gives 1.5. A next event at
        // 300 gives 1.5 * 300 / 150 = 3. The result is clamped to [1, 8].
        float scale = Math.max(1f, Math.min(8f, mScale * spacing / mStartSpacing));
        mStartSpacing = spacing;
        mScale = scale;
        int width = getWidth();
        int height = getHeight();
        // The visible region is the view size divided by the scale, centred. A 1000x500 view at
        // scale 2 gives moveRect (250, 125, 750, 375).
        int moveWidth = (int) (width / scale);
        int moveHeight = (int) (height / scale);
        int left = (width - moveWidth) / 2;
        int top = (height - moveHeight) / 2;
        Rect fixRect = new Rect(0, 0, width, height);
        Rect moveRect = new Rect(left, top, left + moveWidth, top + moveHeight);
        mOnZoomListener.onZoomChange(moveRect, fixRect);
    }

    /**
     * Euclidean distance between pointer indexes 0 and 1 only.
     */
    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
