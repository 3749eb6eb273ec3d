/*
 * Shows and hides the soft keyboard through InputMethodManager. The one-argument hide finds a view
 * in the current Activity and passes it to the two-argument form. The hideSoftKeyboard overloads
 * only forward to hide.
 */
package com.hzy.modulebase.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示/隐藏
 */
public class InputMethodUtil {

    /**
     * 隐藏当前页面的软键盘
     */
    public static void hide(Context context) {
        // Only an Activity has a window to search for a focused view, so any other context does
        // nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view is used instead, since any view in the window
            // supplies the token needed to hide the keyboard.
            view = activity.getWindow().getDecorView();
        }
        hide(context, view);
    }

    /**
     * 隐藏指定输入框的软键盘
     */
    public static void hide(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Context context) {
        hide(context);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hide(context, view);
    }

    /**
     * 输入框获取焦点并弹出软键盘
     */
    public static void show(View view) {
        // Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT
        // marks the request as not explicitly made by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
