/*
 * Detects the phone maker from Build.MANUFACTURER and routes token lookup and badge counts to the
 * matching vendor helper. It records whether a newly received push token differs from the stored
 * one. It manages the single notification channel and the settings screens. It also shows offline
 * and account-changed prompts through a deep-link activity, deferring them while the app is in the
 * background. Shared state lives in the static fields hasShow and needResendToken and in the
 * SPUtils keys device_push_code and push_user_state.
 */
package com.hzy.modulepush.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulepush.R;
import com.hzy.modulepush.gpush.GtUtil;
import com.hzy.modulepush.hmspush.HmsUtil;
import com.hzy.modulepush.honorpush.HonorUtil;
import com.hzy.modulepush.mipush.MiUtil;
import com.hzy.modulepush.oppush.OppoUtil;
import com.hzy.modulepush.vipush.VivoUtil;

import net.sqlcipher.UnknownTypeException;

/**
 * 推送相关
 */
public class PushUtil {

    /**
     * Empty array used only as a monitor, so showOffline and showUserChanged check and set hasShow
     * one at a time.
     */
    private final static byte[] M_LOCK = {};

    /**
     * Compared case-insensitively with Build.MANUFACTURER; oppo, oneplus and realme all count as
     * OPPO in isOppoUi.
     */
    private static final String MIUI = "xiaomi";//小米
    private static final String HWUI = "huawei";//华为
    private static final String VIUI = "vivo";//vivo
    private static final String OPUI = "oppo";//OPPO
    private static final String ONUI = "oneplus";//一加
    private static final String REUI = "realme";//真我
    private static final String HONORUI = "honor";//荣耀

    private static final String MODE_MI = "1";//小米
    private static final String MODE_HW = "2";//华为
    private static final String MODE_OTHER = "3";//其它
    private static final String MODE_OP = "4";//OPPO
    private static final String MODE_VI = "5";//vivo
    private static final String MODE_HR = "7";//HONOR

    /**
     * Set to true by the first prompt shown and never reset in this class, so later prompts are
     * skipped until other code sets it back to false.
     */
    public static boolean hasShow = false;

    /**
     * -1 until onTokenFinish runs, then 0 when the token matches the saved one and 1 when it
     * changed.
     */
    private static int needResendToken = -1;

    ///////////////////////////手机判断//////////////////////////

    public static boolean isMiUi() {
        return MIUI.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHmsUi() {
        return HWUI.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHonorUi() {
        return HONORUI.equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * OnePlus and realme devices take the OPPO path here, so they also use OPPO in getPhoneMode,
     * getPushToken and sendDesktopSubscript.
     */
    public static boolean isOppoUi() {
        String android = Build.MANUFACTURER;
        return OPUI.equalsIgnoreCase(android) || ONUI.equalsIgnoreCase(android) || REUI.equalsIgnoreCase(android);
    }

    public static boolean isVivoUi() {
        return VIUI.equalsIgnoreCase(android.os.Build.MANUFACTURER);
    }

    public static boolean isOtherUi() {
        // True only when none of the five maker checks match.
        return !isHmsUi() && !isMiUi() && !isOppoUi() && !isVivoUi() && !isHonorUi();
    }

    public static String getPhoneMode() {
        // Each later check overrides the earlier result when it matches. For example, a
        // manufacturer of "OnePlus" fails the Xiaomi, Huawei and vivo checks, becomes "4" at the
        // OPPO check and stays "4" because it is not Honor. An unlisted maker keeps "3".
        String result = isMiUi() ? MODE_MI : MODE_OTHER;
        result = isHmsUi() ? MODE_HW : result;
        result = isVivoUi() ? MODE_VI : result;
        result = isOppoUi() ? MODE_OP : result;
        result = isHonorUi() ? MODE_HR : result;
        return result;
    }

    /////////////////////////////token处理/////////////////////////////

    /**
     * token返回，与本地保存的token不同时标记需要重新上报
     */
    public static void onTokenFinish(String clientId) {
        // clientId must not be null, because equals is called on it. Example: if "abc" is saved,
        // then "abc" gives 0 and nothing is written, while "xyz" gives 1 and saves "xyz", so a
        // repeat call with "xyz" gives 0.
        if (clientId.equals(SPUtils.getInstance().getString("device_push_code"))) {
            needResendToken = 0;
        } else {
            needResendToken = 1;
            SPUtils.getInstance().put("device_push_code", clientId);
        }
    }

    /**
     * Callers can tell three states apart: -1 when no token has arrived yet, 0 when it is
     * unchanged and 1 when it must be reported.
     */
    public static int getNeedResendToken() {
        return needResendToken;
    }


    ///////////////////////////////通知栏相关///////////////////////////
    /**
     * 通知栏 渠道
     */
    public static final String COMMON_CHANNEL_ID = "hzy_channel_message_notice_one";
    /**
     * 通知栏 id
     */
    private static final int COMMON_NOTIFY_ID = 101;

    /**
     * 当前通知栏是否打开
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean result = true;
        boolean baseCheck = hasBaseNotify(context);
        // Below Android 8 only the app-level switch counts. From Android 8 on, the channel must
        // also not be IMPORTANCE_NONE, and a null channel (no NotificationManager) counts as
        // enabled. This check also creates the channel if it is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            result = baseCheck;
        } else {
            NotificationChannel channel = checkChannelOpen(context);
            boolean channelNotify = channel == null || (channel.getImportance() != NotificationManager.IMPORTANCE_NONE);
            result = baseCheck && channelNotify;
        }
        return result;
    }

    /**
     * 应用级通知开关是否打开
     */
    private static boolean hasBaseNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManagerCompat compat = NotificationManagerCompat.from(context);
        return compat.areNotificationsEnabled();
    }

    /**
     * 获取通知渠道，不存在时先创建
     */
    @TargetApi(26)
    private static NotificationChannel checkChannelOpen(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null when there is no manager or the API level is below 26; callers treat null
        // as not blocked.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationChannel channel = manager.getNotificationChannel(COMMON_CHANNEL_ID);
        //channel不存在，手动新建一个
        if (channel == null) {
            // The channel is read back after creation, so the returned object reflects what the
            // system stored.
            createChannel(context, manager);
            channel = manager.getNotificationChannel(COMMON_CHANNEL_ID);
        }
        return channel;
    }

    /**
     * 创建渠道，可用于application中渠道
     */
    public static void createNotifyChannel(Context context) {
        // Does nothing below API 26 or when the channel already exists, so repeated calls, such as
        // at each app start, leave an existing channel untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        NotificationChannel channel = manager.getNotificationChannel(COMMON_CHANNEL_ID);
        if (channel != null) {
            return;
        }

        createChannel(context, manager);
    }

    /**
     * Android8.0必须！！！
     * 通知渠道创建
     */
    private static void createChannel(Context context, NotificationManager manager) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // Once a channel exists, Android lets the user, not the app, change its importance, sound
        // and vibration. Edits here only take effect for a new install or a new channel ID.
        NotificationChannel channel = new NotificationChannel(COMMON_CHANNEL_ID, "消息通知提醒", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("用于接收审批消息、业务消息等提醒");
        channel.enableLights(true); //开启通知指示灯
        channel.enableVibration(true);
        // The pattern alternates off and on times in milliseconds: wait 100, vibrate 200, wait
        // 300.
        channel.setVibrationPattern(new long[]{100, 200, 300});
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), Notification.AUDIO_ATTRIBUTES_DEFAULT);
        manager.createNotificationChannel(channel);
    }

    /**
     * 通知消息
     */
    public static void createNotify(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        // On Android 8 and later the COMMON_CHANNEL_ID channel must already exist, or the system
        // does not post the notification.
        Notification notification = new NotificationCompat.Builder(context, COMMON_CHANNEL_ID)
                .setContentTitle("行政审批")
                .setContentText("您有一条行政审批急需处理！")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .setAutoCancel(true)
                .build();
        // The fixed ID 101 means each call replaces the previous notification instead of adding
        // another.
        manager.notify(COMMON_NOTIFY_ID, notification);
    }

    /**
     * 开启通知栏流程
     */
    public static void openNotification(Context context) {
        // If the app switch is on but the channel is blocked, the channel settings screen opens.
        // If the app switch is off, the app's notification settings screen opens. If both are
        // enabled, nothing opens.
        if (hasBaseNotify(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = checkChannelOpen(context);
                //渠道不可用
                if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId());
                    context.startActivity(intent);
                }
            }
        } else {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            // Both the standard package extra and app_uid are supplied so the settings screen can
            // identify the app.
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 打开应用信息界面
     */
    public static void toAppInfo(Context context) {
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's details page.
        localIntent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(localIntent);
    }

    /**
     * 根据后台时保存的状态补弹下线或账号变更提示
     */
    public static void showBackOffline(Context context) {
        // The state is saved by cantToast while the app is in the background: "0" replays the
        // offline prompt and "1" replays the account-changed prompt. An empty value or any other
        // value does nothing.
        String state = SPUtils.getInstance().getString("push_user_state", "");
        if (TextUtils.isEmpty(state)) {
            return;
        }

        if ("0".equals(state)) {
            showOffline(context);
        } else if ("1".equals(state)) {
            showUserChanged(context);
        }
    }

    /**
     * 弹出下线提示
     */
    public static void showOffline(Context context) {
        showOffline(context, "");
    }

    /**
     * 弹出下线提示
     */
    public static void showOffline(Context context, String content) {
        // The background check runs before hasShow is set, so a deferred prompt leaves hasShow
        // false and can still appear later through showBackOffline.
        synchronized (M_LOCK) {
            if (cantToast(context, "0")) {
                return;
            }

            if (hasShow) {
                return;
            }

            hasShow = true;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("hwpushscheme://com.hzy.hwpush/deeplink?"));
            // Backslashes and apostrophes in content are escaped so the quoted payload stays
            // intact.
            String safeContent = String.valueOf(content).replace("\\", "\\\\").replace("'", "\\'");
            // Example: the content it's becomes it\'s inside the single-quoted payload, and a null
            // content becomes the text null through String.valueOf.
            intent.putExtra("tcData", "{" + "'type':'01'," + "'content':'" + safeContent + "'}");
            intent.putExtra("tcType", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void showUserChanged(Context context) {
        synchronized (M_LOCK) {
            if (cantToast(context, "1")) {
                return;
            }

            if (hasShow) {
                return;
            }

            hasShow = true;

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("hwpushscheme://com.hzy.hwpush/deeplink?"));
            // Type 02 carries no content, so no escaping is needed.
            intent.putExtra("tcData", "{" + "'type':'02'," + "'content':''}");
            intent.putExtra("tcType", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        }
    }

    /**
     * 是否切换到后台，在后台时保存状态待回到前台再提示
     */
    private static boolean cantToast(Context context, String state) {
        // When Utils.isBackground reports background, the requested state is saved for
        // showBackOffline and the caller is told to skip showing the prompt.
        if (Utils.isBackground(context)) {
            SPUtils.getInstance().put("push_user_state", state);
            return true;
        }
        return false;
    }

    /**
     * 获取各自平台token
     */
    public static String getPushToken() {
        String token;
        // The checks run in order and return the first match, so Honor is tested before vivo and
        // OPPO. The OPPO token is null until OppoUtil has registered successfully.
        if (isMiUi()) {
            token = MiUtil.getInstance().getRegId();
        } else if (isHmsUi()) {
            token = HmsUtil.getInstance().getHmsToken();
        }  else if (isHonorUi()) {
            token = HonorUtil.getInstance().getHonorToken();
        } else if (isVivoUi()) {
            token = VivoUtil.getInstance().getToken();
        } else if (isOppoUi()) {
            token = OppoUtil.getInstance().getToken();
        } else if (isOtherUi()) {
            token = GtUtil.getInstance().getClientId();
        } else {
            throw new UnknownTypeException("未知的设备类型");
        }
        return token;
    }

    ///////////////////////////////应用角标//////////////////////////////////

    /**
     * 通过不同平台的方式发送桌面图标红点
     */
    public static void sendDesktopSubscript(Context context, int count) {

        // Huawei and Honor share HmsUtil. Any device not matched here, including other makers,
        // falls through to MiUtil.
        if (isHmsUi() || isHonorUi()) {//华为、荣耀角标
            HmsUtil.getInstance().sendSubscript(context, count);
        } else if (isOppoUi()) {//OPPO角标
            OppoUtil.getInstance().sendSubscript(context, count);
        } else if (isVivoUi()) {
            VivoUtil.getInstance().sendSubscript(context, count);
        } else {
            //小米推送（默认）
            MiUtil.getInstance().sendSubscript(context, count);
        }
    }

    /////////////////////////////////////////TOUC///////////////////////////////////////


    /**
     * 发送TOUC消息，当前为空实现
     */
    public static void sendToucMessage(Context context, String content) {

    }
}
