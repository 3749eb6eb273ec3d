/*
 * Adds no behaviour of its own: each of the three constructors matches a standard View constructor
 * and forwards its arguments unchanged, so creating the view in code or inflating it from XML
 * works exactly as in the superclass.
 */
package com.hzy.projectmanager.function.customer.unit;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 自动校验的输入框，同 common.widget 中的 AutoCheckEditText
 */
public class AutoCheckEditText extends com.hzy.projectmanager.common.widget.AutoCheckEditText {

    public AutoCheckEditText(Context context) {
        super(context);
    }

    public AutoCheckEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCheckEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
