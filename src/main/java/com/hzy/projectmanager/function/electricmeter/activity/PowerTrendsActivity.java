/*
 * Shows electricity trends for one project. On start it asks the presenter for the project's
 * electric systems, and that response sets the system-number text so a tap opens a picker of
 * system numbers. Picking a system stores its id and asks the presenter for that system's
 * consumption items, which arrive in onSuccessList. That list feeds a pie chart and a coloured
 * percentage list, both built from the running total held in the field no, and then a bar chart
 * with one bar per item. The presenter must be attached in initView before any of these requests
 * run.
 */
package com.hzy.projectmanager.function.electricmeter.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.adapter.ContractColorAdapter;
import com.hzy.modulebase.bean.contract.CategoryDataBean;
import com.hzy.modulebase.bean.contract.ListContractColorBean;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.contract.utils.PieChartManagerContract;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBean;
import com.hzy.projectmanager.smartsite.electricmeter.bean.PowerTrendsBeanList;
import com.hzy.projectmanager.smartsite.electricmeter.contract.PowerTrendsContract;
import com.hzy.projectmanager.smartsite.electricmeter.presenter.PowerTrendsPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 电量趋势
 */
public class PowerTrendsActivity extends BaseMvpActivity<PowerTrendsPresenter> implements PowerTrendsContract.View {

    @BindView(R.id.tv_sys_num)
    TextView mTvSysNum;
    @BindView(R.id.type_pie_chart)
    PieChart mTypePieChart;
    @BindView(R.id.work_type_content_rv)
    RecyclerView mWorkTypeContentRv;
    @BindView(R.id.basic_bar_chart)
    BarChart mBasicBarChart;
    /**
     * Progress dialog, created on the first showLoading and reused on later calls.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Labels shown in the system picker; its click handler reads this array by the chosen index,
     * so it must stay in the same order as the records.
     */
    private String[] mItems;
    /**
     * Sum of every item value in the latest list; it is the divisor for all pie and list
     * percentages.
     */
    private double no = 0;
    private android.app.AlertDialog mAlertDialog;
    /**
     * Id of the system last chosen in the picker; it is the argument for the item request.
     */
    private String mSysId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_powertrends;
    }

    @Override
    protected void initView() {
        // Created and attached before initTittle, because initTittle sends the first request
        // through the presenter.
        mPresenter = new PowerTrendsPresenter();
        mPresenter.attachView(this);
        initTittle();
    }

    private void initTittle() {
        mTitleTv.setText("电量趋势");
        mBackBtn.setVisibility(View.VISIBLE);
        mBasicBarChart.setNoDataText("暂无数据");
        mTypePieChart.setNoDataText("暂无数据");
        // If the launching intent has no projectId extra, getStringExtra returns null and that
        // null is passed to the presenter.
        mPresenter.getEleSystems(getIntent().getStringExtra("projectId"));

    }

    @Override
    public void showLoading() {
        // When the dialog already exists it is dismissed and then shown again, so repeated calls
        // reuse the one dialog instead of stacking several.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * 计算各项占比
     */
    private List<ListContractColorBean> initSetColor(List<CategoryDataBean> categoryDataBeans, double no) {
        List<ListContractColorBean> listContractColorBeans = new ArrayList<>();
        // The isEmpty test in the loop condition also covers a null or empty list, which gives
        // back an empty result.
        for (int i = 0; !ListUtil.isEmpty(categoryDataBeans) && i < categoryDataBeans.size(); i++) {
            ListContractColorBean bean = new ListContractColorBean();
            bean.setValue(String.valueOf(categoryDataBeans.get(i).getValue()));
            bean.setName(categoryDataBeans.get(i).getName());
            // Percentage is value / total * 100 before formatting: values 20, 30 and 50 give a
            // total of 100, so the first item gives 20.
            bean.setPercentage(BaseMoneyChange.moneyChangeOne(Double.parseDouble(categoryDataBeans.get(i).getValue()) / no * 100 + ""));
            listContractColorBeans.add(bean);
        }
        return listContractColorBeans;
    }

    @Override
    public void onSuccess(PowerTrendsBean result) {
        // An empty record list installs a click handler that only shows a toast. Otherwise the
        // handler opens the picker with those records. A null result is treated like an empty
        // record list.
        if (result == null || ListUtil.isEmpty(result.getRecords())) {
            mTvSysNum.setOnClickListener(v -> {
                // Taps that BaseClick.isFastClick flags are dropped before the toast.
                if (BaseClick.isFastClick()) {
                    return;
                }
                Toast.makeText(this, "该项目下暂无系统号", Toast.LENGTH_LONG).show();
            });
            return;
        }
        // The lambda captures this response, so the picker always lists the records from the
        // latest onSuccess.
        mTvSysNum.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            {
                showList(result.getRecords());
            }
        });
    }

    public void showList(List<PowerTrendsBean.RecordsBean> records) {
        if (!ListUtil.isEmpty(records)) {
            List<String> sysNos = new ArrayList<>();
            for (int i = 0; i < records.size(); i++) {
                sysNos.add(records.get(i).getSysNo());
            }
            // System numbers are copied in record order, so picker index i matches records.get(i).
            mItems = sysNos.toArray(new String[sysNos.size()]);
        } else {
            // Placeholder entry; choosing it clears the text and sends no request. onSuccess calls
            // this method only with a non-empty list.
            mItems = new String[]{"暂无"};
        }
        //创建一个AlertDialog.构造器的对象
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        //设置标题
        builder.setTitle("主机系统列表");
        //添加内容
        builder.setItems(mItems, (dialog, which) -> {
            if (!"暂无".equals(mItems[which])) {
                mTvSysNum.setText(mItems[which]);
                // Uses the same index as mItems, which relies on the one-to-one order built above.
                mSysId = records.get(which).getId();
                mPresenter.getEleSystemsList(mSysId);
            } else {
                mTvSysNum.setText("");
            }
            // mAlertDialog is assigned before show(), so it is already set when an item is
            // clicked.
            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
        //获取屏幕宽,高
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (windowManager != null)
            windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Window attributes are changed after show(). The width is 65% of the screen, for example
        // 702 px on a 1080 px wide screen.
        WindowManager.LayoutParams params = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        params.width = (int) (width * 0.65);

        if (!ListUtil.isEmpty(records)) {
            // Fewer than 10 systems wrap their content. With 10 or more, the height is capped at
            // 60% of the screen, for example 1152 px on a 1920 px tall screen.
            if (records.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onSuccessList(List<PowerTrendsBeanList> datas) {
        // The pie chart and list are refreshed first, then the bar chart, both from the same list.
        onProjectTypeCountSuccess(datas);
        initDate(datas);
    }

    private void initDate(List<PowerTrendsBeanList> datas) {
        // Empty data clears the bar chart, so bars from a previously selected system do not
        // stay visible.
        if (ListUtil.isEmpty(datas)) {
            // Returns before any entries or labels are built.
            mBasicBarChart.clear();
            return;
        }
        List<String> valueList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            valueList.add(String.valueOf(datas.get(i).getValue()));
        }
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < valueList.size(); i++) {
            // Bars are placed at x = 1, 2, 3 and so on, and each entry also carries its value text
            // as data. The value goes from double to String to float.
            barEntries.add(new BarEntry(i + 1, Float.parseFloat(valueList.get(i)), valueList.get(i)));
        }
        List<String> xValues = new ArrayList<>();
        //取出x轴数据,名称超过6个字时截断
        for (int j = 0; j < datas.size(); j++) {
            // Names longer than 6 characters keep their first 6 and gain "...", so "ABCDEFGH"
            // becomes "ABCDEF...". String.valueOf turns a null name into "null".
            if (String.valueOf(datas.get(j).getName()).length() > 6) {
                xValues.add(String.valueOf(datas.get(j).getName()).substring(0, 6) + "...");
            } else {
                xValues.add(String.valueOf(datas.get(j).getName()));
            }
        }
        // One empty label is added, so there is one more label than there are bars.
        xValues.add("");
        refreshPresentBarChartData(barEntries, xValues.toArray(new String[xValues.size()]));
    }

    /**
     * 刷新图表数据
     */
    public void refreshPresentBarChartData(List<BarEntry> barEntries, String[] xValues) {
        // The three theme colours are handed to BarChartManager with the entries.
        List<Integer> colors = new ArrayList<>();
        int orange = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int purple = ContextCompat.getColor(this, android.R.color.holo_purple);
        int green = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        colors.add(orange);
        colors.add(purple);
        colors.add(green);

        // A new manager is built on the same chart at every refresh.
        BarChartManager barChartManager = new BarChartManager(mBasicBarChart);
        barChartManager.setXValues(xValues);
        barChartManager.setXAxisRotation(-40);
        barChartManager.showBarChartTwo(barEntries, "", colors);

    }

    @Override
    public void onNoListSuccessful(String msg) {

    }

    @Override
    public void onNoListSuccessful() {

    }

    /**
     * 电能消耗分布
     *
     * @param datas 各项用电数据
     */
    public void onProjectTypeCountSuccess(List<PowerTrendsBeanList> datas) {
        // 每次按当前数据重新计算总量
        no = 0;
        List<CategoryDataBean> categoryDataBeans = new ArrayList<>();
        for (int i = 0; !ListUtil.isEmpty(datas) && i < datas.size(); i++) {
            CategoryDataBean bean = new CategoryDataBean();
            bean.setValue(String.valueOf(datas.get(i).getValue()));
            bean.setName(datas.get(i).getName());
            // The total is summed before any entry is built, so every percentage uses the full
            // sum.
            no += datas.get(i).getValue();
            categoryDataBeans.add(bean);
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; !ListUtil.isEmpty(categoryDataBeans) && i < categoryDataBeans.size(); i++) {
            // The label joins the name, the raw value and the percentage. datas and
            // categoryDataBeans are read at the same index, which holds because the list was built
            // one bean per data item.
            String value = categoryDataBeans.get(i).getName() + datas.get(i).getValue() + "  ( " + BaseMoneyChange.moneyChangeOne(Double.parseDouble(categoryDataBeans.get(i).getValue()) / no * 100 + "") + "% )";
            String code = categoryDataBeans.get(i).getValue();
            // The slice size is the value text parsed back to a float.
            entries.add(new PieEntry(Float.parseFloat(code), value));
        }
        refreshProjectTypePieChartData(entries, mTypePieChart);
        // The list percentages are worked out again in initSetColor with the same total, so they
        // match the pie labels.
        updateItemView(initSetColor(categoryDataBeans, no), mWorkTypeContentRv);
    }

    /**
     * 刷新饼状图数据
     */
    public void refreshProjectTypePieChartData(ArrayList<PieEntry> pieEntries, PieChart pieChart) {
        // A new manager wraps the pie chart at every refresh.
        PieChartManagerContract pieChartManager = new PieChartManagerContract(pieChart);
        //设置饼状图标题
        pieChartManager.setPieChartText("电能消耗");
        pieChartManager.showPieChart(pieEntries);
    }

    /**
     * 根据占比刷新用电分布RecycleView
     */
    private void updateItemView(List<ListContractColorBean> datas, RecyclerView recyclerView) {
        ArrayList<Integer> colors = new ArrayList<>();
        // The palettes are joined in a fixed order and the whole list goes to the adapter, which
        // decides how colours map to rows.
        for (Integer color : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(color);
        }
        for (Integer color : ColorTemplate.LIBERTY_COLORS) {
            colors.add(color);
        }
        for (Integer color : ColorTemplate.COLORFUL_COLORS) {
            colors.add(color);
        }
        for (Integer color : ColorTemplate.JOYFUL_COLORS) {
            colors.add(color);
        }
        for (Integer color : ColorTemplate.PASTEL_COLORS) {
            colors.add(color);
        }
        colors.add(ColorTemplate.getHoloBlue());
        // The adapter starts with no data, and the rows come from setNewData after it is attached.
        ContractColorAdapter adapter = new ContractColorAdapter(R.layout.item_contract_color, null, colors);
        // A new layout manager and adapter replace the old ones each time the data refreshes.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(datas);
    }
}
