/*
 * Wind speed marker supplying 速度 and m/s, so a reading of 3.2 shows as 速度3.2m/s.
 */
package com.hzy.projectmanager.function.environment.view;

import android.content.Context;

//风速
public class WindSpeedChartMarkView extends BaseLineChartMarkView {

    public WindSpeedChartMarkView(Context context) {
        super(context);
    }

    @Override
    public String content() {
        return "速度";
    }

    @Override
    public String unit() {
        return "m/s";
    }
}
