/*
 * Implements an image button that the user can drag inside its parent view, that snaps to the
 * nearer left or right edge when released, and that slides half off-screen after an idle delay.
 * Touch events drive the flow: down records offsets and reveals a half-hidden button, move clamps
 * the view inside the parent's margins and reports each position, and up either snaps the button
 * or treats the gesture as a click. Snapping, half-hiding and revealing all animate the "x"
 * property with ObjectAnimator, and a main-thread Handler posts the delayed half-hide. The
 * position, snap point and side are saved as one comma-separated string under a single preferences
 * key, and refreshPosition reads it back on the next pre-draw. Most of the state, including the
 * flags and the snap coordinates, is static and so is shared by every instance.
 */
package com.hzy.projectmanager.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageButton;

import com.hzy.modulebase.utils.SPUtils;

/**
 * 可拖动、自动吸附至屏幕边缘、半隐藏的悬浮按钮
 */
public class DraggableAIButton extends AppCompatImageButton {
    /**
     * Offset from the raw touch point to the view's top-left corner, taken on ACTION_DOWN.
     * Subtracting it from later raw coordinates keeps the finger on the same spot of the button
     * while it is dragged.
     */
    private float dX = 0, dY = 0;
    private float initialX = 0, initialY = 0;
    /**
     * Raw screen coordinates of the finger on ACTION_DOWN. Movement is measured from here, so the
     * drag threshold is cumulative from the press and not per event.
     */
    private float initialTouchX = 0, initialTouchY = 0;

    /**
     * A gesture becomes a drag only when it moves more than this many pixels on either axis. For
     * example, a move of 4 px in x and 3 px in y is still treated as a possible click.
     */
    private final float minMoveDistance = 5f;
    /**
     * Static, so it is shared by every instance of the button and exposed through the static
     * isDragging().
     */
    private static boolean isDragging = false;
    /**
     * Gap kept between the button and the parent's edges when clamping and snapping. resetPosition
     * uses twice this value.
     */
    private final float screenMargin = 10;
    private static boolean isHiding = false;
    private static boolean isHalfHidden = false;
    private static boolean isHidden = false;
    private final long hideDelay = 2000; // 延迟隐藏时间（毫秒）
    private final int hideAnimationDuration = 300; // 隐藏动画持续时间（毫秒）
    private final int snapAnimationDuration = 300; // 吸附动画持续时间（毫秒）
    /**
     * Bound to the main looper, so hideRunnable runs on the UI thread where the animator is
     * started.
     */
    private final Handler hideHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the half-hide animator is kept here, so that ACTION_DOWN can cancel it while it runs.
     */
    private ObjectAnimator hideAnimator;
    /**
     * When a released button is more than this far from both side edges, snapToEdge leaves it in
     * place and refreshPosition schedules no auto-hide. For example, with a 1080-wide parent, a
     * 150-wide button and x = 400, the distance to the right edge is 530, both distances exceed
     * 100, and the button stays where it is.
     */
    private float edgeDistanceThreshold = 100; // 默认距离阈值100px，超过则放在指定位置
    /**
     * The fully shown resting point at an edge. Snapping, reset, reveal and restore all write it,
     * and it is persisted as the third and fourth fields.
     */
    private static float snapX;
    private static float snapY;
    /**
     * Target of the half-hide animation, derived by calculateHalfHidePosition from the snap side.
     */
    private static float halfHideX;
    private static float halfHideY;
    // 上次吸附的方向
    private static SnapDirection lastSnapDirection = null;

    // 回调接口
    public interface OnDragChangedListener {
        /**
         * Called once per gesture, when movement first passes the threshold. onDragEnd follows on
         * the up or cancel of that drag.
         */
        void onDragStart();
        void onDragEnd();
        /**
         * Fired only for animated snaps. onSnapEnd fires when the snap animator ends.
         */
        void onSnapStart();
        void onSnapEnd();
        /**
         * Bracket the half-hide animation only. The reveal animation sends neither of them.
         */
        void onHideStart();
        void onHideEnd();
        /**
         * Forwarded only when the button is not dragging, not hiding and not half hidden.
         */
        void onClick(View v);
        /**
         * Receives every drag step, each snap target and every animation frame of hiding and
         * revealing. This class always saves the position to preferences just before calling it.
         */
        void onPositionChanged(float x, float y);
    }

    public static boolean isDragging() {
        return isDragging;
    }

    public static boolean isHiding() {
        return isHiding;
    }

    public static boolean isHalfHidden() {
        return isHalfHidden;
    }

    /**
     * May be null. Every callback and every call to saveSP is guarded by this field, so without a
     * listener no position is ever persisted.
     */
    private OnDragChangedListener onDragChangedListener;
    /**
     * Used only to read the default display's metrics when checking for screen size changes.
     */
    private WindowManager windowManager;

    // 记录上次屏幕尺寸
    private int lastScreenWidth = 0;
    /**
     * A width of 0 means the screen has not yet been measured, so the first check only records the
     * size.
     */
    private int lastScreenHeight = 0;
    /**
     * Re-entrancy guard for adjustPositionForScreenChange. Every return path in that method clears
     * it again.
     */
    private boolean isScreenChanging = false; // 标记是否正在处理屏幕变化

    /**
     * 获取距离屏幕边界的距离阈值
     * @return 距离阈值，单位px
     */
    public float getEdgeDistanceThreshold() {
        return edgeDistanceThreshold;
    }

    /**
     * 设置距离屏幕边界的距离阈值
     * @param edgeDistanceThreshold 距离阈值，单位px
     */
    public void setEdgeDistanceThreshold(float edgeDistanceThreshold) {
        // Takes effect at the next snapToEdge or refreshPosition. It does not move the button.
        this.edgeDistanceThreshold = edgeDistanceThreshold;
    }

    public static SnapDirection getLastSnapDirection() {
        return lastSnapDirection;
    }

    public static void setLastSnapDirection(SnapDirection direction) {
        lastSnapDirection = direction;
    }

    public void setOnDragChangedListener(OnDragChangedListener listener) {
        this.onDragChangedListener = listener;
    }

    public DraggableAIButton(Context context) {
        this(context, null);
    }

    public DraggableAIButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so init runs exactly once per instance whatever
     * inflation path is used.
     */
    public DraggableAIButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Looks up the window manager and installs the touch and click listeners. Screen-size
     * detection is not scheduled here; it runs lazily at the start of every touch event.
     */
    private void init() {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        //检测屏幕尺寸变化
        setupTouchListener();
    }

    /**
     * 获取屏幕尺寸
     */
    private DisplayMetrics getScreenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        // Fills the metrics from the default display, so the sizes compared are those of the whole
        // display, not of the parent.
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * 检查屏幕尺寸是否发生变化
     */
    private boolean checkScreenSizeChanged() {
        // Compares the display size with the last recorded size and records it whenever it
        // changes, so each change is reported once. For example, 1080x2340 followed by 2340x1080
        // returns true once, and later calls return false.
        DisplayMetrics metrics = getScreenMetrics();
        int currentWidth = metrics.widthPixels;
        int currentHeight = metrics.heightPixels;

        // 首次获取屏幕尺寸
        if (lastScreenWidth == 0) {
            lastScreenWidth = currentWidth;
            lastScreenHeight = currentHeight;
            return false;
        }

        // 检查屏幕尺寸是否变化
        boolean changed = (lastScreenWidth != currentWidth || lastScreenHeight != currentHeight);

        if (changed) {
            lastScreenWidth = currentWidth;
            lastScreenHeight = currentHeight;
        }

        return changed;
    }

    /**
     * 当屏幕尺寸变化时调整位置
     */
    private void adjustPositionForScreenChange() {
        // Prevents nested runs while an adjustment is already in progress.
        if (isScreenChanging) {
            return;
        }

        isScreenChanging = true;

        // 获取父容器信息
        View parent = (View) getParent();
        // The flag must be cleared before this early return, or every later adjustment would be
        // skipped.
        if (parent == null) {
            isScreenChanging = false;
            return;
        }

        float parentWidth = parent.getWidth();
        float parentHeight = parent.getHeight();
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // 获取当前位置
        float currentX = getX();
        float currentY = getY();

        // 如果按钮当前是半隐藏状态，优先考虑这一点
        if (isHalfHidden && lastSnapDirection != null) {
            // 重新计算半隐藏位置
            calculateHalfHidePosition();
            
            // 将Y坐标限制在边距范围内，确保按钮在屏幕范围内
            float adjustedY = Math.max(screenMargin, Math.min(currentY, parentHeight - viewHeight - screenMargin));

            // 如果Y坐标被调整，更新半隐藏位置
            if (adjustedY != currentY) {
                // Half-hidden case: the view, the snap Y and the half-hide Y are moved together so
                // that a later reveal stays inside the new height. For example, a parent height of
                // 1080, a button height of 150 and y = 1800 give y = 920. This branch saves
                // nothing and notifies no one.
                snapY = adjustedY;
                halfHideY = adjustedY;
                setY(adjustedY);
            }
            
            // 设置半隐藏X坐标
            setX(halfHideX);
            
            isScreenChanging = false;
            return;
        }

        // 检查X轴是否越界
        if (currentX < 0 || currentX > parentWidth - viewWidth) {
            // 优先根据之前的吸附方向确定新位置
            if (lastSnapDirection != null) {
                // 根据之前的吸附方向计算新位置
                if (lastSnapDirection == SnapDirection.LEFT) {
                    // X is outside the parent and the side is known. The button is re-anchored to
                    // that side's margin and placed straight into the half-hidden state instead of
                    // snapping into view. For example, on a parent newly 1080 wide with a 150-wide
                    // button on the right, snapX becomes 920 and halfHideX becomes 1005.
                    snapX = screenMargin;
                } else {
                    // 默认吸附到右侧
                    snapX = parentWidth - viewWidth - screenMargin;
                }

                // 将Y坐标限制在边距范围内，确保按钮在屏幕范围内
                float adjustedY = Math.max(screenMargin, Math.min(currentY, parentHeight - viewHeight - screenMargin));

                // 更新Y坐标
                if (adjustedY != currentY) {
                    currentY = adjustedY;
                }

                // The clamped Y becomes the snap Y, so the half-hide point computed next uses it.
                snapY = currentY;

                // 使用新的吸附位置计算半隐藏位置
                calculateHalfHidePosition();

                // 设置为半隐藏状态
                setX(halfHideX);
                setY(currentY);
                // Marked half hidden directly, with no animation and without onHideStart or
                // onHideEnd.
                isHalfHidden = true;
                isHiding = false;

                // 通知回调
                if (onDragChangedListener != null) {
                    // The saved current X is the half-hide X, so a restore can recognise the
                    // half-hidden state by matching it.
                    saveSP(halfHideX, currentY);
                    onDragChangedListener.onPositionChanged(halfHideX, currentY);
                }

                isScreenChanging = false;
                return;
            }
        }

        // 将X坐标限制在边距范围内
        float adjustedX = Math.max(screenMargin, Math.min(currentX, parentWidth - viewWidth - screenMargin));

        // Y坐标越界时限制在边距范围内
        float adjustedY = currentY;
        // Reached when the button is not half hidden and either X is in range or no side is known.
        // X is always clamped into the margins, but Y is clamped only when it lies outside the
        // parent, so a Y between 0 and the margin is kept.
        if (currentY < 0 || currentY > parentHeight - viewHeight) {
            adjustedY = Math.max(screenMargin, Math.min(currentY, parentHeight - viewHeight - screenMargin));
        }

        // 是否需要调整
        boolean needAdjust = false;
        if (adjustedX != currentX) {
            setX(adjustedX);
            needAdjust = true;
        }
        if (adjustedY != currentY) {
            setY(adjustedY);
            needAdjust = true;
        }

        // Only when the view actually moved is the side re-derived. That step also rewrites snapX
        // and snapY from the new position.
        if (needAdjust) {
            // 根据X轴位置判断按钮在屏幕的左侧还是右侧
            // 确定吸附方向
            determineSnapDirectionFromCurrentPosition();

            // 保存新位置
            if (onDragChangedListener != null) {
                saveSP(adjustedX, adjustedY);
                onDragChangedListener.onPositionChanged(adjustedX, adjustedY);
            }
        }

        isScreenChanging = false;
    }

    /**
     * Writes five fields, "x,y,snapX,snapY,SIDE", and uses RIGHT when no side is known yet. For
     * example: "930.0,1500.0,920.0,1500.0,RIGHT". refreshPosition parses this with its five-field
     * branch.
     */
    private void saveSP(float currentX, float currentY) {
        String directionName = lastSnapDirection != null ? lastSnapDirection.name() : SnapDirection.RIGHT.name();
        SPUtils.getInstance().put("ai_button_position", currentX + "," + currentY + "," + snapX + "," + snapY + "," + directionName);
    }

    private void setupTouchListener() {
        // Consumes DOWN, MOVE, UP and CANCEL by returning true. Any other action returns false.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 检查屏幕尺寸是否变化
                if (checkScreenSizeChanged()) {
                    // Runs before every touch action, because no other code in this class watches
                    // for display size changes.
                    adjustPositionForScreenChange();
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initialX = v.getX();
                        initialY = v.getY();
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        // Example: a press at raw x 500 on a view at x 450 gives dX = 50.
                        dX = initialTouchX - initialX;
                        dY = initialTouchY - initialY;
                        isDragging = false;

                        // Cancelling still delivers onAnimationEnd to the listener set in
                        // startHalfHideAnimation. That marks the button half hidden, so the check
                        // below reveals it.
                        if (hideAnimator != null && hideAnimator.isRunning()) {
                            hideAnimator.cancel();
                        }

                        // 如果按钮处于半隐藏状态，点击时恢复完全显示
                        if (isHalfHidden) {
                            cancelAutoHide();
                            // snapToFullShow clears isHalfHidden at once but sets isHiding for the
                            // length of its animation. On a quick tap, performClick on UP
                            // therefore reaches the click listener while isHiding is set, and the
                            // external onClick is skipped: the tap only reveals the button.
                            snapToFullShow();
                        }
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        float changeX = event.getRawX() - initialTouchX;
                        float changeY = event.getRawY() - initialTouchY;

                        if (Math.abs(changeX) > minMoveDistance || Math.abs(changeY) > minMoveDistance) {
                            // Only the first threshold crossing of a gesture cancels the hide,
                            // reveals the button and fires onDragStart.
                            if (!isDragging) {
                                // 开始拖动时取消自动隐藏
                                cancelAutoHide();
                                // 检测是否是从半隐藏状态开始拖动，需要立即显示全部
                                if (isHalfHidden) {
                                    snapToFullShow();
                                }
                                if (onDragChangedListener != null) {
                                    onDragChangedListener.onDragStart();
                                }
                            }
                            isDragging = true;

                            // The new top-left follows the finger minus the press offset.
                            // Continuing the example, a move to raw x 620 gives newX = 570.
                            float newX = event.getRawX() - dX;
                            float newY = event.getRawY() - dY;

                            // 获取父容器信息
                            View parent = (View) v.getParent();
                            if (parent == null) {
                                return true;
                            }

                            // The position is clamped to the range [margin, parent size − view
                            // size − margin]. For example, a parent 1080 wide and a view 150 wide
                            // allow x from 10 to 920.
                            float parentWidth = parent.getWidth();
                            float parentHeight = parent.getHeight();
                            float viewWidth = v.getWidth();
                            float viewHeight = v.getHeight();

                            // 限制在父视图内
                            float constrainedX = Math.max(screenMargin, Math.min(newX, parentWidth - viewWidth - screenMargin));
                            float constrainedY = Math.max(screenMargin, Math.min(newY, parentHeight - viewHeight - screenMargin));

                            v.setX(constrainedX);
                            v.setY(constrainedY);

                            if (onDragChangedListener != null) {
                                // The position is persisted on every move event, not only when the
                                // drag ends.
                                saveSP(constrainedX, constrainedY);
                                onDragChangedListener.onPositionChanged(constrainedX, constrainedY);
                            }
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        // A finished drag always snaps with animation. A press that never passed
                        // the threshold is treated as a tap.
                        if (isDragging) {
                            if (onDragChangedListener != null) {
                                onDragChangedListener.onDragEnd();
                            }
                            isDragging = false;
                        // 拖动结束，吸附到最近的边缘
                        snapToEdge(true);
                    } else {
                            // 如果没有拖动，则视为点击事件
                            if (!isHalfHidden && !isHidden) {
                                // 只有在不是半隐藏状态时才处理点击事件
                                performClick();
                            }
                            // 点击后重新安排自动隐藏（虽然自己会调用）
                        }
                        // Also resets the flag on the tap path. A tap on a fully shown button goes
                        // through performClick to the click listener below, which forwards it and
                        // reschedules the auto-hide.
                        isDragging = false;
                        return true;

                    case MotionEvent.ACTION_CANCEL:
                        // Only a drag reacts to cancel; a cancelled tap changes nothing.
                        if (isDragging) {
                            if (onDragChangedListener != null) {
                                onDragChangedListener.onDragEnd();
                            }
                            isDragging = false;
                            snapToEdge(true);
                        }
                        return true;
                }
                return false;
            }
        });

        // 设置点击事件监听器与外部接口连接
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that are blocked by the flags still restart the auto-hide countdown.
                if (onDragChangedListener != null && !isDragging && !isHiding && !isHalfHidden) {
                    onDragChangedListener.onClick(v);
                }
                // 点击事件后重新安排自动隐藏
                scheduleAutoHide();
            }
        });
    }

    /**
     * 吸附到最近的边缘（根据距离边界的阈值自动决定）
     */
    private void snapToEdge(boolean animate) {
        // 使用父容器尺寸而不是屏幕尺寸
        View parent = (View) getParent();
        // Does nothing when the view has no parent, so a detached button keeps its state.
        if (parent == null) {
            return;
        }
        
        float parentWidth = parent.getWidth();
        float x = getX();
        float y = getY();
        float viewWidth = getWidth();
        // Only horizontal distances are compared, so the top and bottom edges are never chosen
        // here.
        float distanceToRight = parentWidth - x - viewWidth;
        
        // 检查按钮到左右边缘的距离是否都大于阈值
        if (x > edgeDistanceThreshold && distanceToRight > edgeDistanceThreshold) {
            // 按钮距离两侧都较远，保持当前位置
            snapX = x;
            // determineSnapDirectionFromCurrentPosition then replaces snapX with the nearer edge's
            // margin position. The saved snap point is therefore at the edge while the button
            // stays where it was, and no auto-hide is scheduled on this path.
            snapY = y;
            
            // 确定离哪侧更近，以便知道上次吸附方向
            determineSnapDirectionFromCurrentPosition();
            
            // 不执行吸附动画，直接设置位置
            calculateHalfHidePosition();
            
            if (onDragChangedListener != null) {
                saveSP(x,y);
                onDragChangedListener.onPositionChanged(x, y);
            }
            return;
        }
        
        // 通知开始吸附
        if (animate && onDragChangedListener != null) {
            onDragChangedListener.onSnapStart();
        }

        // 根据距离边缘的距离来决定吸附到哪一边
        float finalX;
        SnapDirection newSnapDirection;

        // Ties go to the left. For example, a parent 1080 wide, a button 150 wide and x = 465 give
        // distanceToRight = 465, so the button snaps left.
        if (x <= distanceToRight) {
            // 按钮离左边更近
            finalX = screenMargin;
            newSnapDirection = SnapDirection.LEFT;
        } else {
            // 按钮离右边更近
            finalX = parentWidth - viewWidth - screenMargin;
            newSnapDirection = SnapDirection.RIGHT;
        }

        snapX = finalX;
        snapY = y;
        lastSnapDirection = newSnapDirection; // 记录最后一次吸附的方向

        // With animate false, only the snap state changes and the view is not moved. Every call
        // shown here passes true.
        if (animate) {
            // Cleared at the start of the snap, so a tap during the animation is handled as a
            // normal click.
            isHalfHidden = false;
            isHiding = false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", finalX);
            animator.setDuration(snapAnimationDuration);
            animator.setInterpolator(new DecelerateInterpolator(1.5f));
            animator.start();

            // 保存吸附目标坐标
            if(onDragChangedListener != null){
                // The destination is saved before the animation finishes, so the persisted X is
                // the final edge position.
                saveSP(finalX,y);
                onDragChangedListener.onPositionChanged(finalX, y);
            }
            
            // The listener is added right after start() on the same thread. It still receives the
            // end, because the animation advances on later frames.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 通知结束吸附
                    if (onDragChangedListener != null) {
                        onDragChangedListener.onSnapEnd();
                    }

                    // 计算半隐藏状态下的位置
                    calculateHalfHidePosition();
                    
                    // 吸附完成后安排自动隐藏
                    scheduleAutoHide();
                }
            });
        }
    }

    /**
     * 计算半隐藏状态下的位置
     */
    private void calculateHalfHidePosition() {
        // Returns without changing anything when there is no parent or no known side, so earlier
        // half-hide values stay in place.
        View parent = (View) getParent();
        if (parent == null || lastSnapDirection == null) {
            return;
        }
        
        float viewWidth = getWidth();
        float parentWidth = parent.getWidth();
        
        // 根据当前吸附边缘计算半隐藏位置
        switch (lastSnapDirection) {
            case LEFT:
                // Example: a 150-wide button gets halfHideX = -75, with half of it past the left
                // edge.
                halfHideX = -viewWidth / 2f; // 隐藏半边宽度，向左偏移
                halfHideY = snapY;         // Y坐标保持不变
                break;
            case RIGHT:
                // Example: a parent 1080 wide and a button 150 wide give 1005, so 75 px remain
                // visible.
                halfHideX = parentWidth - viewWidth / 2f; // 只显示半个宽度
                halfHideY = snapY;                       // Y坐标保持不变
                break;
            case TOP:
                halfHideX = snapX;             // X坐标保持不变
                // getHeight() / 2 is integer division. For example, a height of 151 gives an
                // offset of 75.
                halfHideY = -getHeight() / 2;      // 向上隐藏半个高度
                break;
            case BOTTOM:
                halfHideX = snapX;             // X坐标保持不变
                halfHideY = parent.getHeight() - getHeight() / 2; // 向下隐藏半个高度
                break;
        }
    }

    /**
     * 开始半隐藏动画
     */
    private void startHalfHideAnimation() {
        // A half-hide that is already running or finished, or a GONE view, is not started again.
        if (isHiding || isHalfHidden || isHidden || getVisibility() == View.GONE) {
            return;
        }

        // 确保有吸附方向信息
        if (lastSnapDirection == null) {
            // Ensures that a side, and with it a snap point, exists before the half-hide target is
            // computed.
            determineSnapDirectionFromCurrentPosition();
        }
        
        // 确保计算半隐藏位置
        calculateHalfHidePosition();

        isHiding = true;
        
        // 通知开始隐藏
        if (onDragChangedListener != null) {
            onDragChangedListener.onHideStart();
        }

        // 创建动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "x", halfHideX);
        // Stored so that ACTION_DOWN can cancel the hide partway through.
        hideAnimator = animatorX;
        animatorX.setDuration(hideAnimationDuration);
        animatorX.start();

        // 在动画过程中同步更新保存的位置
        animatorX.addUpdateListener(animation -> {
            // Each animation frame saves and reports the intermediate position, so the stored
            // value tracks the slide.
            if (onDragChangedListener != null) {
                saveSP(getX(), getY());
                onDragChangedListener.onPositionChanged(getX(), getY());
            }
        });

        // 动画结束后更新状态
        animatorX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isHiding = false;
                // Only the end of this animator sets the half-hidden flag, and a cancel also
                // reaches this code.
                isHalfHidden = true;
                isHidden = false;

                // 通知隐藏结束
                if (onDragChangedListener != null) {
                    onDragChangedListener.onHideEnd();
                }
            }
        });
    }

    /**
     * 根据当前位置确定吸附方向
     */
    private void determineSnapDirectionFromCurrentPosition() {
        // Sets the side and the snap point from the current position only. The view itself is not
        // moved.
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        
        float parentWidth = parent.getWidth();
        float parentHeight = parent.getHeight();
        float x = getX();
        float y = getY();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        
        // 计算到左右边缘的距离
        float distanceToLeft = x;
        float distanceToRight = parentWidth - x - viewWidth;
        
        // 根据离左右边缘的距离决定吸附方向
        float minDistance = Math.min(distanceToLeft, distanceToRight);
        
        // When the two distances are equal, the side is LEFT.
        if (minDistance == distanceToLeft) {
            lastSnapDirection = SnapDirection.LEFT;
            snapX = screenMargin;
            snapY = y;
        } else {
            lastSnapDirection = SnapDirection.RIGHT;
            snapX = parentWidth - viewWidth - screenMargin;
            snapY = y;
        }
    }


    /**
     * 从半隐藏状态恢复完全显示（带动画）
     */
    private void snapToFullShow() {
        // Only a half-hidden button is revealed; otherwise nothing happens.
        if (!isHalfHidden) {
            return;
        }
        
        View parent = (View) getParent();
        // Recomputes snapX from the side and the current parent width, treating a null side as
        // right. Without a parent, the previous snapX is used as the target.
        if (parent != null) {
            float parentWidth = parent.getWidth();
            float viewWidth = getWidth();
            float finalX;

            // 根据上次吸附方向决定显示到左侧还是右侧
            if (lastSnapDirection == SnapDirection.LEFT) {
                finalX = screenMargin;
            } else {
                // 默认吸附到右侧
                finalX = parentWidth - viewWidth - screenMargin;
            }
            snapX = finalX;
            // 确保半隐藏位置也更新
            calculateHalfHidePosition();
        }

        // 使用动画平滑过渡而不是直接设置位置，避免突变
        isHiding = true;
        // isHiding stays true for the whole reveal. This blocks startHalfHideAnimation and the
        // forwarding of external clicks until the reveal ends.
        isHalfHidden = false;
        
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", snapX);
        animator.setDuration(snapAnimationDuration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();

        // 在动画过程中同步更新保存的位置
        animator.addUpdateListener(animation -> {
            if (onDragChangedListener != null) {
                saveSP(getX(), getY());
                onDragChangedListener.onPositionChanged(getX(), getY());
            }
        });

        // When the reveal ends, the next auto-hide is scheduled. This closes the cycle: half
        // hidden, touched and revealed, then hidden again after hideDelay.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isHiding = false;
                // 显示完成后安排自动隐藏
                scheduleAutoHide();
            }
        });
    }

    /**
     * 安排自动隐藏
     */
    private void scheduleAutoHide() {
        // 取消之前的隐藏任务
        cancelAutoHide();

        // 只有未拖动、非半隐藏、非隐藏状态下才安排自动隐藏
        if (!isDragging && !isHalfHidden && !isHidden && isAutoHideEnabled) {
            // Pending posts are removed first, so at most one hide is pending and every call
            // restarts the full countdown.
            hideHandler.postDelayed(hideRunnable, hideDelay);
        }
    }

    /**
     * 取消自动隐藏
     */
    public void cancelAutoHide() {
        // Removes only the pending post. A half-hide animation that is already running continues.
        hideHandler.removeCallbacks(hideRunnable);
    }

    // 自动隐藏任务
    private final Runnable hideRunnable = new Runnable() {
        // The flags are checked again when the delay ends, because a drag or a hide may have
        // started in the meantime.
        @Override
        public void run() {
            if (!isDragging && !isHidden && !isHalfHidden) {
                startHalfHideAnimation();
            }
        }
    };
    
    /**
     * 重置位置到右下角
     */
    public void resetPosition() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        
        float parentWidth = parent.getWidth();
        float parentHeight = parent.getHeight();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        
        // 设置到右下角
        float x = parentWidth - viewWidth - screenMargin * 2; // 留两倍边距
        // Example: a parent of 1080x2340, a 150x150 button and a margin of 10 give x = 910 and y =
        // 2170.
        float y = parentHeight - viewHeight - screenMargin * 2;
        
        snapX = x;
        snapY = y;
        lastSnapDirection = SnapDirection.RIGHT;
        isHalfHidden = false;
        // Any pending hide is cancelled before the move. scheduleAutoHide below starts a fresh
        // countdown.
        cancelAutoHide();
        
        setX(x);
        setY(y);
        
        if (onDragChangedListener != null) {
            saveSP(x,y);
            onDragChangedListener.onPositionChanged(x, y);
        }
        
        // 重置后安排自动隐藏
        scheduleAutoHide();
    }
    
    /**
     * 显示完整按钮（不隐藏）
     */
    public void showFull() {
        // Does nothing unless the button is half hidden.
        if (isHalfHidden) {
            snapToFullShow();
        }
    }
    
    /**
     * 从窗口分离时取消自动隐藏
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending hide post so it cannot run for a button that is no longer attached.
        cancelAutoHide();
    }
    
    /**
     * 刷新按钮位置，从保存的配置中恢复
     */
    public void refreshPosition() {
        // Both INVISIBLE and GONE skip the restore entirely, so no pre-draw listener is added.
        if (getVisibility() == View.INVISIBLE || getVisibility() == View.GONE) {
            return; // 按钮不可见时不进行位置调整
        }

        View parent = (View) getParent();
        if (parent == null) {
            return;
        }

        // 获取保存的位置
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // The work is deferred to the next pre-draw so that the parent and the button have
            // been laid out. Each path that parses a record or resets removes the listener, and
            // returning true lets the frame draw.
            @Override
            public boolean onPreDraw() {
                boolean isOutOfBounds = false;
                // Uses the same key that saveSP writes.
                String position = SPUtils.getInstance().getString("ai_button_position", "");
                if (!"".equals(position) && position.contains(",")) {
                    String[] parts = position.split(",");
                    float savedX = 0, savedY = 0;

                    // 尝试加载保存的半隐藏位置信息
                    if (parts.length >= 6) {
                        // Layout with six or more fields: x, y, snapX, snapY, halfHideX,
                        // halfHideY. The side is inferred from halfHideX, with RIGHT otherwise.
                        // saveSP writes five fields, so the records it writes go to the next
                        // branch.
                        savedX = Float.parseFloat(parts[0]);
                        savedY = Float.parseFloat(parts[1]);
                        snapX = Float.parseFloat(parts[2]);
                        snapY = Float.parseFloat(parts[3]);
                        // 尝试读取保存的半隐藏位置
                        halfHideX = Float.parseFloat(parts[4]);
                        halfHideY = Float.parseFloat(parts[5]);

                        // 确保获取父容器的宽度
                        View parent = (View) getParent();
                        if(parent != null) {
                            // 根据半隐藏位置判断吸附方向
                            if (halfHideX < 0) {
                                // 如果半隐藏X坐标小于0，说明吸附到左侧
                                lastSnapDirection = SnapDirection.LEFT;
                            } else if (halfHideX > parent.getWidth() - getWidth()) {
                                // 如果半隐藏X坐标大于父容器宽度-按钮宽度，说明吸附到右侧
                                lastSnapDirection = SnapDirection.RIGHT;
                            } else
                                lastSnapDirection = SnapDirection.RIGHT; // 默认值
                        } else
                            lastSnapDirection = SnapDirection.RIGHT; // 默认值
                    } else if (parts.length >= 5) {
                        // Five fields: the fifth is parsed as a side name, and a name that is not
                        // a constant makes valueOf throw, which falls back to RIGHT.
                        savedX = Float.parseFloat(parts[0]);
                        savedY = Float.parseFloat(parts[1]);
                        snapX = Float.parseFloat(parts[2]);
                        snapY = Float.parseFloat(parts[3]);
                        try {
                            lastSnapDirection = SnapDirection.valueOf(parts[4]);
                        } catch (Exception e) {
                            // 如果解析方向出错，默认为右侧
                            lastSnapDirection = SnapDirection.RIGHT;
                        }
                    }

                    // 恢复位置，并检测是否有越界或偏移情况
                    getViewTreeObserver().removeOnPreDrawListener(this);

                    // 进行边界检测
                    View parent = (View) getParent();
                    // Records with fewer than five fields skip this block, leaving the view where
                    // it is. Inside the block, a saved point within 1 px of the recomputed
                    // half-hide point is restored as half hidden without clamping. For example, a
                    // saved x of 1005 against a halfHideX of 1005.
                    if (parent != null && (parts.length >= 5 || parts.length >= 6)) {
                        // 确保计算半隐藏位置
                        calculateHalfHidePosition();

                        // 判断是否半隐藏状态
                        isOutOfBounds = Math.abs(savedX - halfHideX) < 1 && Math.abs(savedY - halfHideY) < 1; // 允许有1像素的误差

                        // 如果不是半隐藏状态，则进行常规边界检测
                        if (!isOutOfBounds) {
                            // 检查X坐标是否越界
                            if (savedX > parent.getWidth() - screenMargin) {
                                // X is corrected only when the saved left edge lies beyond the
                                // right margin line. For example, a parent 1080 wide, a button 150
                                // wide and savedX = 1075 give 920, pinned to the right.
                                savedX = parent.getWidth() - getWidth() - screenMargin;
                                // 确保更新吸附X坐标和方向
                                snapX = savedX;
                                lastSnapDirection = SnapDirection.RIGHT;
                            } else if (savedX < screenMargin) {
                                savedX = screenMargin;
                                // 确保更新吸附X坐标和方向
                                snapX = savedX;
                                lastSnapDirection = SnapDirection.LEFT;
                            }

                            // 检查Y坐标是否越界
                            if (savedY < screenMargin) {
                                // Y is clamped into the margins and the snap Y follows. This
                                // applies only when the button is not restored as half hidden.
                                savedY = screenMargin;
                                // 确保更新吸附Y坐标
                                snapY = savedY;
                            } else if (savedY > parent.getHeight() - getHeight() - screenMargin) {
                                savedY = parent.getHeight() - getHeight() - screenMargin;
                                // 确保更新吸附Y坐标
                                snapY = savedY;
                            }
                        }

                        // 设置新位置
                        setX(savedX);
                        // Afterwards, the button also counts as half hidden when the restored X
                        // pokes past either side, even if it did not match halfHideX. For example,
                        // x = 1005 is greater than 1080 − 150 = 930.
                        setY(savedY);

                        // 如果不是半隐藏状态，更新半隐藏Y坐标
                        if (!isOutOfBounds) {
                            halfHideY = savedY;
                        }

                        // 确保半隐藏状态标志设置正确
                        isHalfHidden = isOutOfBounds || savedX < 0 || savedX > parent.getWidth() - getWidth();
                        isHidden = false;
                        isDragging = false;
                    }
                } else {
                    // 如果没有保存的位置，重置到右下角
                    resetPosition();
                    // Without a saved record, the button goes to the bottom-right and
                    // resetPosition schedules the auto-hide itself.
                    getViewTreeObserver().removeOnPreDrawListener(this);
                }

                // Skipped when the record matched the half-hide point. Otherwise the auto-hide
                // starts only if the button is within the threshold of a side edge.
                if (!isOutOfBounds) {
                    // 重新安排自动隐藏流程，但先检查位置是否需要启动自动隐藏
                    // 检查按钮是否在距离边缘超过阈值的位置
                    View parent = (View) getParent();
                    if (parent != null) {
                        float x = getX();
                        float viewWidth = getWidth();
                        // Example: a parent 1080 wide, a button 150 wide and x = 920 give a
                        // distance of 10, which is within 100, so the hide is scheduled.
                        float distanceToRight = parent.getWidth() - x - viewWidth;

                        // 如果距离两侧都超过阈值，不启动自动隐藏
                        if (x > edgeDistanceThreshold && distanceToRight > edgeDistanceThreshold) {
                            // 不安排自动隐藏，保持显示状态
                        } else {
                            // 在边缘附近，启动自动隐藏流程
                            scheduleAutoHide();
                        }
                    } else {
                        // 没有父视图，默认启动自动隐藏
                        scheduleAutoHide();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Static, so enabling or disabling auto-hide on one button affects every instance.
     */
    private static boolean isAutoHideEnabled = true;

    /**
     * 设置是否启用自动隐藏功能
     * @param enabled 是否启用
     */
    public void setAutoHideEnabled(boolean enabled) {
        isAutoHideEnabled = enabled;
        // Enabling starts a countdown at once. Disabling cancels the pending hide and reveals a
        // half-hidden button.
        if (enabled) {
            // 启用自动隐藏，安排自动隐藏
            scheduleAutoHide();
        } else {
            // 禁用自动隐藏，取消当前隐藏任务
            cancelAutoHide();
            // 如果当前处于半隐藏状态，则恢复完整显示
            if (isHalfHidden) {
                snapToFullShow();
            }
        }
    }
    
    /**
     * 获取屏幕边距
     * @return 边距值，单位px
     */
    public float getScreenMargin() {
        return screenMargin;
    }
    
    /**
     * The edge logic picks only LEFT or RIGHT. TOP and BOTTOM are handled in
     * calculateHalfHidePosition and can also be set through a saved name or setLastSnapDirection.
     */
    private enum SnapDirection {
        LEFT, RIGHT, TOP, BOTTOM
    }
}
