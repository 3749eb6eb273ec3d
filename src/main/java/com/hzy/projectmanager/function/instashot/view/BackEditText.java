/*
 * EditText that passes the back key to a registered listener through onKeyPreIme, before the input
 * method handles the key.
 */
package com.hzy.projectmanager.function.instashot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class BackEditText extends EditText {
    private BackListener listener;

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The key action is not checked, so the listener runs for every back key event, including
        // both press and release.
        if(listener!=null&&keyCode == KeyEvent.KEYCODE_BACK){
            listener.back(this);
        }
        // Returning false leaves the event unconsumed, so normal back handling still happens after
        // the listener.
        return false;
    }

    public interface BackListener {
        void back(TextView textView);
    }
}
