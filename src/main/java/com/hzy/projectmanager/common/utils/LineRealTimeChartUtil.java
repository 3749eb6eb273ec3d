/*
 * Applies one shared look to MPAndroidChart line charts: white background, no borders or
 * description, bottom x-axis with small rotated labels, left y-axis from 0, hidden right axis,
 * drag and pinch zoom with double-tap zoom off, and a top-left horizontal legend. initChart takes
 * labels as an array through IndexAxisValueFormatter and caps the label count at 13. initChartTwo
 * takes a list through the nested XAxisValueFormatter and leaves the label count at the library
 * default. Marker setters attach a marker view and redraw, and the small axis setters change one
 * property after an init call. The data-set initializers set colour, sizes and hidden values, and
 * use a cubic Bezier line when no mode is given.
 */
package com.hzy.projectmanager.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineRealTimeChartUtil {

    /**
     * 设置温湿度LineChart
     *
     * @param chart
     * @param xVals
     * @param startAtZero 起始点是否从0开始，true是从0开始 false是从最小值开始
     */
    public static void initChart(LineChart chart, String[] xVals, boolean startAtZero) {
        chart.setDrawGridBackground(false);
        // Borders are turned on here but off again below, and dragging is turned off here but on
        // again below; in both cases the later call is the one that takes effect.
        chart.setDrawBorders(true);
        chart.setDragEnabled(false);
        // Both axes animate over 1000 ms when the chart is drawn.
        chart.animateY(1000);
        chart.animateX(1000);
        //背景颜色
        chart.setBackgroundColor(Color.WHITE);
        //不显示边框
        chart.setDrawBorders(false);
        //设置不显示网格背景
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        //y左轴
        YAxis yLeft = chart.getAxisLeft();
        //y右轴
        YAxis yRight = chart.getAxisRight();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴数据线
        xAxis.setDrawAxisLine(true);
        // Starting the x-axis at 0 lines up the first entry with index 0 of xVals, which is how
        // IndexAxisValueFormatter looks up labels.
        xAxis.setAxisMinimum(0);
        // Granularity 1 keeps ticks on whole indices, so each tick maps to one xVals entry instead
        // of a fractional position.
        xAxis.setGranularity(1);
        xAxis.setTextSize(8);
        // Negative angle rotates labels from the top down. setXAxisRotation can change it after
        // init.
        xAxis.setLabelRotationAngle(-60);
        // Caps visible labels at 13: 20 values give 13 labels, while 5 values give 5.
        if (xVals.length >= 13) {
            xAxis.setLabelCount(13);
        } else {
            xAxis.setLabelCount(xVals.length);
        }

        //不显示x轴网格
        xAxis.setDrawGridLines(false);
        //设置最小值
        yLeft.setAxisMinimum(0);
        //设置显示y左轴网格
        yLeft.setDrawGridLines(true);
        //设置起始点是否从零开始
        yLeft.setStartAtZero(startAtZero);
        //不显示右轴
        yRight.setEnabled(false);
        // The right axis is disabled, so its minimum and grid settings only show if it is enabled
        // again later.
        yRight.setAxisMinimum(0);
        //显示网格
        yRight.setDrawGridLines(true);
        //允许滑动
        chart.setTouchEnabled(true);
        //拖动
        chart.setDragEnabled(true);
        //允许缩放
        chart.setScaleEnabled(true);
        //设置是否可以通过拖动屏幕x轴来缩放其宽度
        chart.setScaleXEnabled(true);
        //设置是否可以通过拖动屏幕y轴来缩放其宽度
        chart.setScaleYEnabled(true);
        //设置是否可以通过在两个手指上捏来缩放图表
        chart.setPinchZoom(true);
        //设置是否可以通过双击图表来放大图表
        chart.setDoubleTapToZoomEnabled(false);
        // Lets the chart keep scrolling briefly after a fling instead of stopping when the finger
        // lifts.
        chart.setDragDecelerationEnabled(true);
        //简介说明设置
        Legend legend = chart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE); // 设置比例块的形状
        legend.setFormSize(4f); // 设置比例块大小
        legend.setTextSize(8f);
        legend.setFormToTextSpace(2f); // 比例块与文字的间距
        // Pushes the legend 10 units away from the top edge so it does not touch the chart area.
        legend.setYOffset(10f);
        legend.setWordWrapEnabled(true);
        //水平布局
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        // The legend sits top-left, laid out in a row, and wraps to new lines when entries
        // overflow.
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //不将说明放在折线图内部
        legend.setDrawInside(false);
        //x轴标签显示内容
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));

    }

    /**
     * 设置温湿度LineChart
     *
     * @param chart
     * @param xValues
     * @param startAtZero 起始点是否从0开始，true是从0开始 false是从最小值开始
     */
    public static void initChartTwo(LineChart chart, List<String> xValues, boolean startAtZero) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(true);
        chart.setDragEnabled(false);
        chart.animateY(1000);
        chart.animateX(1000);
        //背景颜色
        chart.setBackgroundColor(Color.WHITE);
        //不显示边框
        chart.setDrawBorders(false);
        //设置不显示网格背景
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        //y左轴
        YAxis yLeft = chart.getAxisLeft();
        //y右轴
        YAxis yRight = chart.getAxisRight();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels come from the list through the nested formatter. Unlike initChart, no label count
        // is set here.
        xAxis.setValueFormatter(new XAxisValueFormatter(xValues));
        //x轴数据线
        xAxis.setDrawAxisLine(true);
        //x轴标签
        xAxis.setDrawLabels(true);
        // Same index alignment as initChart: the axis starts at 0 and ticks fall on whole numbers,
        // matching list positions.
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1);
        xAxis.setTextSize(8);
        xAxis.setLabelRotationAngle(-60);

        //不显示x轴网格
        xAxis.setDrawGridLines(false);
        //设置最小值
        yLeft.setAxisMinimum(0);
        //设置显示y左轴网格
        yLeft.setDrawGridLines(true);
        //设置起始点是否从零开始
        yLeft.setStartAtZero(startAtZero);
        //不显示右轴
        yRight.setEnabled(false);
        yRight.setAxisMinimum(0);
        //显示网格
        yRight.setDrawGridLines(true);
        //允许滑动
        chart.setTouchEnabled(true);
        //拖动
        chart.setDragEnabled(true);
        //允许缩放
        chart.setScaleEnabled(true);
        //设置是否可以通过拖动屏幕x轴来缩放其宽度
        chart.setScaleXEnabled(true);
        //设置是否可以通过拖动屏幕y轴来缩放其宽度
        chart.setScaleYEnabled(true);
        //设置是否可以通过在两个手指上捏来缩放图表
        chart.setPinchZoom(true);
        //设置是否可以通过双击图表来放大图表
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDragDecelerationEnabled(true);
        //简介说明设置
        Legend legend = chart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE); // 设置比例块的形状
        legend.setFormSize(4f); // 设置比例块大小
        legend.setTextSize(8f);
        legend.setFormToTextSpace(2f); // 比例块与文字的间距
        legend.setYOffset(10f);
        legend.setWordWrapEnabled(true);
        //水平布局
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //不将说明放在折线图内部
        legend.setDrawInside(false);
    }

    /**
     * 设置没有小数点的Mark
     *
     * @param context
     * @param chart
     */
    public static void setHumitureMarkerView(Context context, LineChart chart) {
        // setChartView gives the marker the chart it positions itself within. invalidate makes the
        // new marker show on the next draw.
        NoDesMarkView kwMarkView = new NoDesMarkView(context);
        kwMarkView.setChartView(chart);
        chart.setMarker(kwMarkView);
        //刷新
        chart.invalidate();
    }

    /**
     * 设置自定义的yuan标记
     *
     * @param context
     * @param chart
     */
    public static void setYuanMarkerView(Context context, LineChart chart) {
        // Same attach-and-redraw steps as the other marker setters, using a KwMarkView.
        KwMarkView kwMarkView = new KwMarkView(context);
        kwMarkView.setChartView(chart);
        chart.setMarker(kwMarkView);
        //刷新
        chart.invalidate();
    }

    /**
     * 设置劳务统计 Mark
     *
     * @param context
     * @param chart
     */
    public static void setLaboutMarkView(Context context, LineChart chart) {
        // Same steps with a LaboutTotalMarkView; any earlier marker on this chart is replaced.
        LaboutTotalMarkView markView = new LaboutTotalMarkView(context);
        markView.setChartView(chart);
        chart.setMarker(markView);
        //刷新
        chart.invalidate();
    }

    /**
     * 设置质量趋势 Mark
     *
     * @param context
     * @param chart
     */
    public static void setQualityTrendMarkView(Context context, LineChart chart) {
        // Same steps with a QualityTrendMarkView.
        QualityTrendMarkView markView = new QualityTrendMarkView(context);
        markView.setChartView(chart);
        chart.setMarker(markView);
        //刷新
        chart.invalidate();
    }


    /**
     * 设置x轴标签数量
     *
     * @param chart
     */
    public static void setLableCount(LineChart chart, int count) {
        // Call after initChart or initChartTwo; a later init call sets the count again, since
        // initChart always sets it.
        XAxis xAxis = chart.getXAxis();
        xAxis.setLabelCount(count);
    }

    /**
     * 设置x轴倾斜(默认从底部开始向上旋转，-表示从上开始到底部)
     */
    public static void setXAxisRotation(LineChart chart, float angle) {
        XAxis xAxis = chart.getXAxis();
        // Call after init, because both init methods reset the angle to -60.
        xAxis.setLabelRotationAngle(angle);
    }

    /**
     * 设置X轴文字颜色
     */
    public static void setXAxisColor(LineChart chart, int color) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(color);
    }

    /**
     * 设置y轴粒度为 1（整数刻度）
     */
    public static void setYAxisInt(LineChart chart) {
        YAxis leftAxis = chart.getAxisLeft();
        // Whole-number steps on the left axis, e.g. values 0 to 3 give ticks 0, 1, 2, 3 rather
        // than 0.5 steps.
        leftAxis.setGranularity(1);
    }

    /*************************************以下是线条设置***************************************/
    /**
     * 初始化线条数据
     *
     * @param dataSet
     * @param color
     * @param mode    线条模式，为空时使用曲线
     */
    public static void initLineDataSet(LineDataSet dataSet, int color, LineDataSet.Mode mode) {
        // Line and point circles share one colour, so each series reads as one colour.
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        //线宽
        dataSet.setLineWidth(1f);
        //圆点大小
        dataSet.setCircleRadius(3f);
        //圆点空洞
        dataSet.setDrawCircleHole(false);
        //值字体大小
        dataSet.setValueTextSize(10f);
        //不绘制底部
        dataSet.setDrawFilled(false);
        // Form width and size control how this series appears in the legend, not the plotted line.
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(5);
        //设置是否显示数据点
        dataSet.setDrawCircles(true);
        //设置值不可见
        dataSet.setDrawValues(false);
        // A null mode falls back to a smooth cubic Bezier curve.
        if (mode == null) {
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(mode);
        }
    }

    /**
     * 初始化线条数据 多线条设置
     *
     * @param dataSet
     * @param color
     * @param mode
     * @param lineWidth
     * @param circleRadius
     */
    public static void initLineDataSetForMore(LineDataSet dataSet, int color, LineDataSet.Mode mode, float lineWidth, float circleRadius) {
        // Same settings as initLineDataSet, except that the caller chooses the line width and
        // circle radius.
        dataSet.setColor(color);
        dataSet.setCircleColor(color);
        //线宽
        dataSet.setLineWidth(lineWidth);
        //圆点大小
        dataSet.setCircleRadius(circleRadius);
        //圆点空洞
        dataSet.setDrawCircleHole(false);
        //值字体大小
        dataSet.setValueTextSize(10f);
        //不绘制底部
        dataSet.setDrawFilled(false);
        dataSet.setFormLineWidth(1f);
        dataSet.setFormSize(5);
        //设置是否显示数据点
        dataSet.setDrawCircles(true);
        //设置值不可见
        dataSet.setDrawValues(false);
        if (mode == null) {
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            dataSet.setMode(mode);
        }
    }

    /**
     * Turns an x-axis position into a label from the list, and gives an empty label outside the
     * list's range.
     */
    public static class XAxisValueFormatter extends ValueFormatter {

        /**
         * Holds the caller's list itself, so changes made to it later show up in the labels.
         */
        private final List<String> xValues;

        public XAxisValueFormatter(List<String> xValues) {
            this.xValues = xValues;
        }

        @Override
        public String getFormattedValue(float value) {
            // For a list of 3, valid positions are 0 to 2; 2.5 or -1 give "". An empty list makes
            // the upper bound -1, so every position gives "".
            if (value < 0 || value > xValues.size() - 1) {
                return "";
            }
            // The cast truncates, so position 1.7 shows the label at index 1.
            return xValues.get((int) value);
        }

    }


}
