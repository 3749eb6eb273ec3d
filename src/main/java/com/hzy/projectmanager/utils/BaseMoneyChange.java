/*
 * Turns numeric strings into display amounts rounded half-up to a fixed number of decimals (two,
 * one, six or eight). It also maps tax-rate and invoice-type labels to the values the rest of the
 * program uses. Each amount method parses the text with Double.parseDouble, returns "0" for empty,
 * NaN or infinite input, and rounds through BigDecimal. The six- and eight-place variants also
 * strip trailing zeros and keep at least ".00". The label methods are plain string lookups with no
 * shared state.
 */
package com.hzy.projectmanager.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BaseMoneyChange {

    /**
     * Returns the value with exactly two decimals: "12.345" gives "12.35" and "7" gives "7.00".
     * Input must be numeric, because a non-numeric string makes Double.parseDouble throw
     * NumberFormatException to the caller.
     */
    public static String moneyChange(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        String moneyStr = "";
        if (!Double.isNaN(Double.parseDouble(money)) && !Double.isInfinite(Double.parseDouble(money))) {
            double moneyDo = Double.parseDouble(money);
            // Built from the double's shortest decimal text, so a decimal like 1.005 rounds to
            // "1.01".
            BigDecimal bigDecimal = BigDecimal.valueOf(moneyDo);
            moneyStr = moneyStr + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return moneyStr;
        }
        return "0";
    }

    /**
     * Works like moneyChange but keeps one decimal. Half-up rounds away from zero, so "2.25" gives
     * "2.3" and "-2.25" gives "-2.3".
     */
    public static String moneyChangeOne(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        String moneyStr = "";
        if (!Double.isNaN(Double.parseDouble(money)) && !Double.isInfinite(Double.parseDouble(money))) {
            double moneyDo = Double.parseDouble(money);
            BigDecimal bigDecimal = BigDecimal.valueOf(moneyDo);
            moneyStr = moneyStr + bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            return moneyStr;
        }
        return "0";
    }

    public static String moneyChangeSix(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        String moneyStr = "";
        if (!Double.isNaN(Double.parseDouble(money)) && !Double.isInfinite(Double.parseDouble(money))) {
            double moneyDo = Double.parseDouble(money);

            // Zero and -0.0 both compare equal here and return "0.00" directly.
            if(0.0==moneyDo)
            {
                return "0.00";
            }
            BigDecimal bigDecimal = BigDecimal.valueOf(moneyDo);
            // toPlainString keeps whole values out of exponent form after stripping, so 100.0
            // becomes "100" rather than "1E+2". Likewise, "1.2300004" becomes "1.23".
            moneyStr = moneyStr + bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();

            if (!moneyStr.contains("."))
            {
                //没有小数点，加.00
                moneyStr=moneyStr + ".00";
            }
            return moneyStr;
        }
        return "0";
    }

    public static String moneyChangeEight(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0";
        }
        String moneyStr = "";
        if (!Double.isNaN(Double.parseDouble(money)) && !Double.isInfinite(Double.parseDouble(money))) {
            double moneyDo = Double.parseDouble(money);

            if(0.0==moneyDo)
            {
                return "0.00";
            }
            BigDecimal bigDecimal = BigDecimal.valueOf(moneyDo);
            // Follows the same steps as moneyChangeSix with eight places, so "0.123456789" becomes
            // "0.12345679".
            moneyStr = moneyStr + bigDecimal.setScale(8, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();

            if (!moneyStr.contains("."))
            {
                //没有小数点，加.00
                moneyStr=moneyStr + ".00";
            }
            return moneyStr;
        }
        return "0";
    }

    //税点 3%、6%、9%、13%
    public static String rade(String rade) {


        if ("3%".equals(rade)) {      //3%
            return "3";
        } else if ("6%".equals(rade)) {    //6%
            return "6";

        } else if ("9%".equals(rade)) { //9%
            return "9";
        } else if ("13%".equals(rade)) { //13%
            return "13";
        }
        // Any other label, including null, gives null. The literal-first equals calls let a null
        // argument fall through without an exception.
        return null;
    }


    //税点 3%、6%、9%、13%
    public static Double radeNum(String rade) {


        if ("3%".equals(rade)) {      //3%
            return 0.03;
        } else if ("6%".equals(rade)) {    //6%
            return 0.06;

        } else if ("9%".equals(rade)) { //9%
            return 0.09;
        } else if ("13%".equals(rade)) { //13%
            return 0.13;
        }
        // Unknown or null labels give 0.0 rather than null, so a caller multiplying by the rate
        // gets zero tax.
        return 0.0;
    }

    /**
     * 1.增值税专用发票  2.增值税普通发票  3.其他发票
     *
     * @param invoice2 发票类型名称
     * @return 发票类型编号，未知类型返回 null
     */
    public static String invoice(String invoice2) {


        if ("增值税专用发票".equals(invoice2)) {      //增值税专用发票
            return "1";
        } else if ("增值税专业发票".equals(invoice2)) {      //增值税专用发票
            return "1";
        } else if ("增值税普通发票".equals(invoice2)) {    //增值税普通发票
            return "2";

        } else if ("其他发票".equals(invoice2)) { //其他发票
            return "3";
        }
        return null;
    }
}
