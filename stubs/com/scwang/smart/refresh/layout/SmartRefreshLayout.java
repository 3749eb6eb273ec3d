// Stand-in for SmartRefreshLayout's SmartRefreshLayout (served 2.1.0 bytecode needs android.support): a vertical layout around its content that starts a refresh when pulled down at the top and a load-more when pulled up at the bottom, and holds the refresh state callers set.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike SmartRefreshLayout, which is its own ViewGroup subclass, this is a plain vertical
 * LinearLayout: a drag moves every child together by translationY, and the header or footer is
 * never added as a child but is measured and drawn into the uncovered gap in dispatchDraw.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private ClassicsHeader mHeader;
    private ClassicsFooter mFooter;
    private final int mTouchSlop;
    private final int mTriggerHeight;
    private float mDownY;
    private float mOffset;
    /** 1 下拉刷新，-1 上拉加载，0 未拖动 */
    private int mDragDirection;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new ClassicsHeader(context);
        mFooter = new ClassicsFooter(context);
    }

    /**
     * Takes a ClassicsHeader rather than the library's RefreshHeader interface, and only keeps it
     * for drawing, where the library adds the header to the layout.
     */
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        mHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        mFooter = footer;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Only stored: nothing here reads this flag, so reaching the bottom of the content never
     * starts a load-more by itself, unlike SmartRefreshLayout with the flag on, which is also its
     * default there.
     */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /**
     * 显示刷新状态并在下一帧回调刷新监听
     */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        animateOffset(mTriggerHeight);
        post(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        animateOffset(0);
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        mNoMoreData = true;
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        animateOffset(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            checkDragStart(ev.getY());
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    checkDragStart(ev.getY());
                } else {
                    float dy = (ev.getY() - mDownY) / 2;
                    setOffset(mDragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection > 0 && mOffset >= mTriggerHeight) {
                    mRefreshing = true;
                    animateOffset(mTriggerHeight);
                    mRefreshListener.onRefresh(this);
                } else if (mDragDirection < 0 && -mOffset >= mTriggerHeight) {
                    mLoading = true;
                    animateOffset(-mTriggerHeight);
                    mLoadMoreListener.onLoadMore(this);
                } else {
                    animateOffset(0);
                }
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void checkDragStart(float y) {
        if (mRefreshing || mLoading) {
            return;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && mEnableRefresh && mRefreshListener != null && !canScroll(this, -1)) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null && !canScroll(this, 1)) {
            mDragDirection = -1;
        }
        if (mDragDirection != 0) {
            mDownY = y;
        }
    }

    /**
     * 内容（或其中可见的子控件）能否继续向该方向滚动
     */
    private boolean canScroll(View view, int direction) {
        if (view != this && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void animateOffset(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(200);
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        if (offset > 0) {
            mHeader.setText(mRefreshing ? "正在刷新..." : offset >= mTriggerHeight ? "释放立即刷新" : "下拉可以刷新");
        } else if (offset < 0) {
            mFooter.setText(mLoading ? "正在加载..." : -offset >= mTriggerHeight ? "释放立即加载" : "上拉加载更多");
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset > 0) {
            drawIndicator(canvas, mHeader, 0, (int) mOffset);
        } else if (mOffset < 0) {
            drawIndicator(canvas, mFooter, getHeight() + (int) mOffset, (int) -mOffset);
        }
    }

    private void drawIndicator(Canvas canvas, View indicator, int top, int height) {
        indicator.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        indicator.layout(0, 0, getWidth(), height);
        canvas.save();
        canvas.translate(0, top);
        indicator.draw(canvas);
        canvas.restore();
    }
}
