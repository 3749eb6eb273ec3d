/*
 * GridView whose measured height grows to fit every row instead of being limited to a fixed,
 * scrolling height.
 */
package com.hzy.projectmanager.function.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class WrapGirdView extends GridView {
    public WrapGirdView(Context context) {
        super(context);
    }

    public WrapGirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size is shifted right by two because a MeasureSpec keeps its mode in the top two bits.
     * With AT_MOST and this large bound, the grid reports the full height of all its rows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限，展开显示全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
