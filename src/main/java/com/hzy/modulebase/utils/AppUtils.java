/*
 * Static Android helpers: opening an image preview with the source view's screen position and
 * size, formatting dates, querying running tasks, services and package UIDs, and reading the
 * status bar height.
 */
package com.hzy.modulebase.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    public static void previewImage(Activity context, Class<?> cls, View view,
                                    String imagePath) {
        Intent intent = new Intent(context, cls);
        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        view.getLocationOnScreen(location);
        // The target activity receives the view's on-screen position and size, which it can use to
        // animate from where the image was shown.
        intent.putExtra("image_path", imagePath);
        intent.putExtra("locationX", location[0]);
        intent.putExtra("locationY", location[1]);

        intent.putExtra("width", view.getWidth());
        intent.putExtra("height", view.getHeight());

        context.startActivity(intent);
        // Zero animation ids turn off the default transition between activities.
        context.overridePendingTransition(0, 0);
    }

    /**
     * 获取yyyy-MM-dd格式
     *
     * @param date
     * @return
     */
    public static String getDateToString(long date) {
        Date d = new Date(date);
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // device's default time zone decides the day.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sf.format(d);
    }

    /**
     * 判断App程序是否在运行
     *
     * @param mContext
     * @param packageName
     */
    public static boolean isAppRunning(Context mContext, String packageName) {
        ActivityManager mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks at most 100 tasks and matches on the package of each task's base activity, so an
        // app present only above another app's root is missed; on recent Android versions the list
        // holds only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> mRunningTaskList = mActivityManager.getRunningTasks(100);
        if (mRunningTaskList.size() <= 0) {
            return false;
        } else {
            for (ActivityManager.RunningTaskInfo mRunningTask : mRunningTaskList) {
                if (mRunningTask.baseActivity.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 取得某个app的UID
     *
     * @param mCtx
     * @param packagename
     * @return
     */
    public static int getPackageUid(Context mCtx, String packagename) {
        // -1 is returned when the package lookup throws, for example when the package is not
        // installed.
        int uid = -1;
        try {
            ApplicationInfo applicationInfo = mCtx.getPackageManager().getApplicationInfo(packagename, 0);
            LUtils.d(applicationInfo.uid + "");
            uid = applicationInfo.uid;
        } catch (Exception e) {
        }
        return uid;
    }

    /**
     * 判断某个app是否在运行,通过UID取判断
     *
     * @param mCtx
     * @param myuid
     */
    public static boolean isProcessRunning(Context mCtx, int myuid) {
        ActivityManager activityManager = (ActivityManager) mCtx.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 200 running services; true means some service with that UID runs, not that
        // the app has a visible process.
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(200);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningServices) {
            int uid = runningServiceInfo.uid;
            if (myuid == uid) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据类名判断该Activity是否为运行中任务栈的根Activity
     *
     * @param mCtx
     * @param cls
     */
    public static boolean isExistActivity(Context mCtx, Class<?> cls) {
        Intent Intent = new Intent(mCtx, cls);
        // Null when no activity matches the intent, and then the method returns false.
        ComponentName cn = Intent.resolveActivity(mCtx.getPackageManager());
        if (cn != null) {
            LUtils.w("要跳转的ACTIVITY：" + cn.getClassName());
            ActivityManager am = (ActivityManager) mCtx.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the 10 most recent tasks are compared, by the class name of each task's root
            // activity.
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                LUtils.w("activity名称：" + taskInfo.baseActivity.getClassName());
                if (taskInfo.baseActivity.getClassName().equals(cn.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Reads the platform dimen status_bar_height; 0 is returned when the resource id is not
        // found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
