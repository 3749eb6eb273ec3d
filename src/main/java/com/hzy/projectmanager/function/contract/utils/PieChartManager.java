/*
 * Configures an MPAndroidChart PieChart once in the constructor and later fills it with entries.
 * Slice values are shown as percentages of the total: setUsePercentValues converts them and
 * PercentFormatter adds the percent sign. Entry labels are hidden, so names appear only in the
 * legend. The default legend sits centred below the chart; setlegendRight moves it and must be
 * called after construction, because initPieChart runs inside the constructor. showPieChart
 * replaces the data on each call and clears any highlighted slice.
 */
package com.hzy.projectmanager.function.contract.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：饼状图管理类，扇区显示百分比，图例显示名称
 */
public class PieChartManager {

    private PieChart mPieChart;

    public PieChartManager(PieChart pieChart) {
        this.mPieChart = pieChart;
        initPieChart();
    }

    /**
     * 初始化饼状图
     */
    private void initPieChart() {
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDrawHoleEnabled(true);
        // The hole and the transparent ring are given as percentages of the chart radius; the ring
        // has to be larger than the hole to show around it.
        mPieChart.setHoleRadius(50f);
        mPieChart.setTransparentCircleRadius(55f);
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setRotationEnabled(false);
        mPieChart.setNoDataText("暂无数据");
        Legend legend = mPieChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE);
        // Word wrap lets many entries flow onto several legend rows below the chart.
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * 图例显示在右侧，竖直排列
     */
    public void setlegendRight() {
        // Overrides the bottom, horizontal layout set in initPieChart.
        Legend legend = mPieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setDrawInside(false);
    }

    /**
     * 设置饼状图中间文字
     */
    public void setPieChartText(String text) {
        mPieChart.setCenterText(text);
    }

    /**
     * 展示饼状图
     */
    public void showPieChart(List<PieEntry> pieEntries) {
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setSliceSpace(1f);
        List<Integer> colors = new ArrayList<>();
        // The palettes are joined in this order; slice i takes the colour at i modulo the list
        // size, so colours repeat only after the combined list runs out.
        for (int c : ColorTemplate.MATERIAL_COLORS) colors.add(c);
        for (int c : ColorTemplate.VORDIPLOM_COLORS) colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS) colors.add(c);
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        // The formatter takes the chart so it can append a percent sign while percent values are
        // enabled.
        pieData.setValueFormatter(new PercentFormatter(mPieChart));
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.WHITE);
        mPieChart.setData(pieData);
        // Null clears any selection carried over from the previous data.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }
}
