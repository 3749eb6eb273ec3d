/*
 * Wraps one shared Gson instance for parsing JSON into objects or lists and for turning objects
 * into JSON strings or OkHttp request bodies. Every method therefore uses the same default Gson
 * settings.
 */
package com.hzy.modulebase.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Gson解析工具
 */
public class GsonParse {

    private static final Gson GSON = new Gson();

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * 按泛型类型解析，如 new TypeToken&lt;ResultInfo&lt;String&gt;&gt;(){}.getType()
     */
    public static <T> T parseJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * 解析json数组
     */
    public static <T> List<T> toList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // A top-level value that is not an array gives an empty list rather than an error;
        // malformed JSON throws from the parser.
        JsonElement element = JsonParser.parseString(json);
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            // Each element is converted on its own with the element class, because a plain Class
            // cannot carry the List's generic type.
            for (JsonElement item : array) {
                list.add(GSON.fromJson(item, clazz));
            }
        }
        return list;
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * 对象转成json请求体
     */
    public static RequestBody jsonToBody(Object obj) {
        // The same Gson output is sent with the application/json content type and UTF-8 charset.
        return RequestBody.create(GSON.toJson(obj), JSON_TYPE);
    }
}
