/*
 * Checks whether location is switched on, and opens the system location settings so the user can
 * switch it on; nothing reports back whether they did.
 */
package com.hzy.modulebase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * GPS开关
 */
public class GpsUtil {

    /**
     * GPS或网络定位是否已打开
     */
    public static boolean checkGpsIsOpen(Context context) {
        // A missing location service is treated as location off; either the GPS or the network
        // provider being on counts as open.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 打开系统定位设置页面
     */
    public static void openGps(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
    }
}
