/*
 * A GridView whose height is measured with an AT_MOST limit far above any screen, so it shows
 * every row rather than scrolling.
 */
package com.hzy.projectmanager.common.widget;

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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the size inside the 30 bits a MeasureSpec has for size; the top two
        // bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
