/*
 * Lets a GridView sit inside a scrolling parent by measuring it to the full height of all its rows
 * instead of the height the parent offers.
 */
package com.hzy.projectmanager.function.construction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 解决Scroll嵌套GridView问题
 */
public class WrapGirdView extends GridView {

    public WrapGirdView(Context context) {
        super(context);
    }

    public WrapGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by 2 because MeasureSpec stores the mode in the top two bits.
        // AT_MOST with this huge limit lets GridView measure every row, so no inner scrolling is
        // needed.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
