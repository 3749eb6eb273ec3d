/*
 * Wraps one private SharedPreferences file chosen by name. Each getPreferences call builds a new
 * wrapper, and values are read and written as strings only.
 */
package com.hzy.modulebase.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按名称取得的SharedPreferences读写
 */
public class SprefsManager {

    private final SharedPreferences mPreferences;

    private SprefsManager(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static SprefsManager getPreferences(Context context, String name) {
        return new SprefsManager(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * 未保存时返回空字符串
     */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background without reporting
        // failure; a null value removes the key.
        mPreferences.edit().putString(key, value).apply();
    }
}
