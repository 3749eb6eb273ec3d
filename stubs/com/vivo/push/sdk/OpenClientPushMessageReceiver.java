// Stand-in for the vivo push SDK's OpenClientPushMessageReceiver (vendor SDK not served; no vivo push service here): a receiver that gets nothing to hand on.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
