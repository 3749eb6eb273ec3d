/*
 * Encodes a byte array as one line of padded Base64 with no line breaks.
 */
package com.hzy.library.youtu;

import android.util.Base64;

/**
 * Base64 编码（不换行）
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
