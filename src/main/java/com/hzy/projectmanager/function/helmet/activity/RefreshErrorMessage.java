/*
 * Returns a load-failure message: the plain one while refreshing, otherwise the one that asks for
 * a tap to reload. The throwable is not read.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.content.Context;

import com.hzy.projectmanager.R;

/**
 * Description: 刷新错误信息提示
 */

public class RefreshErrorMessage {
    public static String get(Throwable throwable, boolean isRefresh, Context context) {
        return isRefresh ? context.getString(R.string.loading_failed) : context.getString(R.string.loading_failed_click_refresh);
    }
}
