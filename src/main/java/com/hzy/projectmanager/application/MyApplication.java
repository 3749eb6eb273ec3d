/*
 * Application that keeps a static instance, a location service and a list of open activities. On
 * start it initialises the SDKs only when the "firstboot" preference is false; otherwise
 * firstBootInitialize has to be called later, once consent is given. The activity list is filled
 * by addActivity and emptied by removeActivity. skipToActivity, exitAppNormal and exitApp finish
 * the activities in that list.
 */
package com.hzy.projectmanager.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulepush.honorpush.HonorUtil;
import com.hzy.modulepush.mipush.MiUtil;
import com.hzy.modulepush.oppush.OppoUtil;
import com.hzy.modulepush.util.PushUtil;
import com.hzy.modulepush.vipush.VivoUtil;
import com.hzy.projectmanager.common.services.location.LocationService;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

/**
 * App的Application：保存打开的Activity，隐私协议同意后再初始化各第三方SDK
 */
public class MyApplication extends BaseApplication {

    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    private static final String MI_APP_ID = "YOUR_MI_APP_ID";
    private static final String MI_APP_KEY = "YOUR_MI_APP_KEY";

    /**
     * Set in onCreate; null before the Application has been created.
     */
    private static MyApplication mIns;

    /**
     * 百度定位服务，隐私协议同意后创建，全局共用一个
     */
    public LocationService locationService;

    /**
     * Keeps insertion order with no duplicates. It holds only activities that registered
     * themselves.
     */
    private final List<Activity> activityList = new ArrayList<>();

    public static MyApplication getIns() {
        return mIns;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initialisation, so code run during it can already use getIns.
        mIns = this;
        // 首次启动时，须等用户在欢迎页同意隐私协议后（WelcomeActivity调用firstBootInitialize）才初始化SDK
        if (!SPUtils.getInstance().getBoolean("firstboot", true)) {
            // The default true means a fresh install, where the key is absent, skips this call.
            firstBootInitialize();
        }
    }

    /**
     * 同意隐私协议后才能初始化的SDK：定位、Bugly、厂商推送（华为与个推在欢迎页初始化）
     */
    public void firstBootInitialize() {
        Context context = getApplicationContext();
        locationService = new LocationService(context);
        CrashReport.initCrashReport(context, BUGLY_APP_ID, false);
        // Only the first matching vendor check initialises a push SDK. On other devices none of
        // these four starts.
        if (PushUtil.isMiUi()) {
            MiUtil.getInstance().initMiPush(context, MI_APP_ID, MI_APP_KEY);
        } else if (PushUtil.isOppoUi()) {
            OppoUtil.getInstance().initOppoPush(context, false);
        } else if (PushUtil.isVivoUi()) {
            VivoUtil.getInstance().initVivoPush(context);
        } else if (PushUtil.isHonorUi()) {
            HonorUtil.getInstance().initHonorPush(context);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Activity 管理
    ///////////////////////////////////////////////////////////////////////////

    public void addActivity(Activity activity) {
        // Activity does not override equals, so this check compares instances.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭目标页之上的所有页面并回到目标页，bundle随intent交给目标页（onNewIntent）
     */
    public void skipToActivity(Class<?> clazz, Bundle bundle) {
        // Iterates over a copy, because finishing can lead to removeActivity changing the list.
        // Every registered activity of another class is finished, even ones below the target.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.getClass().equals(clazz)) {
                activity.finish();
            }
        }
        Intent intent = new Intent(this, clazz);
        // CLEAR_TOP with SINGLE_TOP brings an existing target forward instead of creating a new
        // one. NEW_TASK is required to start an activity from an Application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 关闭所有页面
     */
    public void exitAppNormal() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        // finish does not destroy synchronously, so the list is cleared here rather than waiting
        // for the pages to remove themselves.
        activityList.clear();
    }

    /**
     * 关闭所有页面并结束进程
     */
    public void exitApp() {
        exitAppNormal();
        // The process is killed right after the finish requests, so pending onDestroy callbacks
        // may not run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 本机WIFI的mac地址
     */
    public String getMacAddress() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }
}
