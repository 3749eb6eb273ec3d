/*
 * Wraps an MPAndroidChart LineChart with a fixed base style and helpers for loading data and
 * tuning axes. The constructor caches the chart's axes and applies the style in initChart: white
 * background, dragging on, double-tap zoom off, description, legend and right axis hidden, X axis
 * at the bottom and all axes starting at 0. Callers then load data with one of the show methods.
 * Each builds LineDataSets styled by initLineDataSet and replaces the chart's data; axes, limit
 * lines, fill and marker are adjusted afterwards. The show methods do not call invalidate() while
 * the other setters do, so a setter called after loading also redraws the new data.
 */
package com.hzy.projectmanager.function.bid.view;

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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hzy.projectmanager.function.environment.bean.WindBean;
import com.hzy.projectmanager.function.environment.view.HumidityChartMarkView;
import com.hzy.projectmanager.function.environment.view.NoiseChartMarkView;
import com.hzy.projectmanager.function.environment.view.PmChartMarkView;
import com.hzy.projectmanager.function.environment.view.RaiseDustChartMarkView;
import com.hzy.projectmanager.function.environment.view.TempChartMarkView;
import com.hzy.projectmanager.function.environment.view.WindSpeedChartMarkView;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {

    /**
     * The one chart every method configures; the axis and legend fields below are cached from it.
     */
    private LineChart lineChart;
    private XAxis xAxis;                //X轴
    private YAxis leftYaxis;            //左侧Y轴
    private YAxis rightYaxis;            //右侧Y轴
    private Legend legend;                //图例

    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
        this.leftYaxis = lineChart.getAxisLeft();
        this.rightYaxis = lineChart.getAxisRight();
        this.xAxis = lineChart.getXAxis();
        initChart(lineChart);
    }

    /**
     * 初始化LineChart
     */
    private void initChart(LineChart lineChart) {
        lineChart.setDrawGridBackground(false);
        lineChart.setBackgroundColor(Color.WHITE);
        //边框
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(true);
        // Dragging stays enabled while double-tap zoom is off, so a double tap leaves the scale
        // unchanged.
        lineChart.setDoubleTapToZoomEnabled(false);
        //描述文字
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        //获取x轴
        xAxis = lineChart.getXAxis();
        //左侧Y轴
        leftYaxis = lineChart.getAxisLeft();
        //右侧Y轴
        rightYaxis = lineChart.getAxisRight();
        xAxis.setDrawGridLines(false);    //不绘制网格线
        rightYaxis.setDrawGridLines(false);
        leftYaxis.setDrawGridLines(true);
        leftYaxis.enableGridDashedLine(10f, 10f, 0f);
        // Only the left axis is drawn, with dashed grid lines of 10 long and 10 apart; the right
        // axis still receives ranges in setYaxisData but stays hidden.
        rightYaxis.setEnabled(false);
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //保证坐标轴从0开始，不会出现负数
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);       //禁止放大后x轴标签重绘
        // These zero minimums hold until setXaxisData(min, max, n) or setYaxisData(max, min, n)
        // replaces them.
        leftYaxis.setAxisMinimum(0f);
        rightYaxis.setAxisMinimum(0f);

        // The legend is styled below but disabled at the end, so none of this styling shows unless
        // the legend is enabled again.
        legend = lineChart.getLegend();
        //设置样式
        legend.setForm(Legend.LegendForm.LINE);  //设置图例的形状(圆形、线或者正方形)
        legend.setTextSize(12f);  //字体大小
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);    //显示位置 垂直 LegendVerticalAlignment.TOP 顶边
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);  //显示位置 水平 Legend.LegendHorizontalAlignment.LEFT 左边
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);  //排列方式 水平
        legend.setDrawInside(false);        //图例不绘制在图表内部

        //直接隐藏图例
        legend.setEnabled(false);
    }


    /**
     * 初始化曲线(每一个LineDataSet代表一条线)
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        // Color is shared by the line and its point circles. Values are not drawn next to points,
        // and a null mode falls back to cubic Bezier smoothing.
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f); // 设置线宽
        lineDataSet.setCircleRadius(3f);//显示的圆形大小
        lineDataSet.setDrawCircles(true);//显示圆点
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setFormLineWidth(1f);//设置Form的宽度
        lineDataSet.setFormSize(15.f);
        if (null == mode) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 展示 单个曲线（一组折线）
     */
    public void showOneLineChart(List<Float> dataList, String label, int color) {
        //折线
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // The list position is used as x and the value as y. For example,
            // [3, 1, 2] gives the points (0,3), (1,1), (2,2).
            entries.add(new Entry(i, dataList.get(i)));
        }
        //设置数据
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        // Replaces any data already on the chart. The chart is not invalidated here, so the caller
        // or a later setter must trigger the redraw.
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER);
        LineData data = new LineData();
        data.addDataSet(lineDataSet);
        lineChart.setData(data);
    }

    /**
     * 展示多个 普通的 曲线（多组折线）
     */
    public void showMultiNormalLineChart(List<List<Float>> dateHeightShowList, List<String> lineDataSetName, List<Integer> lineDataSetColors) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // dateHeightShowList, lineDataSetName and lineDataSetColors are read in parallel by index,
        // so the name and color lists need at least as many entries as there are series. For
        // example, two series [[1, 2], [3, 4]] with names ["a", "b"] give two lines with points
        // (0,1),(1,2) and (0,3),(1,4).
        for (int i = 0; i < dateHeightShowList.size(); i++) {
            //折线(每个Entry代表一个点)
            ArrayList<Entry> entries = new ArrayList<>();
            for (int j = 0; j < dateHeightShowList.get(i).size(); j++) {
                entries.add(new Entry(j, dateHeightShowList.get(i).get(j)));
            }

            LineDataSet lineDataSet = new LineDataSet(entries, lineDataSetName.get(i));
            initLineDataSet(lineDataSet, lineDataSetColors.get(i), LineDataSet.Mode.CUBIC_BEZIER);
            dataSets.add(lineDataSet);

        }
        //构建一个LineData  将dataSets放入
        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);
    }

    /**
     * 设置X轴的数据
     */
    public void setXaxisData(float axisMin, float axisMax, int defaultX) {
        xAxis.setAxisMinimum(axisMin); // 设置x轴的最小值
        xAxis.setAxisMaximum(axisMax); // 设置最大值
        // force is false, so the library may adjust the count to get even steps; the label count
        // is a target, not an exact number.
        xAxis.setLabelCount(defaultX, false); //设置标签数量
        lineChart.invalidate(); // 刷新
    }

    /**
     * 设置X轴的数据
     */
    public void setXaxisData(List<String> xAxisStr, int defaultX) {
        xAxis.setLabelCount(defaultX, false); //设置标签数量
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an axis value to a label by its truncated index modulo the list size. With
                // ["Mon", "Tue", "Wed"], 1.0 gives "Tue" and 4.0 gives 4 % 3 = 1, also "Tue". An
                // empty list makes the modulo throw ArithmeticException.
                return xAxisStr.get((int) value % xAxisStr.size());
            }
        });
        lineChart.invalidate(); // 刷新
    }

    /**
     * 设置Y轴的数据
     */
    public void setYaxisData(float axisMax, float axisMin, int defaultY) {
        // 左侧Y轴设置
        leftYaxis.setAxisMaximum(axisMax);  //最大值
        // Parameters come max first, then min, unlike setXaxisData(min, max, ...). For example,
        // setYaxisData(100f, 0f, 5) makes both Y axes span 0 to 100 with about five labels.
        leftYaxis.setAxisMinimum(axisMin);  //最小值
        leftYaxis.setLabelCount(defaultY, false);  //设置Y轴标签数量
        // 右侧Y轴设置
        rightYaxis.setAxisMaximum(axisMax);  //最大值
        rightYaxis.setAxisMinimum(axisMin);   //最小值
        rightYaxis.setLabelCount(defaultY, false);
        lineChart.invalidate(); // 刷新
    }

    /**
     * 设置Y轴的数据
     */
    public void setYaxisData(List<String> yAxisStr, int defaultY) {
        // This acts on the left Y axis. It replaces whatever label count and formatter were
        // installed there.
        leftYaxis.setLabelCount(defaultY, false); //设置标签数量
        leftYaxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same modulo lookup as the X formatter; values are truncated, so 2.9 picks index
                // 2.
                return yAxisStr.get((int) value % yAxisStr.size());
            }
        });
        //显示String类型的字符串
        lineChart.invalidate(); // 刷新
    }


    /**
     * 设置高限制线
     */
    public void setHighLimitLine(float high, String name, int color) {
        // Each call adds another limit line to the left axis, and nothing here removes earlier
        // ones, so repeated calls stack lines. A null name falls back to the default label.
        if (name == null) {
            name = "高限制线";
        }
        LimitLine hightLimit = new LimitLine(high, name);
        hightLimit.setLineWidth(2f);
        hightLimit.setTextSize(10f);
        hightLimit.setLineColor(color);
        hightLimit.setTextColor(color);
        leftYaxis.addLimitLine(hightLimit);
        lineChart.invalidate(); // 刷新
    }

    /**
     * 设置低限制线
     */
    public void setLowLimitLine(float low, String name, int color) {
        if (name == null) {
            name = "高限制线";
        }
        // Styled like the high line: a 2-width line at the given Y value with label text in the
        // same color, added to the left axis alongside any earlier limit lines.
        LimitLine hightLimit = new LimitLine(low, name);
        hightLimit.setLineWidth(2f);
        hightLimit.setTextSize(10f);
        hightLimit.setLineColor(color);
        hightLimit.setTextColor(color);
        leftYaxis.addLimitLine(hightLimit);
        lineChart.invalidate(); // 刷新
    }

    /**
     * 设置描述信息
     */
    public void setDescription(String str) {
        // 设置描述
        Description description = new Description();
        // A fresh Description replaces the disabled one from initChart and is enabled by default,
        // so the text appears after this call.
        description.setText(str);
        lineChart.setDescription(description);
        lineChart.invalidate(); // 刷新
    }

    /**
     * 设置折线图背景渐变色
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Needs data already loaded; with no data the call does nothing. Only the first data set
        // is filled, and the cast assumes it is a LineDataSet, as every show method here creates.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            // 避免在 initLineDataSet()方法中 设置了 lineDataSet.setDrawFilled(false); 而无法实现效果
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);//设置背景填充
            lineChart.invalidate(); // 刷新
        }

    }


    /**
     * 展示风速曲线图
     */
    public void showLineChart(List<WindBean> dataList, String label, int color) {
        //折线(每个Entry代表一个点)
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            WindBean data = dataList.get(i);
            // WindBean time must be a numeric string, because it becomes the X value through
            // Float.parseFloat, which throws NumberFormatException otherwise; e.g. "13" puts the
            // point at x = 13.
            entries.add(new Entry(Float.parseFloat(data.getTime()), data.getValue()));
        }
        // These left-axis changes persist after the call: the gray zero line and axis line stay on
        // for later data as well.
        leftYaxis.setDrawZeroLine(true);
        leftYaxis.setZeroLineColor(Color.GRAY);
        leftYaxis.setZeroLineWidth(1f);
        leftYaxis.setAxisLineWidth(1f);
        leftYaxis.setAxisLineColor(Color.GRAY);
        // Replaces the left-axis formatter, including one installed by setYaxisData(List, int).
        // Labels are the value truncated to an int plus "m/s", so 3.7 shows as "3m/s".
        leftYaxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return ((int) value + "m/s");
            }
        });

        //设置数据
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        // Points here are joined by straight segments rather than the cubic curve the other show
        // methods use.
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return ((int) value + "m/ss");
            }
        });
        LineData data = new LineData(lineDataSet);
        lineChart.setData(data);
    }

    /**
     * 风速标记
     */
    public void setHumitureMarkerView(Context context) {
        // The chart holds one marker at a time, so calling any of these marker setters replaces
        // the one set before.
        WindSpeedChartMarkView mv = new WindSpeedChartMarkView(context);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate(); // refresh
    }

    /**
     * 温度表
     */
    public void setTempMarkerView(Context context) {
        TempChartMarkView mv = new TempChartMarkView(context);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate(); // refresh
    }

    /**
     * 湿度表
     */
    public void setHumidityMarkerView(Context context) {
        HumidityChartMarkView mv = new HumidityChartMarkView(context);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate(); // refresh
    }

    /**
     * 扬尘表
     */
    public void setRaiseDustMarkerView(Context context) {
        RaiseDustChartMarkView mv = new RaiseDustChartMarkView(context);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate(); // refresh
    }

    /**
     * 噪音表
     */
    public void setNoiseMarkerView(Context context) {
        NoiseChartMarkView mv = new NoiseChartMarkView(context);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate(); // refresh
    }

    /**
     * pm表
     */
    public void setPmMarkerView(Context context) {
        // As with the other marker setters, the last one called is the marker the chart uses.
        PmChartMarkView mv = new PmChartMarkView(context);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
        lineChart.invalidate(); // refresh
    }
}
