/*
 * Singleton for Xiaomi push. initMiPush starts registration, whose result arrives in
 * MiMessageReceiver.onCommandResult and then setRegId; setRegId stores the id and forwards it to
 * PushUtil.onTokenFinish. sendSubscript shows the unread count as a launcher badge. It does this
 * by posting a notification that carries the count, or, on Android 8.0 and later, by cancelling
 * that notification when the count is zero or below.
 */
package com.hzy.modulepush.mipush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.modulepush.R;
import com.hzy.modulepush.util.PushUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 功能描述：小米推送帮助类
 */

public class MiUtil {

    private static MiUtil mInstance;
    /**
     * Starts as ""; setRegId may later store "" again after a failed command.
     */
    private String regId = "";

    private MiUtil(){}

    public static MiUtil getInstance(){
        if(mInstance == null){
            synchronized (MiUtil.class){
                if(mInstance == null){
                    mInstance = new MiUtil();
                }
            }
        }
        return mInstance;
    }

    public void initMiPush(Context context, String appId, String appKey) {
        //注册push服务，注册结果在MiMessageReceiver的onCommandResult方法中回调
        MiPushClient.registerPush(context, appId, appKey);
    }

    //设置获取到的regId
    public void setRegId(String regId) {
        this.regId = regId;

        PushUtil.onTokenFinish(this.regId);

        Log.i("PushUtil","小米推送注册成功 id: "+regId);
    }

    public String getRegId() {
        return regId;
    }

    /**
     * Builds the tap intent first, then chooses between the Android 8.0+ channel path and the
     * reflection path below it. Every exception is caught at the end.
     */
    public void sendSubscript(Context context, int count) {
        try {
            //点击通知
            Intent intent = new Intent(context.getPackageName() + ".ApprovalCenterActivity");
            MenuBean bean = new MenuBean("审批中心", 0, "", "", "");
            intent.putExtra("menu_bean", bean);
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent. The
            // immutable flag is needed because Android 12 and later reject PendingIntents without
            // a mutability flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, -1,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // A count of 0 or below cancels the badge notification on Android 8.0 and later. On
            // older versions nothing is posted or removed.
            if (count > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0 及以上使角标
                    String channelId = context.getPackageName() + ".subscript";
                    Notification notification = new Notification.Builder(context, channelId)
                            .setSmallIcon(R.drawable.icon_launcher)
                            .setContentTitle("您有新的消息")
                            .setContentText("您有未处理的任务，请及时处理！")
                            .setNumber(count)//角标的数字
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent)
                            .setVisibility(Notification.VISIBILITY_SECRET)
                            .build();

                    // The channel must exist before notify on Android 8.0+. Re-creating an
                    // existing channel id does not change its importance, so calling this on every
                    // update is harmless.
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, "蓝桥平台", NotificationManager.IMPORTANCE_MIN);
                    manager.createNotificationChannel(notificationChannel);
                    // The fixed id 88 means each call replaces the previous badge notification,
                    // and cancel(88) removes it.
                    manager.notify(88, notification);
                } else {
                    // MIUI 通过反射设置 extraNotification 的消息数作为角标
                    Notification notification = new NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.icon_launcher)
                            .setContentTitle("您有新的消息")
                            .setContentText("您有未处理的任务，请及时处理！")
                            .setNumber(count)//角标的数字
                            .setContentIntent(pendingIntent)
                            .build();
                    // The count is written through the notification's "extraNotification" object.
                    // If the field or its setMessageCount method is not there, the reflection
                    // throws before notify, and nothing is posted.
                    Field field = notification.getClass().getDeclaredField("extraNotification");
                    Object extraNotification = field.get(notification);
                    Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
                    method.invoke(extraNotification, count);
                    manager.notify(88, notification);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0 及以上使角标
                    manager.cancel(88);
                }
            }
        } catch (Exception e) {
            // Covers reflection failures and any other exception from the block above. The badge
            // is then left as it was.
            LUtils.e("MIUI角标推送失败");
        }
    }

    private void setData() {
    }
}
