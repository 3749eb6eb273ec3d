/*
 * Formats numbers for display, mainly the ratio of two numeric strings as a percentage capped at
 * 100, using shared DecimalFormat instances for two, zero and one decimal places.
 */
package com.hzy.projectmanager.common.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class FomatUtil {
    private static final DecimalFormat df = new DecimalFormat("0.00");
    private static final DecimalFormat dfInt = new DecimalFormat("0");
    private static final DecimalFormat dfOne = new DecimalFormat("0.0");


    public static String formatString(String one, String two) {
        float numOne, numTwo;
        if (TextUtils.isEmpty(one) || TextUtils.isEmpty(two)) {
            return "0";
        }

        numOne = Float.parseFloat(one);
        numTwo = Float.parseFloat(two);

        // For example, "30" and "40" give 75.0, returned as "75.00". "0" over "0" gives NaN and
        // maps to "0", while a positive number over zero gives infinity and maps to "100". A
        // non-numeric string throws NumberFormatException.
        float p = numOne / numTwo * 100;
        if (Float.isNaN(p)) {
            return "0";
        } else if (p > 100) {//已完成大于100%
            return "100";
        }
        return  df.format(p);

    }


    public static int formatInteger(String one, String two) {
        float numOne, numTwo;
        if (TextUtils.isEmpty(one) || TextUtils.isEmpty(two)) {
            return 0;
        }

        numOne = Float.parseFloat(one);
        numTwo = Float.parseFloat(two);

        float p = numOne / numTwo * 100;
        if (Float.isNaN(p)) {
            return 0;
        } else if (p > 100) {//已完成大于100%
            return 100;
        }

        // dfInt rounds to a whole number before parsing, so "1" and "3" give 33.
        return Integer.parseInt( dfInt.format(p));
    }


    public static String formatString(String one) {

        if (TextUtils.isEmpty(one)) {
            return "0";
        }

        float numOne = Float.parseFloat(one);

        return df.format(numOne);
    }

    public static String formatFloat(Float one) {
        return dfOne.format(one);
    }
}
