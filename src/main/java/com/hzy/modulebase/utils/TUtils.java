/*
 * Shows one toast at a time from any thread. Every public overload ends in show, resolving string
 * resources through the application context first. show drops empty text and posts to the main
 * looper when called elsewhere. makeToast cancels the toast held in the static field before
 * creating and showing the next one.
 */
package com.hzy.modulebase.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.hzy.modulebase.application.BaseApplication;

/**
 * Toast提示，可在任意线程调用
 */
public class TUtils {

    /**
     * Bound to the main looper, so messages posted from background threads run on the main thread
     * where the toast is created.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Only read and written in makeToast, which runs on the main thread either directly or through
     * HANDLER.
     */
    private static Toast sToast;

    public static void showShort(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(BaseApplication.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLong(@StringRes int resId) {
        show(BaseApplication.getContext().getString(resId), Toast.LENGTH_LONG);
    }

    /**
     * duration goes straight to Toast.makeText, so this overload can also be given
     * Toast.LENGTH_SHORT.
     */
    public static void showLong(CharSequence msg, int duration) {
        show(msg, duration);
    }

    /**
     * 短提示
     */
    public static void s(CharSequence msg) {
        showShort(msg);
    }

    public static void s(@StringRes int resId) {
        showShort(resId);
    }

    /**
     * 长提示
     */
    public static void l(CharSequence msg) {
        showLong(msg);
    }

    public static void l(@StringRes int resId) {
        showLong(resId);
    }

    private static void show(CharSequence msg, int duration) {
        // Null and empty text both return here, so no toast is shown and the previous one is not
        // cancelled.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeToast(msg, duration);
        } else {
            HANDLER.post(() -> makeToast(msg, duration));
        }
    }

    private static void makeToast(CharSequence msg, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseApplication.getContext(), msg, duration);
        sToast.show();
    }
}
