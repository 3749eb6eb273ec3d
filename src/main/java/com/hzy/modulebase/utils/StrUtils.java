/*
 * Static string helpers: concatenating arbitrary objects, empty checks that delegate to TextUtils,
 * formatting the current time with SimpleDateFormat, normalising a date string to yyyy-MM-dd, and
 * a regex test for signed decimal numbers.
 */
package com.hzy.modulebase.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 说明：字符串工具
 */
public class StrUtils {

    /**
     * 拼接字符串，尽量使用此方法代替 StringBuffer
     *
     * @param args 希望拼接的字符串数组
     * @return 返回拼接的字符串
     */
    public static String splicer(Object... args) {
        try {
            StringBuilder stringBuffer = new StringBuilder();
            // StringBuilder.append(Object) turns null elements into the text "null", so
            // splicer("a", 1, null) gives "a1null"; a null args array throws in the loop and ends
            // in the catch, returning null.
            for (Object arg : args) {
                stringBuffer.append(arg);
            }
            return stringBuffer.toString();
        } catch (Exception e) {
            LUtils.e("com.hzy.modulebase.utils.splicer，拼接字符串异常", e);
            return null;
        }
    }

    /**
     * @param str 需要校验的字符串
     * @return 判断字符串是否为 null 或长度为 0
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * @param str 需要校验的字符串
     * @return 判断字符串是否不为 null 且长度不为 0
     */
    public static boolean notEmpty(String str) {
        return !isEmpty(str);
    }


    /**
     * 获取系统时间
     *
     * @param parsePattern 格式
     */
    public static String getNowTime(String parsePattern) {
        //yyyy年MM月dd日 HH:mm:ss EE
        SimpleDateFormat format = new SimpleDateFormat(parsePattern, Locale.SIMPLIFIED_CHINESE);
        return format.format(new Date());
    }

    public static String getNowFullTime() {
        // Uses the default locale, while getNowTime fixes simplified Chinese.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String parseFormatDate(String str) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The default lenient parse rolls a month of 13 into the next year and ignores
            // trailing text after the date; unparseable input is logged and yields "".
            return dateFormat.format(dateFormat.parse(str));
        } catch (Exception e) {
            LUtils.e(e);
        }
        return "";
    }

    /**
     * 判断是否为数字
     *
     * @param str 字符串
     * @return true 数字
     */
    public static boolean isNumber(String str) {
        // Accepts an optional leading minus, digits, and an optional fraction with at least one
        // digit: "-12.5" matches, while "+1", ".5" and "1." do not; a null str throws
        // NullPointerException.
        Pattern pattern = Pattern.compile("^(-?\\d+)(\\.\\d+)?$");
        return pattern.matcher(str).matches();
    }
}
