/*
 * LinearLayout that drops its own alpha to 0.6 while pressed and restores 1 on release, dimming
 * all its children together.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 菜单入口布局，按下时变暗
 */
public class MenuBgLayout extends LinearLayout {

    public MenuBgLayout(Context context) {
        super(context);
    }

    public MenuBgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? 0.6f : 1f);
    }
}
