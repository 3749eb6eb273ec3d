/*
 * Shows the real-name labour statistics: a gender pie chart with a percentage list, an age bar
 * chart, an education bar chart, and work-type and province horizontal bar charts. initView
 * creates and attaches a WorkerAnalysisPresenter, then asks it for data. The presenter answers
 * through the WorkerAnalysisContract.View callbacks, and each callback redraws one chart. Every
 * refresh callback makes the scroll view visible and hides the empty layout, while requestFailure
 * does the reverse, so only one of the two is ever shown. The gender path runs refreshSexData,
 * then progressAnim, initSetColor and updateItemView, which share the totalPeople field.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.contract.CategoryDataBean;
import com.hzy.modulebase.bean.contract.ListContractColorBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.function.contract.adapter.ContractColorAdapter;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.contract.utils.PieChartManagerContract;
import com.hzy.projectmanager.function.realname.contract.WorkerAnalysisContract;
import com.hzy.projectmanager.function.realname.presenter.WorkerAnalysisPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 实名制用工人情系统
 */
public class WorkPeopleSysFragment extends BaseMvpFragment<WorkerAnalysisPresenter>
        implements WorkerAnalysisContract.View {

    /**
     * Gender pie chart, filled by progressAnim from the entries built in refreshSexData.
     */
    @BindView(R.id.basic_pie_chart)
    PieChart mBasicPieChart;
    /**
     * Legend list under the pie chart, with one row per gender giving its count and percentage.
     */
    @BindView(R.id.work_type_content_rv)
    RecyclerView mWorkTypeContentRv;
    @BindView(R.id.age_bar_chart)
    BarChart mAgeBarChart;
    /**
     * Holds the education data, drawn by refreshEducationBarChartData as a vertical bar chart.
     */
    @BindView(R.id.education_pie_chart)
    BarChart mEducationPieChart;
    @BindView(R.id.work_type_bar_chart)
    HorizontalBarChart mWorkTypeBarChart;
    /**
     * Holds the province data, drawn by refreshRegionTypeBarChartData as a horizontal bar chart.
     */
    @BindView(R.id.province_pie_chart)
    HorizontalBarChart mProvincePieChart;


    /**
     * Wraps all the charts; it is visible while data is shown and hidden on failure.
     */
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    /**
     * Error layout made of mEmptyImageView and mEmptyTv, shown only after requestFailure.
     */
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mLoadingDialog;

    /**
     * Sum of the gender counts from the last progressAnim call; being a float, it prints with a
     * decimal, e.g. 40.0.
     */
    private float totalPeople = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_fragment_work_people;
    }


    @Override
    protected void initView(View view) {
        mPresenter = new WorkerAnalysisPresenter();
        // The view is attached before getRequestData, so the presenter already holds this fragment
        // when it issues the request.
        mPresenter.attachView(this);
        mPresenter.getRequestData();

        // MPAndroidChart shows this text on each chart until data is set on it.
        mAgeBarChart.setNoDataText("暂无数据");
        mEducationPieChart.setNoDataText("暂无数据");
        mWorkTypeBarChart.setNoDataText("暂无数据");
        mProvincePieChart.setNoDataText("暂无数据");
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // Only one dialog instance exists per fragment, so repeated showLoading calls reuse
            // it.
            mLoadingDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_webview_loading));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Safe to call when no dialog was ever created or when it is already dismissed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void requestFailure(String message) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();

        // Swaps the content for the error layout; any later successful refresh swaps it back.
        mNestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        // The message is shown briefly as a toast and also stays in mEmptyTv.
        TUtils.showShort(message);
        mEmptyTv.setText(message);
        mEmptyImageView.setImageResource(R.drawable.img_exception);

    }

    @Override
    public void refreshWorkTypeBarChartData(List<BarEntry> listDataOne, String[] typeArray) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        List<Integer> colors = new ArrayList<>();
        // requireNonNull throws a NullPointerException if the fragment has no activity; the later
        // getActivity calls in this method rely on that first check.
        int one = ContextCompat.getColor(Objects.requireNonNull(getActivity()), android.R.color.holo_orange_dark);
        int two = ContextCompat.getColor(getActivity(), android.R.color.holo_purple);
        int three = ContextCompat.getColor(getActivity(), android.R.color.holo_green_dark);
        colors.add(one);
        colors.add(two);
        colors.add(three);

        // A new manager wraps the same chart on every refresh, so axis labels and colours are
        // applied again each time.
        HorizontalBarChartManager mHorizontalBarChartManager = new HorizontalBarChartManager(mWorkTypeBarChart);
        mHorizontalBarChartManager.setXValues(typeArray);
        mHorizontalBarChartManager.setLegendNone();
        mHorizontalBarChartManager.showHorizontalBarChart(listDataOne, "", colors);
    }

    @Override
    public void refreshRegionTypeBarChartData(List<BarEntry> listDataOne, String[] typeArray) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        List<Integer> colors = new ArrayList<>();
        // Province bars get six colours, while the other charts get three.
        int one = ContextCompat.getColor(Objects.requireNonNull(getActivity()), android.R.color.holo_orange_dark);
        int two = ContextCompat.getColor(getActivity(), android.R.color.holo_purple);
        int three = ContextCompat.getColor(getActivity(), android.R.color.holo_green_dark);
        int four = ContextCompat.getColor(getActivity(), android.R.color.holo_red_dark);
        int five = ContextCompat.getColor(getActivity(), android.R.color.holo_blue_dark);
        int six = ContextCompat.getColor(getActivity(), android.R.color.holo_orange_light);
        colors.add(one);
        colors.add(two);
        colors.add(three);
        colors.add(four);
        colors.add(five);
        colors.add(six);

        HorizontalBarChartManager mHorizontalBarChartManager = new HorizontalBarChartManager(mProvincePieChart);
        mHorizontalBarChartManager.setXValues(typeArray);
        mHorizontalBarChartManager.setLegendNone();
        mHorizontalBarChartManager.showHorizontalBarChart(listDataOne, "", colors);
    }

    @Override
    public void refreshAgeBarChartData(List<BarEntry> listDataThree, String[] typeArray) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        List<Integer> colors = new ArrayList<>();
        int one = ContextCompat.getColor(Objects.requireNonNull(getActivity()), android.R.color.holo_orange_dark);
        int two = ContextCompat.getColor(getActivity(), android.R.color.holo_purple);
        int three = ContextCompat.getColor(getActivity(), android.R.color.holo_green_dark);
        colors.add(one);
        colors.add(two);
        colors.add(three);

        // Vertical bar chart manager, given the age bucket labels as x-axis values.
        BarChartManager mBarChartManager = new BarChartManager(mAgeBarChart);
        mBarChartManager.setXValues(typeArray);
        mBarChartManager.showBarChart(listDataThree, "", colors);
    }

    @Override
    public void refreshEducationBarChartData(List<BarEntry> listDataFour, String[] typeArray) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        List<Integer> colors = new ArrayList<>();
        int one = ContextCompat.getColor(Objects.requireNonNull(getActivity()), android.R.color.holo_orange_dark);
        int two = ContextCompat.getColor(getActivity(), android.R.color.holo_purple);
        int three = ContextCompat.getColor(getActivity(), android.R.color.holo_green_dark);
        colors.add(one);
        colors.add(two);
        colors.add(three);

        BarChartManager mBarChartManager = new BarChartManager(mEducationPieChart);
        mBarChartManager.setXValues(typeArray);
        mBarChartManager.showBarChart(listDataFour, "", colors);
    }

    @Override
    public void refreshPeople(int people) {
        // Only switches to the content view; nothing else is drawn from this callback.
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
    }

    @Override
    public void refreshSexData(List<Integer> list) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // Index 0 is taken as the male count and index 1 as the female count, so the list needs at
        // least two elements or get throws an IndexOutOfBoundsException.
        pieEntries.add(new PieEntry(list.get(0), "男"));
        pieEntries.add(new PieEntry(list.get(1), "女"));
        progressAnim(pieEntries);
    }

    /**
     * 展示圆环及百分比
     *
     * @param items PieEntry
     */
    private void progressAnim(ArrayList<PieEntry> items) {
        // An empty list returns at once and leaves the pie chart, its total and the legend list as
        // they were.
        if (ListUtil.isEmpty(items)) return;
        totalPeople = 0;
        List<CategoryDataBean> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            CategoryDataBean entry = new CategoryDataBean();
            // The float count is stored as text, e.g. 30f becomes "30.0", and parsed back in the
            // loops below.
            entry.setValue(String.valueOf(items.get(i).getValue()));
            entry.setName(items.get(i).getLabel());

            // Adds to the field, which is reset above, so the total covers only these items.
            totalPeople += items.get(i).getValue();
            list.add(entry);
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Share of the total, e.g. counts 30 and 10 give a total of 40, and 30 / 40 = 0.75 is
            // scaled to 75.0 before BaseMoneyChange formats it.
            Double aDouble = Double.parseDouble(list.get(i).getValue()) / totalPeople;
            String value = BaseMoneyChange.moneyChangeOne("" + (aDouble * 100));
            // Label joins the name, the raw float count and the formatted percentage, e.g. 男30.0
            // followed by the value in parentheses with a % sign.
            String titleLabel = list.get(i).getName() + items.get(i).getValue() + "  ( " + value + " % )";
            String equipmentValue = list.get(i).getValue();
            entries.add(new PieEntry(Float.parseFloat(equipmentValue), titleLabel));
        }

        PieChartManagerContract pieChartManager = new PieChartManagerContract(mBasicPieChart);
        pieChartManager.setlegendRight();
        // Centre text carries the float total, e.g. 在册工人数40.0 for counts 30 and 10.
        pieChartManager.setPieChartText("在册工人数" + totalPeople);
        pieChartManager.showPieChart(items);

        // The legend rows reuse the same per-gender list and total, so their percentages match the
        // labels computed above.
        List<ListContractColorBean> beanList = initSetColor(list, totalPeople);
        updateItemView(beanList, mWorkTypeContentRv);
    }

    /**
     * 配置Bean
     */
    private List<ListContractColorBean> initSetColor(List<CategoryDataBean> Entry, float PriceTotal) {
        // Builds one legend bean per category, holding its value, its name and its share of
        // PriceTotal as a percentage string.
        List<ListContractColorBean> beanList = new ArrayList<>();
        // The emptiness test is repeated on each pass; an empty Entry yields an empty result list.
        for (int i = 0; !ListUtil.isEmpty(Entry) && i < Entry.size(); i++) {
            ListContractColorBean contractColorBean = new ListContractColorBean();
            contractColorBean.setValue(String.valueOf(Entry.get(i).getValue()));
            contractColorBean.setName(Entry.get(i).getName());
            // Same percentage rule as in progressAnim: value / total * 100, then formatted by
            // BaseMoneyChange.moneyChangeOne.
            Double aDouble = Double.parseDouble(Entry.get(i).getValue()) / PriceTotal;
            String value = BaseMoneyChange.moneyChangeOne("" + (aDouble * 100));
            contractColorBean.setPercentage(value);
            beanList.add(contractColorBean);
        }
        return beanList;
    }

    /**
     * 更新颜色展示
     */
    private void updateItemView(List<ListContractColorBean> list, RecyclerView recPubEquipment) {
        // Palette for the rows, built from five MPAndroidChart templates in a fixed order and
        // ending with holo blue.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS) colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS) colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS) colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());

        // Each call installs a fresh layout manager and adapter; the adapter starts with no data
        // and is filled by setNewData.
        ContractColorAdapter adapter = new ContractColorAdapter(R.layout.contract_item_text_color, null, colors);
        recPubEquipment.setLayoutManager(new LinearLayoutManager(getActivity()));
        recPubEquipment.setAdapter(adapter);
        adapter.setNewData(list);
    }


}
