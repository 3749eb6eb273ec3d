// Stand-in for ViewPagerIndicator's ScrollIndicatorView (library not served): tabs in a horizontal scroll,
// keeping the selected tab in view.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.shizhefei.view.indicator.slidebar.ColorBar;

/**
 * Wraps a row of tabs in a horizontal scroll view with its scroll bar hidden; after each selection
 * it posts a scroll that centres the chosen tab, so a 100 px tab at left 300 in a 400 px view
 * scrolls to 150.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final FixedIndicatorView tabs;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new FixedIndicatorView(context, null);
        tabs.splitAuto = false;
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        tabs.setAdapter(adapter);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        tabs.setCurrentItem(item, anim);
        post(() -> {
            View tab = tabs.getChildAt(item);
            if (tab != null) {
                int x = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
                if (anim) {
                    smoothScrollTo(x, 0);
                } else {
                    scrollTo(x, 0);
                }
            }
        });
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        tabs.setOnItemSelectListener((select, preSelect) -> {
            setCurrentItem(select, true);
            if (listener != null) {
                listener.onItemSelected(select, preSelect);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        tabs.onPageScrolled(position, positionOffset);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        tabs.setOnTransitionListener(listener);
    }

    @Override
    public void setScrollBar(ColorBar scrollBar) {
        tabs.setScrollBar(scrollBar);
    }
}
