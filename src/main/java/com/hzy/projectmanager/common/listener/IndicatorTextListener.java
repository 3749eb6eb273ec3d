/*
 * Tells the indicator library which TextView inside each tab to recolor and resize during tab
 * transitions, by looking it up with a fixed view id.
 */
package com.hzy.projectmanager.common.listener;

import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * 指示器tab切换时文字的颜色、大小渐变；文字控件是tab布局中id为textViewId的TextView
 */
public class IndicatorTextListener extends OnTransitionTextListener {

    private final int textViewId;

    public IndicatorTextListener(int textViewId) {
        this.textViewId = textViewId;
    }

    /**
     * Overridden only to narrow the return type, so setColor and setSize can be chained and still
     * yield an IndicatorTextListener.
     */
    @Override
    public IndicatorTextListener setColor(int selectColor, int unSelectColor) {
        super.setColor(selectColor, unSelectColor);
        return this;
    }

    @Override
    public IndicatorTextListener setSize(float selectSize, float unSelectSize) {
        super.setSize(selectSize, unSelectSize);
        return this;
    }

    @Override
    public TextView getTextView(View tabItemView, int position) {
        // Returns null when the tab layout has no view with textViewId.
        return tabItemView.findViewById(textViewId);
    }
}
