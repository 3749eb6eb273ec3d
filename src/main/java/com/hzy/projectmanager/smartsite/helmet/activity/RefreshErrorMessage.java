/*
 * Returns the loading_failed string on a first load and loading_failed_click_refresh otherwise,
 * both read from the given context.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.content.Context;

import com.hzy.projectmanager.R;

public class RefreshErrorMessage {
    public static String get(Throwable e, boolean isFirstLoad, Context context) {
        if (isFirstLoad) {
            return context.getString(R.string.loading_failed);
        } else {
            return context.getString(R.string.loading_failed_click_refresh);
        }
    }
}
