/*
 * Receives the vivo push SDK's registration-id callback and passes a non-null id first to the
 * VivoUtil singleton, then to PushUtil.onTokenFinish.
 */
package com.hzy.modulepush.vipush;

import android.content.Context;
import android.util.Log;

import com.hzy.modulepush.util.PushUtil;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class VivoMessageReceiver extends OpenClientPushMessageReceiver {
    /**
     * TOKEN 注册成功后会进入此方法
     *
     * @param context 上下文
     * @param regId   成功返回的id
     */
    @Override
    public void onReceiveRegId(Context context, String regId) {
        // A null id is ignored, so any token already held by VivoUtil stays unchanged.
        if (regId != null) {
            Log.i("PushUtil", "VIVO推送注册成功 id: " + regId);
            // Stored before onTokenFinish runs, so a getToken call made from there already returns
            // this id.
            VivoUtil.getInstance().setToken(regId);
            PushUtil.onTokenFinish(regId);
        }
    }
}
