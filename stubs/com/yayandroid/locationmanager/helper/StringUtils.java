// Stand-in for yayandroid LocationManager's helper.StringUtils (not in the served version): empty-string checks.
package com.yayandroid.locationmanager.helper;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
