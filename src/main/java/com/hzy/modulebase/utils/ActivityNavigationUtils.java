/*
 * Starts activities by class from a given Activity, optionally adding a Bundle as extras,
 * finishing the caller or asking for a result. Every overload funnels into createIntent, and the
 * shorter ones pass a null bundle.
 */
package com.hzy.modulebase.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class ActivityNavigationUtils {

    public static void readyGo(Activity activity, Class<?> clazz) {
        readyGo(activity, clazz, null);
    }

    public static void readyGo(Activity activity, Class<?> clazz, Bundle bundle) {
        activity.startActivity(createIntent(activity, clazz, bundle));
    }

    /**
     * 跳转后关闭当前页面
     */
    public static void readyGoThenKill(Activity activity, Class<?> clazz) {
        readyGoThenKill(activity, clazz, null);
    }

    public static void readyGoThenKill(Activity activity, Class<?> clazz, Bundle bundle) {
        readyGo(activity, clazz, bundle);
        // finish runs after startActivity, so the new screen is already launched when this one
        // closes.
        activity.finish();
    }

    public static void readyGoForResult(Activity activity, Class<?> clazz, int requestCode) {
        readyGoForResult(activity, clazz, requestCode, null);
    }

    public static void readyGoForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        activity.startActivityForResult(createIntent(activity, clazz, bundle), requestCode);
    }

    private static Intent createIntent(Activity activity, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        // A null bundle adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
