/*
 * Holds process-wide state that onCreate fills once: the application Context and the screen width
 * in pixels. Other code reads them through the static members, which stay null and 0 until
 * onCreate has run.
 */
package com.hzy.modulebase.application;

import android.app.Application;
import android.content.Context;

import com.hzy.modulebase.db.helper.OauthHelper;

/**
 * 基础Application：保存全局Context和屏幕宽度，App的Application继承它
 */
public class BaseApplication extends Application {

    public static Context mContext;

    /**
     * 屏幕宽度（px）
     */
    public static int screenWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 视频地址经缓存代理播放；未配置代理时原样返回
     */
    public static String getProxyUrl(String url) {
        // Returns its argument unchanged, null included.
        return url;
    }

    /**
     * 退出登录，清空本地保存的登录信息
     */
    public static void logout() {
        OauthHelper.getInstance().logout();
    }
}
