/*
 * Wraps one LineChart: the constructor applies fixed styling once (no description or legend,
 * hidden right axis, dashed left grid, axes starting at 0), then callers load data with
 * showOneLineChart, showMultiNormalLineChart or showLineChart, tune axes, limit lines, description
 * and fill, and attach a marker. The show methods map list positions (or parsed wind times) to X
 * and replace any earlier data. Each setter works on the cached axis objects and calls invalidate
 * to redraw. setChartFillDrawable only acts once data is present, so it must follow a show call.
 */
package com.hzy.projectmanager.function.environment.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;

import java.util.ArrayList;
import java.util.List;

//折线图
public class LineChartManager {

    /**
     * Single chart that every method configures; the axis fields below are components taken from
     * it.
     */
    private LineChart lineChart;
    private YAxis leftYaxis;
    private YAxis rightYaxis;
    private XAxis xAxis;
    private Legend legend;

    /**
     * The axes read here are read again from the same chart inside initChart, so both reads give
     * the same objects.
     */
    public LineChartManager(LineChart mChart) {
        this.lineChart = mChart;

        leftYaxis = mChart.getAxisLeft();
        rightYaxis = mChart.getAxisRight();
        xAxis = mChart.getXAxis();

        // Runs once per manager; building a second manager on the same chart applies these
        // defaults again.
        initChart(lineChart);
    }

    /**
     * 初始化chart
     */

    private void initChart(LineChart lineChart) {

        lineChart.setDrawGridBackground(false);//不绘制网格背景
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false);//不显示表格的边框
        lineChart.setDragEnabled(true);//可以被拖动
        lineChart.setDoubleTapToZoomEnabled(false);//双击不会产生放大缩小的效果

        //得到相应的组件
        xAxis = lineChart.getXAxis();
        leftYaxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();

        //图表右下角描述
        Description description = new Description();
        // A disabled Description hides the corner text; setDescription later swaps in a new,
        // enabled one.
        description.setEnabled(false);

        lineChart.setDescription(description);


        //             x坐标轴设置
        xAxis.setDrawGridLines(false);//不设置网格线

        rightYaxis.setDrawGridLines(false);

        leftYaxis.setDrawGridLines(true);
        // Dashes are 10 px line, 10 px gap, phase 0.
        leftYaxis.enableGridDashedLine(10f, 10f, 0f);

        // The right axis is hidden, but setYaxisData still sets its range so the two axes keep the
        // same scale.
        rightYaxis.setEnabled(false);//右侧的y坐标轴不显示
        //设置x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Minimum 0 matches the index-based X values from the show methods; granularity 1 keeps X
        // labels on whole indexes, which the index formatters need.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // Both Y axes start at 0, so values below zero fall outside the view unless setYaxisData
        // lowers the minimum.
        leftYaxis.setAxisMinimum(0f);
        rightYaxis.setAxisMinimum(0f);

        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);//线性
        legend.setTextSize(12f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//在底部
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//显示位置为横版显示
        legend.setDrawInside(false);
        // The legend is styled but switched off; enabling it would show these settings along with
        // each data set's name.
        legend.setEnabled(false);
    }

    /**
     * 初始化折线
     *
     * @param mode  如果mode为空则设为"曲线"
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {

        // One colour drives both line and point circles, so each set reads as a single colour.
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(false);//不显示端点数字
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);

        lineDataSet.setFormLineWidth(1.0f);
        lineDataSet.setFormSize(15.f);

        // A null mode falls back to cubic Bezier smoothing.
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 展示一条折线图
     */
    public void showOneLineChart(List<Float> dataList, String name, int color) {

        // X is the list position: [12.5, 13.0] becomes points (0, 12.5) and (1, 13.0); an empty
        // list yields a set with no points.
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, dataList.get(i)));
        }
        // The name becomes the data set's label, which appears only in the legend.
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER);
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineChart.setData(lineData);
    }

    /**
     * 展示多条折线图
     *
     * @param dataLists  数据源
     * @param names    折线名字集合
     * @param colours    折线颜色集合
     */
    public void showMultiNormalLineChart(List<List<Float>> dataLists, List<String> names, List<Integer> colours) {
        LineDataSet lineDataSet ;
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // Each inner list becomes one line sharing X indexes from 0; names and colours are read at
        // the same i, so both must be at least as long as dataLists or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < dataLists.size(); i++) {
            ArrayList<Entry> entries = new ArrayList<>();
            for (int j = 0; j < dataLists.get(i).size(); j++) {
                entries.add(new Entry(j, dataLists.get(i).get(j)));
            }
            lineDataSet = new LineDataSet(entries, names.get(i));
            initLineDataSet(lineDataSet, colours.get(i), LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSets.add(lineDataSet);
        }

        // All sets go into one LineData, replacing whatever the chart showed before.
        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);

    }

    /**
     * 设置下面坐标轴的数据
     */
    public void setXaxisData(float xMin,float xMax,int labelCount){
        // Fixes the visible X range; with force false the library spaces about labelCount labels
        // at tidy values instead of exactly that many.
        xAxis.setAxisMinimum(xMin);
        xAxis.setAxisMaximum(xMax);
        xAxis.setLabelCount(labelCount, false);
        lineChart.invalidate();

    }

    /**
     * 设置下面坐标轴的数据
     */
    public void setXaxisData(final List<String> xAxisStr,int labelCount) {
        xAxis.setLabelCount(labelCount);
        //自定义x坐标轴
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return xAxisStr.get((int) value % xAxisStr.size());
            }
        };
        xAxis.setValueFormatter(formatter);
        String[] axisStr = xAxisStr.toArray(new String[xAxisStr.size()]);//将list集合转换为数组
        // IndexAxisValueFormatter rounds the X value to an index into axisStr: with
        // ["08:00","09:00"], X 1 shows "09:00", while X 2 or any non-whole X shows an empty label.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(axisStr));
        lineChart.invalidate();
    }


    /**
     * 设置左侧坐标轴的数据
     */
    public void setYaxisData(float axisMaximum, float axisMinimum, int labelCount  ) {
        // Both axes get the same range and label count; the right one is hidden but stays in step
        // with the left.
        leftYaxis.setAxisMaximum(axisMaximum);
        leftYaxis.setAxisMinimum(axisMinimum);
        leftYaxis.setLabelCount(labelCount, false);
        rightYaxis.setAxisMaximum(axisMaximum);
        rightYaxis.setAxisMinimum(axisMinimum);
        rightYaxis.setLabelCount(labelCount, false);
        lineChart.invalidate();

    }

    /**
     * 设置左侧坐标轴的标签
     */
    public void setYaxisData(final List<String> yAxisStr, int labelCount) {
        // Labels come from yAxisStr by truncated value modulo its size: with five labels, 7.8
        // becomes 7 and shows index 2; an empty list makes the modulo throw ArithmeticException
        // when a label is drawn.
        leftYaxis.setLabelCount(labelCount, false);
        //自定义y坐标轴
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return yAxisStr.get((int) value % yAxisStr.size());
            }
        };
        leftYaxis.setValueFormatter(formatter);
        lineChart.invalidate();
    }

    /**
     * Each call adds another limit line to the left axis without removing earlier ones; a null
     * label becomes 高限制线.
     */
    public void setHighLimitLine(float limit, String label, int colour){
        if (label==null){label="高限制线";}
        LimitLine limitLine = new LimitLine(limit, label);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(colour);
        limitLine.setTextColor(colour);
        leftYaxis.addLimitLine(limitLine);
        lineChart.invalidate();
    }

    /**
     * Built the same way as the high line and added to the same axis; only the default label 低限制线
     * differs.
     */
    public void setLowLimitLine(float limit, String label, int colour){
        if (label==null){label="低限制线";}
        LimitLine limitLine = new LimitLine(limit, label);
        limitLine.setLineWidth(2f);
        limitLine.setTextSize(10f);
        limitLine.setLineColor(colour);
        limitLine.setTextColor(colour);
        leftYaxis.addLimitLine(limitLine);
        lineChart.invalidate();
    }
    /**
     设置图表描述，用于在图表右下角标注的中文
     */
    public void setDescription(String description){
        // A new Description is enabled by default, so this text replaces the hidden one set up in
        // initChart.
        Description d = new Description();
        d.setText(description);
        lineChart.setDescription(d);
        lineChart.invalidate();
    }

    /*设置折线图下方的区域背景*/
    public void setChartFillDrawable(Drawable drawable){
        // Only the first data set gets the fill; with no data or no sets the call does nothing, so
        // call it after a show method.
        if (lineChart.getData() != null &&lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet)lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }
    /*风速*/
    public void showLineChart(List<WindBean> list, String name, int color) {
        // Unlike the other show methods, X here is the wind time parsed as a float, so "3" gives X
        // 3.0, and a non-numeric time throws NumberFormatException.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            WindBean windBean = list.get(i);
            Entry entry = new Entry(Float.parseFloat(windBean.getTime()), windBean.getValue());
            entries.add(entry);
        }
        leftYaxis.setDrawZeroLine(true); // draw a zero line
        leftYaxis.setZeroLineColor(Color.GRAY);
        leftYaxis.setZeroLineWidth(1f);
        leftYaxis.setAxisLineWidth(1f);
        leftYaxis.setAxisLineColor(Color.GRAY);

        // Left axis labels are truncated to whole metres per second, 4.7 showing as "4m/s"; this
        // formatter stays on the axis for later charts drawn by this manager.
        leftYaxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return (int) value + "m/s";
            }
        });

        LineDataSet lineDataSet = new LineDataSet(entries, name);
        // LINEAR mode draws straight segments between readings instead of the Bezier curves used
        // elsewhere.
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "m/s";
            }
        });
        // Replaces any earlier chart data with this single wind line.
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);

    }

    /**
     * 设置风速Marker
     */
    public void setHumitureMarkerView(Context context) {
        //设置X，Y轴标注view
        WindSpeedChartMarkView mv = new WindSpeedChartMarkView(context);
        // 在内置的 ChartView 相应的图标上 set Marker。
        mv.setChartView(lineChart);
        // setChartView on the marker is what makes its getChartView return this LineChart, which
        // its refreshContent checks before writing 速度 and m/s text; each call installs a new
        // marker in place of the old one.
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    /**
     * 设置温度Marker
     */
    public void setTempMarkerView(Context context) {
        //设置X，Y轴标注view
        TempChartMarkView mv = new TempChartMarkView(context);
        // 在内置的 ChartView 相应的图标上 set Marker。
        mv.setChartView(lineChart);
        // Same wiring as the wind marker, but readings show with 温度 and ℃.
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }
    /**
     * 设置湿度Marker
     */
    public void setHumidityMarkerView(Context context) {
        //设置X，Y轴标注view
        HumidityChartMarkView mv = new HumidityChartMarkView(context);
        // 在内置的 ChartView 相应的图标上 set Marker。
        mv.setChartView(lineChart);
        // Same wiring, with readings shown as 湿度 and RH.
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }
    /**
     * 设置扬尘Marker
     */
    public void setRaiseDustMarkerView(Context context) {
        //设置X，Y轴标注view
        RaiseDustChartMarkView mv = new RaiseDustChartMarkView(context);
        // 在内置的 ChartView 相应的图标上 set Marker。
        mv.setChartView(lineChart);
        // Same wiring, with readings shown as 监测数据 and ug/m³.
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }
    /**
     * 设置噪声Marker
     */
    public void setNoiseMarkerView(Context context) {
        //设置X，Y轴标注view
        NoiseChartMarkView mv = new NoiseChartMarkView(context);
        // 在内置的 ChartView 相应的图标上 set Marker。
        mv.setChartView(lineChart);
        // Same wiring, with readings shown as 监测数据 and dB (A).
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }
    /**
     * 设置pm2.5Marker
     */
    public void setPmMarkerView(Context context) {
        //设置X，Y轴标注view
        PmChartMarkView mv = new PmChartMarkView(context);
        // 在内置的 ChartView 相应的图标上 set Marker。
        mv.setChartView(lineChart);
        // Same wiring, with readings shown as 监测数据 and ug/m³.
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }




}
