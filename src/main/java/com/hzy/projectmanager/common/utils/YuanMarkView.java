/*
 * Marker drawn over a tapped chart point. On line charts it writes the entry's optional data label
 * and its Y value, formatted by BaseMoneyChangeUtils, into its text view. It then places itself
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

/**
 * MarkerView的实现子类
 * <p>
 * 在图表上点击的时候显示的 标记视图
 */
public class YuanMarkView extends MarkerView {

    private final TextView tvValue0;

    public YuanMarkView(Context context) {
        super(context, R.layout.environment_layout_markview);
        tvValue0 = findViewById(R.id.tv_value0);
    }

    @Override
    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    public void refreshContent(Entry e, Highlight highlight) {
        if (getChartView() instanceof LineChart) {
            if (null != e.getData()) {
                // With a data label the text has two lines: the label, then the formatted Y with 元
                // appended. Without a label it shows only the formatted Y, with no unit.
                tvValue0.setText(e.getData() + "\n"+ BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(e.getY())) + "元");
            } else {
                tvValue0.setText( BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(e.getY())));
            }
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height; for example, a 200x80 marker
        // gives (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
