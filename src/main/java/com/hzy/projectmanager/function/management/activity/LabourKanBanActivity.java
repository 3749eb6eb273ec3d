/*
 * Builds a labour dashboard screen of bar, line and pie charts and lists, fed by a presenter that
 * calls back into the View methods below. On start it loads data with an empty project id, which
 * shows the all-project sections; choosing a project through AllStateProjectActivity stores its id
 * in mProjectId and reloads, swapping which section layouts are visible and which presenter
 * requests are sent. Each callback follows the same pattern: show an empty-state TextView and hide
 * the chart when data is missing, otherwise show the chart, clear its old values and redraw it.
 * mProjectId is the shared state that decides whether refreshWorkTypeBarChartData applies and
 * whether tapping a work-type row opens a detail list.
 */
package com.hzy.projectmanager.function.management.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.hzy.modulebase.utils.ResultInfo;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.management.activity.labour.LabourListActivity;
import com.hzy.projectmanager.function.management.adapter.LabourInsiteCountAdapter;
import com.hzy.projectmanager.function.management.adapter.LabourWorkTypeAdapter;
import com.hzy.projectmanager.function.management.adapter.LabourXCCRListAdapter;
import com.hzy.projectmanager.function.management.bean.LabourGZTJBean;
import com.hzy.projectmanager.function.management.bean.LabourInsiteCountBean;
import com.hzy.projectmanager.function.management.bean.LabourPersonTotalBean;
import com.hzy.projectmanager.function.management.bean.LabourXCCRQKBean;
import com.hzy.projectmanager.function.management.bean.LabourXCSSQKBean;
import com.hzy.projectmanager.function.management.bean.LabourYGTJBean;
import com.hzy.projectmanager.function.management.bean.ShouRuContractZhanBiBean;
import com.hzy.projectmanager.function.management.bean.TeamEntranceInfo;
import com.hzy.projectmanager.function.management.bean.WorkerInfo;
import com.hzy.projectmanager.function.management.contract.LabourKanBanContract;
import com.hzy.projectmanager.function.management.presenter.LabourKanBanPresenter;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.function.project.activity.AllStateProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * @description:劳务看板
 */
public class LabourKanBanActivity extends BaseMvpActivity<LabourKanBanPresenter> implements LabourKanBanContract.View {
    /**
     * Drawn by both onGetPresentBarChartData and onSelectXcssqk, so whichever of the two runs
     * later sets what this chart shows.
     */
    @BindView(R.id.labour_total_bar)
    BarChart mLabourTotalBar;
    @BindView(R.id.age_bar_chart)
    BarChart mAgeBarChart;
    /**
     * Declared and used as a BarChart despite its field name, and drawn through
     * HorizontalBarChartUtil like the other bar charts.
     */
    @BindView(R.id.education_pie_chart)
    BarChart mEducationPieChart;
    @BindView(R.id.province_pie_chart)
    BarChart mProvincePieChart;
    /**
     * Set up by the one-argument initHiddenLevelPieChart as a full disc with percentage values,
     * then filled by refreshSexData.
     */
    @BindView(R.id.man_woman_pie)
    PieChart manRating;
    /**
     * Set up as a ring and filled by refreshWorkTypeBarChartData when no project is chosen, or by
     * onSelectGztjForKb when one is.
     */
    @BindView(R.id.work_type_pie)
    PieChart mWorkTypePie;
    /**
     * These four hold the axis labels last passed to the matching chart's draw call and are
     * overwritten on every refresh.
     */
    private List<String> xianTitle;
    private List<String> ageTitle;
    private List<String> educationTitle;
    private List<String> provinceTitle;
    @BindView(R.id.labour_total_empty_tv)
    TextView mLabourTotalEmptyTv;
    @BindView(R.id.age_empty_tv)
    TextView mAgeEmptyTv;
    @BindView(R.id.edu_empty_tv)
    TextView mEduEmptyTv;
    @BindView(R.id.province_empty_tv)
    TextView mProvinceEmptyTv;
    @BindView(R.id.man_woman_empty_tv)
    TextView mManWomanEmptyTv;
    @BindView(R.id.work_type_empty_tv)
    TextView mWorkTypeEmptyTv;
    /**
     * Holds the per-work-type rows shown beside mWorkTypePie; its adapter and layout manager are
     * replaced on every refresh.
     */
    @BindView(R.id.work_type_content_rv)
    RecyclerView mWorkTypeRv;
    /**
     * Tapping opens the project picker; after a pick it shows the chosen project's name.
     */
    @BindView(R.id.project_choose_tv)
    TextView mProjectChoose;
    /**
     * This and the other section layouts below are shown or hidden as a group by getData,
     * depending on whether a project id is set.
     */
    @BindView(R.id.grzs_layout)
    LinearLayout mGrzsLayout;
    @BindView(R.id.grzs_empty_tv)
    TextView mGrzsEmptyTv;
    @BindView(R.id.grzs_line)
    LineChart mGrzsLine;
    @BindView(R.id.statistics_layout)
    LinearLayout mStatisticsLayout;
    @BindView(R.id.roster_tv)
    TextView mRosterTv;
    @BindView(R.id.enter_count_tv)
    TextView mEnterCountTv;
    @BindView(R.id.in_count_tv)
    TextView mInCountTv;
    @BindView(R.id.out_count_tv)
    TextView mOutCountTv;
    @BindView(R.id.class_layout)
    LinearLayout mClassLayout;
    @BindView(R.id.class_enter_bar)
    BarChart mClassEnterBar;
    @BindView(R.id.class_enter_empty_tv)
    TextView mClassEnterEmptyTv;
    @BindView(R.id.xcss_layout)
    LinearLayout mXcssLayout;
    @BindView(R.id.ygtj_layout)
    LinearLayout mYgtjLayout;
    @BindView(R.id.ygtj_bar)
    BarChart mYgtjBar;
    @BindView(R.id.ygtj_empty_tv)
    TextView mYgtjEmptyTv;
    @BindView(R.id.xccr_empty_tv)
    TextView mXccrEmptyTv;
    @BindView(R.id.pro_insite_layout)
    LinearLayout mProInsiteLayout;
    @BindView(R.id.tv_insite_count)
    TextView mTvInsiteCount;
    @BindView(R.id.rv_insite_count)
    RecyclerView mRvInsiteCount;
    @BindView(R.id.ll_xccr)
    LinearLayout mLlXccr;
    @BindView(R.id.rv_xccr)
    RecyclerView mRvXccr;

    /**
     * An empty string means no project is chosen; only onActivityResult changes it, and getData,
     * refreshWorkTypeBarChartData and the work-type row click all read it.
     */
    private String mProjectId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_labour_kanban;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before getData at the end of this method
        // issues the first requests through it.
        mPresenter = new LabourKanBanPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_labour_analysis_title));
        mBackBtn.setVisibility(View.VISIBLE);
        //饼状图表样式
        initHiddenLevelPieChart(manRating);
        initHiddenLevelPieChart(mWorkTypePie,70f,60f);
        initListener();
        // The first load uses an empty id, so the screen opens in the all-project layout.
        getData("");
    }

    /**
     * Always sends the common request first, then shows one of two section groups and sends only
     * the requests that feed the visible group, so callbacks for hidden sections are not
     * requested.
     */
    private void getData(String projectId) {
        mPresenter.getRequestData(projectId);
        // No project: the worker-total line chart, the statistics row and the in-site count list
        // are shown; the team, per-project bar and list sections are hidden.
        if (TextUtils.isEmpty(projectId)) {
            mGrzsLayout.setVisibility(View.VISIBLE);
            mStatisticsLayout.setVisibility(View.VISIBLE);
            mProInsiteLayout.setVisibility(View.VISIBLE);
            mClassLayout.setVisibility(View.GONE);
            mXcssLayout.setVisibility(View.GONE);
            mYgtjLayout.setVisibility(View.GONE);
            mLlXccr.setVisibility(View.GONE);

            mPresenter.selectXcsstjb();
            // projectId is always empty on this branch, so this requests the in-site count without
            // a project filter.
            mPresenter.getInsiteCount(projectId);
        } else {
            mGrzsLayout.setVisibility(View.GONE);
            mStatisticsLayout.setVisibility(View.GONE);
            mProInsiteLayout.setVisibility(View.GONE);
            mClassLayout.setVisibility(View.VISIBLE);
            mXcssLayout.setVisibility(View.VISIBLE);
            mYgtjLayout.setVisibility(View.VISIBLE);
            mLlXccr.setVisibility(View.VISIBLE);

            mPresenter.getTeamEntranceData(projectId);
            mPresenter.selectXcssqk(projectId);
            mPresenter.selectYgtj(projectId);
            mPresenter.selectGztjForKb(projectId);
            mPresenter.selectXccrqkForKb(projectId);
        }
    }

    private void initListener() {
        mProjectChoose.setOnClickListener(v-> {
            // Ignores rapid repeat taps so the picker is not launched twice.
            if (BaseClick.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Sends a boolean "state" flag of true to the picker; its use is up to
            // AllStateProjectActivity.
            bundle.putBoolean("state", true);
            // Starts the picker for a result; onActivityResult checks only the result code and the
            // data, not this request code.
            readyGoForResult(AllStateProjectActivity.class, 0X1102, bundle);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one without data leaves the current project and charts as they are.
        if (resultCode == RESULT_OK && data != null) {
            // The id is stored before getData runs, so callbacks that read mProjectId see the new
            // project.
            mProjectId = data.getStringExtra("project_id");
            String projectName = data.getStringExtra("project_name");
            mProjectChoose.setText(projectName);
            getData(mProjectId);
        }
    }

    /**
     * Draws a grouped bar chart with two series per team; a null or empty list shows the
     * empty-state text instead.
     */
    @Override
    public void onGetTeamEntranceData(List<TeamEntranceInfo> bean) {
        if (ListUtil.isEmpty(bean)) {
            mClassEnterEmptyTv.setVisibility(View.VISIBLE);
            mClassEnterBar.setVisibility(View.GONE);
            return;
        }
        mClassEnterEmptyTv.setVisibility(View.GONE);
        mClassEnterBar.setVisibility(View.VISIBLE);
        // Old values are cleared before the new data set is built, so earlier bars do not linger.
        if (mClassEnterBar.getData() != null)
            mClassEnterBar.getData().clearValues();

        List<String> xTitles = new ArrayList<>();
        // The blank first label makes xTitles and xList one item longer than each value series;
        // for 12 teams, size is 10, giving 11 titles, xList 0 to 10, and 10 values per series.
        xTitles.add("");
        // At most the first 10 teams are drawn; any beyond that are dropped.
        int size = Math.min(bean.size(), 10);
        for (int i = 0; i < size; i++) {
            xTitles.add(bean.get(i).getName());
        }
        String[] xTitlesArr = xTitles.toArray(new String[0]);
        List<Float> xList = new ArrayList<>();
        for (int i = 0; i < xTitles.size(); i++) {
            xList.add((float) i);
        }

        List<List<Float>> lists = new ArrayList<>();
        List<Float> incomeList = new ArrayList<>();
        List<Float> totalList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // Both strings must parse as floats; a non-numeric or null value makes the parse throw
            // before the chart is drawn.
            incomeList.add(Float.parseFloat(bean.get(i).getIncome()));
            totalList.add(Float.parseFloat(bean.get(i).getAllcount()));
        }
        // Series order matters: the income series is paired with the orange colour and the "入场"
        // (entry) title, the allcount series with blue and "总数" (total).
        lists.add(incomeList);
        lists.add(totalList);

        List<Integer> colList = new ArrayList<>();
        colList.add(getResources().getColor(R.color.common_menu_orange));
        colList.add(getResources().getColor(android.R.color.holo_blue_dark));

        List<String> leftTitles = new ArrayList<>();
        leftTitles.add("入场");
        leftTitles.add("总数");

        BarChartManager barChartManager = new BarChartManager(mClassEnterBar);
        // Labels are tilted by -60 degrees so long team names fit under the bars.
        barChartManager.setXAxisRotation(-60f);
        barChartManager.showMoreBarChartForInt(xList, lists, leftTitles, colList, xTitlesArr, false, true);
        barChartManager.setXAxis(xTitles.size(),0f,xTitles.size());
    }


    @Override
    public void requestFailure(String msg) {
        // Presenter failures are shown as a short toast; the charts keep their current state.
        ToastUtils.showShort(msg);
    }

    /**
     * Draws bar entries and labels prepared by the presenter, using three solid colours in order
     * blue, green, orange.
     */
    @Override
    public void onGetPresentBarChartData(List<BarEntry> barEntries, List<String> xTitles, float max) {
        if (ListUtil.isEmpty(barEntries)) {
            mLabourTotalEmptyTv.setVisibility(View.VISIBLE);
            mLabourTotalBar.setVisibility(View.GONE);
            return;
        }
        mLabourTotalEmptyTv.setVisibility(View.GONE);
        mLabourTotalBar.setVisibility(View.VISIBLE);
        if (mLabourTotalBar.getData() != null)
            mLabourTotalBar.getData().clearValues();

        xianTitle = xTitles;
        List<Integer> col1 = new ArrayList<>();
        int col11 = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        int col12 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int col13 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        col1.add(col11);
        col1.add(col12);
        col1.add(col13);
        HorizontalBarChartUtil.initData(mLabourTotalBar, xianTitle, barEntries, false, col1, max);
    }

    @Override
    public void refreshWorkTypeBarChartData(ResultInfo resultInfo) {
        // Once a project is chosen, onSelectGztjForKb owns mWorkTypePie and its list, so this
        // all-project result is dropped rather than drawn over it.
        if (!TextUtils.isEmpty(mProjectId)) {
            return;
        }
        //工种统计
        if (resultInfo != null && "200".equals(resultInfo.getCode())) {
            // The payload is cast to WorkerInfo, so a different data type here throws
            // ClassCastException.
            WorkerInfo.WorkTypeDataBean bean =
                ((WorkerInfo) resultInfo.getData()).getWorkTypeData();
            if (bean == null) {
                mWorkTypeEmptyTv.setVisibility(View.VISIBLE);
                mWorkTypePie.setVisibility(View.GONE);
                return;
            }

            mWorkTypeEmptyTv.setVisibility(View.GONE);
            mWorkTypePie.setVisibility(View.VISIBLE);
            if (mWorkTypePie.getData() != null)
                mWorkTypePie.getData().clearValues();
            //饼状图表数据
            List<PieEntry> entries = new ArrayList<>();
            // total is the sum of all counts and is shown in the ring's centre and passed to the
            // row adapter; counts 3, 5 and 2 give 10 and centre text "总数 \n 10".
            int total = 0;
            for (Integer num : bean.getData()) {
                total += num;
                // Slice labels are left blank because entry labels are turned off for this chart;
                // names appear in the list rows instead.
                entries.add(new PieEntry(num, ""));
            }

            // Rows are built before the pie is drawn, from the same bean, so list and slices use
            // the same order.
            updateItemView(bean, total, mWorkTypeRv);
            PieDataSet set = new PieDataSet(entries, "");
            // Fourteen colours are given; MPAndroidChart picks slice i's colour as index i mod 14,
            // so a 15th slice reuses the first colour.
            set.setColors(getResources().getColor(R.color.low_risk),
                getResources().getColor(R.color.major_risk),
                getResources().getColor(R.color.commonly_risk),
                getResources().getColor(R.color.more_risk),
                getResources().getColor(R.color.common_menu_red),
                getResources().getColor(R.color.common_menu_blue),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.green_light),
                getResources().getColor(R.color.red),
                getResources().getColor(R.color.appThemeColor),
                getResources().getColor(R.color.yellow_dark),
                getResources().getColor(R.color.blue_btn_bg_color),
                getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.colorAccent)
            );
            PieData data = new PieData(set);
            // Values on slices are hidden; the centre text carries the total instead.
            data.setDrawValues(false);
            set.setSliceSpace(1f);
            mWorkTypePie.setData(data);
            mWorkTypePie.setCenterText("总数 \n " + total);
            mWorkTypePie.invalidate();
        } else {
            mWorkTypeEmptyTv.setVisibility(View.VISIBLE);
            mWorkTypePie.setVisibility(View.GONE);
        }
    }

    /**
     * Pairs data[i] with title[i] into row beans; the loop runs over the title list, so the data
     * list must be at least as long as it.
     */
    private void updateItemView(WorkerInfo.WorkTypeDataBean bean, int total, RecyclerView mWorkTypeRv) {
        List<ShouRuContractZhanBiBean> beans = new ArrayList<>();
        for (int i = 0; i < bean.getTitle().size(); i++) {
            beans.add(new ShouRuContractZhanBiBean(String.valueOf(bean.getData().get(i)),
                bean.getTitle().get(i)));
        }

        // The adapter receives the total together with the rows and is created fresh on each call.
        LabourWorkTypeAdapter adapter = new LabourWorkTypeAdapter(R.layout.item_work_type_barchart, total);

        mWorkTypeRv.setLayoutManager(new LinearLayoutManager(this));
        mWorkTypeRv.setAdapter(adapter);
        adapter.setNewData(beans);
    }

    /**
     * Draws the age bars with three solid colours and three matching gradient pairs in the same
     * order, orange, purple and green; empty input shows the empty text.
     */
    @Override
    public void refreshAgeBarChartData(List<BarEntry> barEntries, List<String> xTitles, float max) {
        if (ListUtil.isEmpty(barEntries)) {
            mAgeEmptyTv.setVisibility(View.VISIBLE);
            mAgeBarChart.setVisibility(View.GONE);
            return;
        }
        mAgeEmptyTv.setVisibility(View.GONE);
        mAgeBarChart.setVisibility(View.VISIBLE);
        ageTitle = xTitles;
        if (mAgeBarChart.getData() != null)
            mAgeBarChart.getData().clearValues();

        List<Integer> col2 = new ArrayList<>();
        int col21 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int col22 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int col23 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        col2.add(col21);
        col2.add(col22);
        col2.add(col23);

        List<GradientColor> colors = new ArrayList<>();
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_orange_s),
            ContextCompat.getColor(this, R.color.barchart_orange_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_purple_s),
            ContextCompat.getColor(this, R.color.barchart_purple_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_green_s),
            ContextCompat.getColor(this, R.color.barchart_green_e)));
        HorizontalBarChartUtil.initData(mAgeBarChart, xTitles, barEntries, false, col2, max, colors);
    }

    /**
     * Same pattern as the age chart: three solid colours and three gradient pairs, with the titles
     * kept in educationTitle.
     */
    @Override
    public void refreshEducationBarChartData(List<BarEntry> barEntries, List<String> xTitles, float max) {
        if (ListUtil.isEmpty(barEntries)) {
            mEduEmptyTv.setVisibility(View.VISIBLE);
            mEducationPieChart.setVisibility(View.GONE);
            return;
        }
        mEduEmptyTv.setVisibility(View.GONE);
        mEducationPieChart.setVisibility(View.VISIBLE);
        if (mEducationPieChart.getData() != null)
            mEducationPieChart.getData().clearValues();

        List<Integer> col3 = new ArrayList<>();
        int col31 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int col32 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int col33 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        col3.add(col31);
        col3.add(col32);
        col3.add(col33);

        educationTitle = xTitles;
        List<GradientColor> colors = new ArrayList<>();
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_orange_s),
            ContextCompat.getColor(this, R.color.barchart_orange_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_purple_s),
            ContextCompat.getColor(this, R.color.barchart_purple_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_green_s),
            ContextCompat.getColor(this, R.color.barchart_green_e)));
        HorizontalBarChartUtil.initData(mEducationPieChart, educationTitle, barEntries, false, col3, max, colors);

    }

    /**
     * Shows the empty text if the result is null, its code is not "200", or the WorkerInfo payload
     * has no region data; the payload is cast to WorkerInfo here as well.
     */
    @Override
    public void refreshRegionTypeBarChartData(ResultInfo resultInfo) {
        if (resultInfo == null || !"200".equals(resultInfo.getCode())
            || ((WorkerInfo) resultInfo.getData()).getRegionData() == null) {
            mProvinceEmptyTv.setVisibility(View.VISIBLE);
            mProvincePieChart.setVisibility(View.GONE);
            return;
        }
        mProvinceEmptyTv.setVisibility(View.GONE);
        mProvincePieChart.setVisibility(View.VISIBLE);
        if (mProvincePieChart.getData() != null)
            mProvincePieChart.getData().clearValues();


        //柱状图表数据 省份分布
        WorkerInfo.RegionDataBean bean =
            ((WorkerInfo) resultInfo.getData()).getRegionData();
        // Despite the variable name, this list holds the numeric values as strings; the axis
        // labels come from getTitle() below.
        List<String> title = bean.getData();
        List<BarEntry> barEntries = new ArrayList<>();
        float max = 0f;
        for (int i = 0; i < title.size(); i++) {
            // Each value must parse as a float; values "4", "9" and "2" give entries (0,4), (1,9),
            // (2,2) and max 9.
            max = Math.max(max, Float.parseFloat(title.get(i)));
            barEntries.add(new BarEntry(i, Float.parseFloat(title.get(i))));
        }
        provinceTitle = bean.getTitle();

        List<Integer> col4 = new ArrayList<>();
        int col41 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int col42 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int col43 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int col44 = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
        int col45 = ContextCompat.getColor(this, android.R.color.holo_orange_light);
        int col46 = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        col4.add(col41);
        col4.add(col42);
        col4.add(col43);
        col4.add(col44);
        col4.add(col45);
        col4.add(col46);

        List<GradientColor> colors = new ArrayList<>();
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_orange_s),
            ContextCompat.getColor(this, R.color.barchart_orange_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_purple_s),
            ContextCompat.getColor(this, R.color.barchart_purple_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_green_s),
            ContextCompat.getColor(this, R.color.barchart_green_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_blue_s),
            ContextCompat.getColor(this, R.color.barchart_blue_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_yellow_s),
            ContextCompat.getColor(this, R.color.barchart_yellow_e)));
        colors.add(new GradientColor(ContextCompat.getColor(this, R.color.barchart_blue_dark_s),
            ContextCompat.getColor(this, R.color.barchart_blue_dark_e)));
        // Unlike the other bar charts this call passes true for the boolean argument and uses six
        // solid colours with six gradient pairs.
        HorizontalBarChartUtil.initData(mProvincePieChart, provinceTitle, barEntries, true, col4, max, colors); //初始化
    }

    /**
     * Expects a two-item list of counts, male first and female second, and draws them as a
     * percentage pie.
     */
    @Override
    public void refreshSexData(List<Integer> bean) {
        if (ListUtil.isEmpty(bean)) {
            mManWomanEmptyTv.setVisibility(View.VISIBLE);
            manRating.setVisibility(View.GONE);
            return;
        }
        mManWomanEmptyTv.setVisibility(View.GONE);
        manRating.setVisibility(View.VISIBLE);
        if (manRating.getData() != null)
            manRating.getData().clearValues();
        // Any list without exactly two counts returns here, after the chart has already been made
        // visible and its old values cleared.
        if (bean == null || bean.size() != 2) {
            return;
        }
        List<PieEntry> pieEntries = new ArrayList<>();
        // Slice labels carry the raw count after the sign, for example "男:30", while the slice
        // value text shows the percentage.
        pieEntries.add(new PieEntry(bean.get(0), "男" + ":" + bean.get(0)));
        pieEntries.add(new PieEntry(bean.get(1), "女" + ":" + bean.get(1)));
        //设置数据
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setColors(getResources().getColor(R.color.common_menu_blue), getResources().getColor(R.color.major_risk));
        PieData pieData = new PieData(pieDataSet);
        // Percent values were enabled on this chart during setup, so counts 30 and 10 are shown as
        // 75% and 25%.
        pieData.setValueFormatter(new PercentFormatter(manRating));

        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.WHITE);
        pieDataSet.setSliceSpace(1f);
        manRating.setData(pieData);
        manRating.invalidate();
    }

    /**
     * A null bean returns without touching the view; otherwise the total shows the inside count
     * and the list shows one row per project count.
     */
    @Override
    public void onInsiteCount(LabourInsiteCountBean bean) {
        if (bean == null) {
            return;
        }
        mTvInsiteCount.setText(String.valueOf(bean.getTotalMap().getInside()));
        LabourInsiteCountAdapter adapter = new LabourInsiteCountAdapter(R.layout.item_labour_insite_count_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvInsiteCount.setLayoutManager(layoutManager);
        mRvInsiteCount.setAdapter(adapter);
        adapter.setNewData(bean.getProjectCounts());
    }

    /**
     * Plots the worker total per key of hourMap as a line chart, then fills the statistics row
     * from the same bean.
     */
    @Override
    public void onSelectXcsstjb(LabourPersonTotalBean bean) {
        if (bean == null) {
            mGrzsLine.setVisibility(View.GONE);
            mGrzsEmptyTv.setVisibility(View.VISIBLE);
            return;
        } else {
            mGrzsLine.setVisibility(View.VISIBLE);
            mGrzsEmptyTv.setVisibility(View.GONE);
        }
        if (mGrzsLine.getData() != null)
            mGrzsLine.getData().clearValues();

        List<String> hourKey = bean.getHourKey();
        // The key list is reversed in place before plotting, so x index 0 is the last key as it
        // was received.
        Collections.reverse(hourKey);
        Map<String, String> hourMap = bean.getHourMap();
        List<Entry> entries = new ArrayList<>();
        List<String> xTitles = new ArrayList<>();
        // A key with no map value gets no point but still uses its index, leaving a gap at that x
        // position.
        for (int i = 0; i < hourKey.size(); i++) {
            String value = hourMap.get(hourKey.get(i));
            String s = hourKey.get(i);
            if (value != null) {
                entries.add(new Entry(i, Float.parseFloat(value), s));
            }
            // Only keys longer than five characters add a label, with their first five characters
            // removed; "abcde12" becomes "12".
            if (hourKey.get(i).length() > 5) {
                xTitles.add(hourKey.get(i).substring(5));
            }
        }
        // A blank label is appended at the end of the labels.
        xTitles.add("");
        String[] xTitlesArr = xTitles.toArray(new String[0]);
        // The final flag asks LineChartUtil to format the x axis by integer steps.
        showLineView(mGrzsLine, xTitlesArr, entries, "工人总数", true);
        showStatistics(bean);
    }

    /**
     * Draws three bars for one project: entered, exited and their difference as on-site; in "25"
     * and out "7" give bars of 25, 7 and 18.
     */
    @Override
    public void onSelectXcssqk(LabourXCSSQKBean bean) {
        if (bean == null) {
            mLabourTotalEmptyTv.setVisibility(View.VISIBLE);
            mLabourTotalBar.setVisibility(View.GONE);
            return;
        }
        mLabourTotalEmptyTv.setVisibility(View.GONE);
        mLabourTotalBar.setVisibility(View.VISIBLE);
        if (mLabourTotalBar.getData() != null)
            mLabourTotalBar.getData().clearValues();

        List<BarEntry> entries = new ArrayList<>();
        // Both counts must be integer strings, or parseInt throws before the chart is drawn.
        entries.add(new BarEntry(0, Integer.parseInt(bean.getIn())));
        entries.add(new BarEntry(1, Integer.parseInt(bean.getOut())));
        int v = Integer.parseInt(bean.getIn()) - Integer.parseInt(bean.getOut());
        entries.add(new BarEntry(2, v));
        List<String> xTitles = new ArrayList<>();
        xTitles.add("入场人数");
        xTitles.add("出场人数");
        xTitles.add("在场人数");

        List<Integer> col = new ArrayList<>();
        int col1 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int col2 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int col3 = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
        col.add(col1);
        col.add(col2);
        col.add(col3);
        // A max of 0 is passed here instead of a computed maximum.
        HorizontalBarChartUtil.initData(mLabourTotalBar, xTitles, entries, false, col,0);
    }

    /**
     * Draws two bars: on-site count as getJ minus getT and cumulative entry count as getJ; J "40"
     * and T "15" give 25 and 40.
     */
    @Override
    public void onSelectYgtj(LabourYGTJBean bean) {
        if (bean == null) {
            mYgtjEmptyTv.setVisibility(View.VISIBLE);
            mYgtjBar.setVisibility(View.GONE);
            return;
        }
        mYgtjEmptyTv.setVisibility(View.GONE);
        mYgtjBar.setVisibility(View.VISIBLE);
        if (mYgtjBar.getData() != null)
            mYgtjBar.getData().clearValues();

        List<BarEntry> entries = new ArrayList<>();
        int zaichang = Integer.parseInt(bean.getJ()) - Integer.parseInt(bean.getT());
        entries.add(new BarEntry(0, zaichang));
        entries.add(new BarEntry(1, Integer.parseInt(bean.getJ())));
        List<String> xTitles = new ArrayList<>();
        xTitles.add("在场人数");
        xTitles.add("累计入场人数");

        List<Integer> cols = new ArrayList<>();
        int col1 = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
        int col2 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        cols.add(col1);
        cols.add(col2);
        HorizontalBarChartUtil.initData(mYgtjBar, xTitles, entries, false, cols,0f);
    }

    /**
     * Project-scoped work-type pie: each item's count string is parsed as an int, summed into
     * total, and listed with its label.
     */
    @Override
    public void onSelectGztjForKb(List<LabourGZTJBean> bean) {
        if (ListUtil.isEmpty(bean)) {
            mWorkTypeEmptyTv.setVisibility(View.VISIBLE);
            mWorkTypePie.setVisibility(View.GONE);
            return;
        }
        mWorkTypeEmptyTv.setVisibility(View.GONE);
        mWorkTypePie.setVisibility(View.VISIBLE);
        if (mWorkTypePie.getData() != null)
            mWorkTypePie.getData().clearValues();
        //饼状图表数据
        List<PieEntry> entries = new ArrayList<>();
        int total = 0;
        for (LabourGZTJBean item : bean) {
            int i = Integer.parseInt(item.getCount());
            total += i;
            entries.add(new PieEntry(i, ""));
        }

        // Calls the list overload, which also makes rows open the worker list for the chosen
        // project.
        updateItemView(bean, total, mWorkTypeRv);
        PieDataSet set = new PieDataSet(entries, "");
        set.setColors(getResources().getColor(R.color.low_risk),
            getResources().getColor(R.color.major_risk),
            getResources().getColor(R.color.commonly_risk),
            getResources().getColor(R.color.more_risk),
            getResources().getColor(R.color.common_menu_red),
            getResources().getColor(R.color.common_menu_blue),
            getResources().getColor(R.color.yellow),
            getResources().getColor(R.color.green_light),
            getResources().getColor(R.color.red),
            getResources().getColor(R.color.appThemeColor),
            getResources().getColor(R.color.yellow_dark),
            getResources().getColor(R.color.blue_btn_bg_color),
            getResources().getColor(R.color.colorPrimaryDark),
            getResources().getColor(R.color.colorAccent)
        );
        PieData data = new PieData(set);
        data.setDrawValues(false);
        mWorkTypePie.setData(data);
        mWorkTypePie.setCenterText("总数 \n " + total);
        mWorkTypePie.invalidate();

    }

    /**
     * Shows one row per bean in a list for the chosen project, or the empty text when the list is
     * null or empty.
     */
    @Override
    public void onSelectXccrqkForKb(List<LabourXCCRQKBean> bean) {
        if (ListUtil.isEmpty(bean)) {
            mXccrEmptyTv.setVisibility(View.VISIBLE);
            mRvXccr.setVisibility(View.GONE);
            return;
        }
        mXccrEmptyTv.setVisibility(View.GONE);
        mRvXccr.setVisibility(View.VISIBLE);

        LabourXCCRListAdapter adapter = new LabourXCCRListAdapter(R.layout.item_labour_xccrqk_list);
        // The layout manager is subclassed only to report that vertical scrolling is allowed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvXccr.setLayoutManager(layoutManager);
        mRvXccr.setAdapter(adapter);
        adapter.setNewData(bean);
    }

    /**
     * Builds rows from each item's count and label, then sets a click listener on them.
     */
    private void updateItemView(List<LabourGZTJBean> bean, int total, RecyclerView mWorkTypeRv) {
        List<ShouRuContractZhanBiBean> beans = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            beans.add(new ShouRuContractZhanBiBean(bean.get(i).getCount(), bean.get(i).getLabel()));
        }

        LabourWorkTypeAdapter adapter = new LabourWorkTypeAdapter(R.layout.item_work_type_barchart, total);

        mWorkTypeRv.setLayoutManager(new LinearLayoutManager(this));
        mWorkTypeRv.setAdapter(adapter);
        adapter.setNewData(beans);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The tapped row is read back from the adapter's data by position.
            ShouRuContractZhanBiBean zhanBiBean = adapter.getData().get(position);
            // Rows only open details while a project is chosen; in the all-project view a tap does
            // nothing.
            if (TextUtils.isEmpty(mProjectId)) {
                return;
            }
            //自己的项目
            Bundle args = new Bundle();
            // The row label goes in "code", "title" is fixed to "6", and the current project id is
            // passed, for LabourListActivity to read.
            args.putString("code", zhanBiBean.getName());
            args.putString("title", "6");
            args.putString("projectId", mProjectId);
            readyGo(LabourListActivity.class, args);
        });
    }

    /**
     * Fills the statistics row; the on-site figure is computed as incount minus outcount, so
     * incount "30" and outcount "12" show 18.
     */
    private void showStatistics(LabourPersonTotalBean bean) {
        if (bean == null) {
            return;
        }
        mRosterTv.setText(bean.getRostercount());
        mEnterCountTv.setText(bean.getIncount());
        // Concatenating with an empty string passes a String; setText with a plain int would treat
        // the number as a resource id.
        mInCountTv.setText("" + (Integer.parseInt(bean.getIncount()) - Integer.parseInt(bean.getOutcount())));
        mOutCountTv.setText(bean.getOutcount());
    }

    /**
     * Sets up the axes and marker through LineChartUtil before creating the data set, then draws a
     * single green linear line labelled with lineTag.
     */
    private void showLineView(LineChart lineChart, String[] xTitle, List<Entry> lineEntry, String lineTag, boolean byInt) {
        LineChartUtil.initChart(lineChart, xTitle, byInt);
        LineChartUtil.setYAxisInt(lineChart);
        LineChartUtil.setXAxisRotation(lineChart, -60f);
        LineChartUtil.setLaboutMarkView(this, lineChart);
        LineDataSet set = new LineDataSet(lineEntry, lineTag);
        LineChartUtil.initLineDataSet(set, getResources().getColor(android.R.color.holo_green_dark), LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        LineData lineData = new LineData(dataSets);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * 隐藏显示的饼状图 设置属性
     */
    private void initHiddenLevelPieChart(PieChart pie) {
        // A hole radius of 0 and no translucent ring make this a full disc.
        pie.setHoleRadius(0);  // 最开始的半径
        pie.setTransparentCircleRadius(0);  // 半透明圈

        // Slice values are shown as percentages of the whole, which the PercentFormatter in
        // refreshSexData relies on.
        pie.setUsePercentValues(true);

        pie.setDrawEntryLabels(true);//设置比例等文字
        pie.getLegend().setEnabled(false);//隐藏下面的文字
        pie.getDescription().setEnabled(false);//隐藏字母描述
        pie.setExtraOffsets(6, 6, 6, 6);

        // 设置动画-饼状图的方式
        pie.animateY(1400, Easing.EaseInOutQuad);//由下往上生长
    }

    /**
     * 隐藏显示的饼状图 设置属性
     */
    private void initHiddenLevelPieChart(PieChart pie,float holeRadius,float transparentCircleRadius) {
        pie.setHoleRadius(holeRadius);  // 最开始的半径
        pie.setTransparentCircleRadius(transparentCircleRadius);  // 半透明圈

        pie.setUsePercentValues(false);

        pie.setDrawEntryLabels(false);//设置比例等文字
        pie.getLegend().setEnabled(false);//隐藏下面的文字
        pie.getDescription().setEnabled(false);//隐藏字母描述
        pie.setExtraOffsets(6, 6, 6, 6);

        // 设置动画-饼状图的方式
        pie.animateY(1400, Easing.EaseInOutQuad);//由下往上生长
    }

    /**
     * The throwable is ignored here; nothing on screen changes.
     */
    @Override
    public void onError(Throwable t) {

    }

    /**
     * No loading indicator is shown, and hideLoading below likewise does nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
