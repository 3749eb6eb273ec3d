// Stand-in for the Getui push SDK's PushService (vendor SDK not served; no push service here): a service that binds to nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
