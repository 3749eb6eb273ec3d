/*
 * Humidity marker supplying 湿度 and RH, so a Y value of 60 shows as 湿度60.0RH.
 */
package com.hzy.projectmanager.function.environment.view;

import android.content.Context;

//湿度
public class HumidityChartMarkView extends BaseLineChartMarkView {

    public HumidityChartMarkView(Context context) {
        super(context);
    }

    @Override
    public String content() {
        return "湿度";
    }

    @Override
    public String unit() {
        return "RH";
    }
}
