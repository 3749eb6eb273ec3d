/*
 * A management dashboard that requests several figures from its presenter on start-up and draws
 * each reply into MPAndroidChart charts, progress bars and side lists. initView attaches the
 * presenter, fills label lists, wires click handlers and styles the pie charts before any request
 * goes out, so replies always land on configured views. Each presenter callback hides the matching
 * empty-text view and fills its chart; onGetCostComparison fans one bean out to six sections.
 * listTitle and lableTitle are shared by managementTotal and the bar selection listener, and
 * mPprojectId is set from the database, preferences or a picker result before each smart-progress
 * request.
 */
package com.hzy.projectmanager.function.management.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.db.GreenDaoManager;
import com.hzy.projectmanager.function.contract.activity.IncomeContractActivity;
import com.hzy.projectmanager.function.cost.activity.CostMainActivity;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.management.adapter.RightContentForPieViewAdapter;
import com.hzy.projectmanager.function.management.bean.ManagementBean;
import com.hzy.projectmanager.function.management.bean.ManagementIncomeContractSigned;
import com.hzy.projectmanager.function.management.bean.ManagementIncomeMoneyBean;
import com.hzy.projectmanager.function.management.bean.ManagementRankingCustomerBean;
import com.hzy.projectmanager.function.management.bean.ManagementRankingOfRegionsBean;
import com.hzy.projectmanager.function.management.bean.ManagementZhiHuiProgressBean;
import com.hzy.projectmanager.function.management.bean.ShouRuContractZhanBiBean;
import com.hzy.projectmanager.function.management.contract.ManagementContract;
import com.hzy.projectmanager.function.management.presenter.ManagementPresenter;
import com.hzy.projectmanager.function.management.utils.CustomSpinner;
import com.hzy.projectmanager.function.management.utils.FomatUtil;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.modulebase.bean.project.ProjectInfoPO;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class ManagementActivity extends BaseMvpActivity<ManagementPresenter> implements ManagementContract.View {
    /**
     * Year-only pattern, used to show the current year in the business-instruction header.
     */
    private DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy");
    /**
     * Progress group 1 shows income against its total, group 2 payments against theirs, group 3
     * smart-site completion; each value text is repositioned to sit over its bar's fill point.
     */
    @BindView(R.id.progesss_value1)
    TextView progesssValue1;
    @BindView(R.id.progesss1)
    ProgressBar progess1;
    @BindView(R.id.progesss_value2)
    TextView progesssValue2;
    @BindView(R.id.progesss2)
    ProgressBar progess2;
    @BindView(R.id.progesss_value3)
    TextView progesssValue3;
    @BindView(R.id.progesss3)
    ProgressBar progess3;

    /**
     * Tapping this opens project selection; its text shows the current project name.
     */
    @BindView(R.id.project_choose_tv)
    TextView mProjectChooseTV;
    @BindView(R.id.income_tv)
    TextView mIncomeTV;
    @BindView(R.id.income_total_tv)
    TextView mIncomeTotalTV;
    @BindView(R.id.pay_tv)
    TextView mPayTV;
    @BindView(R.id.pay_total_tv)
    TextView mPayTotalTV;

    /**
     * Clickable sections: the first two open the cost screen, the rest open the contract list with
     * a type extra.
     */
    @BindView(R.id.income_cost_spend_ll)
    LinearLayout mIncomeCostSpendLL;
    @BindView(R.id.cost_compare_ll)
    LinearLayout mCostCompareLL;
    @BindView(R.id.income_contract_spend_ll)
    LinearLayout mIncomeContractSpendLL;
    @BindView(R.id.income_contract_ll)
    LinearLayout mIncomeContractLl;
    @BindView(R.id.income_contract_layout)
    LinearLayout mIncomeContractLL;
    @BindView(R.id.pay_contract_layout)
    LinearLayout mPayContractLL;
    /**
     * Side lists beside the income, pay and cost pies, each filled by updateItemView.
     */
    @BindView(R.id.srhtlxzb_content_rv)
    RecyclerView srhtlxzb_content_rv;
    @BindView(R.id.zchtlxzb_content_rv)
    RecyclerView zchtlxzb_content_rv;
    @BindView(R.id.costcompare_content_rv)
    RecyclerView mCostCompareRV;
    @BindView(R.id.income_contract_bar)
    BarChart mIncomeContractBar;

    /**
     * Smart-site progress texts filled by onGetSmartProgress.
     */
    @BindView(R.id.zhihui_status)
    TextView mProgressState;  //状态
    @BindView(R.id.zhihui_plan_time)
    TextView mPlanTime;  //计划完成
    @BindView(R.id.zhihui_now_time)
    TextView mNowTime;  //当前日期
    @BindView(R.id.zhihui_plan_money)
    TextView mPlanMoney;  //计划金额
    @BindView(R.id.zhihui_complete_money)
    TextView mCompleteMoney; //完成产值

    /**
     * Income and pay pies are donuts; the cost pie is solid, per the radii passed in initView.
     */
    @BindView(R.id.srhtlxzb_pie)
    PieChart srhtlxzb_pie;
    @BindView(R.id.zchtlxzb_pie)
    PieChart zchtlxzb_pie;
    @BindView(R.id.costcompare_pie)
    PieChart mCostComparePie;
    @BindView(R.id.costCompare_hbar)
    HorizontalBarChart mCostCompareHBar;
    @BindView(R.id.srjcbfy_line)
    LineChart srjcbfy_line;
    @BindView(R.id.lrqs_line)
    LineChart lrqs_line;
    /**
     * Grouped bar chart of yearly targets against actuals; its selection listener writes into
     * mDetail.
     */
    @BindView(R.id.jyzl_bar)
    HorizontalBarChart jyzl_bar;
    @BindView(R.id.khph_bar)
    BarChart khph_bar;
    @BindView(R.id.dqph_bar)
    BarChart dqph_bar;
    @BindView(R.id.managementCompare_hbar)
    HorizontalBarChart mManagementCompareHBar; //管理费比较
    @BindView(R.id.srcb_line)
    LineChart srcb_line;

    //经营指令顶部
    @BindView(R.id.tv_jyzl_year)
    TextView mYear;
    /**
     * Month picker filled in initData with an "all" option followed by the twelve months.
     */
    @BindView(R.id.tv_jyzl_month)
    CustomSpinner mMonth;
    //经营指令底部
    @BindView(R.id.tv_jyzl_detail)
    TextView mDetail;
    @BindView(R.id.tv_jyzl_enter)
    TextView mEnter;

    //成本比较文字为空视图
    @BindView(R.id.costcomparepie_empty_tv)
    TextView mCostComparePieEmptyTv;
    @BindView(R.id.costCompare_empty_tv)
    TextView mCostCompareEmptyTv;      //成本比较为空
    @BindView(R.id.managementCompare_empty_tv)
    TextView mManagementCompareEmptyTv;    //管理费比较为空
    @BindView(R.id.srhtlxzb_empty_tv)
    TextView mSrhtlxzbEmptyTv;    //收入合同类型占比为空
    @BindView(R.id.zchtlxzb_empty_tv)
    TextView mZchtlxzbEmptyTv;    //支出合同类型占比为空
    @BindView(R.id.income_contract_empty_tv)
    TextView mIncomeContractEmptyTv;      //收入合同签订为空
    @BindView(R.id.srcb_empty_tv)
    TextView mSrcbEmptyTv;      //收入测报为空
    @BindView(R.id.srjcbfy_empty_tv)
    TextView mSrjcbfyEmptyTv;       //收入及成本费用为空
    @BindView(R.id.lrqs_empty_tv)
    TextView mLrqsEmptyTv;     //利润趋势为空
    @BindView(R.id.dqph_empty_tv)
    TextView mDqphEmptyTv;      //地区排行为空
    @BindView(R.id.khph_empty_tv)
    TextView mKhphEmptyTv;       //客户排行为空
    @BindView(R.id.jyzl_empty_tv)
    TextView mJyzlEmptyTv;     //经营指令为空

    /**
     * Bar titles for jyzl_bar; index 0 is blank because the selection listener adds one to the
     * highlighted x, so bar x=0 reads index 1.
     */
    private List<String> listTitle = new ArrayList<>();
    /**
     * Series labels indexed by data set index, in the same order as the nameList passed to the
     * chart in managementTotal.
     */
    private List<String> lableTitle = new ArrayList<>();

    /**
     * Project whose smart-site progress is shown; every change to it is followed by
     * getSmartProgress.
     */
    private String mPprojectId;

    @Override
    protected void initView() {
        // The presenter must be attached before the requests below, since each reply calls back
        // into this view.
        mPresenter = new ManagementPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_management_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initData();
        initLisenter();
        //初始化饼状图
        initHiddenLevelPieChart(srhtlxzb_pie, 70, 60);
        initHiddenLevelPieChart(zchtlxzb_pie, 70, 60);
        initHiddenLevelPieChart(mCostComparePie, 0, 0);
        // Eight independent requests; each reply arrives through its own callback and fills its
        // own section.
        mPresenter.getShouRuContractProportion();
        mPresenter.getZhiChuContractProportion();
        mPresenter.getCostComparison();
        mPresenter.getIncomeMoney();
        mPresenter.getPayMoney();
        mPresenter.getIncomeContractSigned();
        mPresenter.getRankingOfCustomer();
        mPresenter.getRankingOfRegions();
        getDefaultProject();
    }

    private void initData() {
        // Trailing space matches the format setYearView uses when a year is picked.
        mYear.setText(TimeUtils.getNowString(DEFAULT_FORMAT) + " ");
        // Thirteen options: id "0" for the whole year, then ids "1" to "12" for the months; the
        // first is shown by default.
        List<SpinnerBean> list = new ArrayList<>();
        list.add(new SpinnerBean("0", "全部 "));
        list.add(new SpinnerBean("1", "01月 "));
        list.add(new SpinnerBean("2", "02月 "));
        list.add(new SpinnerBean("3", "03月 "));
        list.add(new SpinnerBean("4", "04月 "));
        list.add(new SpinnerBean("5", "05月 "));
        list.add(new SpinnerBean("6", "06月 "));
        list.add(new SpinnerBean("7", "07月 "));
        list.add(new SpinnerBean("8", "08月 "));
        list.add(new SpinnerBean("9", "09月 "));
        list.add(new SpinnerBean("10", "10月 "));
        list.add(new SpinnerBean("11", "11月 "));
        list.add(new SpinnerBean("12", "12月 "));
        mMonth.setAdapter(list);
        mMonth.setText(list.get(0).getName());
        // Seven entries in the order of the target and actual values added in managementTotal,
        // with a blank placeholder first.
        listTitle = new ArrayList<>();
        listTitle.add("");
        listTitle.add(getString(R.string.txt_management_zyywsr_title));
        listTitle.add(getString(R.string.txt_management_zyywcb_title));
        listTitle.add(getString(R.string.txt_management_zyywsj_title));
        listTitle.add(getString(R.string.txt_management_xsml_title));
        listTitle.add(getString(R.string.txt_management_fyje_title));
        listTitle.add(getString(R.string.txt_management_yylr_title));
        // Index 0 is target, index 1 is actual, matching data sets 0 and 1 of jyzl_bar.
        lableTitle = new ArrayList<>();
        lableTitle.add("年目标");
        lableTitle.add("年实际");
    }

    private void initLisenter() {
        // Both cost sections lead to the same cost screen with no extras.
        mIncomeCostSpendLL.setOnClickListener(v -> {
            readyGo(CostMainActivity.class);
        });
        //成本比较
        mCostCompareLL.setOnClickListener(v -> {
            readyGo(CostMainActivity.class);
        });
        //合同详情
        mIncomeContractSpendLL.setOnClickListener(v -> {
            // Type "1" is passed from the income contract sections, "2" from the pay section, so
            // IncomeContractActivity can tell which list to open.
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            readyGo(IncomeContractActivity.class, bundle);
        });
        //合同详情
        mIncomeContractLl.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            readyGo(IncomeContractActivity.class, bundle);
        });
        mIncomeContractLL.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            readyGo(IncomeContractActivity.class, bundle);
        });
        mPayContractLL.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            readyGo(IncomeContractActivity.class, bundle);
        });
        //项目选择
        mProjectChooseTV.setOnClickListener(v -> {
            getProjectListFromDb();
        });
        //年份选择
        mYear.setOnClickListener(v -> {
            setYearView();
        });
        // Maps a tapped bar to its title and series, e.g. the actual bar at x=0 gives index 1 and
        // data set 1, showing the first real title with "年实际" and its value.
        jyzl_bar.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int index = (int) h.getX() + 1;
                Log.d("ManagementActivity", "x = " + index);
                int index2 = h.getDataSetIndex();
                String result = listTitle.get(index);
                String lable = lableTitle.get(index2);
                mDetail.setText(result + " " + lable + "：" + h.getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Shows a Holo date dialog reduced to a year picker and writes the chosen year into mYear;
     * month and day are ignored.
     */
    private void setYearView() {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Created with a null listener; the real one is attached after show().
        DatePickerDialog pickerDialog = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), null, year, monthOfYear, dayOfMonth) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Looks up the platform pickers container by resource name; all its children are
                // removed and only the year picker is put back. If a lookup fails, the matching
                // step is skipped and that picker stays.
                LinearLayout parent = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                if (parent != null) {
                    NumberPicker numberpickerYear = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                    parent.removeAllViews();
                    if (null != numberpickerYear) {
                        parent.addView(numberpickerYear);
                    }
                }
                // Day picker is hidden separately, covering layouts where it is found outside the
                // pickers container.
                View dayPickerView = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                if (dayPickerView != null) {
                    dayPickerView.setVisibility(View.GONE);
                }
            }
        };
        pickerDialog.show();
        // Only the year argument is used; the trailing space keeps the text consistent with
        // initData.
        pickerDialog.setOnDateSetListener((view, year1, month, day) -> {
            mYear.setText(year1 + " ");
        });
    }

    /**
     * 获取默认项目并加载智慧工地进度
     */
    private void getDefaultProject() {
        // Reads all cached projects from the per-user database keyed by the stored "uuid"; the
        // first row becomes the default, otherwise the stored project_id and project_name are
        // used.
        List<ProjectInfoPO> list = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getProjectInfoPODao().loadAll();
        if (list.size() > 0) {
            mPprojectId = list.get(0).getId();
            mProjectChooseTV.setText(list.get(0).getName());
        } else {
            mPprojectId = SPUtils.getInstance().getString("project_id");
            mProjectChooseTV.setText(SPUtils.getInstance().getString("project_name"));
        }
        // Requested even when the fallback id is empty, so the presenter receives whatever is
        // stored.
        mPresenter.getSmartProgress(mPprojectId);
    }

    /**
     * 从数据库查询是否有项目列表用于切换
     */
    private void getProjectListFromDb() {
        // With more than one cached project the picker screen opens for a result (request 4354,
        // "from" true); with one or none the stored preference project is used and progress is
        // refreshed at once.
        List<ProjectInfoPO> list = GreenDaoManager.getInstance(SPUtils.getInstance().getString("uuid"))
                .getDaoSession().getProjectInfoPODao().loadAll();
        if (list != null) {
            if (list.size() > 1) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);
                readyGoForResult(ProjectActivity.class, 4354, bundle);
            } else {
                mPprojectId = SPUtils.getInstance().getString("project_id");
                mProjectChooseTV.setText(SPUtils.getInstance().getString("project_name"));
                mPresenter.getSmartProgress(mPprojectId);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                mPprojectId = data.getStringExtra("project_id");
                String mProjectId = data.getStringExtra("project_name");
                SPUtils.getInstance().put("project_id", mPprojectId);
                mProjectChooseTV.setText(mProjectId);
                mPresenter.getSmartProgress(mPprojectId);
            }
        }
    }

    /**
     * One point per month, x being the list position and y the parsed totalMoney; a non-numeric
     * value throws. Called after initChart so the axis labels exist before the data.
     */
    public void showLineChart(List<ManagementIncomeContractSigned> list) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ManagementIncomeContractSigned bean = list.get(i);
            values.add(new Entry(i, Float.parseFloat(bean.getTotalMoney())));
        }
        LineDataSet lineDataSet = new LineDataSet(values, "合同金额(万元)");
        LineChartUtil.initLineDataSet(lineDataSet, getResources().getColor(R.color.low_risk), LineDataSet.Mode.LINEAR);
        LineData data = new LineData(lineDataSet);
        srcb_line.setData(data);
        srcb_line.invalidate();
    }


    /**
     * Bar heights come from each item's count and labels from its month; an empty list leaves the
     * empty text showing.
     */
    public void refreshPresentBarChartData(List<ManagementIncomeContractSigned> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mIncomeContractEmptyTv.setVisibility(View.GONE);
        mIncomeContractBar.setVisibility(View.VISIBLE);
        List<String> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getCount());
        }
        List<BarEntry> present_values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            present_values.add(new BarEntry(i, Float.parseFloat(data.get(i))));
        }
        List<String> xDatas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xDatas.add(list.get(i).getMonth());
        }
        HorizontalBarChartUtil.initData(mIncomeContractBar, xDatas, present_values, true, getColors(), 0f);
    }

    /**
     * The same list drives two charts: counts go to the bar chart and money to the line chart.
     */
    @Override
    public void onGetIncomeContractSigned(List<ManagementIncomeContractSigned> list) {
        refreshPresentBarChartData(list);
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mSrcbEmptyTv.setVisibility(View.GONE);
        srcb_line.setVisibility(View.VISIBLE);
        List<String> xDatas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xDatas.add(String.valueOf(list.get(i).getMonth()));
        }
        // A blank label is appended, so the label array is one longer than the points.
        xDatas.add("");
        String[] xValues = xDatas.toArray(new String[xDatas.size()]);
        // Axis and marker are set up before showLineChart assigns data.
        LineChartUtil.initChart(srcb_line, xValues, true);
        LineChartUtil.setHumitureMarkerView(this, srcb_line);
        showLineChart(list);
    }

    /**
     * Bar heights come from count; names longer than six characters are cut to six plus "..", so
     * an eight-character name shows its first six.
     */
    @Override
    public void onGetRankingOfCustomer(List<ManagementRankingCustomerBean> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mKhphEmptyTv.setVisibility(View.GONE);
        khph_bar.setVisibility(View.VISIBLE);
        List<String> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getCount());
        }
        List<BarEntry> present_values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            present_values.add(new BarEntry(i, Float.parseFloat(data.get(i))));
        }
        List<String> xDatas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getName();
            if (name.length() > 6) {
                name = name.substring(0, 6) + "..";
            }
            xDatas.add(name);
        }
        HorizontalBarChartUtil.initDataForTwo(khph_bar, xDatas, present_values, true, getColors(), 0f);
    }

    /**
     * Same as the customer ranking but names are shown in full and each parsed value is logged.
     */
    @Override
    public void onGetRankingOfRegions(List<ManagementRankingOfRegionsBean> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mDqphEmptyTv.setVisibility(View.GONE);
        dqph_bar.setVisibility(View.VISIBLE);
        List<String> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getCount());
        }
        List<BarEntry> present_values = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Log.d("ManagementActivity", "data = " + Float.parseFloat(data.get(i)));
            present_values.add(new BarEntry(i, Float.parseFloat(data.get(i))));
        }
        List<String> xDatas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xDatas.add(list.get(i).getName());
        }
        HorizontalBarChartUtil.initDataForTwo(dqph_bar, xDatas, present_values, true, getColors(), 0f);
    }


    /**
     * A null bean leaves the section unchanged; empty dates display as empty text.
     */
    @Override
    public void onGetSmartProgress(ManagementZhiHuiProgressBean bean) {
        if (bean == null) {
            return;
        }
        //智慧工地
        //计划完成
        String endTime = TextUtils.isEmpty(bean.getEndDate()) ? "" : bean.getEndDate();
        mPlanTime.setText(endTime);
        //当前日期
        String nowTime = TextUtils.isEmpty(bean.getNowDate()) ? "" : bean.getNowDate();
        mNowTime.setText("当前日期：" + nowTime);
        //计划金额
        mPlanMoney.setText("计划产值：" + FomatUtil.formatString(bean.getTotalPrice()) + " (万元)");
        //完成产值
        mCompleteMoney.setText("实际产值：" + FomatUtil.formatString(bean.getCompletePrice()) + " (万元)");
        // 状态
        mProgressState.setText(bean.getStatus());

        //完成百分比
        String cent = bean.getPercentage();
        // Without a percentage the texts above are set but the bar and its label keep their
        // previous state.
        if (TextUtils.isEmpty(cent)) {
            return;
        }
        progesssValue3.setText(cent + "%");
        // Any "%" is stripped before parsing and the fraction is dropped by the int cast, so
        // "45.8" gives progress 45.
        String value = cent.replace("%", "");
        progess3.setProgress((int) Float.parseFloat(value));
        // Posted so widths are measured after layout. With track 1000, progress 45 and label 100,
        // marginLeft is 450 and the label is centred at 400; at progress 5 it sticks to 0; at
        // progress 95 it is pinned to 900 at the right edge.
        progesssValue3.post(() -> {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progesssValue3.getLayoutParams();
            int progress = progess3.getProgress();
            int width = progesssValue3.getWidth();
            int parent_width = progess1.getWidth();
            int marginLeft = parent_width * progress / 100;
            // A marginLeft exactly equal to the label width misses both of the first two branches
            // and is centred.
            if (marginLeft < width) {
                marginLayoutParams.leftMargin = 0;
            } else if (marginLeft > width && parent_width - marginLeft < width) {
                marginLayoutParams.leftMargin = parent_width - width;
            } else {
                marginLayoutParams.leftMargin = marginLeft - width / 2;
            }
            progesssValue3.setLayoutParams(marginLayoutParams);
        });
    }

    /**
     * Builds a new six-colour palette on each call; bars take the colours in this order.
     */
    private List<Integer> getColors() {
        List<Integer> colors = new ArrayList<>();
        int orangeColor = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int purpleColor = ContextCompat.getColor(this, android.R.color.holo_purple);
        int greenColor = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int blueColor = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
        int yellowColor = ContextCompat.getColor(this, android.R.color.holo_orange_light);
        int blue_darkColor = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        colors.add(orangeColor);
        colors.add(purpleColor);
        colors.add(greenColor);
        colors.add(blueColor);
        colors.add(yellowColor);
        colors.add(blue_darkColor);
        return colors;
    }

    /**
     * Sums the counts for the centre total and builds one unlabelled slice per item; the same list
     * and total feed the side list, whose rows open the income contract list (type "1").
     */
    @Override
    public void onShouRuContractProportion(List<ShouRuContractZhanBiBean> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mSrhtlxzbEmptyTv.setVisibility(View.GONE);
        srhtlxzb_pie.setVisibility(View.VISIBLE);
        float allCount = 0;
        List<PieEntry> values = new ArrayList<>();
        for (ShouRuContractZhanBiBean bean : list) {
            allCount = allCount + Float.parseFloat(bean.getCount());
            values.add(new PieEntry(Float.parseFloat(String.valueOf(bean.getCount())), ""));
        }
        updateItemView(list, allCount, srhtlxzb_content_rv, IncomeContractActivity.class, true, "1");
        PieDataSet dataSet = new PieDataSet(values, "");
        // Six colours; with more than six items the colours repeat.
        dataSet.setColors(getResources().getColor(R.color.low_risk),
                getResources().getColor(R.color.commonly_risk),
                getResources().getColor(R.color.more_risk),
                getResources().getColor(R.color.major_risk),
                getResources().getColor(R.color.common_menu_red),
                getResources().getColor(R.color.common_menu_blue));
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        // Copied to a final local so the formatter can capture it.
        float finalAllCount = allCount;
        // Zero slices get no text; others show their share rounded to two decimals then times 100,
        // e.g. 3 of 8 gives 0.375, rounded to 0.38, about 38%. Values are switched off above, so
        // this text only appears if drawing is turned back on.
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                float diff = Math.abs(value - 0.0F);
                if (diff == 0.0f) {
                    return "";
                } else {
                    BigDecimal decimal = new BigDecimal(value / finalAllCount);
                    float percent = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() * 100;
                    return percent + "%";
                }
            }
        });
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        srhtlxzb_pie.setData(data);
        // The total is truncated to an int for the centre text.
        srhtlxzb_pie.setCenterText("合同总量 \n " + (int) allCount);
        srhtlxzb_pie.invalidate();
    }

    /**
     * Same as the income pie but rows open the pay contract list (type "2") and no value formatter
     * is set.
     */
    @Override
    public void onZhiChuContractProportion(List<ShouRuContractZhanBiBean> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        mZchtlxzbEmptyTv.setVisibility(View.GONE);
        zchtlxzb_pie.setVisibility(View.VISIBLE);
        float allCount = 0;
        List<PieEntry> values = new ArrayList<>();
        for (ShouRuContractZhanBiBean bean : list) {
            allCount = allCount + Float.parseFloat(bean.getCount());
            values.add(new PieEntry(Float.parseFloat(String.valueOf(bean.getCount())), ""));
        }
        updateItemView(list, allCount, zchtlxzb_content_rv, IncomeContractActivity.class, true, "2");
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setDrawValues(false);
        dataSet.setColors(getResources().getColor(R.color.low_risk),
                getResources().getColor(R.color.commonly_risk),
                getResources().getColor(R.color.more_risk),
                getResources().getColor(R.color.major_risk),
                getResources().getColor(R.color.common_menu_red),
                getResources().getColor(R.color.common_menu_blue));
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        zchtlxzb_pie.setData(data);
        zchtlxzb_pie.setCenterText("合同总量 \n " + (int) allCount);
        zchtlxzb_pie.invalidate();
    }

    /**
     * Shows the formatted money and total; the label text comes from FomatUtil.formatString(money,
     * total) with "%" appended, and the bar from formatInteger of the same pair.
     */
    @Override
    public void onGetIncomeMoney(ManagementIncomeMoneyBean bean) {
        if (bean == null) {
            return;
        }
        mIncomeTV.setText("" + FomatUtil.formatString(bean.getMoney()));
        mIncomeTotalTV.setText("" + FomatUtil.formatString(bean.getTotalMoney()));
        String result = FomatUtil.formatString(bean.getMoney(), bean.getTotalMoney());
        int progressible = FomatUtil.formatInteger(bean.getMoney(), bean.getTotalMoney());
        progess1.setProgress(progressible);
        progesssValue1.setText(result + "%");
        // Same label placement as in onGetSmartProgress, measured against progess1's width.
        progesssValue1.post(() -> {
            int screenW = getWindowManager().getDefaultDisplay().getWidth();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progesssValue1.getLayoutParams();
            int progress = progess1.getProgress();
            int width = progesssValue1.getWidth();
            int parent_width = progess1.getWidth();
            int marginLeft = parent_width * progress / 100;
            if (marginLeft < width) {
                marginLayoutParams.leftMargin = 0;
            } else if (marginLeft > width && parent_width - marginLeft < width) {
                marginLayoutParams.leftMargin = parent_width - width;
            } else {
                marginLayoutParams.leftMargin = marginLeft - width / 2;
            }
            progesssValue1.setLayoutParams(marginLayoutParams);
        });
    }

    /**
     * Mirrors onGetIncomeMoney for payments, still using progess1's width as the track width.
     */
    @Override
    public void onGetPayMoney(ManagementIncomeMoneyBean bean) {
        if (bean == null) {
            return;
        }
        mPayTV.setText(FomatUtil.formatString(bean.getMoney()));
        mPayTotalTV.setText(FomatUtil.formatString(bean.getTotalMoney()));
        String result = FomatUtil.formatString(bean.getMoney(), bean.getTotalMoney());
        int progressible = FomatUtil.formatInteger(bean.getMoney(), bean.getTotalMoney());
        progess2.setProgress(progressible);
        progesssValue2.setText(result + "%");
        progesssValue2.post(() -> {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progesssValue2.getLayoutParams();
            int progress = progess2.getProgress();
            int width = progesssValue2.getWidth();
            int parent_width = progess1.getWidth();
            int marginLeft = parent_width * progress / 100;
            if (marginLeft < width) {
                marginLayoutParams.leftMargin = 0;
            } else if (marginLeft > width && parent_width - marginLeft < width) {
                marginLayoutParams.leftMargin = parent_width - width;
            } else {
                marginLayoutParams.leftMargin = marginLeft - width / 2;
            }
            progesssValue2.setLayoutParams(marginLayoutParams);
        });
    }

    /**
     * Builds a fresh adapter with the total on each call and puts list into it; any row click
     * opens classType, with a "type" extra only when haveType is set.
     */
    private void updateItemView(List<ShouRuContractZhanBiBean> list, float total, RecyclerView recyclerView, Class<?> classType, boolean haveType, String type) {
        RightContentForPieViewAdapter adapter = new RightContentForPieViewAdapter(R.layout.activity_management_srhtlxzb_item, total);
        // Vertical scrolling is disabled, so the list does not scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        //事件监听
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (haveType) {
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                readyGo(classType, bundle);
            } else {
                readyGo(classType);
            }
        });
    }

    //设置饼图，可以是实心或空心
    private void initHiddenLevelPieChart(PieChart pieChart, float center, float transparent) {
        pieChart.setHoleRadius(center);
        pieChart.setTransparentCircleRadius(transparent);
        pieChart.setUsePercentValues(false);
        pieChart.setDrawEntryLabels(false);
        Legend legend = pieChart.getLegend();  //隐藏图例
        legend.setEnabled(false);
        pieChart.getDescription().setEnabled(false); //取消描述
        pieChart.setExtraOffsets(6, 6, 6, 6);
        pieChart.animateY(1400, Easing.EaseInOutQuad);
    }

    /**
     * One bean feeds six sections; a null bean is logged and every section keeps its empty state.
     */
    @Override
    public void onGetCostComparison(ManagementBean bean) {
        if (bean == null) {
            Log.d("ManagementActivity", "onGetCostComparison 数据为空不加载");
            return;
        }
        //经营指令
        managementTotal(bean);
        //收入及成本费用
        incomeAndCost(bean);
        //利润趋势
        profitTrend(bean);
        //成本比较
        costCompare(bean);
        //管理费比较
        managementExpenseCompare(bean);
        //成本占比
        costProportion(bean);
    }

    /**
     * Six targets and six actuals are parsed in the order of listTitle entries 1 to 6; a
     * non-numeric string throws and stops the remaining sections. x positions run 0 to 6 from the
     * size of listTitle.
     */
    private void managementTotal(ManagementBean bean) {
        if (bean == null) {
            return;
        }
        mJyzlEmptyTv.setVisibility(View.GONE);
        jyzl_bar.setVisibility(View.VISIBLE);
        String[] xValues = listTitle.toArray(new String[listTitle.size()]);
        List<Float> xValue = new ArrayList<>();
        for (int i = 0; i < listTitle.size(); i++) {
            xValue.add((float) i);
        }
        List<List<Float>> yValues = new ArrayList<>();
        List<Float> yValue0 = new ArrayList<>();
        List<Float> yValue1 = new ArrayList<>();
        yValue0.add(Float.parseFloat(bean.getOpvTotal()));
        yValue0.add(Float.parseFloat(bean.getPlanTotal()));
        yValue0.add(Float.parseFloat(bean.getTaxAmount()));
        yValue0.add(Float.parseFloat(bean.getGrossProfit()));
        yValue0.add(Float.parseFloat(bean.getPlanGl()));
        yValue0.add(Float.parseFloat(bean.getProfit()));
        yValue1.add(Float.parseFloat(bean.getRealityOpvTotal()));
        yValue1.add(Float.parseFloat(bean.getRealityTotal()));
        yValue1.add(Float.parseFloat(bean.getRealityTaxAmount()));
        yValue1.add(Float.parseFloat(bean.getRealityGrossProfit()));
        yValue1.add(Float.parseFloat(bean.getRealityGl()));
        yValue1.add(Float.parseFloat(bean.getRealityProfit()));
        yValues.add(yValue0);
        yValues.add(yValue1);
        List<Integer> color = new ArrayList<>();
        color.add(getResources().getColor(R.color.common_menu_orange));
        color.add(getResources().getColor(android.R.color.holo_blue_dark));
        // Same order as lableTitle, so the listener's data set index finds the right label.
        List<String> nameList = new ArrayList<>();
        nameList.add("年目标");
        nameList.add("年实际");
        HorizontalBarChartManager manager = new HorizontalBarChartManager(jyzl_bar);
        manager.setLegend();
        manager.showMoreBarChartForKanban(xValue, yValues, nameList, color, xValues);
        manager.setXAxis(6, 0, 6);
        // Before any tap, the detail shows the first title's yearly target using the raw opvTotal
        // string.
        mDetail.setText(listTitle.get(1) + " " + lableTitle.get(0) + "：" + bean.getOpvTotal());
    }

    /**
     * Draws four monthly lines: target income, actual income, actual cost and actual fees.
     */
    private void incomeAndCost(ManagementBean bean) {
        if (bean == null) {
            return;
        }
        mSrjcbfyEmptyTv.setVisibility(View.GONE);
        srjcbfy_line.setVisibility(View.VISIBLE);
        Map<String, String> opvTotalByMonth = bean.getOpvTotalByMonth();//目标收入
        Map<String, String> realityOpvTotal = bean.getRealityOpvTotalByMonth(); //实际收入
        Map<String, String> realityTotal = bean.getRealityTotalByMonth();  //实际成本
        Map<String, String> realityGl = bean.getRealityGlByMonth();  //实际费用
        List<String> xList = bean.getMonthList();
        List<Entry> values0 = new ArrayList<>();
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        // For month label m the income and cost maps are read with key "total"+m and the fee map
        // with "manage"+m; a missing key skips only that point, keeping x aligned with the month's
        // position.
        for (int i = 0; i < xList.size(); i++) {
            String value0 = opvTotalByMonth.get("total" + xList.get(i));
            String value1 = realityOpvTotal.get("total" + xList.get(i));
            String value2 = realityTotal.get("total" + xList.get(i));
            String value3 = realityGl.get("manage" + xList.get(i));
            if (value0 != null) {
                values0.add(new Entry(i, Float.parseFloat(value0)));
            }
            if (value1 != null) {
                values1.add(new Entry(i, Float.parseFloat(value1)));
            }
            if (value2 != null) {
                values2.add(new Entry(i, Float.parseFloat(value2)));
            }
            if (value3 != null) {
                values3.add(new Entry(i, Float.parseFloat(value3)));
            }
        }
        // The blank label is appended after the loop so no lookup is made for it.
        xList.add("");
        String[] xValues = xList.toArray(new String[xList.size()]);
        LineChartUtil.initChart(srjcbfy_line, xValues, false);
        //设置x轴标签旋转角度
        LineChartUtil.setXAxisRotation(srjcbfy_line, -60);
        //设置点击折线显示的内容
        LineChartUtil.setHumitureMarkerView(this, srjcbfy_line);
        LineDataSet lineDataSet0 = new LineDataSet(values0, "目标收入");
        LineChartUtil.initLineDataSet(lineDataSet0, getResources().getColor(R.color.common_menu_perple), LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet1 = new LineDataSet(values1, "实际收入");
        LineChartUtil.initLineDataSet(lineDataSet1, getResources().getColor(R.color.low_risk), LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet2 = new LineDataSet(values2, "实际成本");
        LineChartUtil.initLineDataSet(lineDataSet2, getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet3 = new LineDataSet(values3, "实际费用");
        LineChartUtil.initLineDataSet(lineDataSet3, getResources().getColor(R.color.common_menu_red), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet0);
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);
        dataSets.add(lineDataSet3);
        LineData data = new LineData(dataSets);
        srjcbfy_line.setData(data);
        srjcbfy_line.invalidate();
    }

    /**
     * Like incomeAndCost but for gross profit and profit, all four maps keyed "total"+month.
     */
    private void profitTrend(ManagementBean bean) {  //利润趋势
        if (bean == null) {
            return;
        }
        mLrqsEmptyTv.setVisibility(View.GONE);
        lrqs_line.setVisibility(View.VISIBLE);
        Map<String, String> grossProfitByMonth = bean.getGrossProfitByMonth(); //目标毛利
        Map<String, String> realityGrossProfit = bean.getRealityGrossProfitByMonth(); //实际毛利
        Map<String, String> profitByMonth = bean.getProfitByMonth();   //目标利润
        Map<String, String> realityProfit = bean.getRealityProfitByMonth(); //实际利润
        List<String> xList = bean.getMonthList();
        List<Entry> values0 = new ArrayList<>();
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        for (int i = 0; i < xList.size(); i++) {
            String value0 = grossProfitByMonth.get("total" + xList.get(i));
            String value1 = realityGrossProfit.get("total" + xList.get(i));
            String value2 = profitByMonth.get("total" + xList.get(i));
            String value3 = realityProfit.get("total" + xList.get(i));
            if (value0 != null) {
                values0.add(new Entry(i, Float.parseFloat(value0)));
            }
            if (value1 != null) {
                values1.add(new Entry(i, Float.parseFloat(value1)));
            }
            if (value2 != null) {
                values2.add(new Entry(i, Float.parseFloat(value2)));
            }
            if (value3 != null) {
                values3.add(new Entry(i, Float.parseFloat(value3)));
            }
        }
        xList.add("");
        String[] xValues = xList.toArray(new String[xList.size()]);
        LineChartUtil.initChart(lrqs_line, xValues, false);
        LineChartUtil.setXAxisRotation(lrqs_line, -60);
        LineChartUtil.setHumitureMarkerView(this, lrqs_line);
        LineDataSet lineDataSet0 = new LineDataSet(values0, "目标毛利");
        LineChartUtil.initLineDataSet(lineDataSet0, getResources().getColor(R.color.common_menu_perple), LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet1 = new LineDataSet(values1, "实际毛利");
        LineChartUtil.initLineDataSet(lineDataSet1, getResources().getColor(R.color.low_risk), LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet2 = new LineDataSet(values2, "目标利润");
        LineChartUtil.initLineDataSet(lineDataSet2, getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);
        LineDataSet lineDataSet3 = new LineDataSet(values3, "实际利润");
        LineChartUtil.initLineDataSet(lineDataSet3, getResources().getColor(R.color.common_menu_red), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet0);
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet2);
        dataSets.add(lineDataSet3);
        LineData data = new LineData(dataSets);
        lrqs_line.setData(data);
        lrqs_line.invalidate();
    }

    /**
     * Three bars at x 1 to 3 in the order difference, actual, plan, with one colour each in that
     * order; the label list follows the same order plus a trailing blank.
     */
    private void costCompare(ManagementBean bean) {
        if (bean == null) {
            return;
        }
        mCostCompareEmptyTv.setVisibility(View.GONE);
        mCostCompareHBar.setVisibility(View.VISIBLE);
        String target = bean.getPlanTotal();
        String actual = bean.getRealityTotal();
        String diff = bean.getDiffTotal();
        List<String> list = new ArrayList<>();
        list.add(diff);
        list.add(actual);
        list.add(target);
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            values.add(new BarEntry(i + 1, Float.parseFloat(list.get(i))));
        }
        List<String> xValues0 = new ArrayList<>();
        xValues0.add("差额");
        xValues0.add("实际成本");
        xValues0.add("计划成本");
        xValues0.add("");
        String[] xValues1 = xValues0.toArray(new String[xValues0.size()]);
        List<Integer> colors = new ArrayList<>();
        int color1 = ContextCompat.getColor(this, android.R.color.holo_red_dark);
        int color2 = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_light);
        colors.add(color1);
        colors.add(color2);
        colors.add(color3);
        HorizontalBarChartManager manager = new HorizontalBarChartManager(mCostCompareHBar);
        manager.setXValues(xValues1);
        manager.setLegendNone();
        manager.showHorizontalBarChart(values, "", colors);
    }

    /**
     * Same layout as costCompare, for management fees.
     */
    private void managementExpenseCompare(ManagementBean bean) {  //管理费比较
        if (bean == null) {
            return;
        }
        mManagementCompareEmptyTv.setVisibility(View.GONE);
        mManagementCompareHBar.setVisibility(View.VISIBLE);
        String target = bean.getPlanGl();
        String actual = bean.getRealityGl();
        String diff = bean.getDiffGl();
        List<String> list = new ArrayList<>();
        list.add(diff);
        list.add(actual);
        list.add(target);
        List<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            values.add(new BarEntry(i + 1, Float.parseFloat(list.get(i))));
        }
        List<String> xValues0 = new ArrayList<>();
        xValues0.add("差额");
        xValues0.add("实际管理费");
        xValues0.add("计划管理费");
        xValues0.add("");
        String[] xValues1 = xValues0.toArray(new String[xValues0.size()]);
        List<Integer> colors = new ArrayList<>();
        int color1 = ContextCompat.getColor(this, android.R.color.holo_red_dark);
        int color2 = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_light);
        colors.add(color1);
        colors.add(color2);
        colors.add(color3);
        HorizontalBarChartManager manager = new HorizontalBarChartManager(mManagementCompareHBar);
        manager.setXValues(xValues1);
        manager.setLegendNone();
        manager.showHorizontalBarChart(values, "", colors);
    }

    /**
     * Wraps five actual cost categories as pie items; rows open the cost screen without extras. No
     * centre text or formatter is set.
     */
    private void costProportion(ManagementBean bean) {
        if (bean == null) {
            mCostComparePieEmptyTv.setVisibility(View.VISIBLE);
            return;
        }
        mCostComparePieEmptyTv.setVisibility(View.GONE);
        List<PieEntry> values = new ArrayList<>();
        List<ShouRuContractZhanBiBean> list = packageList(bean);
        float allCount = 0;
        for (ShouRuContractZhanBiBean shouRuContractBean : list) {
            allCount = allCount + Float.parseFloat(shouRuContractBean.getCount());
            values.add(new PieEntry(Float.parseFloat(String.valueOf(shouRuContractBean.getCount())), ""));
        }
        updateItemView(list, allCount, mCostCompareRV, CostMainActivity.class, false, "");
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setColors(getResources().getColor(R.color.low_risk),
                getResources().getColor(R.color.commonly_risk),
                getResources().getColor(R.color.more_risk),
                getResources().getColor(R.color.major_risk),
                getResources().getColor(R.color.common_menu_red),
                getResources().getColor(R.color.common_menu_blue));
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        data.setValueTextSize(12f);
        data.setValueTextColor(Color.WHITE);
        mCostComparePie.setData(data);
        mCostComparePie.invalidate();
    }

    /**
     * Pairs each actual cost figure with its category name in the bean type the contract pies use,
     * so the pie loop and updateItemView handle both alike; list order decides slice colours.
     */
    private List<ShouRuContractZhanBiBean> packageList(ManagementBean bean) {
        List<ShouRuContractZhanBiBean> list = new ArrayList<>();
        list.add(new ShouRuContractZhanBiBean(bean.getRealityRg(), "人工费"));
        list.add(new ShouRuContractZhanBiBean(bean.getRealityJx(), "机械费"));
        list.add(new ShouRuContractZhanBiBean(bean.getRealityCl(), "材料费"));
        list.add(new ShouRuContractZhanBiBean(bean.getRealityGl(), "管理费"));
        list.add(new ShouRuContractZhanBiBean(bean.getRealityQt(), "其他费"));
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management;
    }

    /**
     * The loading and error callbacks do nothing, so a failed or slow request leaves the screen as
     * it is.
     */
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
