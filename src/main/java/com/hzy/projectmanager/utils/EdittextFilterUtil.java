/*
 * Builds EditText input filters that cap the length and then drop any inserted text that does not
 * fully match a character pattern.
 */
package com.hzy.projectmanager.utils;

import android.text.InputFilter;

import java.util.regex.Pattern;

/**
 * 输入文字 edittext
 */
public class EdittextFilterUtil {

    /**
     * Any inserted text with a character outside letters, digits and CJK is rejected as a whole.
     */
    public static InputFilter[] getFilter(int limit){
        return new InputFilter[]{new InputFilter.LengthFilter(limit), (source, start, end, dest, dstart, dend) -> {
            Pattern pattern = Pattern.compile("[a-zA-Z\u4e00-\u9fa50-9]+");
            if (!pattern.matcher(source.toString()).matches()) {
                return "";
            }
            return null;
        }};
    }

    /**
     * Works like getFilter(int) but uses the caller's regular expression, which must match the
     * entire inserted text: "[0-9]+" accepts "42" and rejects "4a".
     */
    public static InputFilter[] getFilter(int limit,String str){
        return new InputFilter[]{new InputFilter.LengthFilter(limit), (source, start, end, dest, dstart, dend) -> {
            Pattern pattern = Pattern.compile(str);
            if (!pattern.matcher(source.toString()).matches()) {
                return "";
            }
            return null;
        }};
    }
}
