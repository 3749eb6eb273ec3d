/*
 * Wraps one MPAndroidChart LineChart and gives it a fixed look in the constructor: no description,
 * no legend, no right axis, dashed horizontal grid, x axis at the bottom, and both axes starting
 * at 0. Callers then load data with one of the show methods, each of which replaces the chart's
 * whole LineData. They then tune axis ranges, labels and limit lines, and attach one of the marker
 * views. The cached axis and legend fields point at the chart's own objects, so edits through them
 * change what the chart draws. The setters call invalidate; the show methods set data without
 * calling it themselves.
 */
package com.hzy.projectmanager.smartsite.environment.view;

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

public class LineChartManager {

    /**
     * References come from the chart itself, so configuring them configures the chart.
     */
    private YAxis leftYaxis;
    private YAxis rightYaxis;
    private Legend legend;
    private final LineChart lineChart;
    private XAxis xAxis;

    /**
     * Fields are read here and again inside initChart from the same chart, so both reads give the
     * same objects.
     */
    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
        leftYaxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();
        xAxis = lineChart.getXAxis();
        initChart(lineChart);
    }

    /**
     * 初始化linechart
     */
    private void initChart(LineChart lineChart) {
        // Styling applied once at construction; later setters build on these defaults, e.g.
        // setXaxisData(float, float, int) overrides the x minimum of 0.
        lineChart.setDrawGridBackground(false);
        //背景颜色
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false);
        //可以拖动
        lineChart.setDragEnabled(true);
        //设置双击是否可以缩放
        lineChart.setDoubleTapToZoomEnabled(false);

        // A disabled Description hides the corner text; setDescription later swaps in a new,
        // enabled one.
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        //折线图例 标签 设置
        xAxis = lineChart.getXAxis();
        leftYaxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();

        xAxis.setDrawGridLines(false);
        rightYaxis.setDrawGridLines(false);
        leftYaxis.setDrawGridLines(true);
        // Dashes of 10 with gaps of 10 and no phase offset.
        leftYaxis.enableGridDashedLine(10f, 10f, 0f);

        //不显示右边Y轴
        rightYaxis.setEnabled(false);
        //x轴显示在下面
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A minimum of 0 and a granularity of 1 keep x labels on whole indices, matching the 0, 1,
        // 2… x values that showOneLineChart and showMultiNormalLineChart assign.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        // Both y axes start at 0, so negative values fall outside the drawn range unless
        // setYaxisData lowers the minimum.
        leftYaxis.setAxisMinimum(0f);
        rightYaxis.setAxisMinimum(0f);

        legend = lineChart.getLegend();

        //设置显示类型，LINE CIRCLE  SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);

        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);

        //是否绘制在圖表裡面
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // The legend settings above take effect only if this is turned back on; as set, no legend
        // is drawn.
        legend.setEnabled(false);
    }

    /**
     * Shared styling for each data set: one colour for line and dots, 1-wide line, solid 3-radius
     * dots and hidden value texts; a null mode selects CUBIC_BEZIER.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(false);
        //设置曲线值的圆点是实心还是空心
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);
        if (mode == null) {
            //设置曲线展示为圆滑曲线（如果不设置则默认折线）
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 展示曲线
     */
    public void showOneLineChart(List<Float> dataList, String name, int color) {
        // Each value's list index becomes its x, so [3.2, 4.0, 5.1] gives points (0,3.2), (1,4.0),
        // (2,5.1); a null element throws when unboxed, and an empty list gives a line with no
        // points.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, dataList.get(i)));
        }
        // 每一个LineDataSet代表一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER);
        // A new LineData replaces whatever lines the chart showed before, so only this one line
        // remains.
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineChart.setData(lineData);
    }

    /**
     * 展示曲线
     *
     * @param dataLists  折线图的数据集合
     * @param names      折线图名字集合
     * @param colourList 折线图的颜色 集合
     */
    public void showMultiNormalLineChart(List<List<Float>> dataLists,
                                         List<String> names, List<Integer> colourList) {
        // names and colourList are read at the same index as dataLists, so each needs at least as
        // many items as dataLists or get throws IndexOutOfBoundsException; extra items are
        // ignored.
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        for (int i = 0; i < dataLists.size(); i++)//折线图条数循环
        {
            List<Entry> entries = new ArrayList<>();
            for (int j = 0; j < dataLists.get(i).size(); j++)//折线图每条数据循环
            {
                // Every line restarts x at 0, so lines of different lengths all begin at the left
                // edge and line up point by point.
                entries.add(new Entry(j,
                        dataLists.get(i).get(j)));
            }
            // 每一个LineDataSet代表一条线
            LineDataSet lineDataSet = new LineDataSet(entries, names.get(i));
            initLineDataSet(lineDataSet, colourList.get(i), LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSets.add(lineDataSet);
        }
        // All lines go into one new LineData, which replaces the chart's previous data.
        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);
    }

    /**
     * 设置X轴的数据
     */
    public void setXaxisData(float xAxisValue, float max, int canvas0fX) {
        // A fixed range overrides initChart's minimum of 0; force=false lets the library adjust
        // the label count to even spacing.
        xAxis.setAxisMinimum(xAxisValue);//设置x轴的最小值
        xAxis.setAxisMaximum(max);//设置最大值
        xAxis.setLabelCount(canvas0fX, false);//设置x轴标签数量
        lineChart.invalidate();
    }

    /**
     * 设置X轴的数据
     */
    public void setXaxisData(List<String> xAxisStr, int canvas0fX) {
        xAxis.setLabelCount(canvas0fX);//设置x轴标签数量
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                String format = null;
                    format = xAxisStr.get((int) value %xAxisStr.size());

                return format;
            }
        });
        // IndexAxisValueFormatter rounds x to an index into xAxisStr, e.g. x 2 with
        // ["08:00","09:00","10:00"] shows "10:00"; out-of-range or non-whole values show an empty
        // label.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisStr.toArray(new String[xAxisStr.size()])));//x轴Label 属性
        lineChart.invalidate();
    }

    /**
     * 设置y轴数值
     */
    public void setYaxisData(float yAxisValue, float min, int canvas0fY) {
        // The first argument is the maximum and the second the minimum, e.g. (100, 0, 6) spans 0
        // to 100 with about 6 labels; the right axis receives the same values but stays hidden.
        leftYaxis.setAxisMaximum(yAxisValue);
        leftYaxis.setAxisMinimum(min);
        leftYaxis.setLabelCount(canvas0fY, false);

        rightYaxis.setAxisMaximum(yAxisValue);
        rightYaxis.setAxisMinimum(min);
        rightYaxis.setLabelCount(canvas0fY, false);
        lineChart.invalidate();
    }

    /**
     * 设置y轴数值
     */
    public void setYaxisData(List<String> yAxisStr, int canvas0fY) {
        leftYaxis.setLabelCount(canvas0fY, false);
        leftYaxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String format = null;
                // The value is truncated and wrapped by modulo, e.g. with ["low","mid","high"],
                // 4.6 becomes 4, then index 1, which shows "mid"; an empty list throws
                // ArithmeticException, and a negative value gives a negative index that throws.
                format = yAxisStr.get((int) value % yAxisStr.size());
                return format;
            }
        });
        lineChart.invalidate();
    }
    /**
     * A null name falls back to a default caption; each call adds another LimitLine to the left
     * axis without removing earlier ones.
     */
    public void  setHighLimitLine(float high, String name,int color){
        if (name == null) {
            name = "高限制线";
        }
        //限制线
        LimitLine highLimit = new LimitLine(high, name);
        highLimit.setLineWidth(2f);
        highLimit.setTextSize(10f);
        highLimit.setLineColor(color);
        highLimit.setTextColor(color);
        // 添加限制线
        leftYaxis.addLimitLine(highLimit);
        lineChart.invalidate();
    }
    /**
     * Works like setHighLimitLine with its own default caption; high and low lines pile up on the
     * same left-axis list.
     */
    public void  setLowLimitLine(float low, String name,int color){
        if (name == null) {
            name = "低限制线";
        }
        //限制线
        LimitLine lowLimit = new LimitLine(low,name);
        lowLimit.setLineWidth(2f);
        lowLimit.setTextSize(10f);
        lowLimit.setLineColor(color);
        lowLimit.setTextColor(color);
        // 添加限制线
        leftYaxis.addLimitLine(lowLimit);
        lineChart.invalidate();
    }

    /**
     * 描述信息
     */
    public void setDescription(String str) {
        // A new Description is enabled, so this brings back the corner text that initChart hid.
        Description description = new Description();
        description.setText(str);
        lineChart.setDescription(description);
        lineChart.invalidate();
    }

    /**
     * 设置折线图填充
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Only the first data set gets the fill; with no data or no sets nothing happens, so call
        // this after a show method.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);

            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }

    /**
     * 展示风速
     */
    public void showLineChart(List<WindBean> data, String name, int color) {
        List<Entry> entries = new ArrayList<Entry>();
        for (int i = 0; i < data.size(); i++) {
            WindBean windBean = data.get(i);
            // Each point's x is its time string parsed as a float, e.g. "13" gives x 13; a
            // non-numeric time throws NumberFormatException.
            Entry entry = new Entry(Float.parseFloat(windBean.getTime()), windBean.getValue());
            entries.add(entry);
        }
        leftYaxis.setDrawZeroLine(true);
        leftYaxis.setZeroLineColor(Color.GRAY);
        leftYaxis.setZeroLineWidth(1f);
        leftYaxis.setAxisLineWidth(1f);
        leftYaxis.setAxisLineColor(Color.GRAY);
        // Left-axis labels become truncated whole numbers with "m/s", e.g. 3.7 shows "3m/s"; this
        // formatter stays on the axis for any data loaded later.
        leftYaxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return (int) value + "m/s";
            }
        });
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        // LINEAR replaces the curved default, so the wind line is drawn as straight segments.
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) value + "m/ss";
            }
        });
        // Replaces any previous data, like the other show methods.
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
    }

    public void setHumitureMarkerView(Context context) {
        // Attaches the wind-speed marker ("速度", m/s); setChartView lets refreshContent see that
        // the chart is a LineChart, which it needs before it fills in text.
        WindSpeedChartMarkView mv = new WindSpeedChartMarkView(context);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    public void setTempMarkerView(Context context) {
        // Each marker setter builds a new marker and replaces the chart's current one, so only the
        // most recent call takes effect.
        TempChartMarkView mv = new TempChartMarkView(context);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }    public void setHumidityMarkerView(Context context) {
        // Humidity marker: values show with "RH".
        HumidityChartMarkView mv = new HumidityChartMarkView(context);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }    public void setRaiseDustMarkerView(Context context) {
        // Dust marker: values show with "ug/m³".
        RaiseDustChartMarkView mv = new RaiseDustChartMarkView(context);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }    public void setNoiseMarkerView(Context context) {
        // Noise marker: values show with "dB (A)".
        NoiseChartMarkView mv = new NoiseChartMarkView(context);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }    public void setPmMarkerView(Context context) {
        // PM marker: same label and unit as the dust marker.
        PmChartMarkView mv = new PmChartMarkView(context);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }
}
