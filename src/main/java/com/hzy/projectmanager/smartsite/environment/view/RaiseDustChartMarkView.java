/*
 * Dust marker that labels values "监测数据" with unit "ug/m³", so 80.0 shows as "监测数据80.0ug/m³", the
 * same format as the PM marker.
 */
package com.hzy.projectmanager.smartsite.environment.view;

import android.content.Context;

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
