// Stand-in for the OPPO (HeyTap) push SDK's HeytapPushManager (vendor SDK not served; no OPPO push service here): reports push as unsupported and registers nothing.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }

    public static void openNotificationSettings() {
    }

    public static void getNotificationStatus() {
    }
}
