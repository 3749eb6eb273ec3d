/*
 * Displays three monthly cost line charts for one project (labour, machinery and materials, per
 * the inline comments), each plotting a planned series and an actual series. initView attaches a
 * new presenter, registers tap listeners and then, from the intent extras, issues one presenter
 * request per chart. Each success callback feeds a list of WorkCostBean into an update method that
 * rebuilds that chart's month-label list and entry lists and hands them to showLineView. Tapping a
 * point maps its x index back through the same chart's month list and sends the month, a cost-type
 * title and mProId with CostDetailListActivity to readyGo.
 */
package com.hzy.projectmanager.function.management.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.WorkCostBean;
import com.hzy.projectmanager.function.management.contract.WorkCostContract;
import com.hzy.projectmanager.function.management.presenter.WorkCostPresenter;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is created here rather than injected, and the three month lists are shared between
 * the update methods that write them and the chart listeners that read them.
 */
public class WorkCostActivity extends BaseMvpActivity<WorkCostPresenter> implements WorkCostContract.View {

    @BindView(R.id.people_line)
    LineChart mPeopleLine;
    @BindView(R.id.people_empty_tv)
    TextView mPeopleEmptyTv;
    @BindView(R.id.machinery_line)
    LineChart mMachineryLine;
    @BindView(R.id.machinery_empty_tv)
    TextView mMachineryEmptyTv;
    @BindView(R.id.materity_line)
    LineChart mMaterityLine;
    @BindView(R.id.materity_empty_tv)
    TextView mMaterityEmptyTv;

    /**
     * Stays "" until initDate runs; Bundle.getString returns null when "projectId" is absent, and
     * that null is then both sent to the presenter and put into detail bundles.
     */
    private String mProId = "";
    /**
     * Month labels for the labour chart, null until updateIncomeLineChart first runs; index i
     * holds the stat period of bean i, plus one trailing "" label.
     */
    private List<String> monthList;
    /**
     * Same role as monthList, but for the machinery chart, written only by updateJi.
     */
    private List<String> monthListForJi;
    /**
     * Same role as monthList, but for the materials chart, written only by updateLiao.
     */
    private List<String> monthListForLiao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workcost;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before initDate, which calls it immediately.
        mPresenter = new WorkCostPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_management_costlist_title);
        mBackBtn.setVisibility(View.VISIBLE);
        // Listeners are registered before any data is requested, so every chart already has its
        // tap handler when data arrives.
        initListener();
        initDate();
    }

    /**
     * With no extras, no request is made and all three charts keep their layout state.
     */
    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String startDate = bundle.getString("startDate");
            String endDate = bundle.getString("endDate");
            mProId = bundle.getString("projectId");
            // The three requests are independent; each result comes back through its own callback,
            // which touches only its own chart and month list, so arrival order does not matter.
            mPresenter.getChengbenByMonth(mProId, startDate, endDate);
            mPresenter.getChengbenByMonthForJi(mProId, startDate, endDate);
            mPresenter.getChengbenByMonthForLiao(mProId, startDate, endDate);
        }
    }

    private void initListener() {

        //人工
        mPeopleLine.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                // The highlighted x equals the bean index i used when the entry was built, so it
                // indexes monthList directly; tapping the second point gives x 1.0, and therefore
                // monthList.get(1).
                int entryX = (int) h.getX();
                String month = "";
                // Before the first labour result arrives, the list is null and the month sent
                // stays "".
                if (!ListUtil.isEmpty(monthList)) {
                    month = monthList.get(entryX);
                }
                Bundle bundle = new Bundle();
                bundle.putString("month", month);
                // The title string is the only value that tells the detail screen which cost type
                // was tapped; the other two listeners differ only here and in their month list.
                bundle.putString("title", "人工费");
                bundle.putString("projectId", mProId);
                readyGo(CostDetailListActivity.class, bundle);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        //机械
        mMachineryLine.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                int entryX = (int) h.getX();
                String month = "";
                if (!ListUtil.isEmpty(monthListForJi)) {
                    month = monthListForJi.get(entryX);
                }
                Bundle bundle = new Bundle();
                bundle.putString("month", month);
                bundle.putString("title", "机械费");
                bundle.putString("projectId", mProId);
                readyGo(CostDetailListActivity.class, bundle);
            }

            @Override
            public void onNothingSelected() {

            }
        });


        //材料
        mMaterityLine.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight h) {
                int entryX = (int) h.getX();
                String month = "";
                if (!ListUtil.isEmpty(monthListForLiao)) {
                    month = monthListForLiao.get(entryX);
                }
                Bundle bundle = new Bundle();
                bundle.putString("month", month);
                bundle.putString("title", "材料费");
                bundle.putString("projectId", mProId);
                readyGo(CostDetailListActivity.class, bundle);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    /**
     * Builds the labour chart. A null list shows the empty-text view and hides the chart, while an
     * empty but non-null list shows the chart with no points and month labels [""]. Example: beans
     * P1 (plan "5", actual null) and P2 (plan "-2", actual "3") give monthList [P1, P2, ""], plan
     * entries (0,5) and (1,-2), actual entry (1,3), and a flag of false.
     */
    public void updateIncomeLineChart(List<WorkCostBean> workCostBeans) {
        if (workCostBeans == null) {
            mPeopleEmptyTv.setVisibility(View.VISIBLE);
            mPeopleLine.setVisibility(View.GONE);
            return;
        } else {
            mPeopleEmptyTv.setVisibility(View.GONE);
            mPeopleLine.setVisibility(View.VISIBLE);
        }
        // Old values are cleared before the rebuild; showLineView later replaces the data object
        // entirely.
        if (mPeopleLine.getData() != null) {
            LineData lineData = mPeopleLine.getData();
            lineData.clearValues();
        }
        // A fresh list on each call means the listener always indexes the labels of the latest
        // result.
        monthList = new ArrayList<>();
        List<Entry> entryPlan = new ArrayList<>();
        List<Entry> entryR = new ArrayList<>();
        // Once any parsed plan or actual value is negative, this flag stays false for the rest of
        // the loop; it is handed to LineChartUtil.initChart.
        boolean chartGraterThanZero = true;//即所有表格数据，没有小于0的负值。
        for (int i = 0; i < workCostBeans.size(); i++) {
            WorkCostBean workCostBean = workCostBeans.get(i);
            monthList.add(workCostBean.getStat_period());
            String jhValue = workCostBean.getJhamount();
            String plValue = workCostBean.getAmount();
            boolean minusJHValue = false;//计划值小于0
            boolean minusPLValue = false;//实际值小于0
            // A null amount adds no entry to that series for this index, so a line can skip a
            // month while x positions still line up with monthList. Non-numeric text makes
            // Float.parseFloat throw NumberFormatException, which is not caught here.
            if (jhValue != null) {
                //如果有计划值，判断正负
                minusJHValue = Float.parseFloat(jhValue) < 0;
            }
            if (plValue != null) {
                //如果有实际值，判断正负
                minusPLValue = Float.parseFloat(plValue) < 0;
            }
            if (minusJHValue || minusPLValue) {
                //计划值或实际值是负数，则设置标志为false
                if (chartGraterThanZero) {
                    //如果原本是true，则改为false
                    chartGraterThanZero = false;
                }
            }
            // The bean's stat period is attached as each entry's data object.
            String date = monthList.get(i);
            if (jhValue != null) {
                entryPlan.add(new Entry(i, Float
                        .parseFloat(jhValue), date));
            }
            if (plValue != null) {
                entryR.add(new Entry(i, Float
                        .parseFloat(plValue), date));
            }
        }
        //末尾补一个空标签
        monthList.add("");
        // The label array is one longer than the bean count because of the trailing "".
        String[] month=monthList.toArray(new String[0]);
        showLineView(mPeopleLine,month,entryPlan,entryR,chartGraterThanZero);
    }

    /**
     * The parameter receives whichever chart the caller passes, so all three charts are configured
     * here. It sets the month labels and sign flag, a -60° x-label rotation, the label colour and
     * the point marker, then installs two linear datasets: plan in orange, added first, and actual
     * in blue.
     */
    private void showLineView(LineChart mMaterityLine, String[] months,
                              List<Entry> entryPlan,List<Entry> entryR,boolean chartGraterThanZero) {
        //初始化chart
        LineChartUtil.initChart(mMaterityLine, months, chartGraterThanZero);
        //更改x轴刻度显示竖直
        LineChartUtil.setXAxisRotation(mMaterityLine, -60f);
        //设置x轴文字颜色
        LineChartUtil.setXAxisColor(mMaterityLine, getResources().getColor(R.color.common_menu_blue));
        //设置点击小圆点之后的覆盖效果
        LineChartUtil.setYuanMarkerView(WorkCostActivity.this, mMaterityLine);
        //计划收入dataSet
        LineDataSet lineDataSetShiyan = new LineDataSet(entryPlan, "计划收入");
        LineChartUtil.initLineDataSet(lineDataSetShiyan, getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);
        //实际收入dataSet
        LineDataSet lineDataSetZhao = new LineDataSet(entryR, "实际收入");
        LineChartUtil.initLineDataSet(lineDataSetZhao, getResources().getColor(R.color.common_menu_blue), LineDataSet.Mode.LINEAR);
        // 将两条表格数据都保存
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSetShiyan);
        dataSets.add(lineDataSetZhao);
        //把所有表格数据，放入Chart并显示
        LineData lineData = new LineData(dataSets);
        mMaterityLine.setData(lineData);
        // Calling invalidate forces a redraw after setData, so the new lines appear at once.
        mMaterityLine.invalidate();
    }

    /**
     * The loading and error callbacks are empty, so a failed request leaves the affected chart as
     * it was.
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


    /**
     * Labour results go to updateIncomeLineChart.
     */
    @Override
    public void onSuccessForRen(List<WorkCostBean> workCostBeans) {
        updateIncomeLineChart(workCostBeans);

    }

    @Override
    public void onSuccessForJi(List<WorkCostBean> workCostBeans) {
        updateJi(workCostBeans);
    }

    /**
     * Applies the same steps as updateIncomeLineChart to the machinery chart, writing
     * monthListForJi.
     */
    public void updateJi(List<WorkCostBean> workCostBeans) {
        if (workCostBeans == null) {
            mMachineryEmptyTv.setVisibility(View.VISIBLE);
            mMachineryLine.setVisibility(View.GONE);
            return;
        } else {
            mMachineryEmptyTv.setVisibility(View.GONE);
            mMachineryLine.setVisibility(View.VISIBLE);
        }
        if (mMachineryLine.getData() != null) {
            LineData lineData = mMachineryLine.getData();
            lineData.clearValues();
        }
        monthListForJi = new ArrayList<>();
        List<Entry> entryPlan = new ArrayList<>();
        List<Entry> entryR = new ArrayList<>();
        boolean chartGraterThanZero = true;//即所有表格数据，没有小于0的负值。
        for (int i = 0; i < workCostBeans.size(); i++) {
            WorkCostBean workCostBean = workCostBeans.get(i);
            monthListForJi.add(workCostBean.getStat_period());
            String jhValue = workCostBean.getJhamount();
            String plValue = workCostBean.getAmount();
            boolean minusJHValue = false;//计划值小于0
            boolean minusPLValue = false;//实际值小于0
            if (jhValue != null) {
                //如果有计划值，判断正负
                minusJHValue = Float.parseFloat(jhValue) < 0;
            }
            if (plValue != null) {
                //如果有实际值，判断正负
                minusPLValue = Float.parseFloat(plValue) < 0;
            }
            if (minusJHValue || minusPLValue) {
                //计划值或实际值是负数，则设置标志为false
                if (chartGraterThanZero) {
                    //如果原本是true，则改为false
                    chartGraterThanZero = false;
                }
            }
            String date = monthListForJi.get(i);
            if (jhValue != null) {
                entryPlan.add(new Entry(i, Float
                        .parseFloat(jhValue), date));
            }
            if (plValue != null) {
                entryR.add(new Entry(i, Float
                        .parseFloat(plValue), date));
            }
        }
        // Appends the same trailing empty label as the labour chart, so the label array is one
        // longer than the bean count.
        monthListForJi.add("");
        String[] month=monthListForJi.toArray(new String[0]);
        showLineView(mMachineryLine,month,entryPlan,entryR,chartGraterThanZero);
    }

    @Override
    public void onSuccessForLiao(List<WorkCostBean> workCostBeans) {
        updateLiao(workCostBeans);
    }

    /**
     * Applies the same steps as updateIncomeLineChart to the materials chart, writing
     * monthListForLiao.
     */
    public void updateLiao(List<WorkCostBean> workCostBeans) {
        if (workCostBeans == null) {
            mMaterityEmptyTv.setVisibility(View.VISIBLE);
            mMaterityLine.setVisibility(View.GONE);
            return;
        } else {
            mMaterityEmptyTv.setVisibility(View.GONE);
            mMaterityLine.setVisibility(View.VISIBLE);
        }
        if (mMaterityLine.getData() != null) {
            LineData lineData = mMaterityLine.getData();
            lineData.clearValues();
        }
        monthListForLiao = new ArrayList<>();
        List<Entry> entryPlan = new ArrayList<>();
        List<Entry> entryR = new ArrayList<>();
        boolean chartGraterThanZero = true;//即所有表格数据，没有小于0的负值。
        for (int i = 0; i < workCostBeans.size(); i++) {
            WorkCostBean workCostBean = workCostBeans.get(i);
            monthListForLiao.add(workCostBean.getStat_period());
            String jhValue = workCostBean.getJhamount();
            String plValue = workCostBean.getAmount();
            boolean minusJHValue = false;//计划值小于0
            boolean minusPLValue = false;//实际值小于0
            if (jhValue != null) {
                //如果有计划值，判断正负
                minusJHValue = Float.parseFloat(jhValue) < 0;
            }
            if (plValue != null) {
                //如果有实际值，判断正负
                minusPLValue = Float.parseFloat(plValue) < 0;
            }
            if (minusJHValue || minusPLValue) {
                //计划值或实际值是负数，则设置标志为false
                if (chartGraterThanZero) {
                    //如果原本是true，则改为false
                    chartGraterThanZero = false;
                }
            }
            String date = monthListForLiao.get(i);
            if (jhValue != null) {
                entryPlan.add(new Entry(i, Float
                        .parseFloat(jhValue), date));
            }
            if (plValue != null) {
                entryR.add(new Entry(i, Float
                        .parseFloat(plValue), date));
            }
        }
        monthListForLiao.add("");
        String[] month=monthListForLiao.toArray(new String[0]);
        showLineView(mMaterityLine,month,entryPlan,entryR,chartGraterThanZero);
    }
}
