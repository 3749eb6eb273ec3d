/*
 * Lazily created singleton that holds the client id from the com.igexin push SDK. setClientId
 * stores the id, passes it to PushUtil.onTokenFinish and logs it. getClientId returns null until
 * the SDK reports an id.
 */
package com.hzy.modulepush.gpush;

import android.content.Context;
import android.util.Log;

import com.hzy.modulepush.util.PushUtil;

/**
 * 功能描述：个推帮助类
 */

public class GtUtil {

    private static GtUtil mInstance;
    private String clientId;

    private GtUtil(){}

    public static GtUtil getInstance(){
        if(mInstance == null){
            synchronized (GtUtil.class){
                if(mInstance == null){
                    mInstance = new GtUtil();
                }
            }
        }
        return mInstance;
    }

    //设置获取到的clientId
    public void setClientId(String clientId) {
        this.clientId = clientId;

        PushUtil.onTokenFinish(this.clientId);

        Log.i("PushUtil","个推推送注册成功 id: "+clientId);
    }
    public String getClientId() {
        return clientId;
    }

    public void sendSubscript(Context context, int count) {
    }
}
