/*
 * Maps a weather description to a drawable resource id, using exact matches first and substring
 * checks last.
 */
package com.hzy.projectmanager.utils;

import com.hzy.projectmanager.R;

/**
 * 将文字类型的天气，转换为图片
 */

public class TypeToImageUtil {
    /**
     * weather must be non-null. Order matters: "雷阵雨" matches only the final contains and gets the
     * shower icon, while text containing both 阵雨 and 雹 hits the hail check first; anything
     * unmatched gets the same icon as 多云.
     */
    public static int  typeToImage(String weather) {
        if(weather.equals("多云")){
          return   R.drawable.ic_icon_weather_dy;
        }else if (weather.equals("大雪")||weather.equals("中雪")){
           return R.drawable.ic_icon_weather_xue;

        }else if(weather.equals("大雨")||weather.equals("中雨")){
           return  R.drawable.ic_icon_weather_yu;
        }else if (weather.equals("晴")){
            return R.drawable.ic_icon_weather_qing;
        }else if (weather.equals("小雨")){
            return R.drawable.ic_icon_weather_xy;
        }else if (weather.equals("小雪")){
            return  R.drawable.ic_icon_weather_xx;
        }else if (weather.equals("雨夹雪")){
            return R.drawable.ic_icon_weather_xy;
        }else if (weather.contains("雹")){
            return R.drawable.ic_icon_weather_xy;
        }else if (weather.contains("阵雨")){
            return R.drawable.ic_icon_weather_zy;
        } else{
            return R.drawable.ic_icon_weather_dy;
        }

    }
}
