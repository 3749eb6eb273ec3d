/*
 * Chat-package alias of the common switch button that adds no behaviour and only forwards both
 * constructors.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 聊天设置中的开关按钮，与公共开关按钮相同
 */
public class EaseSwitchButton extends com.hzy.projectmanager.common.widget.EaseSwitchButton {

    public EaseSwitchButton(Context context) {
        super(context);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
