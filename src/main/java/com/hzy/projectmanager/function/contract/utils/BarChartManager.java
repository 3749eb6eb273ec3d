/*
 * Sets up and fills an MPAndroidChart BarChart for several layouts: single bar sets, stacked
 * quality sets and grouped multi-series bars. The constructor caches the chart's three axes, and
 * every show or setData method first runs a private init routine that resets axis, touch,
 * animation and legend settings and assigns mFormat, then builds BarDataSet objects and hands a
 * BarData to the chart. Setters for axis ranges, label text, limit lines and description act on
 * the same cached axes and chart, so they should run after the show call, because the init
 * routines overwrite several of those settings. The nested formatters turn axis positions into
 * label strings; MyYAxisValueFormatter reads mFormat from the outer instance, so an init routine
 * must have run before it draws.
 */
package com.hzy.projectmanager.function.contract.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.hzy.projectmanager.common.utils.FomatUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * describe：BarChart画笔管理类
 */

public class BarChartManager {

    /**
     * The chart every method configures; it is set once in the constructor and never replaced.
     */
    private BarChart mBarChart;
    /**
     * Cached axis handles; the chart keeps returning these same instances, so settings made here
     * show on the chart.
     */
    private YAxis leftAxis;
    private XAxis xAxis;
    private YAxis rightAxis;
    /**
     * Thousands-grouping number format used by MyYAxisValueFormatter; it is assigned only inside
     * the init routines, so it stays null until one of them runs.
     */
    private DecimalFormat mFormat;

    /**
     * @param barChart 图表
     */
    public BarChartManager(BarChart barChart) {
        // Axes are fetched once here, so a second manager built on the same chart would share and
        // overwrite the same axis settings.
        this.mBarChart = barChart;
        leftAxis = mBarChart.getAxisLeft();
        rightAxis = mBarChart.getAxisRight();
        xAxis = mBarChart.getXAxis();
    }


    /**
     * 初始化LineChart
     */
    private void initLineChart() {
        /***图表设置***/
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Default single-series setup used by showBarChart, showBarChartTwo, showBarChartForZero,
        // showBarChartForXInt and the non-zero branch of the multi-bar methods.
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole steps, which XAxisValueFormatter needs
        // because it truncates the axis value to an array index.
        xAxis.setGranularity(1f);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setCenterAxisLabels(true);
        // Only the left axis is shown; the right one is hidden but still given a zero floor so its
        // scale matches.
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        // Pins the left scale at zero, so negative bars have no room in this layout;
        // showBarChartForLow uses the other init routine for that case.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(Color.parseColor("#d5d5d5"));
        // No decimal places, grouping every three digits: 12345.6 is shown as "12,346".
        mFormat = new DecimalFormat("#,###");
        //背景颜色
        mBarChart.setBackgroundColor(Color.WHITE);
        //网格
        mBarChart.setDrawGridBackground(false);
        //背景阴影
        mBarChart.setDrawBarShadow(false);
        mBarChart.setBorderColor(Color.BLACK);
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(true);
        mBarChart.setScaleXEnabled(true);
        mBarChart.setScaleYEnabled(true);
        mBarChart.setPinchZoom(true);
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.setDragDecelerationEnabled(true);
        // 是否显示边界
        mBarChart.setDrawBorders(false);
        //设置动画效果
        mBarChart.animateY(1000, Easing.Linear);
        mBarChart.animateX(1000, Easing.Linear);

        /***折线图例 标签 设置***/
        mBarChart.getDescription().setEnabled(false);
        // Text drawn while the chart holds no data, for example before any setData or show call.
        mBarChart.setNoDataText("没有数据.");
        Legend legend = mBarChart.getLegend();
        // Legend entries appear as text only, with no colour swatch.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextSize(11f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);

    }


    /**
     * 初始化LineChart
     */
    private void initChartForQuality() {
        /***图表设置***/
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setCenterAxisLabels(true);
        // Quality layout flips the axes: values are read from a black right axis while the left
        // axis is hidden but kept at a zero floor.
        rightAxis.setEnabled(true);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setGranularity(1f);
        rightAxis.setTextColor(Color.BLACK);
        leftAxis.setEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(Color.parseColor("#d5d5d5"));
        mFormat = new DecimalFormat("#,###");

        //背景颜色
        mBarChart.setBackgroundColor(Color.WHITE);
        //网格
        mBarChart.setDrawGridBackground(false);
        //背景阴影
        mBarChart.setDrawBarShadow(false);
        mBarChart.setBorderColor(Color.BLACK);
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(true);
        mBarChart.setScaleXEnabled(true);
        mBarChart.setScaleYEnabled(true);
        mBarChart.setPinchZoom(true);
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.setDragDecelerationEnabled(true);
        // 是否显示边界
        mBarChart.setDrawBorders(false);
        //设置动画效果
        mBarChart.animateY(1000, Easing.Linear);
        mBarChart.animateX(1000, Easing.Linear);

        /***折线图例 标签 设置***/
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText("没有数据.");
        Legend legend = mBarChart.getLegend();
        // Square swatches with wrapping let the five stack labels set in setData fit across the
        // top.
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE);//设置图示的形状
        legend.setFormSize(8f);//图示的大小
        legend.setTextSize(8f);//图示文字的大小
        legend.setFormToTextSpace(2f);//设置图示和其对应文字的空间
        legend.setYOffset(10f);
        legend.setWordWrapEnabled(true);
        //显示位置 左上方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);

    }


    /**
     * Draws a stacked quality chart; the first call builds the data set, and later calls on the
     * same chart only swap in new entries.
     */
    public void setData(List<BarEntry> barEntries, String[] x, List<Integer> colours) {
        initChartForQuality();
        // Forces entries + 1 evenly spaced x labels, for example 4 entries give 5 labels.
        xAxis.setLabelCount(barEntries.size() + 1, true);
        // Reuse path: the existing first set gets the new entries, so the colours argument and the
        // stack labels from the first build stay in effect here. The cast needs that first set to
        // be a BarDataSet.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {
            IBarDataSet SetOne = mBarChart.getData().getDataSetByIndex(0);
            ((BarDataSet) SetOne).setValues(barEntries);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        } else {
            // An empty set label, because the legend shows the per-stack labels instead.
            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            // 设置柱状图颜色
            barDataSet.setColors(colours);
            // Each stacked entry's values map by position to these five labels, and the colours
            // list is applied to the stacks in the same order.
            barDataSet.setStackLabels(new String[]{"整改中", "待复检", "通过", "复检未通过", "整改逾期"});
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Zero values get no label and others are truncated, so 2.9 shows as "2"; with
                    // drawing of values turned off below, this only matters if values are enabled
                    // later.
                    if ((int) value == 0) return "";
                    return String.valueOf((int) value);
                }
            });
            data.setBarWidth(0.3f);
            data.setDrawValues(false);
            data.setValueTextSize(10f);
            data.setValueTextColor(Color.BLACK);
            mBarChart.setData(data);
        }
        // Pads the x range by half a bar on each side so the outer bars are not clipped.
        mBarChart.setFitBars(true);

        // Only setData redraws by itself; the show methods leave invalidate to the caller.
        mBarChart.invalidate();
    }

    /**
     * Builds an array of the first three Material palette colours, one per stack value.
     */
    private int[] getColors() {

        int stacksize = 3;

        // have as many colors as stack-values per entry
        int[] colors = new int[stacksize];

        for (int i = 0; i < colors.length; i++) {
            colors[i] = ColorTemplate.MATERIAL_COLORS[i];
        }

        return colors;
    }

    /**
     * 设置图表图例
     */
    public void setLegend() {
        // Replaces the legend style set by the init routines, so it must run after them, as the
        // multi-bar methods do.
        Legend legend = mBarChart.getLegend();
        legend.setEnabled(true);//是否显示图例
        legend.setForm(Legend.LegendForm.LINE);//设置图示的形式
        legend.setTextSize(8f);//设置图例标签文本的大小
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//设置图例在图表的对齐方式
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //设置显示类型，分两行或者一行显示
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
    }

    /**
     * 初始化LineChart0值
     */
    private void initLineChartForLowZero() {
        /***图表设置***/
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setCenterAxisLabels(true);
        rightAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        // Variant for data that may fall below zero: a zero line marks the baseline.
        leftAxis.setDrawZeroLine(true);
        // With false, this deprecated call resets any fixed minimum, so the left axis follows the
        // data down into negative values.
        leftAxis.setStartAtZero(false);
        leftAxis.setGranularity(1f);
        leftAxis.setTextColor(Color.parseColor("#d5d5d5"));
        mFormat = new DecimalFormat("#,###");
        //背景颜色
        mBarChart.setBackgroundColor(Color.WHITE);
        //网格
        mBarChart.setDrawGridBackground(false);
        //背景阴影
        mBarChart.setDrawBarShadow(false);
        mBarChart.setBorderColor(Color.BLACK);
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        mBarChart.setScaleEnabled(true);
        mBarChart.setScaleXEnabled(true);
        mBarChart.setScaleYEnabled(true);
        mBarChart.setPinchZoom(true);
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.setDragDecelerationEnabled(true);
        // 是否显示边界
        mBarChart.setDrawBorders(false);
        //设置动画效果
        mBarChart.animateY(1000, Easing.Linear);
        mBarChart.animateX(1000, Easing.Linear);

        /***折线图例 标签 设置***/
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText("没有数据.");
        Legend legend = mBarChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextSize(11f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
    }

    /**
     * 展示柱状图(一条柱状图)
     *
     * @param barEntries
     * @param name
     * @param colours
     */
    public void showBarChart(List<BarEntry> barEntries, String name, List<Integer> colours) {
        // Single-series chart whose bar labels are the truncated whole value.
        initLineChart();
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        //设置柱子颜色
        barDataSet.setColors(colours);
        //显示具体数值
        barDataSet.setDrawValues(true);
        //设置数值文字大小
        barDataSet.setValueTextSize(9f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Cast truncates toward zero: 3.7 gives "3" and -1.5 gives "-1".
                int n = (int) value;
                return n + "";
            }
        });
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(0.3f);//设置自定义的柱状图宽度
        // Forces one label more than the entries, matching the layout used by setData.
        xAxis.setLabelCount(barEntries.size() + 1, true);
        leftAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));
        leftAxis.setAxisMinimum(0f);
        mBarChart.setData(barData);
    }


    /**
     * 展示柱状图(一条柱状图),条目带数据时显示该数据
     *
     * @param barEntries
     * @param name
     * @param colours
     */
    public void showBarChartTwo(List<BarEntry> barEntries, String name, List<Integer> colours) {
        initLineChart();
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        //设置柱子颜色
        barDataSet.setColors(colours);
        //显示具体数值
        barDataSet.setDrawValues(true);
        //设置数值文字大小
        barDataSet.setValueTextSize(9f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry entry) {
                String valueString = FomatUtil.formatString(entry.getY() + "");
                if (entry.getData() != null)
                    valueString = entry.getData().toString();
                return valueString;

            }
        });
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(0.3f);//设置自定义的柱状图宽度
        xAxis.setLabelCount(barEntries.size() + 1, true);
        leftAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));
        leftAxis.setAxisMinimum(0f);
        mBarChart.setData(barData);
    }

    /**
     * 展示柱状图带0值
     *
     * @param barEntries
     * @param name
     * @param colours
     */
    public void showBarChartForZero(List<BarEntry> barEntries, String name, List<Integer> colours) {
        initLineChart();
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        //设置柱子颜色
        barDataSet.setColors(colours);
        //显示具体数值
        barDataSet.setDrawValues(true);
        //设置数值文字大小
        barDataSet.setValueTextSize(9f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Value text is delegated to FomatUtil.formatFloat, so zero values still get a
                // label.
                return FomatUtil.formatFloat(value);
            }
        });
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(0.3f);//设置自定义的柱状图宽度
        xAxis.setLabelCount(barEntries.size() + 1, true);
        leftAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));
        leftAxis.setAxisMinimum(0f);
        mBarChart.setData(barData);
    }

    /**
     * 展示柱状图带0值
     *
     * @param barEntries
     * @param name
     * @param colours
     */
    public void showBarChartForLow(List<BarEntry> barEntries, String name, List<Integer> colours) {
        // Unlike the other single-series methods, no zero floor is set, so negative bars are drawn
        // below the zero line.
        initLineChartForLowZero();
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        //设置柱子颜色
        barDataSet.setColors(colours);
        //显示具体数值
        barDataSet.setDrawValues(true);
        //设置数值文字大小
        barDataSet.setValueTextSize(9f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return FomatUtil.formatFloat(value);
            }
        });
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(0.3f);//设置自定义的柱状图宽度
        xAxis.setLabelCount(barEntries.size() + 1, true);
        leftAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));
        mBarChart.setData(barData);
    }

    /**
     * 展示柱状图,数值取整,Y轴最大值为maxNum+1
     *
     * @param barEntries
     * @param name
     * @param colours
     */
    public void showBarChartForXInt(List<BarEntry> barEntries, String name, List<Integer> colours,
                                    float maxNum) {
        initLineChart();
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        //设置柱子颜色
        barDataSet.setColors(colours);
        //显示具体数值
        barDataSet.setDrawValues(true);
        //设置数值文字大小
        barDataSet.setValueTextSize(9f);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates like showBarChart, so 4.8 is labelled "4".
                return (int) value + "";
            }
        });
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);
        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);
        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(0.3f);//设置自定义的柱状图宽度
        xAxis.setLabelCount(barEntries.size() + 1, true);
        leftAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));
        // One unit of headroom above the tallest bar: maxNum 7 sets the axis top to 8. This
        // maximum stays on the axis for later calls, since the init routines never reset it.
        leftAxis.setAxisMaximum(maxNum + 1);
        leftAxis.setAxisMinimum(0f);
        mBarChart.setData(barData);
    }


    /**
     * 设置x轴旋转角度
     */
    public void setXAxisRotation(float degree) {
        // Rotation in degrees for x labels; it persists across show calls because no init routine
        // resets it.
        xAxis.setLabelRotationAngle(degree);
    }

    /**
     * 设置X轴的值
     */
    public void setXValues(String[] xValues) {
        // Maps whole x positions to the given strings through XAxisValueFormatter.
        xAxis.setDrawLabels(true);
        XAxisValueFormatter xAxisValueFormatter = new XAxisValueFormatter(xValues);
        xAxis.setValueFormatter(xAxisValueFormatter);
    }

    /**
     * 设置Y轴的值
     */
    public void setYValues(String[] xValues) {
        // Greys the x axis, then installs a left-axis formatter whose text comes from mFormat, not
        // from the array passed in.
        xAxis.setTextColor(Color.parseColor("#d5d5d5"));
        xAxis.setAxisLineColor(Color.parseColor("#d5d5d5"));
        MyYAxisValueFormatter xAxisValueFormatter = new MyYAxisValueFormatter(xValues);
        leftAxis.setValueFormatter(xAxisValueFormatter);
    }

    /**
     * 展示多条柱状图
     */
    public void showMoreBarChart(List<Float> xAxisValues,
                                 List<List<Float>> moreDataList, List<String> labelList,
                                 List<Integer> colourList, String[] xValues, boolean hasZero,
                                 boolean isShowLegend) {

        // hasZero picks the init routine that lets the left axis go below zero.
        if (hasZero) {
            initLineChartForLowZero();
        } else {
            initLineChart();
        }
        // Legend override must follow the init call, or the init legend settings would replace it.
        if (isShowLegend) setLegend();

        BarData mBarData = new BarData();

        //显示柱状图
        for (int i = 0; i < moreDataList.size(); i++) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int j = 0; j < moreDataList.get(i).size(); j++) {
                // Entry j of each series uses xAxisValues[j], so no inner list may be longer than
                // xAxisValues, and labelList and colourList need one item per series.
                entries.add(new BarEntry(xAxisValues.get(j),
                        moreDataList.get(i).get(j)));
            }
            BarDataSet lineDataSet = new BarDataSet(entries, labelList.get(i));
            //设置柱子颜色
            lineDataSet.setColor(colourList.get(i));
            lineDataSet.setValueTextColor(colourList.get(i));
            lineDataSet.setValueTextSize(5f);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Shows the raw float text, for example 3.0 as "3.0".
                    return String.valueOf(value);
                }
            });
            mBarData.addDataSet(lineDataSet);
        }
        double maxAllW = 0.88;//总宽度
        // Gap between bars in a group; with 2 series it is 0.88 / 2 / 10 = 0.044.
        float slideLenth = (float) (maxAllW / (double) moreDataList.size() / (double) 10);//柱子之间空格的宽度
        // Bar width; with 2 series it is 0.7 / 2 / 10 * 9 = 0.315. Each bar plus gap totals 0.718
        // / n, so groups are always 0.3 + 0.718 = 1.018 wide.
        float barWidth = (float) (0.7 / (double) moreDataList.size() / (double) 10 * (double) 9);//柱子宽度

        Log.e("barspace", "barspace: " + slideLenth + "barwidth:" + barWidth);
        // Label count is not forced, so the library may choose a different count near this one.
        xAxis.setLabelCount(xAxisValues.size() - 1, false);
        mBarData.setBarWidth(barWidth);
        MyIAxisValueFormatter xAxisValueFormatter = new MyIAxisValueFormatter(
                xAxisValues, xValues);
        xAxis.setValueFormatter(xAxisValueFormatter);
        // groupBars rewrites every entry's x, placing group k at 0 + k * 1.018, so the x values
        // passed in only order the bars and feed the label formatter.
        mBarData.groupBars(0, 0.3f, slideLenth);
        mBarChart.setData(mBarData);//添加数据

    }


    /**
     * 展示多条柱状图 显示值取整数
     */
    public void showMoreBarChartForInt(List<Float> xAxisValues,
                                       List<List<Float>> moreDataList, List<String> labelList,
                                       List<Integer> colourList, String[] xValues, boolean hasZero,
                                       boolean isShowLegend) {

        if (hasZero) {
            initLineChartForLowZero();
        } else {
            initLineChart();
        }
        if (isShowLegend) setLegend();

        BarData mBarData = new BarData();

        //显示柱状图
        for (int i = 0; i < moreDataList.size(); i++) {
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int j = 0; j < moreDataList.get(i).size(); j++) {
                entries.add(new BarEntry(xAxisValues.get(j),
                        moreDataList.get(i).get(j)));
            }
            BarDataSet lineDataSet = new BarDataSet(entries, labelList.get(i));
            //设置柱子颜色
            lineDataSet.setColor(colourList.get(i));
            lineDataSet.setValueTextColor(colourList.get(i));
            lineDataSet.setValueTextSize(5f);
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Truncates each value, so 2.9 is labelled "2".
                    int n = (int) value;
                    return String.valueOf(n);
                }
            });
            mBarData.addDataSet(lineDataSet);
        }
        double maxAllW = 0.88;//总宽度
        float slideLenth = (float) (maxAllW / (double) moreDataList.size() / (double) 10);//柱子之间空格的宽度
        float barWidth = (float) (0.7 / (double) moreDataList.size() / (double) 10 * (double) 9);//柱子宽度

        Log.e("barspace", "barspace: " + slideLenth + "barwidth:" + barWidth);
        xAxis.setLabelCount(xAxisValues.size() - 1, false);
        mBarData.setBarWidth(barWidth);
        MyIAxisValueFormatter xAxisValueFormatter = new MyIAxisValueFormatter(xAxisValues, xValues);
        xAxis.setValueFormatter(xAxisValueFormatter);
        mBarData.groupBars(0, 0.3f, slideLenth);
        mBarChart.setData(mBarData);//添加数据

    }

    /**
     * 设置Y轴值
     */
    public void setYAxis(float max, float min, int labelCount) {
        // An inverted range is ignored without changes; equal values are accepted.
        if (max < min) {
            return;
        }
        // Both axes get the same range because setData shows values on the right axis while the
        // other layouts use the left.
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        //不一定准确,根据情况进行调整
        leftAxis.setLabelCount(labelCount, false);
        rightAxis.setAxisMaximum(max);
        rightAxis.setAxisMinimum(min);
        //不一定准确,根据情况进行调整
        rightAxis.setLabelCount(labelCount, false);
        mBarChart.invalidate();
    }

    /**
     * 设置x轴
     */
    public void setXAxis(float max, float min, int labelCont) {
        // No range check here, unlike setYAxis.
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(labelCont, false);
        mBarChart.invalidate();
    }

    /**
     * 设置高限制线
     *
     * @param high
     * @param name
     */
    public void setHightLimitLine(float high, String name, int color) {
        // A null name falls back to a default label text.
        if (name == null) {
            name = "高限制线";
        }
        LimitLine hightLimit = new LimitLine(high, name);
        hightLimit.setLineWidth(4f);
        hightLimit.setTextSize(10f);
        hightLimit.setLineColor(color);
        hightLimit.setTextColor(color);
        // Each call adds another line; nothing here removes earlier limit lines.
        leftAxis.addLimitLine(hightLimit);
        mBarChart.invalidate();
    }

    /**
     * 设置低限制线
     *
     * @param low
     * @param name
     */
    public void setLowLimitLine(int low, String name) {
        if (name == null) {
            name = "低限制线";
        }
        // The low line gets no colour, so the library's default line and text colours apply.
        LimitLine hightLimit = new LimitLine(low, name);
        hightLimit.setLineWidth(4f);
        hightLimit.setTextSize(10f);
        leftAxis.addLimitLine(hightLimit);
        mBarChart.invalidate();
    }


    /**
     * 设置描述信息
     */
    public void setDescription(String str) {
        // The init routines disable the chart's description, so this must run after a show call
        // for the text to appear.
        Description description = new Description();
        description.setText(str);
        mBarChart.setDescription(description);
        mBarChart.invalidate();
    }


    /**
     * 设置X轴的显示
     */
    public class XAxisValueFormatter extends ValueFormatter {

        private String[] xValues;

        public XAxisValueFormatter(String[] xValues) {
            this.xValues = xValues;
        }

        @Override
        public String getFormattedValue(float value) {
            // The value is truncated to an index, so 2.6 reads xValues[2]; positions at or past
            // the array length get an empty label, and the index must not be negative.
            if ((int) value < xValues.length) {
                return xValues[(int) value];
            }
            return "";
        }
    }

    /**
     * 设置Y轴的显示
     */
    public class MyYAxisValueFormatter extends ValueFormatter {

        private String[] xValues;

        public MyYAxisValueFormatter(String[] xValues) {
            this.xValues = xValues;
        }

        @Override
        public String getFormattedValue(float value) {
            // Uses the outer mFormat, so 1234.0 becomes "1,234"; an init routine must have set
            // mFormat before the axis draws.
            String text = mFormat.format(value);
            return text;
        }
    }

    /**
     * Gives grouped x axes their labels by matching axis positions against the supplied x list.
     */
    public class MyIAxisValueFormatter extends ValueFormatter {

        private List<Float> xAxisValues;
        private String[] xValues;

        public MyIAxisValueFormatter(List<Float> xAxisValues, String[] xValues) {
            this.xAxisValues = xAxisValues;
            this.xValues = xValues;
        }

        @Override
        public String getFormattedValue(float value) {
            for (int i = 0; i < xAxisValues.size(); i++) {
                // Exact float match against each x value minus one: with xAxisValues [1, 2, 3],
                // position 0 shows xValues[0] and position 1 shows xValues[1]; any unmatched
                // position shows nothing.
                if (value == xAxisValues.get(i) - 1) {
                    return xValues[i];
                }
            }
            return "";
        }
    }
}
