/*
 * Chart marker for quality trend line charts that shows the touched entry's attached string in a
 * single text view and floats centered above the point.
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

/**
 * 质量趋势
 *  MarkView
 */
public class QualityTrendMarkView extends MarkerView {

    private final TextView tvValue0;

    public QualityTrendMarkView(Context context) {
        super(context, R.layout.environment_layout_markview);
        tvValue0 = findViewById(R.id.tv_value0);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Text is updated only on line charts and only when the entry carries data; the data is
        // cast to String, so entries must store strings. Otherwise the text from the previous
        // highlight stays.
        if (getChartView() instanceof LineChart) {
            if (e.getData() != null) {
                tvValue0.setText((String) e.getData());
            }
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting by half the width and the full height centers the marker horizontally with its
        // bottom edge on the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
