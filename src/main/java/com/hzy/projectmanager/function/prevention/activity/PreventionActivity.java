/*
 * Shows a hazard-prevention dashboard for one selected project. It has a three-column grid of six
 * menu entries that open other screens, a bar chart of three rectification counts and a pie chart
 * of four risk-level counts. initView resolves the project id first, configures both charts and
 * then asks the presenter for chart data. The presenter answers through onSuccess or onError, with
 * showLoading and hideLoading wrapping the request. The project picker can replace the project id
 * through onActivityResult, which starts a fresh request, and the chart counts arrive as strings
 * in PreventionChartBean and are parsed here.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.function.prevention.bean.PreventionChartBean;
import com.hzy.projectmanager.function.prevention.contract.PreventionContract;
import com.hzy.projectmanager.function.prevention.presenter.PreventionPresenter;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.FunctionProjectBean;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.FunctionProjectUtil;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 事故预防
 */
public class PreventionActivity extends BaseMvpActivity<PreventionPresenter> implements
    PreventionContract.View {

    @BindView(R.id.projectName_tv)
    TextView mProjectNameTv;
    @BindView(R.id.preventionApp_rv)
    RecyclerView mPreventionAppRv;
    @BindView(R.id.hiddenCount_hbc)
    BarChart mHiddenCountHbc;
    @BindView(R.id.hiddenLevel_pc)
    PieChart mHiddenLevelPc;
    @BindView(R.id.LowRiskLevelCount_tv)
    TextView mLowRiskLevelCountTv;
    @BindView(R.id.CommonlyRiskLevelCount_tv)
    TextView mCommonlyRiskLevelCountTv;
    /**
     * Shows the getMoreRiskLevelCount value, the third of the four risk levels.
     */
    @BindView(R.id.oreRiskLevelCount_tv)
    TextView mOreRiskLevelCountTv;
    @BindView(R.id.MajorRiskLevelCount_tv)
    TextView mMajorRiskLevelCountTv;

    /**
     * Project whose chart data is requested; getProjectName sets it at startup and
     * onActivityResult replaces it when the picker returns a project.
     */
    private String projectId;

    /**
     * Progress dialog currently shown, or null when none is open; showLoading and hideLoading keep
     * at most one alive.
     */
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prevention;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.menu_scyf);
        mBackBtn.setVisibility(View.VISIBLE);
        // The presenter is created and attached here, before the getChartData call below, so its
        // callbacks have a view to reach.
        mPresenter = new PreventionPresenter();
        mPresenter.attachView(this);

        // Must run before getChartData because it fills projectId, and both charts are configured
        // before any data can arrive in onSuccess.
        getProjectName();
        initFunctionRv();
        initHiddenCountBarChart();
        initHiddenLevelPieChart();
        mPresenter.getChartData(projectId);
    }

    private void getProjectName() {
        // Prefers the project remembered for this function key. Otherwise it falls back to the
        // globally selected project stored in SPUtils and saves it under the same key, so later
        // visits take the first branch.
        FunctionProjectBean functionProject = FunctionProjectUtil
            .getFunctionProject("function_scyf");
        if (functionProject != null) {
            projectId = functionProject.getProjectId();
            mProjectNameTv.setText(functionProject.getProjectName());
        } else {
            projectId = SPUtils.getInstance().getString("project_id");
            String project_simple_name = SPUtils.getInstance()
                .getString("project_simple_name", "");
            String status = SPUtils.getInstance().getString("project_status", "");
            FunctionProjectUtil.saveFunctionProjectName(
                "function_scyf", project_simple_name, projectId, status);
            mProjectNameTv.setText(project_simple_name);
        }
    }

    @OnClick({R.id.projectName_tv})
    public void onClickProjectName() {
        Bundle bundle = new Bundle();
        // These extras tell ProjectActivity it was opened as a picker for the function_scyf key.
        bundle.putBoolean("from", true);
        bundle.putString("name", "function_scyf");
        // 4356 is the request code that onActivityResult matches.
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked, not resultCode, so any returned
        // data replaces the project and reloads both charts.
        if (requestCode == 4356 && data != null) {
            projectId = data.getStringExtra("project_id");
            String projectName = data.getStringExtra("project_name");
            mProjectNameTv.setText(projectName);
            mPresenter.getChartData(projectId);
        }
    }

    private void initFunctionRv() {
        // Three columns, so the six entries fill two rows.
        RecyclerViewUtils.setGridLayoutManager(this, mPreventionAppRv, 3);
        List<MenuBean> menuBeans = new ArrayList<>();
        MenuBean menu1 = new MenuBean(getString(R.string.menu_yhpcqd), R.drawable.ic_danger_check_list,
                DangerListActivity.class.getName());
        // Several entries share a target activity: two open CheckAndRecordActivity and three open
        // DangerDisposeActivity. The MenuBean passed in the bundle is what distinguishes them
        // there.
        MenuBean menu2 = new MenuBean(getString(R.string.menu_yhpc), R.drawable.ic_danger_check,
            CheckAndRecordActivity.class.getName());
        MenuBean menu3 = new MenuBean(getString(R.string.menu_pcjl), R.drawable.ic_danger_check_cord,
            CheckAndRecordActivity.class.getName());
        MenuBean menu4 = new MenuBean(getString(R.string.menu_yhcl), R.drawable.ic_danger_dispose,
            DangerDisposeActivity.class.getName());
        MenuBean menu5 = new MenuBean(getString(R.string.menu_yhclfh), R.drawable.ic_danger_review,
            DangerDisposeActivity.class.getName());
        MenuBean menu6 = new MenuBean(getString(R.string.menu_cqwcl), R.drawable.ic_danger_exceed,
            DangerDisposeActivity.class.getName());
        menuBeans.add(menu1);
        menuBeans.add(menu2);
        menuBeans.add(menu3);
        menuBeans.add(menu4);
        menuBeans.add(menu5);
        menuBeans.add(menu6);
        CommonAppAdapter commonAppAdapter = new CommonAppAdapter(R.layout.item_function_gridview, menuBeans, false);
        mPreventionAppRv.setAdapter(commonAppAdapter);
        commonAppAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuBean menuBean = commonAppAdapter.getItem(position);
            functionClickListener(menuBean);
        });
    }

    /**
     * Opens the screen named by the entry through reflection and passes the entry itself as the
     * parcelable "menu_bean". If the class cannot be loaded or started, the stack trace is printed
     * and nothing opens.
     */
    private void functionClickListener(MenuBean menuBean) {
        try {
            Class<?> tClass = Class.forName(menuBean.getClassName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean", menuBean);
            readyGo(tClass, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the bar chart static: no touch, drag, zoom, scaling, legend, description, grid
     * background or right axis. Only the data set in setHiddenCountHbcData changes what it shows.
     */
    private void initHiddenCountBarChart() {
        mHiddenCountHbc.setDrawBarShadow(false);
        mHiddenCountHbc.setDoubleTapToZoomEnabled(false);
        mHiddenCountHbc.setDragEnabled(false);
        mHiddenCountHbc.getLegend().setEnabled(false);
        mHiddenCountHbc.setScaleEnabled(false);
        mHiddenCountHbc.setTouchEnabled(false);
        mHiddenCountHbc.setPinchZoom(false);
        mHiddenCountHbc.getDescription().setEnabled(false);
        mHiddenCountHbc.setMaxVisibleValueCount(4);
        mHiddenCountHbc.setDrawGridBackground(false);
        mHiddenCountHbc.getAxisRight().setEnabled(false);
    }

    private void initHiddenLevelPieChart() {
        mHiddenLevelPc.setHoleRadius(0); //饼状图内部空心圆半径
        mHiddenLevelPc.setTransparentCircleRadius(0);
        mHiddenLevelPc.getLegend().setEnabled(false);
        mHiddenLevelPc.getDescription().setEnabled(false);
        mHiddenLevelPc.setExtraOffsets(6, 6, 6, 6);
    }

    /**
     * Plots the pending, finished and overdue counts as three bars. The whole body is inside a
     * try, so a count that fails to parse leaves the chart as it was and only prints the stack
     * trace.
     */
    private void setHiddenCountHbcData(PreventionChartBean preventionChartBean) {
        try {
            // The counts are parsed as integers only to find the largest; a string such as "3.0"
            // throws here and skips the whole update.
            int stayModCount = Integer.parseInt(preventionChartBean.getStayModCount());
            int overModCount = Integer.parseInt(preventionChartBean.getOverModCount());
            int finishModCount = Integer.parseInt(preventionChartBean.getFinishModCount());
            int maxCount = Math.max(stayModCount, overModCount);
            // Largest of the three counts; for example, stay 5, over 12 and finish 8 give maxCount
            // 12 and maxValue 12.
            float maxValue = finishModCount > maxCount ? finishModCount : maxCount;

            XAxis xAxis = mHiddenCountHbc.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setLabelCount(3);
            xAxis.setTextSize(12f);
            // Label order must match the x positions of the entries below: 0 pending, 1 finished,
            // 2 overdue.
            xAxis.setValueFormatter(new IndexAxisValueFormatter(new String[]{
                getString(R.string.txt_stay_mod_count), getString(R.string.txt_finish_mod_count), getString(R.string.txt_over_mod_count)}));
            xAxis.setYOffset(3f);

            YAxis rightAxis = mHiddenCountHbc.getAxisRight();
            rightAxis.setAxisMaximum(maxValue);   //最大值
            rightAxis.setAxisMinimum(0f);
            rightAxis.setEnabled(false);

            YAxis leftAxis = mHiddenCountHbc.getAxisLeft();
            // Leaves ten units above the tallest bar; with maxValue 12 the left axis runs from 0
            // to 22.
            leftAxis.setAxisMaximum(maxValue + 10f);   //最大值
            leftAxis.setAxisMinimum(0f);
            leftAxis.setTextSize(12f);

            List<IBarDataSet> dataSetList = new ArrayList<>();
            List<BarEntry> entries = new ArrayList<>();
            entries.add(new BarEntry(0f, Float.parseFloat(preventionChartBean.getStayModCount())));
            entries.add(new BarEntry(1f, Float.parseFloat(preventionChartBean.getFinishModCount())));
            entries.add(new BarEntry(2f, Float.parseFloat(preventionChartBean.getOverModCount())));
            BarDataSet barDataSet = new BarDataSet(entries, "");

            barDataSet.setValueTextColor(Color.RED);
            barDataSet.setValueTextSize(12f);
            // Colors are applied by index, so bar 0 gets stay_mod, bar 1 finish_mod and bar 2
            // over_mod, matching the label order.
            barDataSet.setColors(ContextCompat.getColor(this, R.color.stay_mod), ContextCompat.getColor(this, R.color.finish_mod),
                ContextCompat.getColor(this, R.color.over_mod));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String text = String.valueOf(value);
                    // Cuts the float text at its last dot, so 12.0f becomes "12.0" and then "12".
                    return text.substring(0, text.lastIndexOf("."));
                }
            });
            dataSetList.add(barDataSet);
            BarData barData = new BarData(dataSetList);
            barData.setBarWidth(0.4f);

            mHiddenCountHbc.setData(barData);
            mHiddenCountHbc.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the four raw count strings into the text views and draws them as pie slices labelled
     * with each slice's share of the total.
     */
    private void setHiddenLevelPcData(PreventionChartBean preventionChartBean) {
        DecimalFormat formatter = new DecimalFormat("#0.0");
        mLowRiskLevelCountTv.setText(preventionChartBean.getLowRiskLevelCount());
        mCommonlyRiskLevelCountTv.setText(preventionChartBean.getCommonlyRiskLevelCount());
        mOreRiskLevelCountTv.setText(preventionChartBean.getMoreRiskLevelCount());
        mMajorRiskLevelCountTv.setText(preventionChartBean.getMajorRiskLevelCount());
        // Sum of all four counts, used as the denominator for the percentage labels.
        float totle = Float.parseFloat(preventionChartBean.getLowRiskLevelCount()) +
            Float.parseFloat(preventionChartBean.getCommonlyRiskLevelCount()) +
            Float.parseFloat(preventionChartBean.getMoreRiskLevelCount()) +
            Float.parseFloat(preventionChartBean.getMajorRiskLevelCount());

        List<PieEntry> pieEntryList = new ArrayList<>();
        pieEntryList.add(new PieEntry(Float.parseFloat(preventionChartBean.getLowRiskLevelCount()), ""));
        pieEntryList.add(new PieEntry(Float.parseFloat(preventionChartBean.getCommonlyRiskLevelCount()), ""));
        pieEntryList.add(new PieEntry(Float.parseFloat(preventionChartBean.getMoreRiskLevelCount()), ""));
        pieEntryList.add(new PieEntry(Float.parseFloat(preventionChartBean.getMajorRiskLevelCount()), ""));

        PieDataSet pieDataSet = new PieDataSet(pieEntryList, "");
        // Colors follow the entry order: low, commonly, more, major.
        pieDataSet.setColors(ContextCompat.getColor(this, R.color.low_risk), ContextCompat.getColor(this, R.color.commonly_risk),
            ContextCompat.getColor(this, R.color.more_risk), ContextCompat.getColor(this, R.color.major_risk));

        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(true);
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero slices get no label instead of "0.0%". As a result, an all-zero result
                // never reaches the division by a zero total.
                if (Math.abs(value - 0F) == 0F) {
                    return "";
                }
                // For example, counts 1, 2, 3 and 4 give a total of 10, so the first slice shows
                // 1/10*100 formatted with #0.0 as "10.0%".
                return formatter.format((value / totle) * 100f) + "%";
            }
        });
        pieData.setValueTextSize(12F);
        pieData.setValueTextColor(Color.WHITE);
        mHiddenLevelPc.setData(pieData);
        mHiddenLevelPc.invalidate();
    }


    @Override
    public void showLoading() {
        // Dismisses any dialog still open first, so repeated calls never stack dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != alertDialog) {
            alertDialog.dismiss();
            // Clearing the field makes a second hideLoading call do nothing.
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(PreventionChartBean preventionChartBean) {
        // Both charts refresh from the same bean; a parse failure in the bar chart is caught
        // inside it and does not stop the pie update.
        setHiddenCountHbcData(preventionChartBean);
        setHiddenLevelPcData(preventionChartBean);
    }

    @Override
    public void onError(Throwable throwable) {
        // Only a toast is shown; the charts keep whatever data they last displayed.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }
}
