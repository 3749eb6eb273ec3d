/*
 * Temperature marker supplying 温度 and ℃, so a Y value of 23.5 shows as 温度23.5℃.
 */
package com.hzy.projectmanager.function.environment.view;

import android.content.Context;

//温度
public class TempChartMarkView extends BaseLineChartMarkView {

    public TempChartMarkView(Context context) {
        super(context);
    }

    @Override
    public String content() {
        return "温度";
    }

    @Override
    public String unit() {
        return "℃";
    }
}
