/*
 * Dashboard screen with four charts: an equipment-count donut, an owned-equipment pie, a
 * consumption bar chart and a lease-cost line chart. Each chart has a text view that is shown in
 * its place when its data is empty. initView attaches the presenter, styles both pies, wires the
 * project picker and asks for all four datasets with an empty project id. Choosing a project
 * stores its id and asks for all four again. Each presenter callback clears the chart's old data
 * and builds new entries from the beans. Because the four callbacks are independent, each chart
 * redraws as soon as its own response arrives.
 */
package com.hzy.projectmanager.function.management.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.management.bean.EquipmentKanBanBean;
import com.hzy.projectmanager.function.management.bean.EquipmentLeaseCostBean;
import com.hzy.projectmanager.function.management.bean.EquipmentStatisticsBean;
import com.hzy.projectmanager.function.management.bean.EquipmentUseDataBean;
import com.hzy.projectmanager.function.management.contract.EquipmentKanBanContract;
import com.hzy.projectmanager.function.management.presenter.EquipmentKanBanPresenter;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.function.project.activity.AllStateProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备看板页面
 */
public class EquipmentKanBanActivity extends BaseMvpActivity<EquipmentKanBanPresenter> implements EquipmentKanBanContract.View {
    //设备统计
    @BindView(R.id.equipment_statistics_pie)
    PieChart mEquipmentStatisticsPie;
    @BindView(R.id.equipment_statistics_empty_tv)
    TextView mEquipmentStatisticsEmpty;
    //自有设备统计
    @BindView(R.id.equipment_private_pie)
    PieChart mEquipmentPrivatePie;
    @BindView(R.id.equipment_private_empty_tv)
    TextView mEquipmentPrivateEmpty;
    //设备消耗
    @BindView(R.id.equipment_consume_bar)
    BarChart mEquipmentConsumeBar;
    @BindView(R.id.equipment_consume_empty_tv)
    TextView mEquipmentConsumeEmptyTv;
    //设备租赁费用
    @BindView(R.id.equipment_cost_line)
    LineChart mEquipmenCostLine;
    @BindView(R.id.equipment_cost_empty_tv)
    TextView mEquipmentCostEmptyTv;
    //选择项目
    @BindView(R.id.project_choose_tv)
    TextView mProjectChoose;

    //柱状图标题
    private List<String> listTitle;
    /**
     * Set from the project picker result and passed to getData; while no project has been picked
     * it stays null.
     */
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipment_kanban;
    }

    /**
     * The presenter must be created and attached before getData runs, because getData calls it
     * right away. mTitleTv and mBackBtn come from BaseMvpActivity.
     */
    @Override
    protected void initView() {
        mPresenter = new EquipmentKanBanPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_equipment_kanban_title));
        mBackBtn.setVisibility(View.VISIBLE);
        //设备统计图表
        initHiddenLevelPieChart(mEquipmentStatisticsPie, 50f, 40f);
        //自有设备统计图表
        initHiddenLevelPieChart(mEquipmentPrivatePie, 0f, 0f);
        // Before any project is picked, the first load passes an empty project id to all four
        // requests.
        initListener();
        //获取数据
        getData("");
    }

    /**
     * Fires four separate presenter requests. Results come back through the matching on...
     * callbacks in whatever order the presenter delivers them. showLoading and hideLoading are
     * empty here, so no progress indicator is shown.
     */
    private void getData(String projectId) {
        //获取设备统计图表数据
        mPresenter.getEquipmentStatisticsChartData(projectId);
        //获取自有设备统计图表
        mPresenter.getEquipmentUseChartData(projectId);
        //获取设备消耗
        mPresenter.getEquipmentConsumption(projectId);
        //获取设备租赁费用
        mPresenter.getEquipmentLeaseChartData(projectId);
    }

    private void initListener() {
        mProjectChoose.setOnClickListener(v -> {
            // A tap that BaseClick.isFastClick() flags is ignored, so the picker is not opened.
            if (BaseClick.isFastClick()) {
                return;
            }
            //项目选择界面
            Bundle bundle = new Bundle();
            bundle.putBoolean("state", true);
            // onActivityResult does not compare the request code 0x1102. Any RESULT_OK result that
            // carries data is treated as a project choice.
            readyGoForResult(AllStateProjectActivity.class, 0x1102, bundle);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //项目选择界面
        if (resultCode == Activity.RESULT_OK && data != null) {
            // If the extra is missing, getStringExtra returns null, and null is then passed as the
            // project id to all four requests.
            mProjectId = data.getStringExtra("project_id");
            String projectName = data.getStringExtra("project_name");
            mProjectChoose.setText(projectName);
            //获取数据
            getData(mProjectId);
        }
    }

    /**
     * An empty or null list swaps the donut for its empty text. Otherwise one slice is built per
     * bean, and the counts are added up for the centre label.
     */
    @Override
    public void onEquipmentStatisticsChartData(List<EquipmentStatisticsBean> list) {
        if (ListUtil.isEmpty(list)) {
            mEquipmentStatisticsEmpty.setVisibility(View.VISIBLE);
            mEquipmentStatisticsPie.setVisibility(View.GONE);
        } else {
            mEquipmentStatisticsEmpty.setVisibility(View.GONE);
            mEquipmentStatisticsPie.setVisibility(View.VISIBLE);
            // Clears the values of the previous dataset so a reload after picking a project does
            // not leave stale entries behind.
            if (mEquipmentStatisticsPie.getData() != null) {
                mEquipmentStatisticsPie.getData().clearValues();
            }
            //数据源
            List<PieEntry> entries = new ArrayList<>();
            // Worked example: counts 3 and 5 give the slices "name:3" and "name:5" and the centre
            // text "设备总数 \n 8". Because the chart uses percent values, the slices show 37.5% and
            // 62.5%.
            int sum = 0;
            for (EquipmentStatisticsBean bean : list) {
                sum = sum + bean.getCount();
                entries.add(new PieEntry(bean.getCount(), bean.getName() + ":" + bean.getCount()));
            }
            //颜色
            int[] colors = new int[]{
                    getResources().getColor(R.color.commonly_risk),
                    getResources().getColor(R.color.more_risk)
            };
            //数据设置
            PieDataSet pieDataSet = new PieDataSet(entries, "");
            // Only two colours are supplied. MPAndroidChart picks a colour by index modulo the
            // list size, so a third bean reuses the first colour.
            pieDataSet.setColors(colors);
            pieDataSet.setSliceSpace(1f);
            pieDataSet.setHighlightEnabled(true);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            PieData pieData = new PieData(pieDataSet);
            pieData.setDrawValues(true);//设置是否显示数据实体(百分比，true:以下属性才有意义)
            pieData.setValueFormatter(new PercentFormatter(mEquipmentStatisticsPie));//显示百分比
            pieData.setValueTextSize(12f);//整体的字体设置
            pieData.setValueTextColor(Color.BLACK);
            mEquipmentStatisticsPie.setData(pieData);
            //圆圈中间显示设备总数
            mEquipmentStatisticsPie.setCenterText("设备总数 \n " + sum);
            mEquipmentStatisticsPie.invalidate();
        }
    }

    /**
     * Needs at least two beans and uses only the first two; any further beans are ignored. Fewer
     * than two beans shows the empty text.
     */
    @Override
    public void onEquipmentUseChartData(List<EquipmentUseDataBean> list) {
        if (ListUtil.isEmpty(list) || list.size() < 2) {
            mEquipmentPrivateEmpty.setVisibility(View.VISIBLE);
            mEquipmentPrivatePie.setVisibility(View.GONE);
        } else {
            mEquipmentPrivateEmpty.setVisibility(View.GONE);
            mEquipmentPrivatePie.setVisibility(View.VISIBLE);
            if (mEquipmentPrivatePie.getData() != null) {
                mEquipmentPrivatePie.getData().clearValues();
            }
            //两项数量均是0,不显示这个图表
            if (list.get(0).getCount() == 0 && list.get(1).getCount() == 0) {
                mEquipmentPrivateEmpty.setVisibility(View.VISIBLE);
                mEquipmentPrivatePie.setVisibility(View.GONE);
                return;
            }
            //数据源
            List<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(list.get(0).getCount(), list.get(0).getName() + ":" + list.get(0).getCount()));
            entries.add(new PieEntry(list.get(1).getCount(), list.get(1).getName() + ":" + list.get(1).getCount()));
            //颜色
            int[] colors = new int[]{
                    getResources().getColor(R.color.commonly_risk),
                    getResources().getColor(R.color.more_risk)
            };
            //数据设置
            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setColors(colors);
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            // Lengths of the two segments of the leader line that joins each slice to its outside
            // label.
            pieDataSet.setValueLinePart1Length(1f);
            pieDataSet.setValueLinePart2Length(1f);
            PieData pieData = new PieData(pieDataSet);
            pieData.setDrawValues(true);//设置是否显示数据实体(百分比，true:以下属性才有意义)
            pieData.setValueFormatter(new PercentFormatter(mEquipmentPrivatePie));//显示百分比
            pieData.setValueTextSize(12f);//整体的字体设置
            pieData.setValueTextColor(Color.BLACK);
            mEquipmentPrivatePie.setData(pieData);
            mEquipmentPrivatePie.invalidate();
        }
    }

    /**
     * Builds the x-axis labels from each bean's month. LineChartUtil sets up the axis, and
     * showLineChart plots the totals.
     */
    @Override
    public void onEquipmentLeaseChartData(List<EquipmentLeaseCostBean> list) {
        if (ListUtil.isEmpty(list)) {
            mEquipmentCostEmptyTv.setVisibility(View.VISIBLE);
            mEquipmenCostLine.setVisibility(View.GONE);
        } else {
            mEquipmentCostEmptyTv.setVisibility(View.GONE);
            mEquipmenCostLine.setVisibility(View.VISIBLE);
            if (mEquipmenCostLine.getData() != null) {
                mEquipmenCostLine.getData().clearValues();
            }
            List<String> xAxisLabelList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                xAxisLabelList.add(String.valueOf(list.get(i).getMonth()));
            }
            // Appends one blank label, so the label array is one longer than the data. For
            // example, 3 months give labels [m1, m2, m3, ""], while the points sit at x = 0..2.
            xAxisLabelList.add("");
            String[] mMonths = xAxisLabelList.toArray(new String[0]);
            //设备租赁费
            LineChartUtil.initChart(mEquipmenCostLine, mMonths, true);
            // The marker view is set here and again inside showLineChart.
            LineChartUtil.setHumitureMarkerView(this, mEquipmenCostLine);
            showLineChart(list, mEquipmenCostLine);
        }
    }

    @Override
    public void onFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    /**
     * Each bean's total is a String that is parsed with Float.parseFloat. A non-numeric total
     * throws NumberFormatException, and a null total throws NullPointerException. Bar i is placed
     * at x = i, and its label is the month at the same index in listTitle.
     */
    @Override
    public void onEquipmentConsumption(List<EquipmentKanBanBean> list) {
        if (ListUtil.isEmpty(list)){
            mEquipmentConsumeEmptyTv.setVisibility(View.VISIBLE);
            mEquipmentConsumeBar.setVisibility(View.GONE);
        }else {
            mEquipmentConsumeEmptyTv.setVisibility(View.GONE);
            mEquipmentConsumeBar.setVisibility(View.VISIBLE);
            if (mEquipmentConsumeBar.getData() != null) {
                mEquipmentConsumeBar.getData().clearValues();
            }
            List<String> totals=new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                totals.add(list.get(i).getTotal());
            }
            List<BarEntry> yVals=new ArrayList<>();
            for (int i = 0; i < totals.size(); i++) {
                yVals.add(new BarEntry(i, Float.parseFloat(totals.get(i))));
            }
            // listTitle is replaced with a new list on every call, so the bar labels always match
            // the latest response.
            listTitle=new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                listTitle.add(list.get(i).getMonth());
            }
            // Six solid colours and six start/end gradient pairs, given in the same order, are
            // passed to HorizontalBarChartUtil.initData. How they are applied to bars is decided
            // inside that utility.
            List<Integer> colorList =new ArrayList<>();
            int colorOrange = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
            int colorPurple = ContextCompat.getColor(this, android.R.color.holo_purple);
            int colorGreen = ContextCompat.getColor(this, android.R.color.holo_green_dark);
            int colorBlue = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
            int colorYellow = ContextCompat.getColor(this, android.R.color.holo_orange_light);
            int colorBlueBZ2 = ContextCompat.getColor(this,android.R.color.holo_blue_dark);
            colorList.add(colorOrange);
            colorList.add(colorPurple);
            colorList.add(colorGreen);
            colorList.add(colorBlue);
            colorList.add(colorYellow);
            colorList.add(colorBlueBZ2);
            List<GradientColor> gradientColorList=new ArrayList<>();
            gradientColorList.add(new GradientColor((ContextCompat.getColor(this, R.color.barchart_orange_s)),ContextCompat.getColor(this,R.color.barchart_orange_e)));
            gradientColorList.add(new GradientColor((ContextCompat.getColor(this, R.color.barchart_purple_s)),ContextCompat.getColor(this,R.color.barchart_purple_e)));
            gradientColorList.add(new GradientColor((ContextCompat.getColor(this, R.color.barchart_green_s)),ContextCompat.getColor(this,R.color.barchart_green_e)));
            gradientColorList.add(new GradientColor((ContextCompat.getColor(this, R.color.barchart_blue_s)),ContextCompat.getColor(this,R.color.barchart_blue_e)));
            gradientColorList.add(new GradientColor((ContextCompat.getColor(this, R.color.barchart_yellow_s)),ContextCompat.getColor(this,R.color.barchart_yellow_e)));
            gradientColorList.add(new GradientColor((ContextCompat.getColor(this, R.color.barchart_blue_dark_s)),ContextCompat.getColor(this,R.color.barchart_blue_dark_e)));
            HorizontalBarChartUtil.initData(mEquipmentConsumeBar,listTitle,yVals,true,colorList,0,gradientColorList);

        }

    }

    /**
     * 显示线形图表
     * @param weekDataList
     * @param lineChart
     */
    public void showLineChart(List<EquipmentLeaseCostBean> weekDataList, LineChart lineChart) {
        // A null bean is skipped, but its index still moves forward, so beans [a, null, c] give
        // points at x = 0 and x = 2. A total that is not numeric makes Float.parseFloat throw.
        List<Entry> rectTempBeans = new ArrayList<>();
        //获取数据
        for (int i = 0; i < weekDataList.size(); i++) {
            EquipmentLeaseCostBean temperatureHumidityBean = weekDataList.get(i);
            if (temperatureHumidityBean != null) {
                rectTempBeans.add(new Entry(i, Float.parseFloat(temperatureHumidityBean.getTotal())));
            }
        }
        //把数据封装进 LineDataSet
        LineDataSet rectTempDataSet = new LineDataSet(rectTempBeans, "每月总金额");
        LineChartUtil.setHumitureMarkerView(this, lineChart);//标记View
        // Rotates the x-axis labels by -60 degrees.
        LineChartUtil.setXAxisRotation(lineChart, -60f); //旋转-60度
        //折线样式
        LineChartUtil.initLineDataSet(rectTempDataSet, getResources().getColor(R.color.green_light), LineDataSet.Mode.LINEAR);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(rectTempDataSet);
        //显示数据
        LineData lineData = new LineData(dataSets);
        // Replaces the chart's data with this single dataset and forces a redraw.
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Description: 初始化饼图样式
     *
     * @param: chart 图形
     * @param: holeRadius 半径
     * @param: transparentRadius 半径
     */
    private void initHiddenLevelPieChart(PieChart chart, float holeRadius, float transparentRadius) {
        // Hole radius and transparent circle are percentages of the pie radius. The statistics pie
        // gets 50 and 40, which leaves room for the centre total; the owned-equipment pie gets 0
        // and 0, so it is a solid pie. Percent values are enabled so that PercentFormatter shows
        // shares rather than raw counts.
        chart.setHoleRadius(holeRadius);
        chart.setTransparentCircleRadius(transparentRadius);
        chart.setUsePercentValues(true);
        chart.setDrawEntryLabels(true);
        chart.setEntryLabelColor(Color.BLACK);
        chart.getLegend().setEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(6, 6, 6, 6);
        // Animates the Y axis over 1400 ms with ease-in-out quadratic timing. The animation is set
        // up once here, in initView, not when each new dataset arrives.
        chart.animateY(1400, Easing.EaseInOutQuad);
    }
}
