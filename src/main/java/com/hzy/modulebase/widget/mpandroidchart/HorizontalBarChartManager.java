/*
 * Drives one MPAndroidChart HorizontalBarChart. The constructor caches its X axis and both Y axes.
 * Each public show method first reapplies one of two shared setup routines, then builds
 * BarDataSets from the caller's lists and hands them to the chart with setData. The multi-set
 * methods place the j-th value of every inner list at xValue.get(j), size and group the bars by
 * the number of sets, and install MyIAxisValueFormatter to turn positions back into the caller's
 * labels. The Kanban variant also swaps negative values for small placeholders and returns the map
 * its formatter uses to show the real numbers.
 */
package com.hzy.modulebase.widget.mpandroidchart;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HorizontalBarChartManager {
    /**
     * Every method reconfigures this same chart, so a setting made by one call persists until a
     * later call overwrites it.
     */
    private final HorizontalBarChart mHorizontalBarChart;
    private XAxis XlAxis;//X轴
    private YAxis yAxisLeft;//左侧Y轴
    private YAxis yAxisRight;//右侧Y轴

    public HorizontalBarChartManager(HorizontalBarChart HorizontalBarChart){

        mHorizontalBarChart = HorizontalBarChart;
        // The axes are fetched once, and all later configuration goes through these cached
        // references.
        this.XlAxis = mHorizontalBarChart.getXAxis();
        this.yAxisLeft = mHorizontalBarChart.getAxisLeft();
        this.yAxisRight = mHorizontalBarChart.getAxisRight();

    }

    /**
     *   一些配置
     */
    private void initHorizontalBarChart() {

        /**
         *  设置X轴
         */
        XlAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的位置
        // The setup in this method runs at the start of showHorizontalBarChart, showMoreBarChart
        // and showMoreBarChartForQuality. Anything a show method changes afterwards, such as the
        // quality label rotation, is reset here by the next show call.
        XlAxis.setDrawAxisLine(true);//是否绘制X线
        XlAxis.setDrawGridLines(false);
        XlAxis.setGranularity(1f);//设置x轴坐标之间的最小间隔
        XlAxis.setCenterAxisLabels(true);  //设置标签居中

        /**
         *   设置Y轴
         */

        yAxisLeft.setEnabled(false);  //设置是否显示Y轴(左)
        // Pins the left axis at 0. The Kanban setup instead uses setStartAtZero(false), which
        // leaves the minimum free so its negative placeholder values fit.
        yAxisLeft.setAxisMinimum(0); //设置Y轴的最小值
        XlAxis.setLabelRotationAngle(0f);

        yAxisRight.setAxisLineColor(Color.BLACK);
        yAxisLeft.setDrawAxisLine(true);//是否绘制Y轴线
        yAxisLeft.setDrawGridLines(true);//设置y轴上每个点对应的线
        yAxisLeft.setDrawZeroLine(true); //绘制0刻度线

        yAxisRight.setDrawAxisLine(true);
        yAxisRight.setAxisLineColor(Color.BLACK);
        yAxisRight.setDrawAxisLine(true);//是否绘制Y轴线
        yAxisRight.setDrawGridLines(true);//设置y轴上每个点对应的线
        yAxisRight.setDrawZeroLine(true); //绘制0刻度线
        yAxisRight.setAxisMinimum(0);

        /**
         *  其它配置
         */


        mHorizontalBarChart.setBorderColor(Color.BLACK); //设置 BarChart 图表Y轴左右两侧边颜色

        mHorizontalBarChart.setTouchEnabled(true); //设置是否可以触摸

        mHorizontalBarChart.setDragEnabled(true);// 设置是否可以拖拽

        mHorizontalBarChart.setScaleEnabled(true);// 设置是否可以缩放

        mHorizontalBarChart.setScaleXEnabled(true); //设置X轴的缩放

        mHorizontalBarChart.setScaleYEnabled(true); //设置Y轴的缩放

        mHorizontalBarChart.setPinchZoom(true);  //  设置x轴和y轴能否同时缩放

        mHorizontalBarChart.setDoubleTapToZoomEnabled(false);//设置是否可以通过双击屏幕放大图表

        mHorizontalBarChart.setDragDecelerationEnabled(true);//拖拽滚动时，手放开是否会持续滚动（false是拖到哪是哪，true拖拽之后还会有缓冲）

        mHorizontalBarChart.setDrawBarShadow(false); //设置柱形图是否包含背景

        mHorizontalBarChart.setDrawValueAboveBar(true); //数值显示在柱子上方

        mHorizontalBarChart.getDescription().setEnabled(false);  // 不显示描述

        mHorizontalBarChart.setDrawGridBackground(false); // 不绘制表格背景

        mHorizontalBarChart.setFitBars(true);  //   使柱子完整显示

        mHorizontalBarChart.setDrawBorders(false); //边框

        mHorizontalBarChart.animateY(1000, Easing.Linear); //从下往上依次生成

        mHorizontalBarChart.animateX(1000,Easing.Linear );//从左往右依次生成
        mHorizontalBarChart.setNoDataText("没有数据.");
    }
    /**
     *   一些配置
     */
    private void initHorizontalBarChartForZero() {

        /**
         *  设置X轴
         */
        XlAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴的位置
        // Same setup as initHorizontalBarChart except for two changes. Both Y axes use
        // setStartAtZero(false) instead of a minimum of 0, and X scaling, Y scaling and pinch zoom
        // are turned off. Only showMoreBarChartForKanban calls it.
        XlAxis.setDrawAxisLine(true);//是否绘制X线
        XlAxis.setDrawGridLines(false);
        XlAxis.setGranularity(1f);//设置x轴坐标之间的最小间隔
        XlAxis.setCenterAxisLabels(true);  //设置标签居中

        /**
         *   设置Y轴
         */

        yAxisLeft.setEnabled(false);  //设置是否显示Y轴(左)
        yAxisLeft.setStartAtZero(false);//设置y轴不从0开始
        XlAxis.setLabelRotationAngle(0f);

        yAxisRight.setAxisLineColor(Color.BLACK);
        yAxisLeft.setDrawAxisLine(true);//是否绘制Y轴线
        yAxisLeft.setDrawGridLines(true);//设置y轴上每个点对应的线
        yAxisLeft.setDrawZeroLine(true); //绘制0刻度线

        yAxisRight.setDrawAxisLine(true);
        yAxisRight.setAxisLineColor(Color.BLACK);
        yAxisRight.setDrawAxisLine(true);//是否绘制Y轴线
        yAxisRight.setDrawGridLines(true);//设置y轴上每个点对应的线
        yAxisRight.setDrawZeroLine(true); //绘制0刻度线
        yAxisRight.setStartAtZero(false);//设置y轴不从0开始
        /**
         *  其它配置
         */


        mHorizontalBarChart.setBorderColor(Color.BLACK); //设置 BarChart 图表Y轴左右两侧边颜色

        mHorizontalBarChart.setTouchEnabled(true); //设置是否可以触摸

        mHorizontalBarChart.setDragEnabled(true);// 设置是否可以拖拽

        mHorizontalBarChart.setScaleEnabled(true);// 设置是否可以缩放

        // setScaleEnabled(true) just above sets both axis scale flags, so these two false calls
        // must come after it to take effect.
        mHorizontalBarChart.setScaleXEnabled(false); //设置X轴的缩放

        mHorizontalBarChart.setScaleYEnabled(false); //设置Y轴的缩放

        mHorizontalBarChart.setPinchZoom(false);  //  设置x轴和y轴能否同时缩放

        mHorizontalBarChart.setDoubleTapToZoomEnabled(false);//设置是否可以通过双击屏幕放大图表

        mHorizontalBarChart.setDragDecelerationEnabled(true);//拖拽滚动时，手放开是否会持续滚动（false是拖到哪是哪，true拖拽之后还会有缓冲）

        mHorizontalBarChart.setDrawBarShadow(false); //设置柱形图是否包含背景

        mHorizontalBarChart.setDrawValueAboveBar(true); //数值显示在柱子上方

        mHorizontalBarChart.getDescription().setEnabled(false);  // 不显示描述

        mHorizontalBarChart.setDrawGridBackground(false); // 不绘制表格背景

        mHorizontalBarChart.setFitBars(true);  //   使柱子完整显示

        mHorizontalBarChart.setDrawBorders(false); //边框

        //设置动画
        mHorizontalBarChart.animateY(1000, Easing.Linear); //从下往上依次生成

        mHorizontalBarChart.animateX(1000,Easing.Linear );//从左往右依次生成
        mHorizontalBarChart.setNoDataText("没有数据.");
    }
    /**
     * 设置一组数据
     */
    public void showHorizontalBarChart(List<BarEntry> entry, String label, List<Integer> color) {
        // entry must not be null, since its size sets the label count below. Colors repeat over
        // the bars as the existing note says.
        initHorizontalBarChart();

        BarDataSet barDataSet = new BarDataSet(entry, label);
        barDataSet.setColors(color); //设置多种颜色，若颜色少于柱子个数，则重复使用
        //设置数值
        barDataSet.setDrawValues(true);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // String.valueOf keeps the decimal, so 12 shows as "12.0". The multi-set
                // formatters instead truncate to an int.
                return String.valueOf(value);
            }
        });
        barDataSet.setValueTextSize(8f);//设置数据字体大小
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(10.f);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.3f);
        // With force=true exactly entry.size()+1 labels are spread evenly over the axis range; for
        // example, 4 entries give 5 labels.
        XlAxis.setLabelCount(entry.size()+1, true);
        XlAxis.setCenterAxisLabels(true);

        // Runs after initHorizontalBarChart, so this grey overrides the black line color set
        // there.
        yAxisRight.setAxisLineColor(Color.parseColor("#d5d5d5"));

        yAxisRight.setDrawZeroLine(true); //绘制0刻度线

        yAxisLeft.setDrawZeroLine(true); //绘制0刻度线

        yAxisLeft.setLabelCount(5);
        yAxisRight.setLabelCount(5);
        yAxisRight.setAxisMinimum(0f);


        mHorizontalBarChart.setData(barData);
    }

    /**
     * 设置多组数据
     */
    public void showMoreBarChart(List<Float> xValue, List<List<Float>> yValueList , List<String> labels, List<Integer> color, String[] horizontalBarChartXValue) {
        initHorizontalBarChart();

        BarData data = new BarData();
        // Set i takes labels.get(i) and color.get(i), and its j-th value goes at xValue.get(j).
        // labels and color therefore need at least yValueList.size() items, and xValue needs as
        // many items as the longest inner list; otherwise get throws IndexOutOfBoundsException.
        for (int i = 0;i<yValueList.size();i++){
            List<BarEntry> entries = new ArrayList<>();
            for (int j = 0;j<yValueList.get(i).size();j++){
               entries.add(new BarEntry(xValue.get(j), yValueList.get(i).get(j)));
            }
            //每个BarDataSet为一组柱子
            BarDataSet lineDataSet = new BarDataSet(entries, labels.get(i));
            lineDataSet.setColor(color.get(i));
            lineDataSet.setValueTextColor(color.get(i));
            lineDataSet.setValueTextSize(10f);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Truncates toward zero: 7.9 shows "7" and -2.5 shows "-2".
                    return "" + (int) value;
                }
            });
           lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

           data.addDataSet(lineDataSet);
        }

        float groupSpace = 0.3f;
        double barWidth = 0.7;
        double barSpace = 0.88;

        // The number of sets, as a double, scales the bar width and spacing below. With an empty
        // yValueList it is 0, and the divisions give Infinity instead of throwing.
        double v = yValueList.size();
       //设置坐标参数
        XlAxis.setLabelCount(xValue.size()-1, false);
        // Each bar gets 0.7/n*0.9 units. For n=2 that is 0.315, and the bar space passed to
        // groupBars is 0.88/2/10 = 0.044. One group then spans 0.3 + 2*(0.315+0.044) = 1.018 axis
        // units.
        data.setBarWidth((float)(barWidth/v/10f*9f));

        MyIAxisValueFormatter iAxisValueFormatter = new MyIAxisValueFormatter(xValue,horizontalBarChartXValue);
        XlAxis.setValueFormatter(iAxisValueFormatter);
        //   x轴最小值参数
        if (data.getDataSetCount() > 1) { // grouping needs at least two sets
            // groupBars starts the first group at x=0 and moves each entry's x so the sets sit
            // side by side. It has to follow setBarWidth, because the group width uses the current
            // bar width.
            data.groupBars(0f,groupSpace,(float)(barSpace/v/10f));
        }
        mHorizontalBarChart.setData(data); //设置数据
    }
    /**
     * 设置多组数据，负值以小的负数占位显示，返回占位值到原始值的映射
     */
    public HashMap<String,String> showMoreBarChartForKanban(List<Float> xValue, List<List<Float>> yValueList , List<String> labels, List<Integer> color, String[] horizontalBarChartXValue) {
        // Uses the zero-free setup so the axes can reach the negative placeholders.
        initHorizontalBarChartForZero();

        BarData data = new BarData();
        // The same map is read by every set's formatter when labels are drawn and is also returned
        // to the caller. Entries the caller changes later therefore change the labels shown.
        final HashMap<String,String> resultMap = new HashMap<>();
        // This counter is shared across all sets, so each negative value anywhere in the chart
        // gets its own placeholder.
        int s = 1;

        for (int i = 0;i<yValueList.size();i++){
            List<BarEntry> entries = new ArrayList<>();
            for (int j = 0;j<yValueList.get(i).size();j++){
                float v = yValueList.get(i).get(j);
                if (v<0){
                    // The first negative becomes -0.01, the second -0.02, and so on. For inputs
                    // -35 then -7.5, the map holds "-0.01"→"-35.0" and "-0.02"→"-7.5".
                    v = -s / 100f;
                    // The key is String.valueOf of the float placeholder, which is the same
                    // conversion the formatter applies. A lookup matches only when the chart
                    // passes back that exact float.
                    resultMap.put(String.valueOf(v),String.valueOf(yValueList.get(i).get(j)));
                    Log.d("kanban","value = " + v);
                    s++;
                }
                entries.add(new BarEntry(xValue.get(j), v));
            }
            //每个BarDataSet为一组柱子
            BarDataSet lineDataSet = new BarDataSet(entries, labels.get(i));
            lineDataSet.setColor(color.get(i));
            lineDataSet.setValueTextColor(color.get(i));
            lineDataSet.setValueTextSize(8f);

            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Non-negative values, and negatives without a map entry, fall through to
                    // String.valueOf with its decimal, so 3 shows as "3.0".
                    if (value < 0){
                        String s1 = resultMap.get(String.valueOf(value));
                        if (!TextUtils.isEmpty(s1)){
                            return s1;
                        }
                    }
                    return String.valueOf(value);
                }
            });
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

            data.addDataSet(lineDataSet);
        }

        float groupSpace = 0.3f;
        double barWidth = 0.7;
        double barSpace = 0.88;

        // Same sizing and grouping as showMoreBarChart, with the same preconditions on labels,
        // color and xValue.
        double v = yValueList.size();
        //设置坐标参数
        XlAxis.setLabelCount(xValue.size()-1, false);
        data.setBarWidth((float)(barWidth/v/10f*9f));

        MyIAxisValueFormatter iAxisValueFormatter = new MyIAxisValueFormatter(xValue,horizontalBarChartXValue);
        XlAxis.setValueFormatter(iAxisValueFormatter);
        //   x轴最小值参数
        if (data.getDataSetCount() > 1) { // grouping needs at least two sets
            data.groupBars(0f,groupSpace,(float)(barSpace/v/10f));
        }
        mHorizontalBarChart.setData(data); //设置数据

        return resultMap;
    }


    /**
     * 设置多组数据
     */
    public void showMoreBarChartForQuality(List<Float> xValue, List<List<Float>> yValueList , List<String> labels, List<Integer> color, String[] horizontalBarChartXValue) {
        initHorizontalBarChart();
        // Must follow initHorizontalBarChart, which sets rotation to 0; the next show call resets
        // it again.
        XlAxis.setLabelRotationAngle(-60);


        BarData data = new BarData();
        for (int i = 0;i<yValueList.size();i++){
            List<BarEntry> entries = new ArrayList<>();
            for (int j = 0;j<yValueList.get(i).size();j++){
                float v = yValueList.get(i).get(j);
                entries.add(new BarEntry(xValue.get(j), v));
            }
            //每个BarDataSet为一组柱子
            BarDataSet lineDataSet = new BarDataSet(entries, labels.get(i));
            lineDataSet.setColor(color.get(i));
            lineDataSet.setValueTextColor(color.get(i));
            lineDataSet.setValueTextSize(8f);

            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Truncates to an int, so 4.6 shows "4".
                    return String.valueOf((int)value);
                }
            });
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

            data.addDataSet(lineDataSet);
        }

        float groupSpace = 0.3f;
        double barWidth = 0.7;
        double barSpace = 0.88;

        double v = yValueList.size();
        //设置坐标参数
        XlAxis.setLabelCount(xValue.size()-1, false);
        data.setBarWidth((float)(barWidth/v/10f*9f));

        MyIAxisValueFormatter iAxisValueFormatter = new MyIAxisValueFormatter(xValue,horizontalBarChartXValue);
        XlAxis.setValueFormatter(iAxisValueFormatter);
        //   x轴最小值参数
        if (data.getDataSetCount() > 1) { // grouping needs at least two sets
            data.groupBars(0f,groupSpace,(float)(barSpace/v/10f));
        }
        mHorizontalBarChart.setData(data); //设置数据
    }




    /**
     *   设置 X 轴的数据
     */
    public void setXValues(final String[] values){
        XlAxis.setDrawLabels(true);  //开启绘制值
        // A later showMore* call replaces this formatter with MyIAxisValueFormatter.
        // showHorizontalBarChart installs no X formatter, so this one stays in place with it.
        XAxisValueFormatter xAxisValueFormatter = new XAxisValueFormatter(values);
        XlAxis.setValueFormatter(xAxisValueFormatter);
    }

    public void setXAxis(float max, float min, int labelCount){
        // Fixes the X range and sets a label count that is not forced. invalidate() then redraws
        // the chart with the new bounds.
        XlAxis.setAxisMaximum(max);
        XlAxis.setAxisMinimum(min);
        XlAxis.setLabelCount(labelCount,false);
        mHorizontalBarChart.invalidate();
    }

    /**
     * 设置 X 轴数据格式化
     */

    public class XAxisValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter{

        private String[] values;

        public XAxisValueFormatter(String[] values){
            this.values = values;
        }

        @Override
        public String getFormattedValue(float value) {

            // The axis value is truncated to an index, so 2.7 reads values[2]. Any index below 0
            // or at least values.length throws ArrayIndexOutOfBoundsException.
            return values[(int) value];
        }

    }


    /**
     * 自定义 ValueFormatter：按 X 值（减1）查找对应标签
     */

    public class MyIAxisValueFormatter extends  com.github.mikephil.charting.formatter.ValueFormatter{


        private List<Float> xAxisValues;
        private String[] xValues;

        public MyIAxisValueFormatter(List<Float> xValue,String[] horizontalBarChartXValue) {
            // Keeps the caller's list and array by reference, so later changes to them alter the
            // labels.
            xAxisValues = xValue;
            xValues = horizontalBarChartXValue;
        }

        @Override
        public String getFormattedValue(float value) {

            for (int i=0;i< xAxisValues.size();i++){

                // A linear search compares each x value minus 1 to the axis value with exact float
                // equality. With xValue [1,2,3] and labels {"A","B","C"}, 0 shows "A" and 2 shows
                // "C". A value such as 0.5 or 3 matches nothing and gets an empty label.
                if (value == xAxisValues.get(i)-1){
                    return xValues[i];
                }
            }
            return "";
        }
    }

    /**
     *  设置图注的位置
     */
    public void setLegend(){
        Legend legend = mHorizontalBarChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//顶部
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//居左边显示
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//横向显示
        // With drawInside false the legend is laid out outside the chart's drawing area rather
        // than over the bars.
        legend.setDrawInside(false);

        legend.setFormSize(6f);//图例形状大小
        legend.setYOffset(10f);
    }

    public void setLegendNone(){
        Legend legend = mHorizontalBarChart.getLegend();
        // Only the legend's shape is set to NONE; the legend itself is not disabled here.
        legend.setForm(Legend.LegendForm.NONE);//不显示图注
    }
}
