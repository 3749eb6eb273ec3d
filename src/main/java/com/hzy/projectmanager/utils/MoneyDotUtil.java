/*
 * Formats amounts for display. Doubles are first rendered with US symbols, so the decimal mark is
 * a dot in any locale. Trailing zeros are then stripped, and whole numbers get ".00" unless
 * needInt is set.
 */
package com.hzy.projectmanager.utils;

import android.text.TextUtils;

import com.hzy.projectmanager.function.customer.unit.Check;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class MoneyDotUtil {

    private static final String ZERO_SHOW = "0.00";
    private static final String ZERO_SIX = "0.000000";


    public static String getShowNum(double d) {
        return getShowNum(d, false);
    }

    public static String getShowNumForTwo(double f)
    {
        if (f == 0.0){
            return ZERO_SHOW;
        }
        // Rounds to two places first and then strips. With needInt true, a whole value like 7.0
        // shows as "7", and 2.50 shows as "2.5".
        return getShowNum(new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(f),true);

    }

    public static String getShowNum(double f, boolean needInt) {
        if (f == 0.0) {
            return ZERO_SHOW;
        }
        // Keeps six places, so 3.0 becomes "3.000000", then "3", then "3.00". A tiny value such as
        // 0.0000001 formats as "0.000000" and shows as "0.00".
        return getShowNum(new DecimalFormat("#0.000000", DecimalFormatSymbols.getInstance(Locale.US)).format(f), needInt);
    }

    public static String getShowNum(String d) {

        return getShowNum(d, false);
    }

    public static String getShowNum(String d, boolean needInt) {

        if (TextUtils.isEmpty(d)) {
            return "";
        } else if (ZERO_SIX.equals(d)) {
            return ZERO_SHOW;
        } else {
            // new BigDecimal throws NumberFormatException on non-numeric text. stripTrailingZeros
            // with toPlainString turns "12.500000" into "12.5".
            d = new BigDecimal(d).stripTrailingZeros().toPlainString();
            d = isNumeric(d, needInt);

            return d;
        }
    }

    /**
     * 判断字符串是否是double 类型 然后判断是否0
     *
     * @param strNum  数字字符串
     * @param needInt 为 true 时整数不补 .00
     * @return 处理后的显示字符串
     */
    public static String isNumeric(String strNum, boolean needInt) {
        if (Check.isNumber(strNum)) {
            double d = Double.parseDouble(strNum);
            if (d == 0) {
                return needInt?"0":ZERO_SHOW;
            }
        }
        // Matches only an optional sign followed by digits, so "-40" becomes "-40.00" while "12.5"
        // is left as it is.
        String reg = "^[-+]?[\\d]*$";
        boolean  aBoolean = Pattern.compile(reg).matcher(strNum).matches();
        if (aBoolean && !needInt){
            strNum = strNum+".00";
        }
        return strNum;
    }

}
