/*
 * PM marker that labels values "监测数据" with unit "ug/m³", so 35.0 shows as "监测数据35.0ug/m³".
 */
package com.hzy.projectmanager.smartsite.environment.view;

import android.content.Context;

public class PmChartMarkView extends BaseLineChartMarkView {
    public PmChartMarkView(Context context) {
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
