/*
 * Marker popup for MPAndroidChart line charts: it inflates layout_markview, and on each highlight
 * writes the subclass's content() label, the entry's Y value and the unit() suffix into one
 * TextView, then places itself centred above the touched point.
 */
package com.hzy.projectmanager.function.environment.view;

import android.annotation.SuppressLint;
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

//折线图
public abstract class BaseLineChartMarkView extends MarkerView {
    DecimalFormat df = new DecimalFormat("0.00");
    private TextView tvValue0;

    public BaseLineChartMarkView(Context context) {
        super(context, R.layout.layout_markview);
        tvValue0 = (TextView) findViewById(R.id.tv_value0);
    }

    public abstract String content();

    public abstract String unit();

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        String content = content();
        String unit = unit();
        if (chart instanceof LineChart) {
            tvValue0.setText(content + e.getY() + unit);
        }
        // Runs after setText so MarkerView re-measures and lays out with the new text, and
        // getOffset then works from that size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Uses integer half width: a 121 by 40 view gives offset (-60, -40), so the popup's bottom
        // centre sits on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
