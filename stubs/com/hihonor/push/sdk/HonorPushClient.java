// Stand-in for the Honor push SDK's HonorPushClient (vendor SDK not served; no Honor push service here): reports push as unsupported.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {

    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean autoInitToken) {
    }
}
