/*
 * Static helpers that apply a fixed style to MPAndroidChart line charts and their data sets, and
 * attach the popup markers shown in this package. A screen first calls one of the chart
 * initialisers with its X labels, then styles each LineDataSet with a data-set initialiser, and
 * may then attach a marker or adjust label count, colour, rotation or Y granularity. The
 * initialisers set the same property several times, so only the last call of each setter decides
 * the final state. X values are treated as indexes into the label array or list.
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

public class LineChartUtil {

    /**
     * 新的初始化Char
     *
     * @param mLineChart
     * @param xValues
     */
    public static void initChart(LineChart mLineChart, String[] xValues, boolean setStartAtZero) {
        //是否在折线图上添加边框
        mLineChart.setDrawGridBackground(false);
        // Turned off again a few lines below, so the chart ends without borders.
        mLineChart.setDrawBorders(true);
        // Re-enabled further down, so the final chart is draggable.
        mLineChart.setDragEnabled(false);
        // Both axes animate over 1000 ms each time this initialiser is called.
        mLineChart.animateY(1000);
        mLineChart.animateX(1000);
        // 不显示图表网格
        mLineChart.setDrawBorders(false);
        mLineChart.setDrawGridBackground(false);
        //不显示描述文字
        mLineChart.getDescription().setEnabled(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);

        YAxis leftAxis = mLineChart.getAxisLeft();
        YAxis rightAxis = mLineChart.getAxisRight();

        //xy轴的设置
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);  //绘制X轴
        // Minimum 0 and a step of 1 keep X values on whole indexes, which is what the index
        // formatter at the end maps to labels.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(8f);


        //X轴旋转角度
        xAxis.setLabelRotationAngle(-60);

        // The right axis is hidden, so the settings applied to it below have no visible effect.
        rightAxis.setEnabled(false);

        // At most 13 labels are requested: 20 labels gives 13, 5 gives 5, and an empty array gives
        // 0.
        if (xValues.length >= 13) {
            xAxis.setLabelCount(13);
        } else {
            xAxis.setLabelCount(xValues.length);
        }
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        // In MPAndroidChart true sets the minimum to 0 and false resets any custom minimum, so
        // passing false cancels the setAxisMinimum call just above and lets the axis start from
        // the data.
        leftAxis.setStartAtZero(setStartAtZero);
        xAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(true);


        //设置图标是否可以手势操作
        mLineChart.setTouchEnabled(true);
        //拖拽
        mLineChart.setDragEnabled(true);
        //缩放
        mLineChart.setScaleEnabled(true);
        // setScaleEnabled already turns on both directions; these two repeat that.
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(true);

        // 如果 false ，启用或禁用的x轴和y轴单独的双指照样能缩放
        mLineChart.setPinchZoom(true);
        //禁止双击缩放
        mLineChart.setDoubleTapToZoomEnabled(false);
        //减速摩擦系数在[0 ; 1]，如果设置为0，它会立即停止。1是一个无穷大的减速度，并且永远不会停止
        mLineChart.setDragDecelerationEnabled(true);

        // Legend sits at the top left outside the plot, in one wrapping row with small square
        // swatches.
        Legend legend = mLineChart.getLegend();     //获取图例
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE);          //图标
        legend.setFormSize(4f);                            //图标高度
        legend.setTextSize(12f);                           //字体大小
        legend.setFormToTextSpace(2f);                     //图标与文字的距离
        legend.setYOffset(10f);                            //距离Y轴的距离
        legend.setWordWrapEnabled(true);                   //换行
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        //设置X轴的数据
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
    }


    /**
     * 新的初始化Char
     *
     * @param mLineChart
     * @param xValues
     */
    public static void initChartTwo(LineChart mLineChart, List<String> xValues, boolean setStartAtZero) {
        //是否在折线图上添加边框
        mLineChart.setDrawGridBackground(false);
        // As in initChart, the border is switched off again below and dragging is enabled again
        // below.
        mLineChart.setDrawBorders(true);
        mLineChart.setDragEnabled(false);
        mLineChart.animateY(1000);
        mLineChart.animateX(1000);
        // 背景颜色
        mLineChart.setBackgroundColor(Color.WHITE);
        // 不显示图表网格
        mLineChart.setDrawBorders(false);
        mLineChart.setDrawGridBackground(false);
        //不显示描述文字
        mLineChart.getDescription().setEnabled(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);

        YAxis leftAxis = mLineChart.getAxisLeft();
        YAxis rightAxis = mLineChart.getAxisRight();

        //xy轴的设置
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置X轴的数据
        xAxis.setValueFormatter(new XAxisValueFormatter(xValues));

        xAxis.setDrawAxisLine(true);  //绘制X轴
        xAxis.setDrawLabels(true);  //绘制X轴刻度
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(8f );
        //X轴旋转角度
        xAxis.setLabelRotationAngle(-60);

        rightAxis.setEnabled(false);

        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        // Same start-at-zero behaviour as in initChart: false removes the minimum of 0 set just
        // above.
        leftAxis.setStartAtZero(setStartAtZero);
        xAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(true);


        //设置图标是否可以手势操作
        mLineChart.setTouchEnabled(true);
        //拖拽
        mLineChart.setDragEnabled(true);
        //缩放
        mLineChart.setScaleEnabled(true);
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(true);

        // 如果 false ，启用或禁用的x轴和y轴单独的双指照样能缩放
        mLineChart.setPinchZoom(true);
        //禁止双击缩放
        mLineChart.setDoubleTapToZoomEnabled(false);
        //减速摩擦系数在[0 ; 1]，如果设置为0，它会立即停止。1是一个无穷大的减速度，并且永远不会停止
        mLineChart.setDragDecelerationEnabled(true);

        Legend legend = mLineChart.getLegend();     //获取图例
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE);          //图标
        legend.setFormSize(4f);                            //图标高度
        // Smaller legend text than initChart (8 instead of 12).
        legend.setTextSize(8f);                           //字体大小
        legend.setFormToTextSpace(2f);                     //图标与文字的距离
        legend.setYOffset(10f);                            //距离Y轴的距离
        legend.setWordWrapEnabled(true);                   //换行
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }


    //设置湿温度Mark
    public static void setHumitureMarkerView(Context mContext, LineChart mLineChart) {
        // Each marker helper binds the marker to the chart for bounds control, so the popup is
        // kept inside the chart area, installs it, and requests a redraw; a new marker replaces
        // any previous one.
        NoDesMarkView mv = new NoDesMarkView(mContext);
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart
        mLineChart.invalidate();
    }

    //设置元Mark
    public static void setYuanMarkerView(Context mContext, LineChart mLineChart) {
        // Same steps as the helper above, using YuanMarkView.
        YuanMarkView mv = new YuanMarkView(mContext);
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart
        mLineChart.invalidate();
    }

    //设置用工总人数Mark
    public static void setLaboutMarkView(Context mContext, LineChart mLineChart) {
        // Same steps, using the headcount marker LaboutTotalMarkView.
        LaboutTotalMarkView mv = new LaboutTotalMarkView(mContext);
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart
        mLineChart.invalidate();
    }

    //设置质量趋势Mark
    public static void setQualityTrendMarkView(Context mContext, LineChart mLineChart) {
        // Same steps, using QualityTrendMarkView.
        QualityTrendMarkView mv = new QualityTrendMarkView(mContext);
        mv.setChartView(mLineChart); // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart
        mLineChart.invalidate();
    }

    /**
     * 设置X轴数值的个数
     * @param chart
     * @param labelCount
     */
    public static void setLableCount(LineChart chart, int labelCount){
        XAxis xAxis = chart.getXAxis();
        // Overrides the count chosen by an initialiser, so call it after initChart or
        // initChartTwo.
        xAxis.setLabelCount(labelCount);
    }

    //X轴颜色设置
    public static void setXAxisColor(LineChart chart, int color) {
        XAxis xl = chart.getXAxis();
        // Applies only to X-axis label text; the Y axis keeps its own colour.
        xl.setTextColor(color);
    }

    //X轴斜显示
    public static void setXAxisRotation(LineChart chart, float rotation) {
        XAxis xAxis = chart.getXAxis();
        // Overrides the rotation set by the initialisers when called after them.
        xAxis.setLabelRotationAngle(rotation);
    }

    //设置Y轴数据为整数据
    public static void setYAxisInt(LineChart chart) {
        // Y轴上的单位显示为整数
        chart.getAxisLeft().setGranularity(1f);
    }

    //设置数据属性
    public static void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        // The area under the line is filled with the same colour as the line.
        lineDataSet.setDrawFilled(true);         //折线是否填充，默认false
        lineDataSet.setFillColor(color);           //折线填充颜色
        lineDataSet.setCircleColor(color);         //设置定点圆点颜色（默认都是圆点，想要颜色需要修改自定义Mark）
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);            //设置圆点半径
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(5f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(false);
        // A null mode falls back to a smooth cubic Bézier curve; any other mode is used as given.
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);      //曲线
        } else {
            lineDataSet.setMode(mode);
        }
    }

    //设置数据属性
    public static void initLineDataSetForMore(LineDataSet lineDataSet, int color, LineDataSet.Mode mode,
                                       float width, float radius) {
        // Like initLineDataSet but without fill and with caller-chosen line width and dot radius.
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);         //设置定点圆点颜色（默认都是圆点，想要颜色需要修改自定义Mark）
        lineDataSet.setLineWidth(width);
        lineDataSet.setCircleRadius(radius);            //设置圆点半径
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setDrawFilled(false);         //折线是否填充，默认false
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(5f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(false);
        // Same null fallback to CUBIC_BEZIER as initLineDataSet.
        if (mode == null) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);      //曲线
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * 初始化Chart
     *
     * @param mLineChart
     * @param xValues
     * @param textColor
     * @param isXAxisFirstRotation
     */
    public static void initChart(LineChart mLineChart, String[] xValues, int textColor, boolean isXAxisFirstRotation) {
        //是否在折线图上添加边框
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(true);
        // Only the X axis animates in this variant.
        mLineChart.animateX(1000);
        // 不显示图表网格
        mLineChart.setDrawBorders(false);
        mLineChart.setDrawGridBackground(false);
        //不显示描述文字
        mLineChart.getDescription().setEnabled(false);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);

        YAxis leftAxis = mLineChart.getAxisLeft();
        YAxis rightAxis = mLineChart.getAxisRight();

        //xy轴的设置
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);  //绘制X轴
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(8f);
        xAxis.setTextColor(textColor);
        // Label count is capped at 6 here, e.g. 12 labels gives 6 and 4 gives 4.
        if (xValues.length >= 6) {
            xAxis.setLabelCount(6);
        } else {
            xAxis.setLabelCount(xValues.length);
        }
        //X轴旋转角度
        if (isXAxisFirstRotation) {
            // Labels are tilted by -30° only when the flag is set; otherwise they stay horizontal.
            xAxis.setLabelRotationAngle(-30);
        }
        xAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
        // No axis minimum is set here, so the Y range follows the data.
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(textColor);
        rightAxis.setDrawGridLines(true);


        //设置图标是否可以手势操作
        mLineChart.setTouchEnabled(true);
        //拖拽
        mLineChart.setDragEnabled(true);
        //缩放
        mLineChart.setScaleEnabled(true);
        // setScaleEnabled(true) is cancelled by turning off both directions, so the chart can be
        // dragged but not zoomed.
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);

        // 如果 false ，启用或禁用的x轴和y轴单独的双指照样能缩放
        mLineChart.setPinchZoom(true);
        //禁止双击缩放
        mLineChart.setDoubleTapToZoomEnabled(false);
        //减速摩擦系数在[0 ; 1]，如果设置为0，它会立即停止。1是一个无穷大的减速度，并且永远不会停止
        mLineChart.setDragDecelerationEnabled(true);

        Legend legend = mLineChart.getLegend();     //获取图例
        // The legend is hidden; the styling below only matters if it is enabled again later.
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.SQUARE);          //图标
        legend.setFormSize(4f);                            //图标高度
        legend.setTextSize(12f);                           //字体大小
        legend.setFormToTextSpace(2f);                     //图标与文字的距离
        legend.setYOffset(10f);                            //距离Y轴的距离
        legend.setWordWrapEnabled(true);                   //换行
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        //设置X轴的数据
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
    }


    //设置数据属性
    public static void initLineSet(LineDataSet lineDataSet, int color) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(1.5f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(5f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(false);
        // Straight segments with small 1.5-radius dots and no fill setting, so the data set's
        // default applies.
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
    }


    /**
     * Maps an X value to a label in the caller's list. The list is held by reference, so later
     * changes to it show up in the labels.
     */
    public static class XAxisValueFormatter extends ValueFormatter {
        private final List<String> xValues;
        public XAxisValueFormatter(List<String> xValues) {
            this.xValues = xValues;
        }

        @Override
        public String getFormattedValue(float value) {
            // Values outside 0..size-1 give an empty label; with an empty list every value is out
            // of range.
            if (value < 0 || value > xValues.size() - 1) {
                return "";
            }
            // The cast truncates, so with labels [a, b, c] a value of 1.7 shows b, and 2.0 shows
            // c.
            return xValues.get((int) value);
        }
    }
}
