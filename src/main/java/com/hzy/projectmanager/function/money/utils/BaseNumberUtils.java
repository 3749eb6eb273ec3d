package com.hzy.projectmanager.function.money.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BaseNumberUtils {
    /**
     * 保留两位小数（四舍五入）
     */

    public static String showDatePickersLog(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        // Throws NumberFormatException when the text is not a number, since only null or empty
        // input is caught above.
        double value = Double.parseDouble(date);
        // The BigDecimal takes the shortest decimal form of the double, so rounding acts on
        // the written digits. For example "3.14159" gives "3.14" and "2.5" gives "2.50".
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP);
        String log = "" + decimal;
        return log;
    }
}
