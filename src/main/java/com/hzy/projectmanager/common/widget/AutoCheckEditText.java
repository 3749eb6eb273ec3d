/*
 * EditText that validates its own text on every change and shows a right-hand drawable for pass or
 * fail. creatCheck sets the rule and the icons and attaches the field as its own TextWatcher; no
 * checking happens before that call. isMatch holds the result of the latest check for callers to
 * read.
 */
package com.hzy.projectmanager.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 自动校验的输入框：按校验类型检查输入内容，在右侧显示通过/不通过的图标
 */
public class AutoCheckEditText extends AppCompatEditText implements TextWatcher {

    /**
     * 校验类型：手机号
     */
    public static final int TYPE_OF_MOBILE = 176;
    /**
     * 校验类型：邮箱
     */
    public static final int TYPE_OF_EMAIL = 178;

    /**
     * 0 until creatCheck is called; any value other than the two type constants makes every
     * non-empty text pass.
     */
    private int checkType;
    private Drawable successDrawable;
    private Drawable unSuccessDrawable;
    private boolean isMatch;

    public AutoCheckEditText(Context context) {
        super(context);
    }

    public AutoCheckEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCheckEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置校验类型和通过/不通过时的图标，之后每次输入变化都重新校验
     */
    public void creatCheck(int typ, Drawable success, Drawable unSuccess) {
        this.checkType = typ;
        this.successDrawable = success;
        this.unSuccessDrawable = unSuccess;
        if (successDrawable != null) {
            // setCompoundDrawables needs bounds already set, so each icon gets its intrinsic size
            // here.
            successDrawable.setBounds(0, 0, successDrawable.getIntrinsicWidth(), successDrawable.getIntrinsicHeight());
        }
        if (unSuccessDrawable != null) {
            unSuccessDrawable.setBounds(0, 0, unSuccessDrawable.getIntrinsicWidth(), unSuccessDrawable.getIntrinsicHeight());
        }
        // Removing first keeps repeated creatCheck calls from adding the watcher twice.
        removeTextChangedListener(this);
        addTextChangedListener(this);
        // Checks the current text at once, so the icon and isMatch reflect prefilled content;
        // unlike afterTextChanged, this text is not trimmed.
        check(getText() == null ? "" : getText().toString());
    }

    /**
     * 当前内容是否通过校验
     */
    public boolean isMatch() {
        return isMatch;
    }

    private void check(String text) {
        // Empty text clears the icon and counts as not matching.
        if (TextUtils.isEmpty(text)) {
            isMatch = false;
            setCompoundDrawables(null, null, null, null);
            return;
        }
        switch (checkType) {
            case TYPE_OF_MOBILE:
                isMatch = text.matches("^1[3-9]\\d{9}$");
                break;
            case TYPE_OF_EMAIL:
                isMatch = text.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
                break;
            default:
                isMatch = true;
                break;
        }
        setCompoundDrawables(null, null, isMatch ? successDrawable : unSuccessDrawable, null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims first, so leading or trailing spaces do not fail a phone number.
        check(s.toString().trim());
    }
}
