/*
 * Wraps Android Base64 with NO_WRAP, so encoded text has no line breaks; decode throws
 * IllegalArgumentException on malformed input.
 */
package com.hzy.modulebase.utils;

import android.util.Base64;

/**
 * Base64编码/解码（不换行）
 */
public class Base64Util {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }
}
