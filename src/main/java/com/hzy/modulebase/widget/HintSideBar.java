/*
 * Wraps a 24dp-wide SideBar along the end edge and a hidden 60dp rounded translucent box in the
 * centre, all built in code. As the bar's listener, it shows the chosen letter in the box and
 * hides the box on release. Both callbacks are then forwarded to the outer listener if one is set.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 右侧字母索引条，滑动时在中间显示当前字母
 */
public class HintSideBar extends RelativeLayout implements SideBar.OnChooseLetterChangedListener {

    private final TextView mHintTv;
    private SideBar.OnChooseLetterChangedListener mListener;

    public HintSideBar(Context context) {
        this(context, null);
    }

    public HintSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        SideBar sideBar = new SideBar(context);
        // Converts 24dp to pixels with the screen density; the bar spans the full height.
        LayoutParams sideParams = new LayoutParams((int) (24 * density), LayoutParams.MATCH_PARENT);
        sideParams.addRule(ALIGN_PARENT_END);
        // The inner SideBar is not exposed, so callers register on this container instead of on
        // the bar.
        sideBar.setOnChooseLetterChangedListener(this);
        addView(sideBar, sideParams);

        mHintTv = new TextView(context);
        int size = (int) (60 * density);
        LayoutParams hintParams = new LayoutParams(size, size);
        hintParams.addRule(CENTER_IN_PARENT);
        mHintTv.setGravity(Gravity.CENTER);
        mHintTv.setTextColor(Color.WHITE);
        // This overload takes the size in sp.
        mHintTv.setTextSize(28);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(8 * density);
        mHintTv.setBackground(background);
        // Stays GONE until the first onChooseLetter call.
        mHintTv.setVisibility(GONE);
        addView(mHintTv, hintParams);
    }

    public void setOnChooseLetterChangedListener(SideBar.OnChooseLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onChooseLetter(String s) {
        mHintTv.setText(s);
        mHintTv.setVisibility(VISIBLE);
        // The outer listener is optional; the box still updates without it.
        if (mListener != null) {
            mListener.onChooseLetter(s);
        }
    }

    @Override
    public void onNoChooseLetter() {
        mHintTv.setVisibility(GONE);
        if (mListener != null) {
            mListener.onNoChooseLetter();
        }
    }
}
