/*
 * Wraps the HMS push client for the app. It can turn push on, and it requests or deletes the token
 * using the app id read from the AGConnect config with the fixed scope "HCM". A token obtained
 * here or delivered through HwHmsMessageService.onNewToken ends up in setHmsToken, which stores it
 * and forwards it to PushUtil.onTokenFinish. sendSubscript sets the launcher badge through a
 * content provider call.
 */
package com.hzy.modulepush.hmspush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulepush.util.PushUtil;

/**
 * 功能描述：华为推送帮助类
 */

public class HmsUtil {
    private static HmsUtil mInstance;
    /**
     * Starts empty, so getHmsToken() returns "" until a token has been set.
     */
    private String hmsToken = "";

    private HmsUtil(){}

    public static HmsUtil getInstance(){
        if(mInstance == null){
            synchronized (HmsUtil.class){
                if(mInstance == null){
                    mInstance = new HmsUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * turnOnPush completes asynchronously. The listener only logs the outcome, so callers get no
     * result back.
     */
    public void openBar(Context context) {
        HmsMessaging.getInstance(context).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.i("HmsUtil", "turnOnPush Complete");
                } else {
                    Log.e("HmsUtil", "turnOnPush failed: ret=" + task.getException().getMessage());
                }
            }
        });
    }

    public void delToken(Context context){
        // deleteToken blocks on the network, so it runs on a fresh background thread; an
        // ApiException there is logged.
        new Thread() {
            @Override
            public void run() {
                try {

                    // The app id comes from the AGConnect config key "client/app_id"; getHmsToken
                    // reads the same key, so both use the same id and scope.
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                    String scope = "HCM";

                    HmsInstanceId.getInstance(context).deleteToken(appId, scope);
                } catch (ApiException e) {
                    Log.e("HmsUtil", "deleteToken failed: " + e.getMessage(), e);
                }
            }
        }.start();
    }

    /**
     * Calls getToken synchronously on the caller's thread. If it returns a token, that token is
     * stored right away. If it returns empty, the token may still arrive later through
     * HwHmsMessageService.onNewToken.
     */
    public void getHmsToken(Context context) {
        String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");

        String scope = "HCM";

        String token = "";
        try {
            token = HmsInstanceId.getInstance(context).getToken(appId, scope);
        } catch (ApiException e) {
            // An ApiException is printed and leaves token as "", so nothing is stored.
            e.printStackTrace();
        }

        // Only a non-empty token is passed on, so a previously stored token is never overwritten
        // with "".
        if (!TextUtils.isEmpty(token)) {
            setHmsToken(token);
        }
    }

    //设置获取到的hmsToken
    public void setHmsToken(String hmsToken) {
        this.hmsToken = hmsToken;

        PushUtil.onTokenFinish(this.hmsToken);

        Log.i("PushUtil","华为推送注册成功 id: "+hmsToken);
    }
    public String getHmsToken() {
        return hmsToken;
    }

    /**
     * Builds a bundle with this package, the class of its launcher activity and the badge count,
     * then calls the launcher provider's "change_badge" method.
     */
    public void sendSubscript(Context context, int count) {
        try {
            Bundle bunlde = new Bundle();
            bunlde.putString("package", context.getPackageName());

            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ComponentName componentName = intent.getComponent();
            String className = componentName.getClassName();
            bunlde.putString("class", className);

            bunlde.putInt("badgenumber", count);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
        } catch (Exception e) {
            LUtils.e("角标推送失败");
        }
    }
}
