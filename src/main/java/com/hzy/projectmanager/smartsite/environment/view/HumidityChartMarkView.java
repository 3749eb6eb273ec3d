/*
 * Humidity marker that labels values "湿度" with unit "RH", so 60.0 shows as "湿度60.0RH".
 */
package com.hzy.projectmanager.smartsite.environment.view;

import android.content.Context;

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
