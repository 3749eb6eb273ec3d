// Stand-in for the Umeng share SDK's UMShareAPI (vendor SDK not served; no share service here): holds nothing, so releasing frees nothing.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }
}
