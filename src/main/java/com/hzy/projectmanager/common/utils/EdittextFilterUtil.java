package com.hzy.projectmanager.common.utils;

import android.text.InputFilter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EdittextFilterUtil {
    public static InputFilter[] getFilter(int lenght) {
        // The length filter runs first, then the character filter. The character filter rejects a
        // whole change if any character fails; it does not remove only the bad characters.
        return new InputFilter[] {new InputFilter.LengthFilter(lenght), (source, start, end, dest, dstart, dend) -> {
            // Only letters, digits and CJK characters are accepted. Because
            // the pattern uses '+', an empty source, as produced by a deletion, fails to match and
            // is replaced with "", which changes nothing.
            Pattern p = Pattern.compile("[a-zA-Z\u4e00-\u9fa50-9]+");
            Matcher m = p.matcher(source.toString());
            if(!m.matches()) {
                return "";
            }
            return null;
        }};
    }

    public static InputFilter[] getFilter(int lenght, String pattern) {
        return new InputFilter[] {new InputFilter.LengthFilter(lenght), (source, start, end, dest, dstart, dend) -> {
            // The pattern is compiled on every keystroke, and it must match the whole inserted
            // text, not a part of it.
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(source.toString());
            if(!m.matches()) {
                return "";
            }
            return null;
        }};
    }
}
