/*
 * Checks whether a string is an 11-digit mobile number: a 1, then a digit from 3 to 9, then nine
 * more digits.
 */
package com.hzy.projectmanager.information.device.util;

import android.text.TextUtils;

/**
 * 电话号码校验
 */
public class PhoneUtil {

    /**
     * 是否为11位手机号
     */
    public static boolean isMobileNO(String mobile) {
        // A null or empty string returns false before matches is called, so no exception is
        // thrown; for example, "13000000000" passes and "12000000000" fails.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }
}
