/*
 * Creates an IWXAPI for WX_APP_ID with the application context on each call and asks it whether
 * the WeChat client is installed.
 */
package com.hzy.modulebase.utils;

import com.hzy.modulebase.application.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信相关
 */
public class WXUtil {

    /**
     * 微信开放平台AppID
     */
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    /**
     * 是否安装了微信
     */
    public static boolean isWXInstall() {
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), WX_APP_ID);
        return api.isWXAppInstalled();
    }
}
