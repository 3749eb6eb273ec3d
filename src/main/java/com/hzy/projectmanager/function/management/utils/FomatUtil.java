/*
 * Static helpers that turn numeric strings into percentage or fixed-decimal text through shared
 * DecimalFormat patterns. The two-argument methods compute numerator/denominator*100 and cap the
 * result at 100. The one-argument methods only reformat.
 */
package com.hzy.projectmanager.function.management.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class FomatUtil {
    private static DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
    private static DecimalFormat dfInt = new DecimalFormat("0");//格式化为整数
    private static DecimalFormat dfOne = new DecimalFormat("0.0");//格式化小数，不足的补0

    public static String formatString(String numerator,String denominator) {
        if (TextUtils.isEmpty(numerator) || TextUtils.isEmpty(denominator)){
            return "0";
        }
        // For "1","4" this gives 25.0 and returns "25.00". For "0","0" it gives NaN and returns
        // "0". For "5","0" it gives Infinity, which is above 100, so it returns "100". Non-numeric
        // text throws NumberFormatException.
        float count = Float.parseFloat(numerator) / Float.parseFloat(denominator) * 100;
        if (Float.isNaN(count)) {
            return "0";
        }else if (count > 100){
            return "100";
        }else {
            return df.format(count); //返回的是String类型
        }
    }

    public static int formatInteger(String numerator,String denominator) {
        if (TextUtils.isEmpty(numerator) || TextUtils.isEmpty(denominator)){
            return 0;
        }
        float count = Float.parseFloat(numerator) / Float.parseFloat(denominator) * 100;
        if (Float.isNaN(count)) {
            return 0;
        }else if (count > 100){
            return 100;
        }else {
            // For "2","3" the value is 66.67, which DecimalFormat rounds half-even to "67" and
            // then parses to 67.
            return Integer.parseInt(dfInt.format(count)); //返回的是int类型
        }
    }

    public static String formatString(String num) {
        if (TextUtils.isEmpty(num)){return "0";}
        // For example, "3.456" becomes "3.46".
        return df.format(Float.parseFloat(num));
    }

    public static String formatFloat(Float num) {
        // Rounds to one decimal place, e.g. 1f becomes "1.0".
        return dfOne.format(num);
    }
}
