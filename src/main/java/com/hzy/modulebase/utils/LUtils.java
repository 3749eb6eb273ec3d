/*
 * Logs under one fixed tag. Every method writes only when BuildConfig.DEBUG is true, so release
 * builds log nothing.
 */
package com.hzy.modulebase.utils;

import android.util.Log;

import com.hzy.modulebase.BuildConfig;

/**
 * 日志工具，仅在DEBUG时输出
 */
public class LUtils {

    private static final String TAG = "HZY";

    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf turns a null message into "null" before it reaches Log.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (BuildConfig.DEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (BuildConfig.DEBUG) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(Throwable t) {
        if (BuildConfig.DEBUG) {
            // The throwable's string form serves as the message, and its stack trace is appended.
            Log.e(TAG, String.valueOf(t), t);
        }
    }

    public static void e(String msg, Throwable t) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, String.valueOf(msg), t);
        }
    }
}
