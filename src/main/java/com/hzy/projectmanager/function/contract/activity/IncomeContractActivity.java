/*
 * Shows a contract statistics dashboard in one of two modes picked by the intent extra "type": "1"
 * shows income contracts, and any other value shows spending contracts with the upper card, the
 * mLlMustCounster block and the customer caption hidden. initView attaches an
 * IncomeContractPresenter, shows a progress dialog and sends the count, month, status and customer
 * requests. The presenter answers through the View callbacks, each of which turns its list into
 * chart entries and hands them to ContractBarChartManager or PieChartManagerContract. Three int
 * fields hold running totals that serve as the denominators of the pie percentages, and nine tiles
 * open ListconStructionContractsActivity with fixed filter codes.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.ContractColorAdapter;
import com.hzy.modulebase.bean.contract.CategoryDataBean;
import com.hzy.projectmanager.function.contract.bean.ContractTypeCountBean;
import com.hzy.projectmanager.function.contract.bean.CountGroupByMonthBean;
import com.hzy.projectmanager.function.contract.bean.CountGroupByStatusBean;
import com.hzy.projectmanager.function.contract.bean.IncomeContractBean;
import com.hzy.projectmanager.function.contract.bean.IncomeContractMonthBean;
import com.hzy.modulebase.bean.contract.ListContractColorBean;
import com.hzy.projectmanager.function.contract.bean.ProjectTypeCountBean;
import com.hzy.projectmanager.function.contract.bean.TotalMoneyByCustomerBean;
import com.hzy.projectmanager.function.contract.contract.IncomeContractContract;
import com.hzy.projectmanager.function.contract.presenter.IncomeContractPresenter;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.contract.utils.ContractBarChartManager;
import com.hzy.projectmanager.function.contract.utils.PieChartManagerContract;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:收入合同页面
 */
public class IncomeContractActivity extends BaseMvpActivity<IncomeContractPresenter> implements IncomeContractContract.View, OnChartValueSelectedListener {
    /**
     * Found with findViewById in initView rather than bound, so it is null until initView runs;
     * the monthly contract count bars are drawn into it.
     */
    protected HorizontalBarChart mChart;

    @BindView(R.id.tv_all_con)
    TextView mTvAllCon;
    @BindView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @BindView(R.id.tv_all_pay_money)
    TextView mTvAllPayMoney;
    @BindView(R.id.chart_money)
    BarChart mChartMoney;
    @BindView(R.id.chart_consust)
    HorizontalBarChart mChartConsust;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.type_pie_status)
    PieChart mTypePieStatus;
    @BindView(R.id.tv_people)
    TextView mTvPeople;
    /**
     * Created on the first initView and shown there; hideLoading, onSuccess, onError and
     * onNoListSuccess dismiss it, but only while it is showing.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Shared by both modes: project type counts in income mode and contract type counts in
     * spending mode both draw into this pie, since initTittle requests only one of them.
     */
    private PieChart mTypePieChart;
    @BindView(R.id.work_type_content_rv)
    RecyclerView mWorkTypeRv;
    @BindView(R.id.work_status_rv)
    RecyclerView mWorkStatusRv;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.ll_center)
    LinearLayout mLlCenter;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_left_up)
    LinearLayout mLlLeftUp;
    @BindView(R.id.ll_center_up)
    LinearLayout mLlCenterUp;
    @BindView(R.id.ll_right_up)
    LinearLayout mLlRightUp;
    @BindView(R.id.ll_left_down)
    LinearLayout mLlLeftDown;
    @BindView(R.id.ll_center_down)
    LinearLayout mLlCenterDown;
    @BindView(R.id.ll_right_down)
    LinearLayout mLlRightDown;
    @BindView(R.id.cv_show_up)
    CardView mCvShowUp;
    @BindView(R.id.cv_show_down)
    CardView mCvShowDown;
    /**
     * Raw "type" extra, possibly null when absent; "1" selects income mode, and the same string is
     * passed to every presenter request.
     */
    private String mType;
    @BindView(R.id.tv_month_tittle)
    TextView mTvMonthTittle;
    @BindView(R.id.ll_must_counster)
    LinearLayout mLlMustCounster;
    @BindView(R.id.change_num)
    TextView mChangeNum;
    /**
     * Running totals of contract counts for the project type, status and contract type pies; each
     * callback adds to its own field, and the sum must be complete before any percentage is
     * computed from it.
     */
    private int snm = 0;
    private int num = 0;
    private int no = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomecontract;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before initTittle, which already sends a
        // request through it.
        mPresenter = new IncomeContractPresenter();
        mPresenter.attachView(this);

        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();

        // Both charts are looked up before any request is sent, so the callbacks find them ready
        // to draw into.
        mChart = findViewById(R.id.chart1);
        mTypePieChart = findViewById(R.id.type_pie_chart);

        initTittle();

        initPresenteter();

        initClick();

        // 暂无数据
        mChart.setNoDataText("暂无数据");
        mTypePieChart.setNoDataText("暂无数据");
        mChartConsust.setNoDataText("暂无数据");
        mTypePieStatus.setNoDataText("暂无数据");
        mChartMoney.setNoDataText("暂无数据");
        mTypePieChart.setNoDataText("暂无数据");
    }

    private void initPresenteter() {
        // Five requests shared by both modes; any callback that gets an empty list returns early,
        // leaving its chart showing the 暂无数据 no-data text.
        mPresenter.getCurrentContractCount(mType);
        mPresenter.getCountGroupByMonth(mType);
        mPresenter.getTotalMoneyGroupByMonth(mType);
        mPresenter.getCountGroupByStatus(mType);
        mPresenter.getTotalMoneyByCustomer(mType);
    }

    private void initTittle() {
        mType = getIntent().getStringExtra("type");
        // Income mode hides the lower card and asks for project type counts; every other value,
        // null included, takes the spending branch, which hides the upper card and asks for
        // contract type counts instead.
        if ("1".equals(mType)) {
            mTitleTv.setText(R.string.income_contract);
            mCvShowDown.setVisibility(View.GONE);
            mPresenter.getProjectTypeCount(mType);
        } else {
            mTitleTv.setText(R.string.spending_on_the_contract);
            mCvShowUp.setVisibility(View.GONE);
            mTvMonthTittle.setText(getString(R.string.all_month_money));
            mLlMustCounster.setVisibility(View.GONE);
            mTvPeople.setVisibility(View.GONE);
            mChangeNum.setText("合同类型");
            mPresenter.getContractTypeCount(mType);
        }
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initClick() {
        // The three top row tiles pass stype "1" and the six up and down tiles pass stype "2"; the
        // second argument is sent as "resuqestType", and both mLlRight and mLlRightDown send "8".
        mLlLeft.setOnClickListener(v -> initIntent("1", "1", "1"));
        mLlCenter.setOnClickListener(v -> initIntent("2", "7", "1"));
        mLlRight.setOnClickListener(v -> initIntent("3", "8", "1"));
        mLlLeftUp.setOnClickListener(v -> initIntent("4", "2", "2"));
        mLlCenterUp.setOnClickListener(v -> initIntent("5", "3", "2"));
        mLlRightUp.setOnClickListener(v -> initIntent("6", "4", "2"));
        mLlLeftDown.setOnClickListener(v -> initIntent("7", "5", "2"));
        mLlCenterDown.setOnClickListener(v -> initIntent("8", "6", "2"));
        mLlRightDown.setOnClickListener(v -> initIntent("9", "8", "2"));
    }

    /**
     * Packs the three codes into a Bundle under the keys "type", "resuqestType" and "stype", then
     * opens ListconStructionContractsActivity through readyGo.
     */
    private void initIntent(String type, String requestType, String stype) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("resuqestType", requestType);
        bundle.putString("stype", stype);
        readyGo(ListconStructionContractsActivity.class, bundle);
    }

    /**
     * Draws bars with a fixed palette of holo orange, purple and green. values holds the x-axis
     * labels, labelRotationAngle tilts them (0 for the month charts, 90 for the customer chart),
     * and valueList carries the raw value strings to showBarChartTwo with an empty label.
     */
    public void refreshPresentBarChartData(List<BarEntry> barEntries, String[] values, BarChart chart, int labelRotationAngle, List<String> valueList) {
        List<Integer> colors = new ArrayList<>();
        int cOne = ContextCompat.getColor(this, android.R.color.holo_orange_dark); //一个颜色
        int cTwo = ContextCompat.getColor(this, android.R.color.holo_purple); //一个颜色
        int cThree = ContextCompat.getColor(this, android.R.color.holo_green_dark); //一个颜色
        colors.add(cOne);
        colors.add(cTwo);
        colors.add(cThree);
        ContractBarChartManager chartManager = new ContractBarChartManager(chart);
        //设置x轴的数据
        chartManager.setXValues(values);
        //设置x轴坐标值倾斜的角度
        chartManager.setXAxisRotation(labelRotationAngle);
        //显示柱状图
        chartManager.showBarChartTwo(barEntries, "", colors, valueList);
    }

    /**
     * The centre text is the total, a line break, then 合同总数; for example, a total of 12 gives
     * "12\n合同总数".
     */
    public void refreshProjectTypePieChartData(ArrayList<PieEntry> yVals, PieChart pieChart, int count) {
        PieChartManagerContract pieChartManager = new PieChartManagerContract(pieChart);
        pieChartManager.setPieChartText(count + "\n合同总数");
        pieChartManager.showPieChart(yVals);
    }

    /**
     * Builds a palette from the VORDIPLOM, LIBERTY, COLORFUL, JOYFUL and PASTEL templates in that
     * order, then holo blue, and gives it to a new ContractColorAdapter. The adapter starts with
     * null data and is filled by setNewData; each call replaces the RecyclerView's adapter and
     * layout manager.
     */
    private void updateItemView(List<ListContractColorBean> list, RecyclerView recyclerView) {
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        ContractColorAdapter adapter = new ContractColorAdapter(R.layout.item_contract_color, null, colors);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
    }

    /**
     * Dismisses the dialog even when bean is null; in that case the three summary texts keep their
     * previous values.
     */
    @Override
    public void onSuccess(IncomeContractBean bean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        if (bean != null) {
            mTvAllCon.setText(String.valueOf(bean.getContractNum()));
            // Both money totals pass through String.valueOf and then
            // BaseMoneyChangeUtils.showDatePickersLog before the 元 suffix is added.
            mTvAllMoney.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(bean.getSumTotalMoney())) + "元");
            mTvAllPayMoney.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(bean.getTypeTotalMoney())) + "元");
        }
    }

    /**
     * 月度新增合同数量
     */
    @Override
    public void onCountGroupByMonthSuccess(List<IncomeContractMonthBean> data) {
        // On an empty result this returns early, so mChart keeps its no-data text and gets no
        // selection listener.
        if (ListUtil.isEmpty(data)) {
            return;
        }

        // Counts are kept as strings so one list serves both as bar values and as the valueList
        // handed to the chart manager.
        List<String> count = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            count.add(String.valueOf(data.get(i).getCount()));
        }

        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < count.size(); i++) {
            float val = Float.parseFloat(count.get(i));
            // Bars sit at x = 1..n, so the first month is at x 1, not 0; the count string is also
            // stored as the entry's data.
            yVals1.add(new BarEntry(i + 1, val, count.get(i)));
        }

        List<String> valueString = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Labels longer than six characters keep their first six and gain "...", so a
            // 9-character label becomes 6 characters plus "..."; a null month becomes "null"
            // through String.valueOf.
            if (String.valueOf(data.get(i).getMonth()).length() > 6) {
                valueString.add(String.valueOf(data.get(i).getMonth()).substring(0, 6) + "...");
            } else {
                valueString.add(String.valueOf(data.get(i).getMonth()));
            }

        }
        // The trailing empty label makes values one entry longer than the number of bars.
        valueString.add("");
        String[] values = valueString.toArray(new String[valueString.size()]);
        refreshPresentBarChartData(yVals1, values, mChart, 0, count);

        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlight y is a float, so a count of 5 shows as "5.0".
                String y = String.valueOf(h.getY());
                mTvNum.setText("月度合同数量   " + y + " 份");
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    public void onError(Throwable throwable) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Shows the same fixed 数据加载失败 toast whatever the throwable is; the throwable's own message
        // is not shown.
        Toast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 各类项目类型合同数量
     */
    @Override
    public void onProjectTypeCountSuccess(List<ProjectTypeCountBean> data) {
        if (ListUtil.isEmpty(data)) {
            return;
        }

        List<CategoryDataBean> categoryDataBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CategoryDataBean dataBean = new CategoryDataBean();
            dataBean.setValue(String.valueOf(data.get(i).getContractNum()));
            dataBean.setName(data.get(i).getCategoryName());

            // snm must be fully summed before the label loop below, because every percentage
            // divides by the final total.
            snm += data.get(i).getContractNum();

            categoryDataBeans.add(dataBean);
        }

        String name;
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < categoryDataBeans.size(); i++) {
            // The label is the name, the count, then the share formatted by
            // BaseMoneyChange.moneyChangeOne. With counts 3 and 1, snm is 4 and the first share is
            // 3.0 / 4 * 100, passed as "75.0". The division is floating point, so a zero total
            // gives "NaN" or "Infinity" instead of throwing.
            name = categoryDataBeans.get(i).getName() + data.get(i).getContractNum()+"  ( " +  BaseMoneyChange.moneyChangeOne("" + Double.parseDouble(categoryDataBeans.get(i).getValue()) / snm * 100)  + "% )";
            String value = categoryDataBeans.get(i).getValue();
            entries.add(new PieEntry(Float.parseFloat(value), name));
        }

        // Income mode only; draws into the pie and legend list that spending mode uses for
        // contract types.
        refreshProjectTypePieChartData(entries, mTypePieChart, snm);
        updateItemView(initSetColor(categoryDataBeans, snm), mWorkTypeRv);
    }

    /**
     * 项目类型各月累计合同金额
     */
    @Override
    public void onProjectTypeMoneySuccess(List<CountGroupByMonthBean> data) {
        // Monthly money totals follow the same layout as the monthly counts: bars from x 1,
        // truncated month labels and a trailing empty label.
        if (ListUtil.isEmpty(data)) {
            return;
        }

        List<String> totalMoney = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            totalMoney.add(String.valueOf(data.get(i).getTotalMoney()));
        }

        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < totalMoney.size(); i++) {
            float val = Float.parseFloat(totalMoney.get(i));
            yVals1.add(new BarEntry(i + 1, val, totalMoney.get(i)));
        }

        List<String> valueString = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i).getMonth()).length() > 6) {
                valueString.add(String.valueOf(data.get(i).getMonth()).substring(0, 6) + "...");
            } else {
                valueString.add(String.valueOf(data.get(i).getMonth()));
            }
        }
        valueString.add("");
        String[] values = valueString.toArray(new String[valueString.size()]);

        // Goes to mChartMoney with unrotated labels; the total strings double as the valueList.
        refreshPresentBarChartData(yVals1, values, mChartMoney, 0, totalMoney);

        mChartMoney.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                String y = String.valueOf(h.getY());
                // The selected value is shown with the 万元 unit, so a bar at 12.5 reads 月度合同金额
                // 12.5 万元.
                mTvMoney.setText("月度合同金额  " + y + " 万元");
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * 项目状态合同数量
     */
    @Override
    public void onProjectTypeStususSuccess(List<CountGroupByStatusBean> data) {
        // Status counts build a second pie, with num as the total.
        if (ListUtil.isEmpty(data)) {
            return;
        }

        List<CategoryDataBean> categoryDataBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CategoryDataBean dataBean = new CategoryDataBean();
            dataBean.setValue(String.valueOf(data.get(i).getContractNum()));
            dataBean.setName(data.get(i).getStatusName());

            num += data.get(i).getContractNum();

            categoryDataBeans.add(dataBean);
        }

        String name;
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < categoryDataBeans.size(); i++) {
            // Same label format as the project type pie, but with a space before %, and the share
            // divides by num.
            name = categoryDataBeans.get(i).getName() + data.get(i).getContractNum() + "  ( " + BaseMoneyChange.moneyChangeOne(""+Double.parseDouble(categoryDataBeans.get(i).getValue()) / num * 100) + " % )";
            String value = categoryDataBeans.get(i).getValue();
            entries.add(new PieEntry(Float.parseFloat(value), name));
        }

        refreshProjectTypePieChartData(entries, mTypePieStatus, num);
        updateItemView(initSetColor(categoryDataBeans, num), mWorkStatusRv);
    }

    /**
     * 重点客户合同金额
     */
    @Override
    public void onProjectTypeCustomerSuccess(List<TotalMoneyByCustomerBean> data) {
        // Customer totals are drawn on the horizontal chart; labels come from customer names and
        // are truncated to six characters like the month labels.
        List<String> totalMoney = new ArrayList<>();

        if (ListUtil.isEmpty(data)) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            totalMoney.add(String.valueOf(data.get(i).getTotalMoney()));
        }

        List<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < totalMoney.size(); i++) {
            float val = Float.parseFloat(totalMoney.get(i));
            yVals1.add(new BarEntry(i + 1, val, totalMoney.get(i)));
        }

        List<String> valueString = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i).getName()).length() > 6) {
                valueString.add(String.valueOf(data.get(i).getName()).substring(0, 6) + "...");
            } else {
                valueString.add(String.valueOf(data.get(i).getName()));
            }
        }
        valueString.add("");
        String[] values = valueString.toArray(new String[valueString.size()]);

        // A 90 degree rotation is used here, unlike the month charts, which pass 0.
        refreshPresentBarChartData(yVals1, values, mChartConsust, 90, totalMoney);

        mChartConsust.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                String y = String.valueOf(h.getY());
                // mTvPeople is hidden in spending mode, so this selection text is visible only for
                // income contracts.
                mTvPeople.setText("重点客户排行  " + y + " 万元");
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * 合同类型数量
     */
    @Override
    public void onContractTypeCountSuccess(List<ContractTypeCountBean> data) {
        // Spending mode only; type counts are summed into no.
        if (ListUtil.isEmpty(data)) {
            return;
        }

        List<CategoryDataBean> categoryDataBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CategoryDataBean dataBean = new CategoryDataBean();
            dataBean.setValue(String.valueOf(data.get(i).getContractNum()));
            dataBean.setName(data.get(i).getTypeName());

            no += data.get(i).getContractNum();

            categoryDataBeans.add(dataBean);
        }

        String name;
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < categoryDataBeans.size(); i++) {
            // The local num shadows the num field; the share divides by no, so counts 2 and 2 give
            // "50.0" each before formatting.
            String num = BaseMoneyChange.moneyChangeOne("" + Double.parseDouble(categoryDataBeans.get(i).getValue()) / no * 100);
            name = categoryDataBeans.get(i).getName() + data.get(i).getContractNum() + "  ( " + num + " % )";
            String value = categoryDataBeans.get(i).getValue();
            entries.add(new PieEntry(Float.parseFloat(value), name));
        }

        // Reuses mTypePieChart and mWorkTypeRv, which income mode fills with project types.
        refreshProjectTypePieChartData(entries, mTypePieChart, no);
        updateItemView(initSetColor(categoryDataBeans, no), mWorkTypeRv);
    }

    /**
     * 对应合同类型 比例 金额
     */
    private List<ListContractColorBean> initSetColor(List<CategoryDataBean> categoryDataBeans, int num) {
        // Builds one legend row per category with its value, its name and the same percentage
        // formula as the pie labels, so rows and slices show equal shares; when ListUtil.isEmpty
        // reports the list empty, the loop never runs and an empty list is returned.
        List<ListContractColorBean> data = new ArrayList<>();

        for (int i = 0; !ListUtil.isEmpty(categoryDataBeans) && i < categoryDataBeans.size(); i++) {
            ListContractColorBean listContractColorBean = new ListContractColorBean();
            listContractColorBean.setValue(String.valueOf(categoryDataBeans.get(i).getValue()));
            listContractColorBean.setName(categoryDataBeans.get(i).getName());
            listContractColorBean.setPercentage(BaseMoneyChange.moneyChangeOne("" + Double.parseDouble(categoryDataBeans.get(i).getValue()) / num * 100));

            data.add(listContractColorBean);
        }

        return data;
    }

    @Override
    public void onNoListSuccess(String message) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }

        // Closes the dialog, then shows the presenter's message in a long toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }
}
