// Stand-in for the vivo push SDK's PushClient (vendor SDK not served; no vivo push service here): turning push on and asking for the regId both fail.
package com.vivo.push;

import android.content.Context;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

public class PushClient {

    /** State/failure code reported because there is no vivo push service. */
    private static final int NOT_AVAILABLE = -1;

    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize(PushConfig config) throws VivoPushException {
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(NOT_AVAILABLE);
    }

    public void getRegId(IPushQueryActionListener listener) {
        listener.onFail(NOT_AVAILABLE);
    }
}
