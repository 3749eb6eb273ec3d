/*
 * Turns numbers into display strings, usually with two decimals. Doubles are first printed with a
 * fixed number of decimals using US symbols, so the separator is always a dot. Trailing zeros are
 * then stripped with BigDecimal. Zero becomes "0.00", or "0" when integerFlag is set, and whole
 * numbers get ".00" appended unless integerFlag is set.
 */
package com.hzy.projectmanager.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class MoneyDotUtil {

    public static String getShowNum(double number) {
        return getShowNum(number, false);
    }


    /**
     * @param number
     * @return
     */
    public static String getShowNumForTwo(double number) {
        String point;
        // Zero returns "0.00" directly; other values are rounded to two decimals and passed on
        // with integerFlag true, so 3.10 shows "3.1" and 5.0 shows "5", not "5.00".
        if (number == 0) {
            point =  ZERO_SHOW;
        } else {
            point = getShowNum(new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(number), true);
        }
        return point;
    }


    /**
     * 该浮点数是显示的是否为整数位
     *
     * @return
     */
    public static String getShowNum(double number, boolean integerFlag) {
        String point;
        if (number == 0d) {
            point = integerFlag ? "0" : ZERO_SHOW;
        } else {
            // Six decimals are kept before stripping, e.g. 2.5 gives "2.500000" and then "2.5",
            // and 3 gives "3.000000", then "3", then "3.00" when integerFlag is false.
            point = getShowNum(new DecimalFormat("#0.000000", DecimalFormatSymbols.getInstance(Locale.US)).format(number), integerFlag);
        }
        return point;
    }

    public static String getShowNum(String numStr) {
        return getShowNum(numStr, false);
    }

    public static String getShowNum(String numStr, boolean integerFlag) {

        String showNum;

        // Null or empty input gives an empty string rather than "0.00".
        if (TextUtils.isEmpty(numStr)) {
            showNum = "";
        } else if (ZERO_SIX.equals(numStr)) {
            showNum = ZERO_SHOW;
        } else {
            // toPlainString avoids exponent form after stripping, e.g. "1000.000000" becomes
            // "1000" rather than "1E+3"; text BigDecimal cannot parse throws NumberFormatException
            // here.
            String originNum = new BigDecimal(numStr).stripTrailingZeros().toPlainString();
            showNum = isNumeric(originNum, integerFlag);
        }

        return showNum;
    }

    /**
     * 只存在数字小数点加整数的情况
     *
     * @param str
     * @return
     */
    public static String isNumeric(String str, boolean integerFlag) {

        String showNum = str;

        // When Check.isNumber accepts the string, any zero value such as "-0" or "0.0" is shown as
        // "0.00" or "0".
        if (Check.isNumber(str)) {
            if (Double.parseDouble(showNum) == 0.0) { //判断是否为0
                showNum = integerFlag ? "0" : ZERO_SHOW;
                return showNum;
            }
        }

        // Matches an optional sign followed only by digits, e.g. "-12" becomes "-12.00"; values
        // with a decimal point are returned unchanged.
        if (Pattern.compile("^[-+]?[\\d]*$").matcher(showNum).matches() && !integerFlag) { //判断是否是整数
            //整数，并且小数点后面为0
            showNum = showNum + ".00";

        }

        return showNum;
    }

    private static final String ZERO_SHOW = "0.00";

    private static final String ZERO_SIX = "0.000000";


}
