/*
 * Marker popup for line charts that shows the highlighted entry's attached data followed by an
 * hour marker and a headcount label with the Y value as a whole number, centred above the touched
 * point.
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

public class LaboutTotalMarkView extends MarkerView {
    private final TextView tvValue0;

    public LaboutTotalMarkView(Context context) {
        super(context, R.layout.environment_layout_markview);
        tvValue0 = findViewById(R.id.tv_value0);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (getChartView() instanceof LineChart) {
            // With no attached data the text is not changed, so the popup keeps the previous
            // entry's text.
            if (e.getData() !=null) {
                // The cast truncates toward zero, e.g. a Y of 12.9 is shown as 12.
                tvValue0.setText(e.getData() +"时\n人数："+(int)e.getY());
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Bottom-centre anchoring: a 160×60 view yields an offset of (-80, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
