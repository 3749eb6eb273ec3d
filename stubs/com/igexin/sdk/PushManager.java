// Stand-in for the Getui push SDK's PushManager (vendor SDK not served; no push service here): initialises nothing, so no client id ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
