/*
 * Wraps the Heytap push SDK in one lazily created shared instance. initOppoPush initializes the
 * SDK, stops on devices without support, and otherwise registers. The register callback stores the
 * returned registration ID, which getToken later returns and PushUtil.onTokenFinish compares with
 * the saved one. The remaining methods forward to the SDK for notification settings and status,
 * and sendSubscript sets the launcher badge count by broadcast.
 */
package com.hzy.modulepush.oppush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.hzy.modulebase.application.BaseApplication;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulepush.util.PushUtil;

/**
 * Oppo推送--工具类
 */
public class OppoUtil {
    //通知：打开通知
    public static final int NOTIFY_STATUS_OPEN = 0;
    //通知：关闭通知
    public static final int NOTIFY_STATUS_CLOSE = 1;

    //存放当前设备的Registration ID
    private String mRegId;

    /**
     * One shared instance, so the mRegId written by the register callback is the same value
     * getToken returns to PushUtil.getPushToken.
     */
    private static OppoUtil instance = null;

    /**
     * Creates the instance on first use; the second null check inside the class lock stops two
     * threads from each building one.
     */
    public static OppoUtil getInstance() {
        if (instance == null) {
            synchronized (OppoUtil.class) {
                if (instance == null) {
                    instance = new OppoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化oppo推送
     */
    public void initOppoPush(Context context, boolean isDebug) {
        // init runs even on unsupported devices; when unsupported, the method returns before
        // register and the permission request, so mRegId stays null.
        HeytapPushManager.init(context,isDebug);
        //当前设备不支持oppo推送时不注册
        if (!isSupportPush()) {
            Log.i("zhj", "initOppoPush: not support oppo push");
            return;
        }
        //注册申请的APPKEY（AppKey）和APPSecret（AppSecret）
        HeytapPushManager.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerID, String s1, String s2) {
                // Response code 0 means success: the ID is stored and then passed to PushUtil,
                // which decides whether it must be reported again. Any other code is only logged,
                // and mRegId keeps its previous value, which is null before the first success.
                if (responseCode == 0) {
                    mRegId = registerID;
                    Log.i("PushUtil", "OPPO推送注册成功" + " id: " + mRegId);
                    PushUtil.onTokenFinish(mRegId);
                } else {
                    Log.i("PushUtil", "OPPO推送注册失败" + " code: " + responseCode);
                }
            }

            @Override
            public void onUnRegister(int i, String s, String s1) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onError(int i, String s, String s1, String s2) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }
        });
        //申请通知权限
        HeytapPushManager.requestNotificationPermission();
    }

    /**
     * 当前系统版本是否支持oppo推送
     */
    public boolean isSupportPush() {
        // Uses the BaseApplication context, not the context passed to initOppoPush.
        return HeytapPushManager.isSupportPush(BaseApplication.getContext());
    }

    /**
     * 得到RegId
     */
    public String getToken() {
        // Null until onRegister has reported success.
        return mRegId;
    }

    /**
     * 打开OPPO平台的通知设置界面
     */
    public void openNotifySetting() {
        HeytapPushManager.openNotificationSettings();
    }

    /**
     * 请求手机OPPO平台通知的打开状态，结果通过onGetNotificationStatus回调
     * <p>
     * status=0（通知开关打开）、status=1（通知开关关闭）
     */
    public void getNotifyStatus() {
        // Returns nothing directly; the status arrives later in onGetNotificationStatus of the
        // callback passed to register, as 0 for open and 1 for closed, matching NOTIFY_STATUS_OPEN
        // and NOTIFY_STATUS_CLOSE.
        HeytapPushManager.getNotificationStatus();
    }

    //角标：通过广播设置桌面角标数
    public void sendSubscript(Context context, int count) {
        try {
            Intent intent = new Intent();
            intent.setAction("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            intent.putExtra("packageName", context.getPackageName());
            // The class name comes from the runtime class of the passed context, so the value sent
            // depends on which context the caller supplies.
            String launchClassName = context.getClass().getName();
            intent.putExtra("className", launchClassName);
            intent.putExtra("notificationNum", count);
            intent.addFlags(0x01000000);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            // Failures are only logged; the caller is not told that the badge was not set.
            LUtils.e("角标推送失败");
        }
    }
}
