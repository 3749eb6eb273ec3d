/*
 * Popup marker for MPAndroidChart line charts. When a point is highlighted, refreshContent writes
 * a subclass-supplied label, the point's y value and a subclass-supplied unit into one TextView.
 * getOffset places the popup centred above the point.
 */
package com.hzy.projectmanager.smartsite.environment.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.hzy.projectmanager.R;

import java.text.DecimalFormat;

public abstract class BaseLineChartMarkView extends MarkerView {
    private final TextView tvValue0;
    DecimalFormat df = new DecimalFormat("0.00");

    public BaseLineChartMarkView(Context context) {
        super(context, R.layout.environment_layout_markview);
        tvValue0 = findViewById(R.id.tv_value0);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        String content = content();
        String unit = unit();
        if (chart instanceof LineChart) {
            // Label, raw y and unit are joined with no separators, so label "温度", y 25.5 and unit
            // "℃" give "温度25.5℃"; on any other chart type the text keeps its last value.
            tvValue0.setText(content+e.getY() + unit);
        }
        // The superclass call re-measures and lays out the marker after its text changes.
        super.refreshContent(e,highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the popup's bottom centre
        // sits on the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public abstract String content();

    public abstract String unit();
}
