/*
 * Dust marker supplying 监测数据 and ug/m³, so a reading of 80 shows as 监测数据80.0ug/m³.
 */
package com.hzy.projectmanager.function.environment.view;

import android.content.Context;

//扬尘
public class RaiseDustChartMarkView extends BaseLineChartMarkView {

    public RaiseDustChartMarkView(Context context) {
        super(context);
    }

    @Override
    public String content() {
        return "监测数据";
    }

    @Override
    public String unit() {
        return "ug/m³";
    }
}
