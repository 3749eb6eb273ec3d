/*
 * Runs a bid-management dashboard: a grid of shortcuts to other bid screens plus five charts
 * filled from presenter callbacks. initView creates and attaches the presenter, styles both pie
 * charts and fires five requests. Each result comes back through one callback, which either draws
 * its chart or shows an empty-state view. The competitor spinner drives getCompetitive.
 * onCompeteSuccess preselects the first competitor and requests its data, and onComChartSuccess
 * uses isFirst to request once more for the spinner's text. All view fields are assigned by the
 * binding class before initView's charts are touched.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidCompetitorChartListBean;
import com.hzy.projectmanager.function.bid.bean.BidCostCountBean;
import com.hzy.projectmanager.function.bid.bean.BidMoneyBean;
import com.hzy.projectmanager.function.bid.bean.BidTrendBean;
import com.hzy.projectmanager.function.bid.bean.ProjectTypeCountBean;
import com.hzy.projectmanager.function.bid.contract.BidManageContract;
import com.hzy.projectmanager.function.bid.presenter.BidManagePresenter;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.homepage.adapter.CommonAppAdapter;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 投标管理
 */
public class BidManageActivity extends BaseMvpActivity<BidManagePresenter> implements BidManageContract.View {

    @BindView(R.id.bidApp_rv)
    RecyclerView mBidAppRv;
    @BindView(R.id.sp_compete)
    MySpinner mCompeteSp;
    @BindView(R.id.bid_compete_line)
    LineChart mBidCompeteLine;
    @BindView(R.id.compete_empty_tv)
    TextView mCompeteEmptyView; //竞争单位分析缺省页
    @BindView(R.id.project_type_barchart)
    BarChart mProjectTypeBar;
    @BindView(R.id.project_type_empty_tv)
    TextView mProjectTypeEmptyView;  //投标项目类型分析缺省页
    @BindView(R.id.bid_trend_line)
    LineChart mBidTrendLine;

    @BindView(R.id.bid_money_pie)
    PieChart mBidMoneyPie;
    @BindView(R.id.bid_money_tv)
    TextView mBidMoneyTv;   //已中标金额
    @BindView(R.id.bid_no_money_tv)
    TextView mBidNoMoneyTv; //未中标金额

    @BindView(R.id.bid_cost_pie)
    PieChart mBidCostPie;
    @BindView(R.id.bid_cost_name1)
    TextView mBidCostName1;
    @BindView(R.id.bid_cost_money1)
    TextView mBidCostMoney1;
    @BindView(R.id.bid_cost_name2)
    TextView mBidCostName2;
    @BindView(R.id.bid_cost_money2)
    TextView mBidCostMoney2;
    @BindView(R.id.bid_cost_name3)
    TextView mBidCostName3;
    @BindView(R.id.bid_cost_money3)
    TextView mBidCostMoney3;

    /**
     * Stays true until the first non-null competitor chart arrives. A null bean returns before the
     * flag is read, so the extra request waits for the first real chart.
     */
    private boolean isFirst = true;  //首次收到竞争单位图表后再按当前选中单位请求一次

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidmanage;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before the requests at the end of this method,
        // because their results are delivered back to this view.
        this.mPresenter = new BidManagePresenter();
        this.mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.txt_bid_manager_title));

        initFunctionRv();
        // Registers the spinner handler that asks for one competitor's data whenever the user
        // picks an entry.
        initListener();

        //初始化bidMoneyPie
        initHiddenLevelPieChart(mBidMoneyPie, 80f, 70f);
        //初始化bidCostPie
        initHiddenLevelPieChart(mBidCostPie, 80f, 70f);

        //获取投标项目类型
        mPresenter.getProjectTypeCount();
        //获取每月中标数量
        mPresenter.getCountGroupByMonth();
        //已中标金额
        mPresenter.getContractMoneySum();
        //竞争单位列表&默认一个竞争单位及相关数据
        mPresenter.getCompeteList();
        //费用统计
        mPresenter.getCostCount();
    }

    private void initFunctionRv() {
        // Uses four columns, so the eight entries below fill two rows.
        RecyclerViewUtils.setGridLayoutManager(this, mBidAppRv, 4);
        List<MenuBean> mMenuList = new ArrayList<>();
        // Each entry holds a label, an icon and the target class name. Three entries share
        // BidMainListActivity and are told apart only by label in functionClickListener.
        MenuBean menu0 = new MenuBean(getString(R.string.txt_bid_approval_title), R.drawable.ic_bid_approval, BidApprovalActivity.class.getName());
        MenuBean menu1 = new MenuBean(getString(R.string.txt_bid_txt_buy_title), R.drawable.ic_txt_buy, BidMainListActivity.class.getName());
        MenuBean menu2 = new MenuBean(getString(R.string.txt_bid_qualifications_title), R.drawable.ic_qualifications, BidMainListActivity.class.getName());
        MenuBean menu3 = new MenuBean(getString(R.string.txt_bid_field_exploration_title), R.drawable.ic_field_exploration, BidMainListActivity.class.getName());
        MenuBean menu4 = new MenuBean(getString(R.string.txt_bid_bond_title), R.drawable.ic_bid_bond, BidSecurityActivity.class.getName());
        MenuBean menu5 = new MenuBean(getString(R.string.txt_bid_competitor_title), R.drawable.ic_bid_competitor, CompetitorActivity.class.getName());
        MenuBean menu6 = new MenuBean(getString(R.string.txt_bid_business_cost_title), R.drawable.ic_business_cost, BusinessActivity.class.getName());
        MenuBean menu7 = new MenuBean(getString(R.string.txt_bid_rusult_title), R.drawable.ic_business_cost, BidResultActivity.class.getName());

        mMenuList.add(menu0);
        mMenuList.add(menu1);
        mMenuList.add(menu2);
        mMenuList.add(menu3);
        mMenuList.add(menu4);
        mMenuList.add(menu5);
        mMenuList.add(menu6);
        mMenuList.add(menu7);

        CommonAppAdapter adapter = new CommonAppAdapter(R.layout.item_function_gridview, mMenuList, false);
        mBidAppRv.setAdapter(adapter);

        // The click resolves the entry at the clicked position and hands it to
        // functionClickListener.
        adapter.setOnItemClickListener((adapter1, view, position) -> functionClickListener(adapter.getItem(position)));
    }

    private void functionClickListener(MenuBean bean) {
        try {
            // Loads the target by its stored class name. Any failure here or in readyGo is caught
            // below and only printed, so the tap does nothing.
            Class<?> aClass = Class.forName(bean.getClassName());
            Bundle bundle = new Bundle();
            bundle.putParcelable("menu_bean", bean);

            // The label is compared with the same localized strings used to build the menu, which
            // selects mShowType "1", "2" or "3" for the shared list screen.
            if (getString(R.string.txt_bid_txt_buy_title).equals(bean.getName())) {
                bundle.putString("mShowType", "1");
            } else if (getString(R.string.txt_bid_qualifications_title).equals(bean.getName())) {
                bundle.putString("mShowType", "2");
            } else if (getString(R.string.txt_bid_field_exploration_title).equals(bean.getName())) {
                bundle.putString("mShowType", "3");
            } else {
                // Every other entry opens with no extras at all, so the menu_bean put above is
                // dropped as well.
                bundle = null;
            }

            readyGo(aClass, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        mCompeteSp.setOnItemClick(view -> {
            // Uses the trimmed spinner text as the competitor name. Blank text sends no request.
            String spTxt = mCompeteSp.getText().toString().trim();
            if (!TextUtils.isEmpty(spTxt)) {
                mPresenter.getCompetitive(spTxt); //查询单个竞争单位数据
            }
        });
    }

    /**
     * 更新投标项目类型数据
     *
     * @param list
     */
    @Override
    public void onUpdateProjectTypeCount(List<ProjectTypeCountBean> list) {
        // A null or empty list hides the bar chart behind its empty view and returns.
        if (null == list || list.size() == 0) {
            mProjectTypeEmptyView.setVisibility(View.VISIBLE);
            mProjectTypeBar.setVisibility(View.GONE);
            return;
        } else {
            mProjectTypeEmptyView.setVisibility(View.GONE);
            mProjectTypeBar.setVisibility(View.VISIBLE);
        }

        //清空数据
        if (mProjectTypeBar.getData() != null) {
            // Clears values left from an earlier update before the chart is rebuilt.
            mProjectTypeBar.getData().clearValues();
        }

        // Tracks the largest project count for the axis. For counts 3, 7 and 2 it ends at 7. Each
        // bar uses its list index as x, and the type name at that same index is its label.
        float max_val = 0f;
        List<String> xAxisValues = new ArrayList<>();
        List<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            max_val = Math.max(max_val, list.get(i).getProjectNum());
            xAxisValues.add(list.get(i).getTypeName());
            values.add(new BarEntry(i, list.get(i).getProjectNum()));
        }

        // Six colors are passed to HorizontalBarChartUtil in this order.
        List<Integer> colors = new ArrayList<>();
        int orange = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int holo_purple = ContextCompat.getColor(this, android.R.color.holo_purple);
        int dark_green = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int blue = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
        int light_orange = ContextCompat.getColor(this, android.R.color.holo_orange_light);
        int bright_blue = ContextCompat.getColor(this, android.R.color.holo_blue_dark);

        colors.add(orange);
        colors.add(holo_purple);
        colors.add(dark_green);
        colors.add(blue);
        colors.add(light_orange);
        colors.add(bright_blue);

        HorizontalBarChartUtil.initData(mProjectTypeBar, xAxisValues, values,
                true, colors, max_val);
    }

    /**
     * 更新每月中标数量
     *
     * @param list
     */
    @Override
    public void onUpdateCountGroupByMonth(List<BidTrendBean> list) {
        // A null or empty list leaves the trend chart unchanged, with no empty view.
        if (null == list || list.size() == 0) {
            return;
        }

        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            monthList.add(String.valueOf(list.get(i).getMonth()));
        }
        // Appends one blank label after the months, so there is one more label than points. Months
        // 1, 2, 3 give labels "1", "2", "3", "".
        monthList.add("");

        LineChartUtil.initChart(mBidTrendLine, monthList.toArray(new String[0]), true);
        LineChartUtil.setHumitureMarkerView(this, mBidTrendLine);
        // Passes isRotate as false, so the month labels keep their default angle.
        showLineChart(list, mBidTrendLine, "中标趋势", false);

    }

    /**
     * 设置折线图数据
     *
     * @param dataList
     * @param mChart
     * @param name
     * @param isRotate
     */
    public void showLineChart(List<BidTrendBean> dataList, LineChart mChart, String name, boolean isRotate) {
        // Each point uses the list index as x and the parsed count as y. A null item is skipped,
        // but the index still advances, which leaves a gap in x. A non-numeric count throws
        // NumberFormatException.
        List<Entry> entries = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            BidTrendBean data = dataList.get(i);
            if (data != null) {
                entries.add(new Entry(i, Float.parseFloat(data.getCount())));
            }

        }
        // 每一个LineDataSet代表一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        LineChartUtil.setHumitureMarkerView(this, mChart);
        // When isRotate is true, the x-axis labels are fixed at -60 degrees.
        if (isRotate) {
            //把旋转角固定为-60度
            LineChartUtil.setXAxisRotation(mChart, -60);
        }
        // 主要是对这些点的样式（颜色，形状，大小）等设定
        LineChartUtil.initLineDataSet(lineDataSet, getResources().getColor(R.color.green_light), LineDataSet.Mode.LINEAR);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        // The chart gets exactly one line. setData replaces any earlier data, and invalidate
        // redraws.
        LineData mLineData = new LineData(dataSets);
        mChart.setData(mLineData);
        mChart.invalidate();
    }

    /**
     * 已中标金额
     *
     * @param list
     */
    @Override
    public void onUpdateContractMoneySum(List<BidMoneyBean> list) {
        // Exactly two items are required: index 0 is shown as the won amount and index 1 as the
        // not-won amount. Any other size leaves the pie unchanged.
        if (null == list || list.size() != 2) return;

        //金额合计
        double totalMoney = 0;
        //设置数据
        List<PieEntry> entries = new ArrayList<>();

        // Each amount is parsed twice, as a double for the total and as a float for the slice.
        // "120.5" and "79.5" give slices of 120.5 and 79.5 and a total of 200.0 for the center
        // text. A non-numeric amount throws.
        for (BidMoneyBean bean : list) {
            totalMoney += Double.parseDouble(bean.getBidMoney());
            entries.add(new PieEntry(Float.parseFloat(bean.getBidMoney()), ""));
        }

        mBidMoneyTv.setText(BaseMoneyChange.moneyChange(list.get(0).getBidMoney()));
        mBidNoMoneyTv.setText(BaseMoneyChange.moneyChange(list.get(1).getBidMoney()));

        PieDataSet pieDataSet = new PieDataSet(entries, "");

        // 给数据源配置颜色
        pieDataSet.setColors(new int[]{getResources().getColor(R.color.more_risk), getResources().getColor(R.color.commonly_risk)});

        PieData pieData = new PieData(pieDataSet);
        // Slice values are not drawn, so the text size and color below only matter if drawing is
        // turned on later.
        pieData.setDrawValues(false);
        pieData.setValueTextSize(12f);
        pieData.setValueTextColor(Color.WHITE);
        mBidMoneyPie.setData(pieData);

        //设置中间文字
        mBidMoneyPie.setCenterText(BaseMoneyChange.moneyChange(String.valueOf(totalMoney)) + "\n " + "中标金额");

        mBidMoneyPie.invalidate();
    }

    /**
     * 费用
     *
     * @param bean
     */
    @Override
    public void onUpdateCostCount(BidCostCountBean bean) {
        // At least three items are needed because setTvContent reads indices 0 to 2. With fewer
        // items, nothing on the cost pie changes.
        if (bean == null || bean.getData().size() < 3) {
            return;
        }

        double totalMoney = 0;  //费用总额
        List<PieEntry> entries = new ArrayList<>();
        List<BidCostCountBean.DataBean> data = bean.getData();

        // Every item is added to the total and gets a slice, but only the first three get text
        // rows. Slice sizes come from the BaseMoneyChange output parsed as a float, so that output
        // must be numeric or parseFloat throws.
        for (BidCostCountBean.DataBean dataBean : data) {
            totalMoney += Double.parseDouble(dataBean.getValue());
            entries.add(new PieEntry(Float.parseFloat(BaseMoneyChange.moneyChange(dataBean.getValue())), ""));
        }

        setTvContent(data);

        // 构建一个饼状图数据集，参数label1为这个数据集的名字，非must
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        // 给数据源配置颜色
        pieDataSet.setColors(getResources().getColor(R.color.common_menu_red), getResources().getColor(R.color.common_menu_blue),
                getResources().getColor(R.color.more_risk), getResources().getColor(R.color.major_risk));

        PieData pieData = new PieData(pieDataSet);

        pieData.setDrawValues(false);
        // 设置隐藏饼图上文字的大小
        pieData.setValueTextSize(12f);
        // 设置隐藏饼图上文字的颜色
        pieData.setValueTextColor(Color.WHITE);

        // Replaces the cost pie's data, and the invalidate below redraws it with the new center
        // total.
        mBidCostPie.setData(pieData);

        //设置中间文字
        mBidCostPie.setCenterText(BaseMoneyChange.moneyChange(String.valueOf(totalMoney)) + "\n " + "费用总额");

        mBidCostPie.invalidate();
    }

    /**
     * Fills the three fixed name/amount rows from indices 0, 1 and 2. Its only caller guarantees
     * at least three items.
     */
    private void setTvContent(List<BidCostCountBean.DataBean> list) {
        mBidCostName1.setText(list.get(0).getName());
        mBidCostMoney1.setText(BaseMoneyChange.moneyChange(list.get(0).getValue()));
        mBidCostName2.setText(list.get(1).getName());
        mBidCostMoney2.setText(BaseMoneyChange.moneyChange(list.get(1).getValue()));
        mBidCostName3.setText(list.get(2).getName());
        mBidCostMoney3.setText(BaseMoneyChange.moneyChange(list.get(2).getValue()));
    }

    @Override
    public void onFailure(String msg) {
        // Shows the presenter's failure message as a short toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Thrown errors give no feedback on this screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * 竞争单位
     *
     * @param list
     */
    @Override
    public void onCompeteSuccess(List<String> list) {

        // A null or empty list leaves the spinner and competitor chart unchanged.
        if (null != list && list.size() > 0) {

            List<SpinnerBean> mCompeteList = new ArrayList<>();
            for (String s : list) {
                // The competitor name is used as both the id and the display text of each spinner
                // item.
                mCompeteList.add(new SpinnerBean(s, s));
            }

            mCompeteSp.setAdapter(mCompeteList); //填充竞争单位Spinner
            // Preselects the first competitor by text and id, then requests its chart data if the
            // name is not blank.
            String name = mCompeteList.get(0).getName();
            mCompeteSp.setText(name);  //设置初始Spinner中name
            mCompeteSp.setSelId(mCompeteList.get(0).getId()); // 设置初始Spinner中ID值

            if (!TextUtils.isEmpty(name))
                mPresenter.getCompetitive(name); //查询单个竞争单位数据

        }

    }

    /**
     * 竞争单位分析折线图
     *
     * @param bean
     */
    @Override
    public void onComChartSuccess(BidCompetitorChartListBean bean) {
        // A null bean shows the empty view in place of the line chart and returns.
        if (bean == null) { //缺省页
            mCompeteEmptyView.setVisibility(View.VISIBLE);
            mBidCompeteLine.setVisibility(View.GONE);
            return;
        } else {
            mCompeteEmptyView.setVisibility(View.GONE);
            mBidCompeteLine.setVisibility(View.VISIBLE);
        }

        if (mBidCompeteLine.getData() != null) {
            mBidCompeteLine.getData().clearValues();
        }

        List<String> projectName = new ArrayList<>();
        for (String s : bean.getBidProjectList()) {
            // Project labels are cut to their first 7 characters, so a 10-character name shows
            // only its first 7.
            if (s.length() > 7) {
                s = s.substring(0, 7);
            }
            projectName.add(s);
        }

        // Each value's index is its x position. A null or empty value is drawn as 0, and a
        // non-numeric value throws NumberFormatException.
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < bean.getFloatList().size(); i++) {
            String val = bean.getFloatList().get(i);

            if (TextUtils.isEmpty(val)) {
                val = "0";
            }

            entryList.add(new Entry(i, Float.parseFloat(val)));
        }

        // Adds a trailing blank label, as in the trend chart, so labels outnumber points by one.
        projectName.add("");
        LineChartUtil.initChartTwo(mBidCompeteLine, projectName, true);
        LineChartUtil.setHumitureMarkerView(this, mBidCompeteLine);

        LineDataSet lineDataSet = new LineDataSet(entryList, "竞争单位分析");
        LineChartUtil.initLineDataSet(lineDataSet, getResources().getColor(R.color.green_light), LineDataSet.Mode.LINEAR);

        LineData mLineData = new LineData(lineDataSet);
        mBidCompeteLine.setData(mLineData);
        mBidCompeteLine.invalidate();

        // The first chart triggers one more request for the spinner's current text. isFirst is
        // then false, so that reply is only drawn and not requested again.
        if (isFirst) {
            mPresenter.getCompetitive(mCompeteSp.getText().toString());
            isFirst = false;
        }
    }

    /***
     * 设置PieChart的样式
     */
    private void initHiddenLevelPieChart(PieChart pieChart, float holeRadius, float transparentCircleRadius) {

        // Both pies get an 80 hole radius and a 70 transparent-circle radius from initView, which
        // MPAndroidChart reads as percentages of the chart radius.
        pieChart.setHoleRadius(holeRadius);
        pieChart.setTransparentCircleRadius(transparentCircleRadius);

        // Keeps raw amounts rather than percentages as the slice values.
        pieChart.setUsePercentValues(false);

        //隐藏图内lable
        pieChart.setDrawEntryLabels(false);

        //隐藏legend
        pieChart.getLegend().setEnabled(false);
        //隐藏描述
        pieChart.getDescription().setEnabled(false);

        //设置四周偏移量
        pieChart.setExtraOffsets(6f, 6f, 6f, 6f);
    }

    /**
     * Loading state is not shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
