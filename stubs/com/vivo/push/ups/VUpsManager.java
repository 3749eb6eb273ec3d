// Stand-in for the vivo push SDK's VUpsManager (vendor SDK not served; no vivo push service here): turning push on fails.
package com.vivo.push.ups;

import android.content.Context;

public class VUpsManager {

    /** Return code reported because there is no vivo push service. */
    private static final int NOT_AVAILABLE = -1;

    private static final VUpsManager INSTANCE = new VUpsManager();

    public static VUpsManager getInstance() {
        return INSTANCE;
    }

    public void turnOnPush(Context context, UPSTurnCallback callback) {
        callback.onResult(new CodeResult(NOT_AVAILABLE));
    }
}
