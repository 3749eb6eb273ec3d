/*
 * Configures a PieChart for contract statistics with no slice labels, values or legend, so the
 * chart shows only coloured slices around a central text. Slice colours come from getColors in a
 * fixed order, and the separate colour list beside the chart relies on that order to match slices
 * to names. The constructor applies the styling; setPieChartText and showPieChart can then be
 * called in either order.
 */
package com.hzy.projectmanager.function.contract.utils;


import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：合同统计饼状图管理类，扇区颜色与旁边的颜色列表（ContractColorAdapter）顺序一致
 */
public class PieChartManagerContract {

    private PieChart mPieChart;

    public PieChartManagerContract(PieChart pieChart) {
        this.mPieChart = pieChart;
        initPieChart();
    }

    /**
     * 初始化饼状图：中间留空显示标题，扇区上不画标签，图例由旁边的颜色列表代替
     */
    private void initPieChart() {
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDrawHoleEnabled(true);
        // A larger hole than in PieChartManager leaves room for the centre text, and the ring at
        // 61 stays just outside it.
        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(61f);
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setRotationEnabled(false);
        mPieChart.setNoDataText("暂无数据");
        // The legend is off because a separate list supplies the names.
        mPieChart.getLegend().setEnabled(false);
    }

    /**
     * 图例显示在右侧，竖直排列
     */
    public void setlegendRight() {
        // Only position and orientation change here; whether the legend is drawn still depends on
        // the enabled flag that initPieChart turned off.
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
        dataSet.setColors(getColors());
        // No numbers are drawn on the slices; slice sizes still follow the entry values.
        dataSet.setDrawValues(false);
        PieData pieData = new PieData(dataSet);
        mPieChart.setData(pieData);
        // Null clears any highlight left from earlier data.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

    /**
     * 颜色顺序与 ContractColorAdapter 使用的颜色列表相同
     */
    private List<Integer> getColors() {
        List<Integer> colors = new ArrayList<>();
        // The order of these appends fixes which colour slice i gets (index i modulo list size);
        // reordering them breaks the match with the ContractColorAdapter list.
        for (int c : ColorTemplate.VORDIPLOM_COLORS) colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS) colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS) colors.add(c);
        // Holo blue is appended last as one extra colour.
        colors.add(ColorTemplate.getHoloBlue());
        return colors;
    }
}
