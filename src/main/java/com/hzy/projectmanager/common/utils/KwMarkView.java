/*
 * Marker popup for line charts that, when an entry is highlighted, shows the entry's attached data
 * and its Y value with a Kw unit, or only the value when no data is attached, and draws itself
 * centred above the point.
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

public class KwMarkView  extends MarkerView {

    private final TextView tvValue0;

    public KwMarkView(Context context) {
        super(context, R.layout.environment_layout_markview);
        tvValue0 = findViewById(R.id.tv_value0);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Text is filled in only when the marker is bound to a LineChart; otherwise the text view
        // keeps whatever it showed last.
        if (getChartView() instanceof LineChart) {
            if (e.getData()!= null) {
                tvValue0.setText(e.getData()+"\n"+BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(e.getY()))+"Kw");
            }else {
                tvValue0.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(e.getY())));
            }
        }
        // Must run after setText because MPAndroidChart's MarkerView measures and lays itself out
        // here, so the new text gets its size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the popup left by half its width and up by its full height so its bottom-centre
        // touches the point, e.g. a 200×80 view gives (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
