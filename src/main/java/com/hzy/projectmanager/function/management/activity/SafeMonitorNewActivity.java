/*
 * Shows a safety monitoring dashboard of line charts, a bar chart and a list, filled by
 * SafeMonitorNewPresenter through the SafeMonitorNewContract.View callbacks. initView creates and
 * attaches the presenter, then calls getData with an empty id, which shows the mSjjyjLayout and
 * mHelmetSosLayout panels and requests their data. Picking a project in AllStateProjectActivity
 * returns an id to onActivityResult, which switches to the mXlptLayout, mWaterUseLayout and
 * mElcUseLayout panels and requests their data for that id. Tower crane data is requested in both
 * modes. Each callback shows either its chart or list, or its empty-text view, and rebuilds the
 * chart data from the returned beans.
 */
package com.hzy.projectmanager.function.management.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.management.adapter.SafetyHelmetSOSListAdapter;
import com.hzy.projectmanager.function.management.bean.SafeMonitorNewBean;
import com.hzy.projectmanager.function.management.bean.SafetyTaJiYJBean;
import com.hzy.projectmanager.function.management.bean.WaterUseBean;
import com.hzy.projectmanager.function.management.contract.SafeMonitorNewContract;
import com.hzy.projectmanager.function.management.presenter.SafeMonitorNewPresenter;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.function.project.activity.AllStateProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each monitored section pairs a container layout with a chart or list and an empty-text view; the
 * callbacks show exactly one of the last two.
 */
public class SafeMonitorNewActivity extends BaseMvpActivity<SafeMonitorNewPresenter> implements
        SafeMonitorNewContract.View {
    /**
     * Tapping this view opens the project picker; after a pick, it shows the chosen project's
     * name.
     */
    @BindView(R.id.tv_choose_project)
    TextView mProjectChooseTv;
    /**
     * 塔机预警报警
     */
    @BindView(R.id.tjyj_layout)
    LinearLayout mTjyjLayout;
    /**
     * Shown in place of mTjyjLine when the tower crane list is null or empty.
     */
    @BindView(R.id.tjyj_empty_tv)
    TextView mTjyjEmptyTv;
    @BindView(R.id.tjyj_line)
    LineChart mTjyjLine;
    /**
     * 升降机预警报警
     */
    @BindView(R.id.sjjyj_layout)
    LinearLayout mSjjyjLayout;
    @BindView(R.id.sjjyj_line)
    LineChart mSjjyjLine;
    @BindView(R.id.sjjyj_empty_tv)
    TextView mSjjyjEmptyTv;
    /**
     * 安全帽报警
     */
    @BindView(R.id.helmet_sos_layout)
    LinearLayout mHelmetSosLayout;
    @BindView(R.id.rv_helmet)
    RecyclerView mRvHelmet;
    @BindView(R.id.helmet_empty_tv)
    TextView mHelmetEmptyView;
    /**
     * 卸料平台报警
     */
    @BindView(R.id.xlpt_layout)
    LinearLayout mXlptLayout;
    @BindView(R.id.xlpt_line)
    LineChart mXlptLine;
    @BindView(R.id.xlpt_empty_tv)
    TextView mXlptEmptyTv;
    /**
     * 用水量
     */
    @BindView(R.id.water_use_line)
    LineChart mWaterUseLine;
    @BindView(R.id.water_use_empty_tv)
    TextView mWaterUseEmptyTv;
    @BindView(R.id.water_use_layout)
    LinearLayout mWaterUseLayout;
    /**
     * 用电量
     */
    @BindView(R.id.elc_use_empty_tv)
    TextView mElcUseEmptyTv;
    @BindView(R.id.elc_use_bar)
    BarChart mElcUseBar;
    @BindView(R.id.elc_use_layout)
    LinearLayout mElcUseLayout;

    /**
     * 上一次选择的项目id
     */
    private String mProjectId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_monitor_three;
    }

    /**
     * The presenter must be created and attached before getData runs, because getData calls it at
     * once; the empty id starts the screen in the no-project mode.
     */
    @Override
    protected void initView() {
        mPresenter = new SafeMonitorNewPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_safety_monitor_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initVideoAdapter();
        initListener();
        getData("");
    }

    private void initListener() {
        mProjectChooseTv.setOnClickListener(view -> {
            // Returns early, ignoring the tap, whenever BaseClick.isFastClick() reports true.
            if (BaseClick.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("state", true);
            // The bundle carries "state" set to true; the picked project comes back through
            // onActivityResult.
            readyGoForResult(AllStateProjectActivity.class, 4354, bundle);
        });
    }

    /**
     * Chooses the panels by the id: an empty or null id shows the elevator and helmet sections and
     * hides the three project sections, and any other id does the reverse. Only the visible
     * sections are requested, so hidden panels keep whatever they showed before.
     */
    private void getData(String projectId) {
        if (TextUtils.isEmpty(projectId)) {//为空则不选择项目，直接获取升降机报警和安全帽报警的数据
            mSjjyjLayout.setVisibility(View.VISIBLE);
            mHelmetSosLayout.setVisibility(View.VISIBLE);
            mXlptLayout.setVisibility(View.GONE);
            mWaterUseLayout.setVisibility(View.GONE);
            mElcUseLayout.setVisibility(View.GONE);
            mPresenter.getElevatorSosData();
            mPresenter.getSafetyHelmetSosData();
        } else {
            mSjjyjLayout.setVisibility(View.GONE);
            mHelmetSosLayout.setVisibility(View.GONE);
            mXlptLayout.setVisibility(View.VISIBLE);
            mWaterUseLayout.setVisibility(View.VISIBLE);
            mElcUseLayout.setVisibility(View.VISIBLE);
            mPresenter.getXieLiao(projectId);
            mPresenter.getWaterUse(projectId);
            mPresenter.getElcUse(projectId);
        }

        // Runs in both branches, so in no-project mode the tower crane request is made with an
        // empty id.
        mPresenter.getTowerCraneSosData(projectId);
    }

    /**
     * Reacts to any RESULT_OK result without checking requestCode; a null intent is ignored. The
     * "project_id" extra is kept in mProjectId and the "project_name" extra is shown on the
     * chooser before reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {
            case RESULT_OK:
                if (intent == null) {
                    return;
                }
                mProjectId = intent.getStringExtra("project_id");
                String mProjectName = intent.getStringExtra("project_name");
                mProjectChooseTv.setText(mProjectName);
                getData(mProjectId);
                break;
            default:
                break;
        }
    }

    /**
     * 获取塔机报警数据
     */
    @Override
    public void onGetTowerCraneSosData(List<SafetyTaJiYJBean> list) {
        // An empty or null list hides the chart and shows the empty text, leaving the chart's old
        // data in place.
        if (ListUtil.isEmpty(list)) {
            mTjyjEmptyTv.setVisibility(View.VISIBLE);
            mTjyjLine.setVisibility(View.GONE);
            return;
        }
        mTjyjEmptyTv.setVisibility(View.GONE);
        mTjyjLine.setVisibility(View.VISIBLE);
        List<Entry> yujingList = new ArrayList<>();
        List<Entry> baojingList = new ArrayList<>();
        List<String> dayList = new ArrayList<>();
        // The x value of each point is the record's list position, and each record yields one
        // point in each of the two series.
        for (int i = 0; i < list.size(); i++) {
            String day = list.get(i).getRecordTime();
            //去掉日期的前两位字符
            if (day.length() >= 2) {
                day = day.substring(2);
                dayList.add(day);
            }
            String yujing = list.get(i).getEarlyWarningCount();
            String baojing = list.get(i).getCallWarningCount();
            // Both counts must parse as floats. Each entry also carries a text of the label plus
            // the count, e.g. label "12" with count "3" gives "12 预警:3".
            Entry entry = new Entry(i, Float.parseFloat(yujing), day + " 预警:" + yujing);
            yujingList.add(entry);
            Entry entry1 = new Entry(i, Float.parseFloat(baojing), day + " 报警:" + baojing);
            baojingList.add(entry1);
        }
        // Appends one blank label, so three records give four axis labels, the last one empty.
        dayList.add("");
        String[] dayArray = dayList.toArray(new String[0]);
        // The axis, marker and rotation are set up on the chart before setData gives it the new
        // series.
        LineChartUtil.initChart(mTjyjLine, dayArray, true);
        LineChartUtil.setYAxisInt(mTjyjLine);
        LineChartUtil.setXAxisRotation(mTjyjLine, -60);
        LineChartUtil.setQualityTrendMarkView(this, mTjyjLine);
        // The first series uses the low_risk color and the second uses common_menu_orange, both
        // drawn as straight segments.
        LineDataSet lineDataSet = new LineDataSet(yujingList, "塔机预警");
        LineChartUtil.initLineDataSet(lineDataSet, getResources().getColor(R.color.low_risk),
                LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet1 = new LineDataSet(baojingList, "塔机报警");
        LineChartUtil.initLineDataSet(lineDataSet1,
                getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(lineDataSet);
        dataSetList.add(lineDataSet1);
        LineData lineData = new LineData(dataSetList);
        // setData replaces any previous data, and invalidate redraws the chart with it.
        mTjyjLine.setData(lineData);
        mTjyjLine.invalidate();
    }

    /**
     * 卸料平台报警数据
     */
    @Override
    public void onGetXieLiao(List<SafetyTaJiYJBean> list) {
        // Builds mXlptLine exactly as onGetTowerCraneSosData builds mTjyjLine, using the same bean
        // type and the same label trimming and trailing blank label.
        if (ListUtil.isEmpty(list)) {
            mXlptEmptyTv.setVisibility(View.VISIBLE);
            mXlptLine.setVisibility(View.GONE);
            return;
        }
        mXlptEmptyTv.setVisibility(View.GONE);
        mXlptLine.setVisibility(View.VISIBLE);
        List<Entry> yujingList = new ArrayList<>();
        List<Entry> baojingList = new ArrayList<>();
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String day = list.get(i).getRecordTime();
            //去掉日期的前两位字符
            if (day.length() >= 2) {
                day = day.substring(2);
                dayList.add(day);
            }
            String yujing = list.get(i).getEarlyWarningCount();
            String baojing = list.get(i).getCallWarningCount();
            Entry entry = new Entry(i, Float.parseFloat(yujing), day + " 预警:" + yujing);
            yujingList.add(entry);
            Entry entry1 = new Entry(i, Float.parseFloat(baojing), day + " 报警:" + baojing);
            baojingList.add(entry1);
        }
        dayList.add("");
        String[] dayArray = dayList.toArray(new String[0]);
        LineChartUtil.initChart(mXlptLine, dayArray, true);
        LineChartUtil.setYAxisInt(mXlptLine);
        LineChartUtil.setXAxisRotation(mXlptLine, -60);
        LineChartUtil.setQualityTrendMarkView(this, mXlptLine);
        LineDataSet lineDataSet = new LineDataSet(yujingList, "卸料平台预警");
        LineChartUtil.initLineDataSet(lineDataSet, getResources().getColor(R.color.low_risk),
                LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet1 = new LineDataSet(baojingList, "卸料平台报警");
        LineChartUtil.initLineDataSet(lineDataSet1,
                getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(lineDataSet);
        dataSetList.add(lineDataSet1);
        LineData lineData = new LineData(dataSetList);
        mXlptLine.setData(lineData);
        mXlptLine.invalidate();
    }

    /**
     * 升降机预警报警
     */
    @Override
    public void onGetElevatorSosData(List<SafetyTaJiYJBean> list) {
        // Builds mSjjyjLine the same way onGetTowerCraneSosData builds the tower crane chart.
        if (ListUtil.isEmpty(list)) {
            mSjjyjEmptyTv.setVisibility(View.VISIBLE);
            mSjjyjLine.setVisibility(View.GONE);
            return;
        }
        mSjjyjEmptyTv.setVisibility(View.GONE);
        mSjjyjLine.setVisibility(View.VISIBLE);
        List<Entry> yujingList = new ArrayList<>();
        List<Entry> baojingList = new ArrayList<>();
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String day = list.get(i).getRecordTime();
            //去掉日期的前两位字符
            if (day.length() >= 2) {
                day = day.substring(2);
                dayList.add(day);
            }
            String yujing = list.get(i).getEarlyWarningCount();
            String baojing = list.get(i).getCallWarningCount();
            Entry entry = new Entry(i, Float.parseFloat(yujing), day + " 预警:" + yujing);
            yujingList.add(entry);
            Entry entry1 = new Entry(i, Float.parseFloat(baojing), day + " 报警:" + baojing);
            baojingList.add(entry1);
        }
        dayList.add("");
        String[] dayArray = dayList.toArray(new String[0]);
        LineChartUtil.initChart(mSjjyjLine, dayArray, true);
        LineChartUtil.setYAxisInt(mSjjyjLine);
        LineChartUtil.setXAxisRotation(mSjjyjLine, -60);
        LineChartUtil.setQualityTrendMarkView(this, mSjjyjLine);
        LineDataSet lineDataSet = new LineDataSet(yujingList, "升降机预警");
        LineChartUtil.initLineDataSet(lineDataSet, getResources().getColor(R.color.low_risk),
                LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet1 = new LineDataSet(baojingList, "升降机报警");
        LineChartUtil.initLineDataSet(lineDataSet1,
                getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSetList = new ArrayList<>();
        dataSetList.add(lineDataSet);
        dataSetList.add(lineDataSet1);
        LineData lineData = new LineData(dataSetList);
        mSjjyjLine.setData(lineData);
        mSjjyjLine.invalidate();
    }

    /**
     * 安全帽
     */
    @Override
    public void onGetSafetyHelmetSosData(List<SafeMonitorNewBean> list) {
        // On an empty list, mHelmetEmptyView replaces the list view.
        if (ListUtil.isEmpty(list)) {
            mHelmetEmptyView.setVisibility(View.VISIBLE);
            mRvHelmet.setVisibility(View.GONE);
            return;
        }
        mHelmetEmptyView.setVisibility(View.GONE);
        mRvHelmet.setVisibility(View.VISIBLE);

        // A new adapter and layout manager are made on every call, so each result replaces the
        // previous list completely.
        SafetyHelmetSOSListAdapter adapter = new SafetyHelmetSOSListAdapter(R.layout.item_safety_helmet_soslist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Always allows vertical scrolling.
                return true;
            }
        };
        mRvHelmet.setLayoutManager(linearLayoutManager);
        mRvHelmet.setAdapter(adapter);
        // Hands the presenter's list to the adapter as the rows to show.
        adapter.setNewData(list);
    }

    /**
     * 用水量
     */
    @Override
    public void onGetWaterUse(List<WaterUseBean> list) {
        if (ListUtil.isEmpty(list)) {
            mWaterUseEmptyTv.setVisibility(View.VISIBLE);
            mWaterUseLine.setVisibility(View.GONE);
            return;
        }
        mWaterUseEmptyTv.setVisibility(View.GONE);
        mWaterUseLine.setVisibility(View.VISIBLE);
        // Empties the values of the existing chart data, if there is any, before the chart is
        // rebuilt.
        if (mWaterUseLine.getData() != null) {
            mWaterUseLine.getData().clearValues();
        }
        // Reverses the caller's list in place, so [a, b, c] is charted as c, b, a and the
        // presenter's list is changed as well.
        Collections.reverse(list);
        List<String> dayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String day = list.get(i).getDay();
            // Labels come from every record, even one whose value is later skipped.
            dayList.add(day);
        }
        // Appends one blank label, so the label array is one longer than the list.
        dayList.add("");
        String[] dayArray = dayList.toArray(new String[0]);
        LineChartUtil.initChart(mWaterUseLine, dayArray, true);
        // The marker is set here and set again inside showLineChart.
        LineChartUtil.setHumitureMarkerView(this, mWaterUseLine);
        showLineChart(list, mWaterUseLine);
    }

    /**
     * Builds one unnamed blue series from the values and puts it on the given chart. x is the list
     * position.
     */
    public void showLineChart(List<WaterUseBean> list, LineChart lineChart) {
        List<Entry> yujingList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String humidValue = list.get(i).getValue();
            //去掉返回值末尾的三个字符
            humidValue = humidValue.substring(0, humidValue.length() - 3);
            // The last three characters are removed first, e.g. "12.5abc" becomes "12.5". A value
            // of exactly three characters becomes empty and is skipped; the loop index still
            // advances, so later points keep their x positions and a gap is left.
            if (TextUtils.isEmpty(humidValue)) {
                continue;
            }
            // The trimmed text must parse as a float.
            Entry entry = new Entry(i, Float.parseFloat(humidValue));
            yujingList.add(entry);
        }
        LineDataSet lineDataSet = new LineDataSet(yujingList, "");
        LineChartUtil.setHumitureMarkerView(this, lineChart);
        LineChartUtil.setXAxisRotation(lineChart, -60);
        LineChartUtil.initLineDataSet(lineDataSet, getResources().getColor(R.color.blue), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * 用电量
     */
    @Override
    public void onGetElcUse(List<WaterUseBean> list) {
        // Shows the bars for the electricity data, or the empty text when the list is null or
        // empty.
        if (ListUtil.isEmpty(list)) {
            mElcUseEmptyTv.setVisibility(View.VISIBLE);
            mElcUseBar.setVisibility(View.GONE);
            return;
        }
        mElcUseEmptyTv.setVisibility(View.GONE);
        mElcUseBar.setVisibility(View.VISIBLE);
        // Empties the values of the existing bar data, if there is any, before the rebuild.
        if (mElcUseBar.getData() != null) {
            mElcUseBar.getData().clearValues();
        }
        //数据反转
        Collections.reverse(list);
        // Holds one label per day, gathered before any value is skipped, so the label count always
        // equals the list size.
        List<String> barYVals = new ArrayList<>();
        List<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String day = list.get(i).getDay();
            barYVals.add(day);
            String humidValue = list.get(i).getValue();
            //去掉返回值末尾的三个字符
            humidValue = humidValue.substring(0, humidValue.length() - 3);
            if (TextUtils.isEmpty(humidValue)) {
                continue;
            }
            // The bar's x is the list position, and it carries the trimmed value text as its data,
            // e.g. "40.0xyz" gives height 40 and data "40.0".
            BarEntry barEntry = new BarEntry(i, Float.parseFloat(humidValue),humidValue);
            barEntryList.add(barEntry);
        }
        //柱形图颜色
        List<Integer> colors = new ArrayList<>();
        int deep_green = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int yellow_light = ContextCompat.getColor(this, R.color.yellow_light);
        int more_risk = ContextCompat.getColor(this, R.color.more_risk);
        int red = ContextCompat.getColor(this, R.color.red);
        int commonly_risk = ContextCompat.getColor(this, R.color.commonly_risk);
        int blue_light = ContextCompat.getColor(this, R.color.blue_light);
        int common_menu_orange = ContextCompat.getColor(this, R.color.common_menu_orange);
        // The seven colors are added in a fixed order, from holo_green_dark to common_menu_orange.
        colors.add(deep_green);
        colors.add(yellow_light);
        colors.add(more_risk);
        colors.add(red);
        colors.add(commonly_risk);
        colors.add(blue_light);
        colors.add(common_menu_orange);
        // HorizontalBarChartUtil receives the labels, bars and colors and sets them up on
        // mElcUseBar.
        HorizontalBarChartUtil.initDataForThree(mElcUseBar, barYVals, barEntryList, false, colors, 0f);
    }

    private void initVideoAdapter() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
