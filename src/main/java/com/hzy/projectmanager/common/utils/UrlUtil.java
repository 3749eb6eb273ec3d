/*
 * Parses an ampersand-joined key=value string into a map and drops every malformed pair.
 */
package com.hzy.projectmanager.common.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    private static final int MAX_COUNT = 2;

    /***
     * 解析url参数
     * 格式规则： 参数以&连接，参数分为key value 两部分，以等号连接
     * @param url 参数串
     * @return 参数键值对
     */
    public static Map<String, String> getUrlParam(String url) {
        Map<String, String> result = new HashMap<>(10);
        if (!TextUtils.isEmpty(url)) {
            // 以&分隔
            String[] params = url.split("&");
            for (String param : params) {
                String[] split = param.split("=");
                // Only pairs that split into exactly two parts are kept. For "a=1&b&c=2=3&d=",
                // only a→1 survives: "b" has one part, "c=2=3" has three, and "d=" splits to one
                // because split drops trailing empty strings. A repeated key keeps its last value.
                if (split.length == MAX_COUNT) {
                    result.put(split[0], split[1]);
                }
            }
        }
        return result;
    }
}
