/*
 * Maps a Chinese weather description to a drawable resource and falls back to the cloudy icon for
 * anything unrecognized.
 */
package com.hzy.projectmanager.common.utils;

import com.hzy.projectmanager.R;

/**
 * <天气类型对应的图标>
 */
public class TypeToImageUtil {
    public static int typeToImage(String type) {
        // type must not be null. Exact matches are tested before substring matches, so "小雨" gets
        // its own icon, "雷阵雨" matches the shower branch through contains, and an unlisted value
        // such as "阴" falls back to the cloudy icon.
        if (type.equals("多云")) {
            return R.drawable.ic_icon_weather_dy;
        } else if (type.equals("大雪") || type.equals("中雪")) {
            return R.drawable.ic_icon_weather_xue;
        } else if (type.equals("大雨") || type.equals("中雨")) {
            return R.drawable.ic_icon_weather_yu;
        } else if (type.equals("晴")) {
            return R.drawable.ic_icon_weather_qing;
        } else if (type.equals("小雨")) {
            return R.drawable.ic_icon_weather_xy;
        } else if (type.equals("小雪")) {
            return R.drawable.ic_icon_weather_xx;
        } else if (type.equals("雨夹雪")) {
            return R.drawable.ic_icon_weather_xy;
        } else if (type.contains("雹")) {
            return R.drawable.ic_icon_weather_xy;
        } else if (type.contains("阵雨")) {
            return R.drawable.ic_icon_weather_zy;
        } else {
            return R.drawable.ic_icon_weather_dy;
        }
    }
}
