/*
 * Pages horizontally by screen width. curPos is the page index, and the left edge of each page is
 * curPos times BaseApplication.screenWidth. When setOpenTouch(true) installs this view as its own
 * touch listener, each finger lift either snaps back to the current page or moves one page left or
 * right. The move is animated by its own Scroller, which computeScroll advances every frame, and
 * the new index is reported to the OnScrollListener. While canScroll is false, the built-in
 * scrolling is bypassed and every touch event is handed to the listener's onTouch instead. Fling
 * speed is divided by 100.
 */
package com.hzy.projectmanager.smartsite.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

import com.hzy.modulebase.application.BaseApplication;

public class MonitorScrollView extends HorizontalScrollView implements View.OnTouchListener {

    // 自定义滚动速度
    private final int scrollWidth = 100;

    /**
     * Index of the page that the view snaps to.
     */
    private int curPos = 0;

    /** 滚动结束监听器 */
    private OnScrollListener scrollListener;
    private Scroller mScroller = null;

    //true滚动，false不滚动
    private boolean canScroll;

    public MonitorScrollView(Context context) {
        super(context);
        init();
    }

    public MonitorScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public MonitorScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MonitorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void fling(int velocityX) {
        //修改快速滑动时的速度
        super.fling(velocityX / scrollWidth);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Moves one step of the animation started in onTouch each frame until the Scroller reports
        // that it has finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    private void init() {
        mScroller = new Scroller(getContext());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //滚动宽度量
            int scrollX = getScrollX();
            int pagerWidth = BaseApplication.screenWidth;
            int newX = curPos * pagerWidth;

            // For example, with a width of 1080 and curPos 1, a lift at 1150 is 70 px away and
            // snaps back, while a lift at 1300 moves curPos to 2 and animates 860 px over 500 ms.
            if (Math.abs(newX - scrollX) < scrollWidth) {
                scrollTo(newX, 0);
            } else {
                //滑动到下一个位置
                if (newX > scrollX) {
                    curPos -= 1;
                } else {
                    curPos += 1;
                }
                mScroller.startScroll(scrollX, 0, curPos * pagerWidth - scrollX, 0, 500);
                invalidate();
                if (scrollListener != null) {
                    scrollListener.onScroll(curPos);
                }
            }
        }

        // Returning false lets onTouchEvent still receive the same event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is off, the event is consumed here and only forwarded, so the view does
        // not move by dragging.
        if (canScroll) {
            return super.onTouchEvent(event);
        } else {
            if (scrollListener != null) {
                scrollListener.onTouch(event);
            }
            return true;
        }
    }

    /**
     * 恢复页面状态
     */
    public void setCurPos(int currentPos) {
        this.curPos = currentPos;
        // Jumps to the page without animation and without notifying the listener.
        scrollTo(curPos * BaseApplication.screenWidth, 0);
    }

    /**
     * 设置滚动监听参数
     *
     * @param listener the listener
     */
    public void setScrollListener(MonitorScrollView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOpenTouch(boolean open) {
        // onTouch runs, and pages snap, only while this view is its own touch listener.
        setOnTouchListener(open ? this : null);
    }

    public void setCanScroll(boolean canScroll){
        this.canScroll = canScroll;
    }

    public interface OnScrollListener {

        // 处理滑动结束事项,currentPos为当前头屏页码
        void onScroll(int currentPos);

        // 处理滑动事件
        void onTouch(MotionEvent event);
    }
}
