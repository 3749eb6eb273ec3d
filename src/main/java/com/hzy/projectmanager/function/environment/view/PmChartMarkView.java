/*
 * PM2.5 marker supplying 监测数据 and ug/m³, so a reading of 35 shows as 监测数据35.0ug/m³.
 */
package com.hzy.projectmanager.function.environment.view;

import android.content.Context;

//pm2.5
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
