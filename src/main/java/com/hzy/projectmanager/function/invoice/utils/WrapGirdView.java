/*
 * Grid view that measures itself tall enough for every row instead of being limited to its
 * parent's height.
 */
package com.hzy.projectmanager.function.invoice.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class WrapGirdView extends GridView {
    public WrapGirdView(Context context) {
        super(context);
    }

    public WrapGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限，使网格展开显示全部条目
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Shifting Integer.MAX_VALUE right by two fits the 30 bits a MeasureSpec keeps for size,
        // because the top two bits hold the mode. AT_MOST then lets the grid take whatever height
        // its rows need.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
