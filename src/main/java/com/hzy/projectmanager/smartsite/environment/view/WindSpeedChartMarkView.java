/*
 * Wind-speed marker that labels values "速度" with unit "m/s", so 3.2 shows as "速度3.2m/s" on a
 * LineChart.
 */
package com.hzy.projectmanager.smartsite.environment.view;

import android.content.Context;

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
