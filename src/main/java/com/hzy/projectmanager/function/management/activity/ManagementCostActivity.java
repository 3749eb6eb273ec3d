/*
 * Shows an operating summary for either no chosen project or one picked project: a horizontal bar
 * chart comparing 实际 and 计划 totals across nine indicators, and nine line charts of monthly values.
 * initView asks the presenter for a month range with an empty project id. onGetCostDate then
 * requests the chart data for that range and fills both month spinners, and onGetCostComparison
 * redraws every chart from the returned bean. Picking a project through the project picker stores
 * mProID and repeats the month request; changing either spinner re-requests data once the new
 * range passes an order check. State shared across these steps is mProID, which also gates the
 * taps that open detail screens, monthList, which the tap handlers index by chart x, and mapValue,
 * which supplies the text shown for negative bars.
 */
package com.hzy.projectmanager.function.management.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.management.bean.ManagementCostBean;
import com.hzy.projectmanager.function.management.bean.ManagementDateBean;
import com.hzy.projectmanager.function.management.contract.ManagementCostContract;
import com.hzy.projectmanager.function.management.presenter.ManagementCostPresenter;
import com.hzy.projectmanager.function.management.utils.CustomSpinner;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.function.project.activity.AllStateProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成本管理模块
 */
public class ManagementCostActivity extends BaseMvpActivity<ManagementCostPresenter> implements ManagementCostContract.View {

    @BindView(R.id.project_choose_tv)
    TextView mProjectChooseTv;
    @BindView(R.id.cost_tv)
    TextView mCostTv;
    /**
     * Id of the chosen project. Empty means no project is chosen, and then the tap handlers on the
     * income, receivable and payable lines and on mCostTv return without doing anything. It is
     * replaced from the picker result and passed to every presenter request.
     */
    private String mProID = "";
    @BindView(R.id.jyzl_bar)
    HorizontalBarChart mJyzlBar;
    /**
     * Bar chart category titles, filled by initData. Index 0 is blank and indices 1 to 9 hold the
     * indicators, so position k in a bar value list pairs with title k + 1.
     */
    private List<String> listTitle = new ArrayList<>();
    /**
     * Map returned by the bar chart manager in managementTotal. The bar tap handler uses it to
     * look up the display text of a negative value by that value's String.valueOf form. It stays
     * null until the first data arrives.
     */
    private HashMap<String, String> mapValue;
    /**
     * Series labels, indexed in the opposite order to the bar data sets: data set 0 (named 实际)
     * reads index 1, and data set 1 (named 计划) reads index 0.
     */
    private List<String> lableTitle = new ArrayList<>();
    @BindView(R.id.tv_jyzl_sdate)
    CustomSpinner mTvJyzlSdate;
    @BindView(R.id.tv_jyzl_edate)
    CustomSpinner mTvJyzlEdate;
    @BindView(R.id.tv_jyzl_enter)
    TextView mTvJyzlEnter;
    @BindView(R.id.tv_jyzl_detail)
    TextView mDetail;
    @BindView(R.id.income_line)
    LineChart mIncomeLine;
    @BindView(R.id.yszk_line)
    LineChart mYSZKLine;
    @BindView(R.id.yfzk_line)
    LineChart mYFZKLine;
    @BindView(R.id.cost_line)
    LineChart mCostLine;
    @BindView(R.id.sj_line)
    LineChart mSJLine;
    @BindView(R.id.xsml_line)
    LineChart mXSMLLine;
    @BindView(R.id.fyze_line)
    LineChart mFYZELine;
    @BindView(R.id.yylr_line)
    LineChart mYYLRLine;
    @BindView(R.id.kccl_line)
    LineChart mKCCLLine;
    @BindView(R.id.fyze_empty_tv)
    TextView mFYZEEmptyTv;
    @BindView(R.id.xsml_empty_tv)
    TextView mXSMLEmptyTv;
    @BindView(R.id.sj_empty_tv)
    TextView mSJEmptyTv;
    @BindView(R.id.cost_empty_tv)
    TextView mCostEmptyTv;
    @BindView(R.id.jyzl_empty_tv)
    TextView mJyzlEmptyTv;
    @BindView(R.id.income_empty_tv)
    TextView mIncomeEmptyTv;
    @BindView(R.id.yszk_empty_tv)
    TextView mYSZKEmptyTv;
    @BindView(R.id.yfzk_empty_tv)
    TextView mYFZKEmptyTv;
    @BindView(R.id.cost_layout)
    LinearLayout mCostLayout;
    @BindView(R.id.yylr_empty_tv)
    TextView mYYLREmptyTv;
    @BindView(R.id.kccl_empty_tv)
    TextView mKCCLEmptyTv;
    /**
     * Month labels of the last income chart, plus one trailing blank label. Only
     * updateIncomeLineChart assigns this field; the other charts use a local list with the same
     * name. The income, receivable and payable tap handlers read it by point x.
     */
    private List<String> monthList;
    /**
     * Month-only pattern that judgeTime uses to turn spinner text into milliseconds so two months
     * can be compared.
     */
    private DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM");

    @Override
    protected void initView() {
        // The presenter must be attached before the month request below, because that request
        // answers through this view's onGetCostDate.
        mPresenter = new ManagementCostPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_management_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initData();
        initLisenter();
        //获取默认月份
        mPresenter.getCostDate("");
    }

    private void initData() {
        // Title order must match the order of the value lists built in managementTotal. The blank
        // first entry is why the bar tap handler adds 1 to a bar's x.
        listTitle = new ArrayList<>();
        listTitle.add("");
        listTitle.add(getString(R.string.txt_management_yfzk_title));
        listTitle.add(getString(R.string.txt_management_yszk_title));
        listTitle.add(getString(R.string.txt_management_kccl_title));
        listTitle.add(getString(R.string.txt_management_yylr_title));
        listTitle.add(getString(R.string.txt_management_fyje_title));
        listTitle.add(getString(R.string.txt_management_xsml_title));
        listTitle.add(getString(R.string.txt_management_zyywsj_title));
        listTitle.add(getString(R.string.txt_management_zyywcb_title));
        listTitle.add(getString(R.string.txt_management_zyywsr_title));

        lableTitle = new ArrayList<>();
        // Index 0 is the 计划 label and index 1 the 实际 label; both the bar tap handler and the
        // default detail text in managementTotal depend on this order.
        lableTitle.add("计划");
        lableTitle.add("实际");
    }

    private void initLisenter() {
        // Opens the project picker with state set to true under request code 0x1102. The answer is
        // handled in onActivityResult, which does not check the request code. The handler returns
        // early when BaseClick.isFastClick reports true.
        mProjectChooseTv.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            //选择项目
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("state",true);
            readyGoForResult(AllStateProjectActivity.class, 0x1102,mBundle);
        });
        mJyzlBar.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Bar x counts from 0 over the nine value positions, while listTitle has a blank
                // entry at index 0, so 1 is added. For example, x = 0 gives listTitle[1] and x = 8
                // gives the last title.
                int position = (int) h.getX() + 1;
                int datasetIndex = h.getDataSetIndex();//在哪一个图表上
                String title = listTitle.get(position);
                // Data set 0 holds the 实际 values and data set 1 the 计划 values (see the yValues
                // order in managementTotal). The index 1 - datasetIndex picks the matching label,
                // so data set 0 gives lableTitle[1].
                String label = lableTitle.get(lableTitle.size() - 1 - datasetIndex);
                float value = h.getY();
                // Non-negative values are shown as the plotted float. For a negative value, the
                // text comes from mapValue keyed by the float's string form; for example, -3.0 is
                // looked up under "-3.0". Before any map exists, an empty string is shown.
                String s = value < 0 ? (mapValue != null ? mapValue.get(String.valueOf(value)) : "") : String.valueOf(value);
                mDetail.setText(title + " " + label + "：" + s + " 万元");
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //业务收入跳转详情，区分项目
        mIncomeLine.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // No navigation happens until a project is chosen. The black x axis set in
                // showLineView marks this state on the chart.
                if (TextUtils.isEmpty(mProID)){
                    return;
                }
                // Point x equals the month's index in monthList, because each entry was created
                // with x = i. So x = 2 selects the third month label. An empty list leaves month
                // blank.
                int position = (int) h.getX();
                String month = "";
                if (!ListUtil.isEmpty(monthList)) {
                    month = monthList.get(position);
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("month", month);
                mBundle.putString("projectId",mProID);
                readyGo(ManageIncomeActivity.class, mBundle);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //点击应收折线跳转应收单据
        mYSZKLine.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (TextUtils.isEmpty(mProID)){
                    return;
                }
                // Reads the month list kept by updateIncomeLineChart. That list is built from the
                // same getMonthList as this chart, so the indexes line up.
                int position = (int) h.getX();
                String month = "";
                if (!ListUtil.isEmpty(monthList)) {
                    month = monthList.get(position);
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("month", month);
                mBundle.putString("projectId",mProID);
                readyGo(GetMoneyActivity.class, mBundle);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mYFZKLine.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (TextUtils.isEmpty(mProID)){
                    return;
                }
                // Same month lookup as the receivable chart; only the target screen differs.
                int position = (int) h.getX();
                String month = "";
                if (!ListUtil.isEmpty(monthList)) {
                    month = monthList.get(position);
                }
                Bundle mBundle = new Bundle();
                mBundle.putString("month", month);
                mBundle.putString("projectId",mProID);
                readyGo(PayMoneyActivity.class, mBundle);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mCostTv.setOnClickListener(v -> {
            // Unlike the spinners, this sends the spinner texts as they are shown, without the
            // judgeTime check.
            if (TextUtils.isEmpty(mProID)){
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("startDate",mTvJyzlSdate.getText().toString());
            mBundle.putString("endDate",mTvJyzlEdate.getText().toString());
            mBundle.putString("projectId",mProID);
            readyGo(WorkCostActivity.class,mBundle);
        });
        mTvJyzlSdate.setOnItemClick(v -> {
            // Either spinner change re-reads both texts, so the range sent is always the pair
            // currently displayed. A rejected range leaves the charts as they were and only shows
            // a toast.
            String sdate = mTvJyzlSdate.getText().toString();
            String edate = mTvJyzlEdate.getText().toString();
            if (judgeTime(sdate, edate)) {
                getData(sdate, edate);
            } else {
                ToastUtils.showShort(R.string.txt_management_time_toast);
            }
        });
        mTvJyzlEdate.setOnItemClick(v -> {
            // Same handling as the start spinner, so the order check runs whichever end of the
            // range changed.
            String sdate = mTvJyzlSdate.getText().toString();
            String edate = mTvJyzlEdate.getText().toString();
            if (judgeTime(sdate, edate)) {
                getData(sdate, edate);
            } else {
                ToastUtils.showShort(R.string.txt_management_time_toast);
            }
        });

    }


    private boolean judgeTime(String sdate, String edate) {
        // Accepts only an end that is strictly after the start, so picking the same month for both
        // spinners gives equal milliseconds and is rejected.
        long sTime = TimeUtils.string2Millis(sdate, DEFAULT_FORMAT);
        long eTime = TimeUtils.string2Millis(edate, DEFAULT_FORMAT);
        return eTime > sTime;
    }

    private void getData(String sdate, String edate) {
        // Uses the current mProID; the answer arrives in onGetCostComparison, which redraws all
        // charts.
        mPresenter.getCostForApp(mProID, sdate, edate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_cost;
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

    /**
     * Of the error and loading callbacks, only onFail acts on screen: it shows the message as a
     * short toast.
     */
    @Override
    public void onFail(String failStr) {
        ToastUtils.showShort(failStr);
    }

    @Override
    public void onGetCostComparison(ManagementCostBean data) {
        if (data == null) {
            Log.d("ManagementCost", "onGetCostComparison 数据为空不加载");
            return;
        }
        // Each chart method parses numeric strings from the bean. A null or non-numeric string
        // throws, which stops the updates later in this list. updateIncomeLineChart also refreshes
        // monthList, which the receivable and payable tap handlers rely on.
        managementTotal(data);
        //更新业务收入折线图
        updateIncomeLineChart(data);
        //更新业务成本折线图
        updateCostLineChart(data);
        //税金折线图
        updateShuiJinLineChart(data);
        //销售毛利折线图
        updateXSMLLineChart(data);
        //费用总额折线图
        updateFYZELineChart(data);
        //营业利润折线图
        updateYYLRLineChart(data);
        //实际库存材料
        updateKCCLLineChart(data);
        //实际应收累计
        updateYSZKLineChart(data);
        //实际应付累计
        updateYFZKLineChart(data);
    }

    @Override
    public void onGetCostDate(ManagementDateBean data) {
        if(data != null){
            // The first data request uses the bean's start and end dates directly, before the
            // spinners are filled from getMonthData. Later requests take their dates from the
            // spinner texts instead.
            mPresenter.getCostForApp(mProID, data.getStartDate(), data.getEndDate());
            setDateLayout(data);
        }
    }

    //设置时间选择器
    private void setDateLayout(ManagementDateBean data) {
        // Each month becomes a spinner item with id "0" and the month as its name. An empty month
        // list makes the get calls below throw.
        List<String> monthList1 = data.getMonthData();
        List<SpinnerBean> sBmonthList = new ArrayList<>();
        for (String str : monthList1) {
            SpinnerBean monthSB = new SpinnerBean("0", str);
            sBmonthList.add(monthSB);
        }

        mTvJyzlSdate.setAdapter(sBmonthList);
        // The start spinner shows the last month in the list and the end spinner the first. So the
        // default range only passes judgeTime when the list runs from later months to earlier
        // ones.
        mTvJyzlSdate.setText(sBmonthList.get(sBmonthList.size() - 1).getName());
        mTvJyzlEdate.setAdapter(sBmonthList);
        mTvJyzlEdate.setText(sBmonthList.get(0).getName());
    }


    /**
     * 经营总览
     */
    private void managementTotal(ManagementCostBean data) {
        if (data == null) {
            mJyzlEmptyTv.setVisibility(View.VISIBLE);
            mJyzlBar.setVisibility(View.GONE);
            return;
        }
        mJyzlEmptyTv.setVisibility(View.GONE);
        mJyzlBar.setVisibility(View.VISIBLE);
        // Empties the previous data before new data is built, so no old bars remain if the new
        // data has fewer values.
        if(mJyzlBar.getData() != null){
            mJyzlBar.getData().clearValues();
        }
        // titles keeps the blank first entry, giving ten labels, and xValues holds 0 to 9 to match
        // the title count.
        final String[] titles = listTitle.toArray(new String[]{});
        //x轴管理
        List<Float> xValues = new ArrayList<>();
        for (int i = 0; i < listTitle.size(); i++) {
            xValues.add((float) i);
        }
        List<List<Float>> yValues = new ArrayList<>();
        List<Float> values1 = new ArrayList<>();
        List<Float> values2 = new ArrayList<>();
        //计划不用显示，占位显示3个0，
        values1.add(0f);
        values1.add(0f);
        values1.add(0f);
        // Float.parseFloat throws on a null or non-numeric getter result, which ends this method
        // before the chart is drawn.
        values1.add(Float.parseFloat(data.getJhyylr()));
        values1.add(Float.parseFloat(data.getJhfy()));
        values1.add(Float.parseFloat(data.getJhxsml()));
        values1.add(Float.parseFloat(data.getJhsj()));
        values1.add(Float.parseFloat(data.getJhcb()));
        values1.add(Float.parseFloat(data.getJhcz()));
        values2.add(Float.parseFloat(data.getSjyfzk()));
        values2.add(Float.parseFloat(data.getSjyszk()));
        values2.add(Float.parseFloat(data.getSjkccl()));
        values2.add(Float.parseFloat(data.getSjyylr()));
        values2.add(Float.parseFloat(data.getSjfy()));
        values2.add(Float.parseFloat(data.getSjxsml()));
        values2.add(Float.parseFloat(data.getSjsj()));
        values2.add(Float.parseFloat(data.getSjcb()));
        values2.add(Float.parseFloat(data.getSjcz()));
        // The 实际 list is added first, so it becomes data set 0, which the tap handler maps to
        // lableTitle[1]. The colours and names lists follow the same order: blue for 实际, orange
        // for 计划.
        yValues.add(values2);
        yValues.add(values1);
        //颜色管理
        List<Integer> colours = new ArrayList<>();
        colours.add(getResources().getColor(R.color.common_menu_blue));
        colours.add(getResources().getColor(R.color.common_menu_orange));

        //每组的名称
        List<String> names = new ArrayList<>();
        names.add("实际");
        names.add("计划");

        HorizontalBarChartManager barChartManager1 = new HorizontalBarChartManager(mJyzlBar);
        barChartManager1.setLegend();
        //显示横向柱状图
        mapValue = barChartManager1.showMoreBarChartForKanban(xValues, yValues, names, colours, titles);
        //设置x轴的范围
        barChartManager1.setXAxis(9, 0, 9);


        // The default detail text describes the last title with the 实际 label and the raw getSjcz
        // string. This is the same bar that tapping x = 8 on data set 0 reports.
        mDetail.setText(listTitle.get(listTitle.size() - 1) + " " + lableTitle.get(1) + "：" + data.getSjcz() + " 万元");
    }

    /**
     * 业务收入折线图
     */
    public void updateIncomeLineChart(ManagementCostBean data) {
        if (data == null) {
            mIncomeEmptyTv.setVisibility(View.VISIBLE);
            mIncomeLine.setVisibility(View.GONE);
            return;
        }
        mIncomeEmptyTv.setVisibility(View.GONE);
        mIncomeLine.setVisibility(View.VISIBLE);
        if(mIncomeLine.getData() != null){
            mIncomeLine.getData().clearValues();
        }
        // The Jh map feeds the 计划 line and the Sj map the 实际 line. Both are keyed by "total"
        // followed by a month label from getMonthList.
        Map<String, String> mapJh = data.getJhcz_month();
        Map<String, String> mapSj = data.getSjcz_month();
        // Assigns the field, not a local, so the income, receivable and payable tap handlers can
        // map a point's x back to its month.
        monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> jhEntries = new ArrayList<>();
        final List<Entry> sjEntries = new ArrayList<>();
        // Starts true and turns false as soon as any month in either series is negative. The flag
        // is passed on to LineChartUtil.initChart.
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String strJh = mapJh.get("total" + monthList.get(i));
            String strSj = mapSj.get("total" + monthList.get(i));
            boolean temJh = strJh != null && Float.parseFloat(strJh) < 0;
            boolean temSj = strSj != null && Float.parseFloat(strSj) < 0;
            boolean isNegativeValue = temJh || temSj;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            String month = monthList.get(i);
            // A month missing from a map adds no entry, but x stays the month index, so a gap in
            // the data leaves a gap in the line instead of shifting later points. For example,
            // with three months and no plan value for the second, plan entries sit at x = 0 and x
            // = 2. Each entry carries its month label as data.
            if (strJh != null) {
                jhEntries.add(new Entry(i, Float.parseFloat(strJh), month));
            }

            if (strSj != null) {
                sjEntries.add(new Entry(i, Float.parseFloat(strSj), month));
            }

        }

        // The blank label is appended after the entries are built, so titles has one more label
        // than there are months, and no point uses the last one.
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mIncomeLine, titles, jhEntries, "计划业务收入", sjEntries, "实际业务收入",isLeftAsix);
    }
    /**
     * 业务成本折线图
     */
    public void updateCostLineChart(ManagementCostBean data) {
        if (data == null) {
            mCostEmptyTv.setVisibility(View.VISIBLE);
            mCostLine.setVisibility(View.GONE);
            return;
        }
        mCostEmptyTv.setVisibility(View.GONE);
        mCostLine.setVisibility(View.VISIBLE);
        if(mCostLine.getData() != null){
            mCostLine.getData().clearValues();
        }
        Map<String, String> mapJh = data.getJhcb_month();
        Map<String, String> mapSj = data.getSjcb_month();
        // This local list hides the field, so redrawing this chart leaves the tap handlers' month
        // list unchanged.
        List<String> monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> jhEntries = new ArrayList<>();
        final List<Entry> sjEntries = new ArrayList<>();
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String month = monthList.get(i);
            String strJh = mapJh.get("total" + monthList.get(i));
            String strSj = mapSj.get("total" + monthList.get(i));
            // Negative checks use the same rule as the income chart: one negative month in either
            // series is enough to clear the flag.
            boolean temJh = strJh != null && Float.parseFloat(strJh) < 0;
            boolean temSj = strSj != null && Float.parseFloat(strSj) < 0;
            boolean isNegativeValue = temJh || temSj;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            if (strJh != null) {
                jhEntries.add(new Entry(i, Float.parseFloat(strJh), month));
            }

            if (strSj != null) {
                sjEntries.add(new Entry(i, Float.parseFloat(strSj), month));
            }
        }
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mCostLine, titles, jhEntries, "计划业务成本", sjEntries, "实际业务成本", isLeftAsix);
    }

    /**
     * 业务税金折线图
     */
    public void updateShuiJinLineChart(ManagementCostBean data) {
        if (data == null) {
            mSJEmptyTv.setVisibility(View.VISIBLE);
            mSJLine.setVisibility(View.GONE);
            return;
        }
        mSJEmptyTv.setVisibility(View.GONE);
        mSJLine.setVisibility(View.VISIBLE);
        if(mSJLine.getData() != null){
            mSJLine.getData().clearValues();
        }
        Map<String, String> mapJh = data.getJhsj_month();
        Map<String, String> mapSj = data.getSjsj_month();
        // Built from the same getMonthList, so month positions match those of the income chart.
        List<String> monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> jhEntries = new ArrayList<>();
        final List<Entry> sjEntries = new ArrayList<>();
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String month = monthList.get(i);
            String strJh = mapJh.get("total" + monthList.get(i));
            String strSj = mapSj.get("total" + monthList.get(i));
            boolean temJh = strJh != null && Float.parseFloat(strJh) < 0;
            boolean temSj = strSj != null && Float.parseFloat(strSj) < 0;
            boolean isNegativeValue = temJh || temSj;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            if (strJh != null) {
                jhEntries.add(new Entry(i, Float.parseFloat(strJh), month));
            }

            if (strSj != null) {
                sjEntries.add(new Entry(i, Float.parseFloat(strSj), month));
            }
        }
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mSJLine, titles, jhEntries, "计划业务税金", sjEntries, "实际业务税金", isLeftAsix);
    }

    /**
     * 销售毛利折线图
     */
    public void updateXSMLLineChart(ManagementCostBean data) {
        if (data == null) {
            mXSMLEmptyTv.setVisibility(View.VISIBLE);
            mXSMLLine.setVisibility(View.GONE);
            return;
        }
        mXSMLEmptyTv.setVisibility(View.GONE);
        mXSMLLine.setVisibility(View.VISIBLE);
        if(mXSMLLine.getData() != null){
            mXSMLLine.getData().clearValues();
        }
        Map<String, String> mapJh = data.getJhxsml_month();
        Map<String, String> mapSj = data.getSjxsml_month();
        // Entries skip months that have no value, but they keep the month index as x.
        List<String> monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> jhEntries = new ArrayList<>();
        final List<Entry> sjEntries = new ArrayList<>();
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String month = monthList.get(i);
            String strJh = mapJh.get("total" + monthList.get(i));
            String strSj = mapSj.get("total" + monthList.get(i));
            boolean temJh = strJh != null && Float.parseFloat(strJh) < 0;
            boolean temSj = strSj != null && Float.parseFloat(strSj) < 0;
            boolean isNegativeValue = temJh || temSj;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            if (strJh != null) {
                jhEntries.add(new Entry(i, Float.parseFloat(strJh), month));
            }

            if (strSj != null) {
                sjEntries.add(new Entry(i, Float.parseFloat(strSj), month));
            }
        }
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mXSMLLine, titles, jhEntries, "计划销售毛利", sjEntries, "实际销售毛利", isLeftAsix);
    }

    /**
     * 费用总额折线图
     */
    public void updateFYZELineChart(ManagementCostBean data) {
        if (data == null) {
            mFYZEEmptyTv.setVisibility(View.VISIBLE);
            mFYZELine.setVisibility(View.GONE);
            return;
        }
        mFYZEEmptyTv.setVisibility(View.GONE);
        mFYZELine.setVisibility(View.VISIBLE);
        if(mFYZELine.getData() != null){
            mFYZELine.getData().clearValues();
        }
        Map<String, String> mapJh = data.getJhfy_month();
        Map<String, String> mapSj = data.getSjfy_month();
        List<String> monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> jhEntries = new ArrayList<>();
        final List<Entry> sjEntries = new ArrayList<>();
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String month = monthList.get(i);
            // This chart's maps are keyed by "manage" plus the month instead of "total".
            String strJh = mapJh.get("manage" + monthList.get(i));
            String strSj = mapSj.get("manage" + monthList.get(i));
            boolean temJh = strJh != null && Float.parseFloat(strJh) < 0;
            boolean temSj = strSj != null && Float.parseFloat(strSj) < 0;
            boolean isNegativeValue = temJh || temSj;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            if (strJh != null) {
                jhEntries.add(new Entry(i, Float.parseFloat(strJh), month));
            }

            if (strSj != null) {
                sjEntries.add(new Entry(i, Float.parseFloat(strSj), month));
            }
        }
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mFYZELine, titles, jhEntries, "计划费用总额", sjEntries, "实际费用总额", isLeftAsix);
    }
    /**
     * 营业利润折线图
     */
    public void updateYYLRLineChart(ManagementCostBean data) {
        if (data == null) {
            mYYLREmptyTv.setVisibility(View.VISIBLE);
            mYYLRLine.setVisibility(View.GONE);
            return;
        }
        mYYLREmptyTv.setVisibility(View.GONE);
        mYYLRLine.setVisibility(View.VISIBLE);
        if(mYYLRLine.getData() != null){
            mYYLRLine.getData().clearValues();
        }
        Map<String, String> mapJh = data.getJhyylr_month();
        Map<String, String> mapSj = data.getSjyylr_month();
        // Same build as the other two-series charts, using the getJhyylr_month and getSjyylr_month
        // maps.
        List<String> monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> jhEntries = new ArrayList<>();
        final List<Entry> sjEntries = new ArrayList<>();
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String month = monthList.get(i);
            String strJh = mapJh.get("total" + monthList.get(i));
            String strSj = mapSj.get("total" + monthList.get(i));
            boolean temJh = strJh != null && Float.parseFloat(strJh) < 0;
            boolean temSj = strSj != null && Float.parseFloat(strSj) < 0;
            boolean isNegativeValue = temJh || temSj;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            if (strJh != null) {
                jhEntries.add(new Entry(i, Float.parseFloat(strJh), month));
            }

            if (strSj != null) {
                sjEntries.add(new Entry(i, Float.parseFloat(strSj), month));
            }
        }
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mYYLRLine, titles, jhEntries, "计划营业利润", sjEntries, "实际营业利润", isLeftAsix);
    }

    private void showLineView(LineChart IncomeLine, String[] titles, List<Entry> jhEntries, String s, List<Entry> sjEntries, String s2,boolean isleftAsix) {
        // Axis setup goes through LineChartUtil first; the titles array becomes the x labels and
        // the flag comes from the negative-value scan.
        LineChartUtil.initChart(IncomeLine, titles,isleftAsix);
        LineChartUtil.setXAxisRotation(IncomeLine, -60);
        LineChartUtil.setHumitureMarkerView(this, IncomeLine);
        // Only the income chart's x axis changes colour: black with no project, and blue once
        // mProID is set. This is the same blue that onActivityResult gives mCostTv when a project
        // is picked.
        if (IncomeLine == mIncomeLine){//业务收入区分是否选中项目，改变x轴颜色
            if (TextUtils.isEmpty(mProID)) {
                LineChartUtil.setXAxisColor(IncomeLine,getResources().getColor(R.color.black));
            } else {
                LineChartUtil.setXAxisColor(IncomeLine,getResources().getColor(R.color.common_menu_blue));
            }
        }
        //计划数据
        LineDataSet dataSetJh = new LineDataSet(jhEntries, s);
        // The 计划 data set is orange and added first as set 0; the 实际 set is blue and added as set
        // 1. This matches the bar chart colours.
        LineChartUtil.initLineDataSet(dataSetJh, getResources().getColor(R.color.common_menu_orange),
                LineDataSet.Mode.LINEAR);
        //实际数据
        LineDataSet dataSetSj = new LineDataSet(sjEntries, s2);
        LineChartUtil.initLineDataSet(dataSetSj, getResources().getColor(R.color.common_menu_blue),
                LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetJh);
        dataSets.add(dataSetSj);
        //创建LineData
        LineData lineData = new LineData(dataSets);
        // New LineData replaces the chart's data, and invalidate redraws it; the earlier
        // clearValues only empties the old data object.
        IncomeLine.setData(lineData);
        //刷新界面
        IncomeLine.invalidate();
    }

    /**
     * 库存材料折线图
     */
    public void updateKCCLLineChart(ManagementCostBean data) {
        if (data == null) {
            mKCCLEmptyTv.setVisibility(View.VISIBLE);
            mKCCLLine.setVisibility(View.GONE);
            return;
        }
        mKCCLEmptyTv.setVisibility(View.GONE);
        mKCCLLine.setVisibility(View.VISIBLE);
        if(mKCCLLine.getData() != null){
            mKCCLLine.getData().clearValues();
        }
        // This chart has only an actual series, so it uses the one-series showLineView, and the
        // flag depends on that series alone.
        Map<String, String> mapSj = data.getSjkccl_month();
        List<String> monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> sjEntries = new ArrayList<>();
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String month = monthList.get(i);
            String strSj = mapSj.get("total" + monthList.get(i));
            boolean isNegativeValue =strSj != null && Float.parseFloat(strSj) < 0;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            if (strSj != null) {
                sjEntries.add(new Entry(i, Float.parseFloat(strSj), month));
            }
        }
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mKCCLLine, titles, sjEntries, "实际库存材料",isLeftAsix);
    }
    /**
     * 应收账款折线图
     */
    public void updateYSZKLineChart(ManagementCostBean data) {
        if (data == null) {
            mYSZKEmptyTv.setVisibility(View.VISIBLE);
            mYSZKLine.setVisibility(View.GONE);
            return;
        }
        mYSZKEmptyTv.setVisibility(View.GONE);
        mYSZKLine.setVisibility(View.VISIBLE);
        if(mYSZKLine.getData() != null){
            mYSZKLine.getData().clearValues();
        }
        // The map from getSjyszk_month is the only series here and is drawn as the single blue
        // line.
        Map<String, String> mapJh = data.getSjyszk_month();
        List<String> monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> jhEntries = new ArrayList<>();
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String month = monthList.get(i);
            String strJh = mapJh.get("total" + monthList.get(i));
            boolean isNegativeValue = strJh != null && Float.parseFloat(strJh) < 0;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            if (strJh != null) {
                jhEntries.add(new Entry(i, Float.parseFloat(strJh), month));
            }
        }
        // Same trailing blank label as the other charts, keeping one label per month plus one.
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mYSZKLine, titles, jhEntries, "实际应收账款",isLeftAsix);
    }
    /**
     * 应付账款折线图
     */
    public void updateYFZKLineChart(ManagementCostBean data) {
        if (data == null) {
            mYFZKEmptyTv.setVisibility(View.VISIBLE);
            mYFZKLine.setVisibility(View.GONE);
            return;
        }
        mYFZKEmptyTv.setVisibility(View.GONE);
        mYFZKLine.setVisibility(View.VISIBLE);
        if(mYFZKLine.getData() != null){
            mYFZKLine.getData().clearValues();
        }
        // The map from getSjyfzk_month is the only series and is keyed by "total" plus the month.
        Map<String, String> mapJh = data.getSjyfzk_month();
        List<String> monthList = new ArrayList<>(data.getMonthList());
        final List<Entry> jhEntries = new ArrayList<>();
        boolean isLeftAsix = true;
        for (int i = 0; i < monthList.size(); i++) {
            String month = monthList.get(i);
            String strJh = mapJh.get("total" + monthList.get(i));
            boolean isNegativeValue = strJh != null && Float.parseFloat(strJh) < 0;
            if (isNegativeValue && isLeftAsix){
                isLeftAsix = false;
            }
            if (strJh != null) {
                jhEntries.add(new Entry(i, Float.parseFloat(strJh), month));
            }
        }
        monthList.add("");
        String[] titles = monthList.toArray(new String[]{});
        showLineView(mYFZKLine, titles, jhEntries, "实际应付账款",isLeftAsix);
    }


    private void showLineView(LineChart IncomeLine, String[] titles, List<Entry> jhEntries, String s, boolean isLeftAsix) {
        // One-series version: a single blue data set is set as the chart data.
        LineChartUtil.initChart(IncomeLine, titles,isLeftAsix);
        LineChartUtil.setXAxisRotation(IncomeLine, -60);
        LineChartUtil.setHumitureMarkerView(this, IncomeLine);
        // The axis colour switch applies to the receivable and payable charts, whose taps open
        // detail screens once a project is chosen. The stock chart keeps the colour that initChart
        // gave it.
        if (IncomeLine == mYFZKLine || IncomeLine == mYSZKLine){//应收应付区分是否选中项目，改变x轴颜色
            if (TextUtils.isEmpty(mProID)) {
                LineChartUtil.setXAxisColor(IncomeLine,getResources().getColor(R.color.black));
            } else {
                LineChartUtil.setXAxisColor(IncomeLine,getResources().getColor(R.color.common_menu_blue));
            }
        }
        //实际数据
        LineDataSet dataSetJh = new LineDataSet(jhEntries, s);
        LineChartUtil.initLineDataSet(dataSetJh, getResources().getColor(R.color.common_menu_blue),
                LineDataSet.Mode.LINEAR);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSetJh);
        //创建LineData
        LineData lineData = new LineData(dataSets);
        IncomeLine.setData(lineData);
        //刷新界面
        IncomeLine.invalidate();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK and an intent is treated as a project pick. A missing extra
        // leaves mProID null, which TextUtils.isEmpty treats the same as no project.
        if (resultCode == RESULT_OK && data != null) {
            mProID = data.getStringExtra("project_id");
            String mProjectName = data.getStringExtra("project_name");
            mProjectChooseTv.setText(mProjectName);
            //根据项目id获取默认月份
            mPresenter.getCostDate(mProID);
            if (!TextUtils.isEmpty(mProID)) {
                // Blue marks mCostTv as able to open WorkCostActivity; black matches its click
                // handler returning early with no project.
                mCostTv.setTextColor(ContextCompat.getColor(this,R.color.common_menu_blue));
            } else {
                mCostTv.setTextColor(ContextCompat.getColor(this,R.color.black));
            }


        }
    }
}
