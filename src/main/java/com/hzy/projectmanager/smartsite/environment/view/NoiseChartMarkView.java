/*
 * Noise marker that labels values "监测数据" with unit "dB (A)", so 55.0 shows as "监测数据55.0dB (A)".
 */
package com.hzy.projectmanager.smartsite.environment.view;

import android.content.Context;

public class NoiseChartMarkView extends BaseLineChartMarkView {
    public NoiseChartMarkView(Context context) {
        super(context);
    }

    @Override
    public String content() {
        return "监测数据";
    }

    @Override
    public String unit() {
        return "dB (A)";
    }
}
