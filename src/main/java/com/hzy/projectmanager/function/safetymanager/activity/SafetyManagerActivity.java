/*
 * Hosts the safety-management home screen, but on creation it immediately passes its launch extras
 * to SafetyManagerH5Activity and closes itself. The rest of the code builds a four-column grid of
 * seven function entries, a 7/30-day range spinner, a line chart and a pie chart, all scoped to
 * the projectId field. Chart data and badge counts are requested from the presenter, which answers
 * through onSuccess, onPieSuccess and onMessageCountsReturn. Those callbacks draw the charts or
 * write counts into the menu beans. Choosing a project (request 4356), or an OK return from a
 * function page (request 4357), requests the data again for the current projectId and spinner
 * selection.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.ChartKVBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.app.activity.H5SimpleActivity;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.projectmanager.function.project.activity.ProjectInfoActivity;
import com.hzy.projectmanager.function.safetymanager.bean.SafeCountDTO;
import com.hzy.projectmanager.function.safetymanager.contract.SafetyManagerContract;
import com.hzy.projectmanager.function.safetymanager.presenter.SafetyManagerPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 安全管理主页
 */
@Deprecated // 废弃
public class SafetyManagerActivity extends BaseMvpActivity<SafetyManagerPresenter> implements SafetyManagerContract.View {

    @BindView(R.id.preventionApp_rv)
    RecyclerView mRcvContent;
    @BindView(R.id.projectName_tv)
    TextView mTvProjectName;
    @BindView(R.id.chart_line_count)
    LineChart mChartBar;
    @BindView(R.id.chart_pie_count)
    PieChart mChartPie;
    @BindView(R.id.sp_date)
    MySpinner mSpDate;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView; // 父scrollview

    /**
     * Created by initMenu and null until then, which makes onMessageCountsReturn do nothing.
     */
    private CommonAppAdapter mMenuAdapter;
    /**
     * The current project id, sent with every chart request and built into three menu H5 paths, so
     * it must be set before initMenu or any chart request.
     */
    private String projectId;
    /**
     * Holds the one progress dialog on screen, or null when there is none, so hideLoading can find
     * and dismiss it.
     */
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.safety_activity_main;
    }

    @Override
    protected void initView() {
        // 直接进入h5页面
        readyGo(SafetyManagerH5Activity.class, getIntent().getExtras());
        // Calling finish() right after launching means this screen does not stay on the back
        // stack, and the H5 page gets the same extras this Activity was started with.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Badge counts are asked for again on each return to the foreground; the null check covers
        // a presenter that is not attached yet.
        if (mPresenter != null) {
            mPresenter.getMessageCounts();
        }
    }

    /**
     * 设置当前项目
     */
    private void initProjectInfo() {
        FunctionProjectUtil.setProjectSimpleName(mTvProjectName, "function_Safety");
        FunctionProjectBean project = FunctionProjectUtil.getFunctionProject("function_Safety");
        // When nothing is stored under this key, projectId keeps its earlier value.
        if (project != null) {
            projectId = project.getProjectId();
        }
    }

    /**
     * 切换项目
     */
    @OnClick(R.id.projectName_tv)
    public void onClickProjectName() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putBoolean("only_choose_project", true);
        bundle.putString("name", "function_Safety");
        // Request code 4356 marks the project chooser's result in onActivityResult, and the flags
        // ask the chooser only to pick a project.
        readyGoForResult(ProjectInfoActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4356) {
            // Any non-null result intent is accepted, whatever resultCode is; the chooser returns
            // the id under "projectId" and the display text under "w".
            if (data != null) {
                // 重新设置当前项目
                projectId = data.getStringExtra("projectId");
                String w = data.getStringExtra("w");
                mTvProjectName.setText(w);

                // 重新设置图表
                mPresenter.getChartData(projectId, mSpDate.getSelId());
                mPresenter.getPieChartData(projectId, mSpDate.getSelId());
                mPresenter.getMessageCounts();
                // The menu is rebuilt because three of its H5 paths contain the old projectId, and
                // rebuilding replaces the adapter and its beans.
                initMenu();
                cleanChart();
            }
        } else if (requestCode == 4357) {
            // Only an OK return from a function page causes a refresh; a cancelled page leaves the
            // charts and counts as they are.
            if (resultCode == RESULT_OK) {
                // 功能页返回后刷新数据
                mPresenter.getChartData(projectId, mSpDate.getSelId());
                mPresenter.getPieChartData(projectId, mSpDate.getSelId());
                mPresenter.getMessageCounts();
            }
        }
    }

    /**
     * 安全首页 功能模块
     */
    private void initMenu() {
        // With four columns, the seven entries fill one full row and three cells of the next.
        RecyclerViewUtils.setGridLayoutManager(this, mRcvContent, 4);

        List<MenuBean> menuList = new ArrayList<>();
        MenuBean item1 = new MenuBean(getString(R.string.menu_xzjc), R.drawable.ic_safe_check_add, SafeAddActivity.class.getName());
        // Items 2 to 4 open the same H5 index page and differ only in recordType 1, 2 or 3, each
        // with the current projectId as a query parameter.
        MenuBean item2 = new MenuBean(getString(R.string.inspect_record), R.drawable.ic_safe_check_report, H5SimpleActivity.class.getName(), "/security/security-inspection-info/index?projectId=" + projectId + "&recordType=1");
        MenuBean item3 = new MenuBean(getString(R.string.menu_wdzg), R.drawable.ic_safe_check_gai, H5SimpleActivity.class.getName(), "/security/security-inspection-info/index?projectId=" + projectId + "&recordType=2");
        MenuBean item4 = new MenuBean(getString(R.string.menu_wdfh), R.drawable.ic_safe_check_fu, H5SimpleActivity.class.getName(), "/security/security-inspection-info/index?projectId=" + projectId + "&recordType=3");
        MenuBean item5 = new MenuBean(getString(R.string.project_risk_source), R.drawable.ic_safe_check_mission, SafetyAddListActivity.class.getName());
        MenuBean item6 = new MenuBean(getString(R.string.hazard_template), R.drawable.ic_safe_check_qyjxmjcb, HazardTemplateActivity.class.getName());
        MenuBean item7 = new MenuBean(getString(R.string.standard_specification), R.drawable.ic_safe_check_zlbd, CategoryFileActivity.class.getName());

        menuList.add(item1);
        menuList.add(item2);
        menuList.add(item3);
        menuList.add(item4);
        menuList.add(item5);
        menuList.add(item6);
        menuList.add(item7);

        mMenuAdapter = new CommonAppAdapter(R.layout.home_item_function_gridview, menuList, false);
        mRcvContent.setAdapter(mMenuAdapter);
        // The tapped bean itself is passed on, so its class name and its optional path decide
        // where the tap goes.
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> functionClickListener(mMenuAdapter.getItem(position)));
    }

    /**
     * 下拉框
     */
    private void initSpinner() {
        mSpDate.setDefaultSelFirst(true);
        // 字典
        List<SpinnerBean> dataList = new ArrayList<>();
        // The id of each entry, "7" for the week and "30" for the month, is what getSelId returns
        // and what the presenter gets as the range.
        dataList.add(new SpinnerBean("7", getString(R.string.txt_safe_in_week)));
        dataList.add(new SpinnerBean("30", getString(R.string.txt_safe_in_month)));
        mSpDate.setAdapter(dataList);
        mSpDate.setOnItemClick(view -> {
            // The charts are cleared before the new range is requested, so old data does not stay
            // on screen under the new selection.
            cleanChart();
            mPresenter.getChartData(projectId, mSpDate.getSelId());
            mPresenter.getPieChartData(projectId, mSpDate.getSelId());
        });

        mChartBar.setNoDataText(getString(R.string.text_empty_data));
        mChartPie.setNoDataText(getString(R.string.text_empty_data));
    }

    /**
     * 清空图表
     */
    private void cleanChart() {
        mChartBar.clear();
        // Resetting the scale minima and setting the viewport matrix back to identity undoes any
        // zoom or pan, so the next data set starts at full view.
        mChartBar.setScaleMinima(1f, 1f);
        mChartBar.getViewPortHandler().refresh(new Matrix(), mChartBar, true);
        mChartPie.clear();
    }


    private void functionClickListener(MenuBean bean) {
        try {
            // Each menu bean names its target Activity by class name, and reflection turns that
            // name into a class; if that fails, the error is only printed and the tap opens
            // nothing.
            Class<?> clazz = Class.forName(bean.getClassName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean", bean);
            // Request code 4357 makes an OK return from the opened page refresh the charts and
            // counts in onActivityResult.
            readyGoForResult(clazz, 4357, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showLoading() {
        // Dismissing any current dialog first keeps at most one progress dialog open when loads
        // overlap.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            // Clearing the reference makes a second hideLoading call harmless.
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(List<ChartKVBean> data) {
        // A null list leaves the chart as it is rather than clearing it.
        if (data == null) {
            return;
        }
        initLineChart(data);
    }

    @Override
    public void onPieSuccess(List<ChartKVBean> data) {
        if (data == null) {
            return;
        }
        initPieChart(data);
    }

    @Override
    public void onMessageCountsReturn(SafeCountDTO dto) {
        // Counts that arrive before initMenu has built the adapter are dropped.
        if (mMenuAdapter == null) {
            return;
        }
        List<MenuBean> list = mMenuAdapter.getData();
        // Beans are matched by their shown label, so these must be the same strings used in
        // initMenu: the project_risk_source entry gets the inspection count, menu_wdzg the
        // rectification count and menu_wdfh the review count.
        for (MenuBean b : list) {
            String name = b.getName();
            if (getString(R.string.project_risk_source).equals(name)) {
                b.setCount(dto.getInspectionNum());
            } else if (getString(R.string.menu_wdzg).equals(name)) {
                b.setCount(dto.getRectificationNum());
            } else if (getString(R.string.menu_wdfh).equals(name)) {
                b.setCount(dto.getReviewNum());
            }
        }
        // One full refresh redraws every badge at once.
        mMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public String getProjectid() {
        return projectId;
    }

    @Override
    public void onError(Throwable e) {
        TUtils.showShort(R.string.prompt_service_exception);
    }

    private void initLineChart(List<ChartKVBean> data) {
        mChartBar.setDrawBorders(false);

        // 数据
        List<Entry> y1 = new ArrayList<>();
        List<String> xAxisLabel = new ArrayList<>();
        // Each point's x is its list index, and the key at the same index becomes its label:
        // [("Mon","12.5"),("Tue","x")] gives points (0,12.5) and (1,0), labelled Mon and Tue.
        for (int i = 0, size = data.size(); i < size; i++) {
            ChartKVBean bean = data.get(i);
            float value = 0f;
            try {
                // A value that is null or not numeric falls back to 0 instead of stopping the
                // whole chart.
                value = Float.parseFloat(bean.getValue());
            } catch (Exception e) {
                // 无法解析时按0处理
            }
            // The source bean is attached to the entry as its data object.
            y1.add(new Entry(i, value, bean));
            xAxisLabel.add(bean.getKey());
        }

        // The series is named 未合格记录占比, which is the text shown in the legend.
        LineDataSet set = new LineDataSet(y1,  "未合格记录占比");
        set.setColor(ContextCompat.getColor(SafetyManagerActivity.this, R.color.common_menu_blue));
        // 初始化图表
        LineChartUtil.initChart(mChartBar, new String[y1.size()], true);
        // 设置x轴标签旋转
        LineChartUtil.setXAxisRotation(mChartBar, -60f);
        LineChartUtil.initLineDataSet(set, ContextCompat.getColor(SafetyManagerActivity.this, R.color.common_menu_blue), LineDataSet.Mode.LINEAR);


        // x轴
        XAxis xAxis = mChartBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // 能给X轴设置一个最小的空间大小，以至于可以防止“放大”过多
        // Label counts come from the point count, so the number of axis labels follows the length
        // of the series.
        xAxis.setLabelCount(y1.size() - 1, false);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(45f);
        xAxis.setValueFormatter(new LineChartUtil.XAxisValueFormatter(xAxisLabel));

        // 左侧y轴
        YAxis yAxis1 = mChartBar.getAxisLeft();
        // 右侧y轴
        mChartBar.getAxisRight().setEnabled(false);
        // 设置网格线
        yAxis1.setDrawGridLines(true);
        // The y axis is fixed at 0 to 100 in steps of 20, so values are read as percentages.
        yAxis1.setGranularity(20f);
        yAxis1.setLabelCount(data.size() - 1, false);
        yAxis1.setAxisMinimum(0f);
        yAxis1.setAxisMaximum(100f);
        PercentFormatter percentFormatter = new PercentFormatter();
        // Swapping in an integer pattern makes axis labels show whole numbers followed by the
        // formatter's percent sign, such as 40 %.
        percentFormatter.mFormat = new DecimalFormat("###,###,##0");
        yAxis1.setValueFormatter(percentFormatter);

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(set);
        LineData lineData = new LineData(sets);
        // Point values are not drawn on the line, so this formatter only matters if value drawing
        // is turned on.
        lineData.setDrawValues(false);
        lineData.setValueFormatter(new PercentFormatter());

        Legend legend = mChartBar.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setFormSize(4f);
        legend.setTextSize(8f);
        legend.setFormToTextSpace(2f);
        legend.setYOffset(10f);
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        // The legend is drawn inside the chart area at the top right, stacked vertically.
        legend.setDrawInside(true);

        mChartBar.getDescription().setEnabled(false);
        mChartBar.setData(lineData);
        // Zoom gestures are turned off here; cleanChart still resets the viewport for whatever
        // scale the chart held before.
        mChartBar.setScaleEnabled(false);
        mChartBar.invalidate(); // 刷新
    }

    private void initPieChart(List<ChartKVBean> data) {
        // Any previous pie data is cleared before it is rebuilt.
        mChartPie.clear();

        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (ChartKVBean bean : data) {
            String key = bean.getKey();
            // Unlike the line chart, there is no zero fallback here, so each value must parse as a
            // float.
            float value = Float.parseFloat(bean.getValue());
            entries.add(new PieEntry(value, key));

            // Keys other than the three listed keep this default color, and each entry adds
            // exactly one color, so colors stay in step with entries by index; the switch needs a
            // non-null key.
            int color = R.color.txt_black_999;
            switch (key) {
                case "合格":
                    // 蓝色
                    color = R.color.barchart_blue_dark_s;
                    break;
                case "现场整改":
                    // 橙色
                    color = R.color.barchart_orange1_e;
                    break;
                case "后续整改":
                    // 红色
                    color = R.color.common_menu_red;
                    break;
            }
            colors.add(ContextCompat.getColor(ctx, color));
        }
        // 封装的一个数据(可以设置大小等).
        PieDataSet set = new PieDataSet(entries, "");
        // 设置颜色
        set.setColors(colors);
        // 设置饼状Item之间的间隙
        set.setSliceSpace(2f);
        // 设置折线的长度
        set.setValueLinePart1OffsetPercentage(80f);
        set.setValueLinePart1Length(0.6f);
        set.setValueLinePart2Length(0.6f);
        set.setValueLineColor(ContextCompat.getColor(SafetyManagerActivity.this, R.color.gray));
        // 设置数值的位置（内部还是外部）
        set.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        // 将数据包装一下.
        PieData pieData = new PieData(set);

        pieData.setDrawValues(true);
        // Together with setUsePercentValues(true) below, each slice shows its share of the total:
        // values 6, 3 and 1 show as 60 %, 30 % and 10 %.
        pieData.setValueFormatter(new PercentFormatter(mChartPie));
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD);

        // 拿到补充说明(类似与图例的功能).
        Legend l = mChartPie.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setFormSize(12f);
        l.setXEntrySpace(2f);
        l.setYEntrySpace(10f);
        l.setWordWrapEnabled(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setTextColor(Color.BLACK);
        l.setForm(Legend.LegendForm.SQUARE);

        // 手指离开屏幕后饼形图滚动的摩擦系数，值越小，摩擦系数越大
        mChartPie.setDragDecelerationFrictionCoef(0.35f);
        // The 40-unit right offset leaves room for the vertical legend at the top right.
        mChartPie.setExtraOffsets(0f, 2f, 40f, 2f);
        // true表示数值显示为百分比
        mChartPie.setUsePercentValues(true);
        mChartPie.getDescription().setEnabled(false);
        // 是否绘制饼状Item的文本
        mChartPie.setDrawEntryLabels(true);
        // 饼状Item文本的字体
        mChartPie.setEntryLabelTextSize(12f);
        // 饼状Item文本的颜色
        mChartPie.setEntryLabelColor(Color.WHITE);
        mChartPie.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        // 是否显示中间空心
        mChartPie.setDrawHoleEnabled(false);//true显示空心,false显示饼
        // 是否允许通过手势转动饼形图
        mChartPie.setRotationEnabled(false);
        // 设置中间文字字体样式
        mChartPie.setCenterTextTypeface(Typeface.MONOSPACE);

        mChartPie.setElevation(1.0f);
        mChartPie.setData(pieData);
        mChartPie.invalidate();
    }
}
