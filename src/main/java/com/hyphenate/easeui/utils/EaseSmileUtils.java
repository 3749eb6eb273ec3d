/*
 * Wraps text in a Spannable without any emoticon replacement; null text yields an empty Spannable,
 * and context is not used.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

/**
 * 表情文字处理：没有表情资源，文字原样返回
 */
public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
