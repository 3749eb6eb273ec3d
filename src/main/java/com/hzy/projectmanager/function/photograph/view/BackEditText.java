/*
 * EditText that reports the back key to an optional listener before the input method sees it, so a
 * host can react while the keyboard is open.
 */
package com.hzy.projectmanager.function.photograph.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;


public class BackEditText extends EditText {
    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface BackListener {
        void back(TextView textView);
    }

    private BackListener listener;

    public void setBackListener(BackListener listener) {
        this.listener = listener;
    }

    /**
     * Returning false leaves the key unconsumed, so the IME still handles back. There is no action
     * check, so a press and its release each call the listener.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && listener != null) {
            listener.back(this);
        }
        return false;
    }

}
