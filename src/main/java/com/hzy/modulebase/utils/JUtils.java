/*
 * Thin static wrappers around FastJson that parse or write objects, arrays, maps, paged responses
 * and values of any given Type.
 */
package com.hzy.modulebase.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hzy.modulebase.bean.request.RspPageBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * FastJson解析工具
 */
public class JUtils {

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static String toJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    /**
     * 解析分页数据（records/total/size/current）
     */
    public static <T> RspPageBean<T> parsePageBean(String json, Class<T> clazz) {
        // The TypeReference is given clazz so that FastJson fills in T at runtime; without it,
        // erasure would lose the element type of the records.
        return JSON.parseObject(json, new TypeReference<RspPageBean<T>>(clazz) {
        });
    }

    /**
     * json字符串或对象转成Map
     */
    public static Map<String, Object> parseMap(Object obj) {
        // A String is parsed as JSON text; any other object is first serialized and then parsed
        // back, which gives a map of its JSON fields.
        String json = obj instanceof String ? (String) obj : JSON.toJSONString(obj);
        return JSON.parseObject(json, new TypeReference<Map<String, Object>>() {
        });
    }

    public static <V> Map<String, V> parseMap(String json, Class<V> valueClass) {
        // valueClass stands in for V in the same way, so each map value is converted to that
        // class.
        return JSON.parseObject(json, new TypeReference<Map<String, V>>(valueClass) {
        });
    }

    /**
     * 按指定类型解析，如 new TypeToken&lt;Map&lt;String, String&gt;&gt;(){}.getType()
     */
    public static <T> T parseCustomType(String json, Type type) {
        return JSON.parseObject(json, type);
    }
}
