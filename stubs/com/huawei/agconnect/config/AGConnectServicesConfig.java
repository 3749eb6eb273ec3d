// Stand-in for Huawei AppGallery Connect's AGConnectServicesConfig (vendor SDK not served; no agconnect config here): has no values.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private static final AGConnectServicesConfig INSTANCE = new AGConnectServicesConfig();

    public static AGConnectServicesConfig fromContext(Context context) {
        return INSTANCE;
    }

    public String getString(String path) {
        return null;
    }
}
