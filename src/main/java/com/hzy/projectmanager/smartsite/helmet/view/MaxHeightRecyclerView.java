/*
 * RecyclerView whose height can be capped by a styled layout attribute. When a positive cap is
 * set, every measure pass replaces the parent's height spec with an at-most spec of that size, so
 * the list grows with its content only up to the cap.
 */
package com.hzy.projectmanager.smartsite.helmet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;

/**
 * 最大高度：RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Zero means no cap; only the constructors that take attributes set it.
     */
    private int mMaxHeight;

    /**
     * This constructor skips initialize, so a view built in code has no height cap.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads the first attribute of the MaxHeightRecyclerView styleable and falls back to 0
        // when it is absent. match_parent and wrap_content come back as negative values, so they
        // leave the height uncapped.
        mMaxHeight = arr.getLayoutDimension(0, mMaxHeight);
        arr.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // With a 300px cap, content 500px tall is measured at 300px and content 200px tall at
        // 200px; the parent's own height mode is ignored whenever the cap applies.
        super.onMeasure(widthSpec,
                mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightSpec);
    }
}
