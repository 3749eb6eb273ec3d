/*
 * Singleton for Honor push. initHonorPush initialises the client only when checkSupportHonorPush
 * reports support. Tokens later reach setHonorToken via MyHonorMsgService.onNewToken; each one is
 * stored, forwarded to PushUtil.onTokenFinish and logged. getHonorToken returns "" until then.
 */
package com.hzy.modulepush.honorpush;

import android.content.Context;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushClient;
import com.hzy.modulepush.util.PushUtil;

/**
 * 功能描述：荣耀推送
 */

public class HonorUtil {

    private static HonorUtil mInstance;
    private String honorToken = "";

    private HonorUtil(){}

    public static HonorUtil getInstance(){
        if(mInstance == null){
            synchronized (HonorUtil.class){
                if(mInstance == null){
                    mInstance = new HonorUtil();
                }
            }
        }
        return mInstance;
    }

    public void initHonorPush(Context context) {
        // On devices without support nothing is initialised, and no token ever arrives.
        if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
            HonorPushClient.getInstance().init(context, true);
        }
    }

    //设置获取到的honorToken
    public void setHonorToken(String honorToken) {
        this.honorToken = honorToken;

        PushUtil.onTokenFinish(this.honorToken);

        Log.i("PushUtil","荣耀推送注册成功 id: "+honorToken);
    }
    public String getHonorToken() {
        return honorToken;
    }
}
