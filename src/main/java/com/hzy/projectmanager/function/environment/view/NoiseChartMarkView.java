/*
 * Noise marker supplying 监测数据 and dB (A), so a reading of 55 shows as 监测数据55.0dB (A).
 */
package com.hzy.projectmanager.function.environment.view;

import android.content.Context;

//噪声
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
