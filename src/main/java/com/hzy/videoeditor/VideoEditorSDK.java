/*
 * Gives the capture module the Application by casting the application context of the context
 * stored in BaseApplication.
 */
package com.hzy.videoeditor;

import android.app.Application;

import com.hzy.modulebase.application.BaseApplication;

/**
 * 拍摄模块的全局入口：提供应用的Application
 */
public class VideoEditorSDK {

    public static Application getApplication() {
        return (Application) BaseApplication.getContext().getApplicationContext();
    }
}
