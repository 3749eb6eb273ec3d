// Stand-in for ViewPagerIndicator's FixedIndicatorView (library not served): tabs sharing the width equally,
// with the scroll bar drawn under the selected tab.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;

public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ColorBar scrollBar;
    private int currentItem;
    private float scrollPosition;
    /** false 时各 tab 按内容宽度排列（ScrollIndicatorView 使用） */
    boolean splitAuto = true;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getView(i, null, this);
            LayoutParams lp = splitAuto ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            final int position = i;
            tab.setOnClickListener(v -> {
                int pre = currentItem;
                setCurrentItem(position, true);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(position, pre);
                }
            });
            addView(tab, lp);
        }
        setCurrentItem(Math.min(currentItem, Math.max(0, adapter.getCount() - 1)), false);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        currentItem = item;
        scrollPosition = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(getChildAt(i), i, i == item ? 1 : 0);
            }
        }
        invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        // Only moves the bar: unlike the library, which also passes a fractional selectPercent to
        // the transition listener during a swipe, tab text here changes only when setCurrentItem
        // gives each tab exactly 1 or 0.
        scrollPosition = position + positionOffset;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        onTransitionListener = listener;
        if (adapter != null) {
            setCurrentItem(currentItem, false);
        }
    }

    @Override
    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || getChildCount() == 0) {
            return;
        }
        int index = Math.min((int) scrollPosition, getChildCount() - 1);
        float offset = scrollPosition - index;
        View tab = getChildAt(index);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (offset > 0 && index + 1 < getChildCount()) {
            View next = getChildAt(index + 1);
            left += (next.getLeft() - left) * offset;
            right += (next.getRight() - right) * offset;
        }
        scrollBar.draw(canvas, left, right, getHeight());
    }
}
