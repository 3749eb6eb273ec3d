// Stand-in for ViewPagerIndicator's Indicator (library not served): a row of tabs built by an adapter, with a selected tab.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ColorBar;

public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setCurrentItem(int item, boolean anim);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    /** 页面滑动时移动滑块 */
    void onPageScrolled(int position, float positionOffset);

    void setOnTransitionListener(OnTransitionListener listener);

    void setScrollBar(ColorBar scrollBar);

    abstract class IndicatorAdapter {
        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }

    interface OnItemSelectedListener {
        void onItemSelected(int select, int preSelect);
    }

    /** 选中比例 selectPercent：1 为选中，0 为未选中 */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }
}
