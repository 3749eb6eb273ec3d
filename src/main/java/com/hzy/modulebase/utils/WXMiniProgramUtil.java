/*
 * Launches a page of the mini program named by MINI_PROGRAM_USER_NAME through the WeChat OpenSDK,
 * using the app id from WXUtil and the release build type.
 */
package com.hzy.modulebase.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 打开微信小程序
 */
public class WXMiniProgramUtil {

    /**
     * 小程序原始ID
     */
    public static final String MINI_PROGRAM_USER_NAME = "MINI_PROGRAM_ID_PLACEHOLDER";

    /**
     * 打开小程序的指定页面
     */
    public static void readyGo(Context context, String path) {
        // A new IWXAPI is created on each call, and registerApp is not called on it here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXUtil.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_USER_NAME;
        // path selects the page inside the mini program; the caller supplies it unchanged.
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
