/*
 * Sets up MPAndroidChart bar charts, both horizontal and vertical, from lists of names and values.
 * Each public init method turns off zoom, description, legend and grid lines, and puts an
 * XAxisValueFormatter built from the names on the X axis. It starts the value axes at zero and
 * hands the entries to a private helper that builds one BarDataSet with bar width 0.3 and its own
 * value-label formatter. It then fits the bars, refreshes and animates. Bars sit at whole-number X
 * positions that the formatter maps back to names by index, so names and bar positions must line
 * up one to one.
 */
package com.hzy.projectmanager.common.utils;

import android.graphics.Typeface;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every method works by changing the chart object passed in, and repeated calls on
 * the same chart overwrite the earlier settings and data.
 */
public class HorizontalBarChartUtil {

    /**
     * Precondition: values needs at least names.size() elements, because setData reads
     * values.get(i) for every index below that count and throws IndexOutOfBoundsException
     * otherwise.
     */
    public static void initData(HorizontalBarChart mChart, List<String> names, List<Integer> values) {

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawGridBackground(false);
        // Both value axes stay visible in this method, unlike the overloads below that turn one of
        // them off.
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        // Bars are placed at X = 0, 1, 2, and so on, so this formatter turns each tick position
        // back into the name at that index.
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        // Granularity 1 keeps ticks on whole indices, so a tick at 0.5 cannot appear and, once
        // cast to int, repeat the name at index 0.
        xAxis.setGranularity(1.0f);
        // With bar width 0.3 the first bar spans -0.15 to 0.15, so starting the axis at -0.5
        // leaves half a slot of space before it.
        xAxis.setAxisMinimum(-0.5f);
        // Asks for one label per name so that every bar gets its name.
        xAxis.setLabelCount(names.size());
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        // Bars grow from zero, so bar length is proportional to the value.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1.0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1.0f);
        // The bar count comes from names, not from values.
        setData(mChart, names.size(), values);

        // Pads the X range by half a bar width so that the bars at the edges are drawn whole.
        mChart.setFitBars(true);
        // Recomputes the data bounds and the axis offsets after the new data and axis settings.
        mChart.notifyDataSetChanged();
        // Animates both directions over 1000 ms.
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        // The legend is hidden, which is why the data set is given an empty label.
        l.setEnabled(false);

    }
    /**
     * Builds one entry per index, with x = i and y = values.get(i) unboxed to a float; a null
     * element throws NullPointerException when it is unboxed.
     */
    private static void setData(HorizontalBarChart mChart, int count, List<Integer> values) {
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Entries are stored as floats, so integers above 16,777,216 may be rounded.
            yVals1.add(new BarEntry(i * 1f, values.get(i)));
        }


        // The empty label is never shown because the legend is disabled.
        BarDataSet set = new BarDataSet(yVals1,"");
        set.setDrawIcons(false);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates toward zero, so 12.9 shows as "12"; integer input comes back
                // unchanged.
                return (int)value + "";
            }
        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Each bar takes 0.3 of the one-unit spacing between categories, leaving a 0.7 gap.
        data.setBarWidth(0.3f);
        // Replaces whatever data the chart held before.
        mChart.setData(data);
    }

    /**
     * Works like initData for a horizontal chart, but colours each bar and hides the left axis, so
     * the right axis alone shows the scale. The X axis minimum is not fixed here, so the X range
     * comes from the data plus the fit-bars padding. values needs at least names.size() elements.
     */
    public static void initDataForInt(HorizontalBarChart mChart, List<String> names, List<Integer> values, List<Integer> colors) {

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1.0f);
        xAxis.setLabelCount(names.size());
        YAxis leftAxis = mChart.getAxisLeft();
        // Only the axis labels are hidden; the left axis is still configured, so its range
        // settings apply.
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1.0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1.0f);
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates each tick to an int, so 2.7 shows as "2".
                int yuan = (int) value;
                // A zero tick is returned as "0" directly.
                if(yuan==0) return "0";
                return yuan+"";
            }
        });

        setDataForInt(mChart, names.size(), values, colors);

        mChart.setFitBars(true);
        mChart.notifyDataSetChanged();
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }
    /**
     * Same as setData, but adds per-bar colours; the library picks a colour by entry index and
     * reuses the list from the start when it holds fewer colours than there are bars.
     */
    private static void setDataForInt(HorizontalBarChart mChart, int count, List<Integer> values, List<Integer> colors) {
        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            yVals1.add(new BarEntry(i * 1f, values.get(i)));
        }


        BarDataSet set = new BarDataSet(yVals1,"");
        set.setDrawIcons(false);
        set.setColors(colors);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int)value + "";
            }
        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        mChart.setData(data);
    }

    /**
     * Applies the axis styling and a ten-thousands formatter to the right axis, then fits and
     * animates whatever data the chart already holds. It builds no data set of its own and does
     * not call notifyDataSetChanged.
     */
    public static void initDataForFloat(HorizontalBarChart mChart, List<String> names, List<Float> values, List<Integer> colors) {

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1.0f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(names.size());
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1.0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1.0f);
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncation happens before the zero check, so any tick below 1, such as 0.6,
                // shows as "0".
                int yuan = (int) value;
                if(yuan==0) return "0";
                // Integer division by 10000 with the suffix appended: 25000 shows as "2万", and
                // 9999 shows as "0万".
                String wan = yuan / 10000 + "万";
                return wan;
            }
        });

        mChart.setFitBars(true);
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * Takes the values as strings, parses them into bar lengths and shows each original string as
     * that bar's label. Right-axis ticks are formatted to an empty string, so only the axis line
     * is drawn.
     */
    public static void initDataForFloatForRightHiden(HorizontalBarChart mChart, List<String> names, List<String> values, List<Integer> colors) {

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1.0f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(names.size());
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1.0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1.0f);
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Every tick gets an empty label, whatever its value.
                return "";
            }
        });
        // The bar count is names.size(), so values needs at least that many strings.
        setDataForFloat(mChart, names.size(), values, colors);

        mChart.setFitBars(true);
        mChart.notifyDataSetChanged();
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }
    /**
     * Each string is parsed for the bar length and also stored as the entry's data, so a label
     * such as "12.50" stays "12.50" instead of becoming 12.5.
     */
    private static void setDataForFloat(HorizontalBarChart mChart, int count, List<String> values, List<Integer> colors) {

        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // An unparseable string throws NumberFormatException, and a null element throws
            // NullPointerException from parseFloat.
            yVals1.add(new BarEntry(i * 1f, Float.parseFloat(values.get(i)),values.get(i)));
        }

        BarDataSet set = new BarDataSet(yVals1,"");
        set.setDrawIcons(false);
        set.setColors(colors);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                Object data = barEntry.getData();
                return data!= null ? (String)data : "";
            }

        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        mChart.setData(data);

    }

    /**
     * Vertical bar chart built from entries the caller has already made; each entry's x value
     * should be a whole index into names, or its tick shows no name. When needRotaion is true,
     * labels are tilted by -60 degrees. The right axis is off and the left axis shows the scale.
     */
    public static void initData(BarChart mChart, List<String> names, List<BarEntry> values, boolean needRotaion, List<Integer> colors, float maxVal) {

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        if(needRotaion)xAxis.setLabelRotationAngle(-60f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(names.size());
        xAxis.setTextSize(8f);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        // A non-zero maxVal fixes the top of the axis one unit above it, so maxVal 9 gives an axis
        // up to 10; a maxVal of 0 leaves the library to scale the axis itself.
        if(maxVal!=0)leftAxis.setAxisMaximum(maxVal+1);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1f);

        // Calls the BarChart overload of setData, which is chosen by the parameter types.
        setData(mChart, values, colors);

        mChart.setFitBars(true);
        mChart.notifyDataSetChanged();
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * Same entries and labels as initData for BarChart, but the scale is drawn on the right axis
     * and the left axis is hidden.
     */
    public static void initHorizontalData(BarChart mChart, List<String> names, List<BarEntry> values, boolean needRotaion, List<Integer> colors, float maxVal) {

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        if(needRotaion)xAxis.setLabelRotationAngle(-60f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(names.size());
        xAxis.setTextSize(8f);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        if(maxVal!=0)leftAxis.setAxisMaximum(maxVal+1);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(true);
        // The right axis gets the same maximum as the left axis, so the two value ranges match
        // when maxVal is non-zero.
        if(maxVal!=0)rightAxis.setAxisMaximum(maxVal+1);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1f);
        setData(mChart, values, colors);

        mChart.setFitBars(true);
        mChart.notifyDataSetChanged();
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * Changes only the text colour of the X-axis category labels; the data and the other axes are
     * left as they are.
     */
    public static void setLableColor(BarChart mChart, int color) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setTextColor(color);
    }

    /**
     * Wraps the caller's entry list in a single data set and shows each value truncated to an int.
     */
    private static void setData(BarChart mChart, List<BarEntry> values, List<Integer> colors) {

        BarDataSet set = new BarDataSet(values,"");
        set.setDrawIcons(false);
        set.setColors(colors);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int)value + "";
            }
        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        mChart.setData(data);

    }

    /**
     * Same as the six-argument initData for BarChart, but the bars also get the given gradient
     * colours.
     */
    public static void initData(BarChart mChart, List<String> names, List<BarEntry> values, boolean needRotaion, List<Integer> colors, float maxVal, List<GradientColor> gradientColors) {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        if(needRotaion)xAxis.setLabelRotationAngle(-60f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(names.size());
        xAxis.setTextSize(8f);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        if(maxVal!=0)leftAxis.setAxisMaximum(maxVal+1);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1f);

        // The flat colours and the gradients are both passed on; the library's renderer chooses
        // which to draw.
        setDataForGradientColor(mChart, values, colors, gradientColors);

        mChart.setFitBars(true);
        mChart.notifyDataSetChanged();
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }

    /**
     * Same as setData for BarChart, with a gradient list set on the data set in addition to the
     * flat colours.
     */
    private static void setDataForGradientColor(BarChart mChart, List<BarEntry> values, List<Integer> colors, List<GradientColor> gradientColors) {
        BarDataSet set = new BarDataSet(values,"");
        set.setDrawIcons(false);
        set.setColors(colors);
        set.setGradientColors(gradientColors);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int)value + "";
            }
        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        mChart.setData(data);
    }

    /**
     * Same as initData for BarChart, except that the X-axis text size keeps the library default
     * and the bar values are formatted by FomatUtil instead of cast to int.
     */
    public static void initDataForTwo(BarChart mChart, List<String> names, List<BarEntry> values, boolean needRotaion, List<Integer> colors, float maxVal) {

        mChart.setDrawBarShadow(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        if(needRotaion)xAxis.setLabelRotationAngle(-60f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(names.size());
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        if(maxVal!=0)leftAxis.setAxisMaximum(maxVal+1);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1f);

        setDataForTwo(mChart, values, colors);

        mChart.setFitBars(true);
        mChart.notifyDataSetChanged();
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }
    private static void setDataForTwo(BarChart mChart, List<BarEntry> values, List<Integer> colors) {

        BarDataSet set = new BarDataSet(values,"");
        set.setDrawIcons(false);
        set.setColors(colors);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The whole float is passed on, so fractional values are not cut off here as they
                // are in the other formatters.
                return FomatUtil.formatFloat(value);
            }

        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        mChart.setData(data);

    }

    /**
     * Same axis setup as initDataForTwo, but each bar's label is the text stored in its entry's
     * data.
     */
    public static void initDataForThree(BarChart mChart, List<String> names, List<BarEntry> values, boolean needRotaion, List<Integer> colors, float maxVal) {

        mChart.setDrawBarShadow(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.getAxisRight().setEnabled(true);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new XAxisValueFormatter(names));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        if(needRotaion)xAxis.setLabelRotationAngle(-60f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(names.size());
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        if(maxVal!=0)leftAxis.setAxisMaximum(maxVal+1);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);
        rightAxis.setGranularity(1f);

        setDataForThree(mChart, values, colors);

        mChart.setFitBars(true);
        mChart.notifyDataSetChanged();
        mChart.animateXY(1000, 1000);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

    }
    private static void setDataForThree(BarChart mChart, List<BarEntry> values, List<Integer> colors) {

        BarDataSet set = new BarDataSet(values,"");
        set.setDrawIcons(false);
        set.setColors(colors);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                // Entries must carry String data: other types throw ClassCastException on the
                // cast, an entry without data gives a null label, and a null entry gives "".
                Object data = barEntry != null ? barEntry.getData() : "";
                return (String)data;
            }

        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.3f);
        mChart.setData(data);

    }

    /**
     * Maps an X position to the name at that index. It keeps a reference to the caller's list, so
     * later changes to that list show up in the labels.
     */
    public static class XAxisValueFormatter extends ValueFormatter {
        private final List<String> xValues;
        public XAxisValueFormatter(List<String> xValues) {
            this.xValues = xValues;
        }
        @Override
        public String getFormattedValue(float value) {
            // 防止超出索引范围
            if (value < 0 || value > xValues.size() - 1) {
                return "";
            }
            // The cast truncates, so 1.7 maps to index 1; the granularity of 1 set by the callers
            // keeps ticks on whole numbers.
            return xValues.get((int) value);
        }
    }

}
