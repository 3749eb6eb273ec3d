/*
 * Marker popup for line charts that shows the highlighted entry's attached data and its Y value
 * with a ten-thousand-yuan unit, or only the value when no data is attached, centred above the
 * point; LineChartUtil installs it as the humiture marker.
 */
package com.hzy.projectmanager.common.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

public class NoDesMarkView extends MarkerView {


    private final TextView tvValue0;

    public NoDesMarkView(Context context) {
        super(context, R.layout.environment_layout_markview);
        tvValue0 = findViewById(R.id.tv_value0);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Only a chart set through setChartView that is a LineChart updates the text; otherwise
        // the previous text remains.
        if (getChartView() instanceof LineChart) {
            if (e.getData()!= null) {
                // The unit suffix appears only in this branch; without attached data just the
                // formatted value is shown.
                tvValue0.setText(e.getData()+"\n"+BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(e.getY()))+"万元");
            }else {
                tvValue0.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(e.getY())));
            }
        }
        // MarkerView re-measures and lays out here, so this must follow setText for the popup to
        // fit the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the popup horizontally and lifts it by its height, e.g. 120×50 gives (-60, -50).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
