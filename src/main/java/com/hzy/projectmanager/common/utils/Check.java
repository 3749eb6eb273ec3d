/*
 * Static input checks: phone number and number format through regular expressions, and a password
 * strength score with its text label.
 */
package com.hzy.projectmanager.common.utils;

import android.text.TextUtils;

/**
 * 输入内容校验
 */
public class Check {

    /**
     * 是否为11位手机号
     */
    public static boolean isMobile(String mobile) {
        // Requires 11 digits in all: a 1, then a digit from 3 to 9, then nine more; a string
        // starting with 12 fails.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 是否为数字（可带负号和小数）
     */
    public static boolean isNumber(String str) {
        // Accepts 12 and -3.5; rejects .5, 5., +1 and exponent forms.
        return !TextUtils.isEmpty(str) && str.matches("^-?\\d+(\\.\\d+)?$");
    }

    /**
     * 密码强度：数字、小写字母、大写字母、其他字符，每包含一类加1，0~4
     */
    public static int getPasswordStrength(String password) {
        if (TextUtils.isEmpty(password)) {
            return 0;
        }
        int strength = 0;
        // Example: "abc123" scores 2 (digit, lowercase), "Abc12#" scores 4; whitespace also counts
        // as another character.
        if (password.matches(".*\\d.*")) {
            strength++;
        }
        if (password.matches(".*[a-z].*")) {
            strength++;
        }
        if (password.matches(".*[A-Z].*")) {
            strength++;
        }
        if (password.matches(".*[^a-zA-Z0-9].*")) {
            strength++;
        }
        return strength;
    }

    /**
     * 密码强度文字
     */
    public static String getPasswordStrengthText(String password) {
        // Score 0, from empty input, maps to an empty label.
        switch (getPasswordStrength(password)) {
            case 1:
                return "弱";
            case 2:
                return "中";
            case 3:
                return "强";
            case 4:
                return "很强";
            default:
                return "";
        }
    }
}
