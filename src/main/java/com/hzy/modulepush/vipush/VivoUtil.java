/*
 * Wraps the vivo push client behind a lazily created singleton. initVivoPush initializes the
 * client with the privacy statement marked as agreed, turns push on, then queries the registration
 * id asynchronously and caches it in mRegId. The message receiver can also write that field
 * through setToken. initVups turns push on through VUpsManager instead. sendSubscript broadcasts
 * the unread count to the launcher for the app icon badge. getToken returns null until one of the
 * two id callbacks has run.
 */
package com.hzy.modulepush.vipush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hzy.modulebase.utils.LUtils;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.ups.CodeResult;
import com.vivo.push.ups.UPSTurnCallback;
import com.vivo.push.ups.VUpsManager;
import com.vivo.push.util.VivoPushException;

public class VivoUtil {

    private static VivoUtil instance;

    /**
     * Written both by the getRegId success callback and by setToken from the receiver, so
     * whichever runs last wins.
     */
    private String mRegId;
    private Context mContext;

    /**
     * The second null test inside the lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static VivoUtil getInstance() {
        if (instance == null) {
            synchronized (VivoUtil.class) {
                if (instance == null) {
                    instance = new VivoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化vivo推送
     */
    public void initVivoPush(Context context) {
        this.mContext = context;
        try {
            PushConfig config = new PushConfig.Builder().agreePrivacyStatement(true).build();
            //初始化push
            PushClient.getInstance(context).initialize(config);

        } catch (VivoPushException e) {
            e.printStackTrace();
        }

        //打开push开关
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                // 处理开关状态,0代表成功
                Log.i("dev", "onStateChanged: 'state=0' success > state : " + state);
            }
        });

        // The result arrives through a callback, so mRegId may still be unset when initVivoPush
        // returns.
        PushClient.getInstance(context).getRegId(new IPushQueryActionListener() {
            @Override
            public void onSuccess(String regId) {
                // 获取regId成功
                Log.i("PushUtil", "VIVO推送注册成功 id: " + regId);
                mRegId = regId;
            }

            @Override
            public void onFail(Integer code) {
                // 获取regId失败
                Log.i("PushUtil", "VIVO推送注册失败 code: " + code);
            }
        });
    }


    public void initVups(Context context) {
        VUpsManager.getInstance().turnOnPush(context, new UPSTurnCallback() {
            @Override
            public void onResult(CodeResult result) {
                // Only a zero return code is logged, and any other code is dropped without notice.
                if (result.getReturnCode() == 0) {
                    Log.d("", "初始化成功");
                }
            }
        });
    }


    public String getToken() {
        return mRegId;
    }


    public void setToken(String mRegId) {
        this.mRegId = mRegId;
    }


    public void sendSubscript(Context context, int count) {
        try {
            Intent intent = new Intent();
            intent.setAction("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            //传递包名信息
            intent.putExtra("packageName", context.getPackageName());
            //传递类名信息
            intent.putExtra("className", context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
            //传递通知数
            intent.putExtra("notificationNum", count);
            intent.addFlags(0x1000000);
            //发送广播
            context.sendBroadcast(intent);
        } catch (Exception e) {
            LUtils.e("角标推送失败");
        }
    }
}
