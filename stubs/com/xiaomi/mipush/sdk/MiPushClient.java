// Stand-in for the Xiaomi push SDK's MiPushClient (vendor SDK not served; no Xiaomi push service here): registration never produces a regId.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
