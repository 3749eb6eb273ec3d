// Stand-in for MPAndroidChart's PercentFormatter (library not served): a number with a percent sign
// (for a pie chart only when it shows percent values).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {
    public DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private PieChart pieChart;

    public PercentFormatter() {
    }

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        boolean percent = pieChart == null || pieChart.isUsePercentValuesEnabled();
        return mFormat.format(value) + (percent ? " %" : "");
    }
}
