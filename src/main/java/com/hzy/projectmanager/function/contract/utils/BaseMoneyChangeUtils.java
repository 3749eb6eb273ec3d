package com.hzy.projectmanager.function.contract.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BaseMoneyChangeUtils {

    //显示新的金额
    public static String showDatePickersLog(String oldData) {
        String newData = "";
        if(TextUtils.isEmpty(oldData)){
            return newData;
        }
        // Text that is not a number throws NumberFormatException; only null and empty input return
        // an empty string.
        double num = Double.parseDouble(oldData);
        // valueOf uses the decimal form of the double, so half-up rounding sees the written digits
        newData =  BigDecimal.valueOf(num).setScale(2, BigDecimal.ROUND_HALF_UP)+"";
        return newData;
    }
}
