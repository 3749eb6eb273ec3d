// Stand-in for the Hikvision VMS SDK's SDKUtil (vendor SDK not served): takes note of the platform version a login reports.
package com.hikvision.sdk.utils;

public class SDKUtil {

    private static String versionInfo;

    public static void analystVersionInfo(String version) {
        versionInfo = version;
    }
}
