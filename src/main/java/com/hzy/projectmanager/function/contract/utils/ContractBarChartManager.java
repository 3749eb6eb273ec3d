/*
 * Styles an MPAndroidChart BarChart for contract statistics and fills it with one data set. The
 * constructor only caches the chart's axes. The private initChart runs at the start of every
 * showBarChartTwo, so the styling is reapplied on each show. Bars are expected at x = 1, 2, 3…,
 * and both the axis labels from setXValues and the bar value labels map an x position to list
 * index x - 1. setXValues and setXAxisRotation change only the x axis, so they can be called
 * before or after showBarChartTwo and take effect when the chart next redraws.
 */
package com.hzy.projectmanager.function.contract.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：合同统计柱状图管理类
 */
public class ContractBarChartManager {

    /**
     * The axis fields are fetched once in the constructor and refer to the chart's own axis
     * objects, so changes made through them apply to the chart directly.
     */
    private BarChart mBarChart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;

    public ContractBarChartManager(BarChart barChart) {
        this.mBarChart = barChart;
        leftAxis = mBarChart.getAxisLeft();
        rightAxis = mBarChart.getAxisRight();
        xAxis = mBarChart.getXAxis();
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps axis labels at whole x steps, which the index lookup in setXValues
        // relies on.
        xAxis.setGranularity(1f);
        // Only the left axis is shown, and its minimum of 0 keeps the bars rising from zero.
        rightAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));
        leftAxis.setTextColor(Color.parseColor("#d5d5d5"));
        mBarChart.setBackgroundColor(Color.WHITE);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.setDrawBorders(false);
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText("暂无数据");
        Legend legend = mBarChart.getLegend();
        legend.setEnabled(false);
    }

    /**
     * 设置x轴旋转角度
     */
    public void setXAxisRotation(float degree) {
        xAxis.setLabelRotationAngle(degree);
    }

    /**
     * 设置X轴的值：柱子从 x=1 开始，第 i 个柱子对应 xValues[i-1]
     */
    public void setXValues(final String[] xValues) {
        xAxis.setDrawLabels(true);
        // xValues is captured by reference, so later writes to the caller's array show up on the
        // next redraw.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Example with xValues {"A","B","C"}: value 1 maps to index 0, "A", and value 3
                // maps to "C"; value 0 or 4 falls outside the array and yields an empty label. The
                // int cast truncates, so 2.7 reads as index 1.
                int index = (int) value - 1;
                if (index >= 0 && index < xValues.length) {
                    return xValues[index];
                }
                return "";
            }
        });
    }

    /**
     * 展示柱状图(一条柱状图)，柱子上显示 valueList 中对应的原始数值
     */
    public void showBarChartTwo(List<BarEntry> barEntries, String name, List<Integer> colours, final List<String> valueList) {
        initChart();
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        barDataSet.setColors(colours);
        barDataSet.setDrawValues(true);
        barDataSet.setValueTextSize(9f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // 条目带原始数值时显示原始数值，否则按位置取 valueList
                if (entry != null && entry.getData() != null) {
                    return entry.getData().toString();
                }
                // Example: entries at x 1, 2, 3 with valueList {"5", "12", "0"} and no entry data.
                // The bar at x 2 gets index 1 and shows "12", while a bar at x 4 falls back to
                // String.valueOf of its y.
                int index = entry == null ? -1 : (int) entry.getX() - 1;
                if (index >= 0 && index < valueList.size()) {
                    return valueList.get(index);
                }
                return String.valueOf(value);
            }

            @Override
            public String getBarLabel(BarEntry barEntry) {
                // Bar labels go through the same lookup, so both formatter callbacks give the same
                // text; the override never reads the null view port handler.
                return getFormattedValue(barEntry.getY(), barEntry, 0, null);
            }
        });
        List<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        // Width is in x units; with bars one unit apart, 0.3 leaves gaps between them.
        barData.setBarWidth(0.3f);
        // One axis label per entry, matching the number of bars.
        xAxis.setLabelCount(barEntries.size());
        mBarChart.setData(barData);
        mBarChart.invalidate();
    }
}
