package com.hzy.modulebase.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.hzy.modulebase.application.BaseApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 功能：separate preferences（SharedPreferences 管理类）
 * 说明：可根据不同需求在清理 SharedPreferences 管理缓存时合理的保存某些数据
 */
public final class SPUtils {

    /**
     * One instance per preferences file name, cached in SP_UTILS_MAP so repeat lookups reuse it.
     */
    private SharedPreferences sp;
    private static SimpleArrayMap<String, SPUtils> SP_UTILS_MAP = new SimpleArrayMap<>();

    /**
     * 获取 SPUtils 实例<br>
     * * 带有默认 SharedPreferences 名字
     * * * @return {@link SPUtils}
     */

    public static SPUtils getInstance() {
        return getInstance("");
    }

    /**
     * @param spName SharedPreferences 名字
     * @return {@link SPUtils}
     */
    public static SPUtils getInstance(String spName) {
        // Null, empty and all-whitespace names all map to "spUtils", so getInstance(),
        // getInstance("") and getInstance("  ") share one instance.
        if (isSpace(spName)) spName = "spUtils";
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    //构造函数私有化
    private SPUtils(final String spName) {
        // Uses the application context, so a cached instance holds no reference to any Activity.
        sp = BaseApplication.getContext()
                .getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 保存字符串，默认提交到内存中后台异步提交 </br>
     * * ture 同步提交到本地</br>
     * * false 提交到本地内存中后台异步提交
     * * * @param key   键
     * * @param value 值
     */
    public void put(String key, String value) {
        put(key, value, false);
    }

    /**
     * 保存字符串
     *
     * @param key    键
     * @param value  值
     * @param isSync 是否同步操作
     */
    public void put(String key, String value, boolean isSync) {
        // commit() writes to disk on the calling thread and its boolean result is dropped; apply()
        // updates memory at once and writes in the background.
        if (isSync) sp.edit().putString(key, value).commit();
        else sp.edit().putString(key, value).apply();
    }

    /**
     * 读取字符串，默认值为 ""
     *
     * @param key 键
     * @return 存在返回对应值,否则返回默认值 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * 读取字符串
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值,否则返回默认值 defaultValue
     */
    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }


    /**
     * 保存整数值，默认提交到内存中后台异步提交
     *
     * @param key   键
     * @param value 值
     */
    public void put(String key, int value) {
        put(key, value, false);
    }

    /**
     * 保存整数值
     *
     * @param key    键
     * @param value  值
     * @param isSync 是否同步操作
     */
    public void put(String key, int value, boolean isSync) {
        if (isSync) sp.edit().putInt(key, value).commit();
        else sp.edit().putInt(key, value).apply();
    }

    /**
     * 读取整数值, 默认值 -1
     *
     * @param key 键
     * @return 存在返回对应值,否则返回默认值 -1
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    /**
     * 读取整数值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值,否则返回默认值 defaultValue
     */
    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }


    /**
     * 保存长整数值，默认提交到内存中后台异步提交
     *
     * @param key   键
     * @param value 值
     */
    public void put(String key, long value) {
        put(key, value, false);
    }

    /**
     * 保存长整数值
     *
     * @param key    键
     * @param value  值
     * @param isSync 参否同步操作
     */
    public void put(String key, long value, boolean isSync) {
        if (isSync) sp.edit().putLong(key, value).commit();
        else sp.edit().putLong(key, value).apply();
    }

    /**
     * 读取长整数值, 默认值 -1
     *
     * @param key 键
     * @return 存在返回对应值,否则返回默认值 -1
     */
    public long getLong(String key) {
        // The int -1 widens to a long default of -1L.
        return getLong(key, -1);
    }

    /**
     * 读取长整数值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值,否则返回默认值 defaultValue
     */
    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }


    /**
     * 保存浮点值，默认提交到内存中后台异步提交
     *
     * @param key   键
     * @param value 值
     */
    public void put(String key, float value) {
        put(key, value, false);
    }

    /**
     * 保存浮点值
     *
     * @param key    键
     * @param value  值
     * @param isSync 是否同步操作
     */
    public void put(String key, float value, boolean isSync) {
        if (isSync) sp.edit().putFloat(key, value).commit();
        else sp.edit().putFloat(key, value).apply();
    }

    /**
     * 读取浮点值, 默认值 -1
     *
     * @param key 键
     * @return 存在返回对应值,否则返回默认值 -1
     */
    public float getFloat(String key) {
        return getFloat(key, -1f);
    }

    /**
     * 读取浮点值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值,否则返回默认值 defaultValue
     */
    public float getFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }


    /**
     * 保存布尔值，默认提交到内存中后台异步提交
     *
     * @param key   键
     * @param value 值
     */
    public void put(String key, boolean value) {
        put(key, value, false);
    }

    /**
     * 保存布尔值
     *
     * @param key    键
     * @param value  值
     * @param isSync 是否同步操作
     */
    public void put(String key, boolean value, boolean isSync) {
        if (isSync) sp.edit().putBoolean(key, value).commit();
        else sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 读取布尔值, 默认值 false
     *
     * @param key 键
     * @return 存在返回对应值,否则返回默认值 false
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * 读取布尔值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值,否则返回默认值 defaultValue
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /* ======================================================= 泛型属性 ======================================================= */

    /**
     * 保存String Set值，默认提交到内存中后台异步提交
     *
     * @param key   键
     * @param value 值
     */
    public void put(String key, Set<String> value) {
        put(key, value, false);
    }

    /**
     * 保存String Set值
     *
     * @param key    键
     * @param value  值
     * @param isSync 是否同步操作
     */
    public void put(String key, Set<String> value, boolean isSync) {
        if (isSync) sp.edit().putStringSet(key, value).commit();
        else sp.edit().putStringSet(key, value).apply();
    }

    /**
     * 读取String Set值, default = 空 set
     *
     * @param key 键
     * @return 存在返回对应值,否则返回默认值 空 set
     */
    public Set<String> getStringSet(String key) {
        // With no stored set the shared immutable empty set comes back, so callers must not add to
        // the result.
        return getStringSet(key, Collections.<String>emptySet());
    }

    /**
     * 读取Set String值
     *
     * @param key          键
     * @param defaultValue 默认值
     * @return 存在返回对应值,否则返回默认值 defaultValue
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return sp.getStringSet(key, defaultValue);
    }


    /**
     * @return 获取所有 Preferences
     */
    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    /**
     * @param key 键
     * @return 判断 SharedPreferences 中是否存在 KEY
     */
    public boolean contains(String key) {
        return sp.contains(key);
    }

    /**
     * 移除某个 KEY 值 , 默认异步提交
     *
     * @param key 键
     */
    public void remove(String key) {
        remove(key, false);
    }

    /**
     * 移除某个 KEY 值
     *
     * @param key    键
     * @param isSync 是否同步操作
     */
    public void remove(String key, boolean isSync) {
        if (isSync) sp.edit().remove(key).commit();
        else sp.edit().remove(key).apply();
    }

    /**
     * 清除 SharedPreferences 中的 Preference，保留部分需要保存的数据
     */
    public void clear() {
        Map<String, String> temp = new HashMap<>();
        Map<String, ?> map = SPUtils.getInstance().getAll();
        for (String k : map.keySet()) {
            // Any key containing "project_select_record" survives the clear.
            if (k.contains("project_select_record")) {
                // Values are kept as toString() text and restored with put(String, String), so a
                // non-string entry comes back as a String, e.g. int 3 becomes "3".
                String v = map.get(k).toString();
                temp.put(k, v);
            }
        }
        /*
          保存的数据
         */
        boolean web_default = SPUtils.getInstance().getBoolean("web_default", false);
        String version_code = SPUtils.getInstance().getString("version_code");
        String location = SPUtils.getInstance().getString("location");
        boolean version_fource = SPUtils.getInstance().getBoolean("version_fource");
        boolean menu_check = SPUtils.getInstance().getBoolean("menu_check");
        boolean zhj_temp_del_hms_token = SPUtils.getInstance().getBoolean("zhj_temp_del_hms_token");
        // Default true: a missing key is later written back explicitly as true, not left absent.
        boolean attendanceCalendarState = SPUtils.getInstance().getBoolean("attendance_calendar_state", true);
        /*
          开始清理
         */
        clear(false);

        //还原数据
        resetSaveData(web_default, version_code, version_fource
                , menu_check, zhj_temp_del_hms_token, location);
        // Written unconditionally, so after clear() this key always exists.
        SPUtils.getInstance().put("attendance_calendar_state", attendanceCalendarState);

        Set<String> k = temp.keySet();
        for (Iterator it = k.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            SPUtils.getInstance().put(key, temp.get(key));
        }
    }

    //恢复保存的数据
    private void resetSaveData(boolean web_default, String version_code, boolean version_fource
            , boolean menu_check, boolean zhj_temp_del_hms_token, String location) {
        // "firstboot" is always set to false after a clear, whatever it held before.
        SPUtils.getInstance().put("firstboot", false);
        // web_default and menu_check are written only when true; a missing key already reads as
        // false.
        if (web_default) {
            SPUtils.getInstance().put("web_default", true);
        }
        // version_code is skipped when empty, so an absent value stays absent instead of being
        // stored as "".
        if (!TextUtils.isEmpty(version_code)) {
            SPUtils.getInstance().put("version_code", version_code);
        }
        if (menu_check) {
            SPUtils.getInstance().put("menu_check", true);
        }
        SPUtils.getInstance().put("version_fource", version_fource);
        SPUtils.getInstance().put("zhj_temp_del_hms_token", zhj_temp_del_hms_token);
        // location is always written, as "" when it was missing before the clear.
        SPUtils.getInstance().put("location", location);
    }

    /**
     * 清除 SharedPreferences 中所有的 Preference
     *
     * @param isSync 是否同步操作
     */
    public void clear(boolean isSync) {
        if (isSync) sp.edit().clear().commit();
        else sp.edit().clear().apply();
    }

    /**
     * 判断字符串是否为 null 或全为空白字符
     *
     * @param s 待校验字符串
     * @return {@code true}: null 或全空白字符<br> {@code false}: 不为 null 且不全空白字符
     */
    private static boolean isSpace(String s) {
        // Null counts as blank, so callers never see a NullPointerException from a null name.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
