/*
 * Temperature marker that labels values "温度" with unit "℃", so 25.5 shows as "温度25.5℃".
 */
package com.hzy.projectmanager.smartsite.environment.view;

import android.content.Context;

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
