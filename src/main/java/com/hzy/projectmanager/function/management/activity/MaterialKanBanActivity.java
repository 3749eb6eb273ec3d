/*
 * Builds the material dashboard: bar, pie and line charts for purchase volume, purchase and stock
 * categories, stock per project, stock on site, today's on-site materials and a price curve for
 * three chosen materials. The presenter is asked for data in initData and answers through the View
 * callbacks, and each callback fills one chart or shows its empty-state text when the list is
 * empty. The project and material pickers return through onActivityResult, which stores the chosen
 * ids in fields and asks for data again. The per-project bar charts keep their title lists in
 * fields so that the tap listeners can find the label for a selected bar. An empty project id
 * means every project, and that mode shows different sections from the single-project mode.
 */
package com.hzy.projectmanager.function.management.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.R2;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.management.adapter.MaterPurchaseProjectAdapter;
import com.hzy.projectmanager.function.management.bean.MaterialKanBanBean;
import com.hzy.projectmanager.function.management.bean.MaterialPriceCurveBean;
import com.hzy.projectmanager.function.management.bean.MaterielListBean;
import com.hzy.projectmanager.function.management.bean.PurchaseCategoryBean;
import com.hzy.projectmanager.function.management.bean.PurchaseProjectBean;
import com.hzy.projectmanager.function.management.bean.TodayInnerMaterialBean;
import com.hzy.projectmanager.function.management.contract.MaterialKanBanContract;
import com.hzy.projectmanager.function.management.presenter.MaterialKanBanPresenter;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.function.project.activity.AllStateProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the View side of MaterialKanBanContract, and every chart and empty-state label used
 * below is bound from the layout returned by getLayoutId.
 */
public class MaterialKanBanActivity extends BaseMvpActivity<MaterialKanBanPresenter> implements MaterialKanBanContract.View {
    @BindView(R.id.tv_choose_meterial)
    TextView mMeterialChooseTv;

    @BindView(R.id.project_choose_tv)
    TextView mProjectChoose;

    @BindView(R.id.purchase_volume_bar)
    BarChart mPurchaseVolumeBar;

    @BindView(R.id.purchase_type_layout)
    LinearLayout mPurchaseTypeLl;

    @BindView(R.id.stock_type_layout)
    LinearLayout mStockTypeLl;

    @BindView(R.id.material_price_line)
    LineChart mMaterialPriceLine;

    @BindView(R.id.purchase_type_pie)
    PieChart mPurchaseTypePie;

    @BindView(R.id.stock_type_pie)
    PieChart mStockTypePie;

    @BindView(R.id.stock_project_bar_chart)
    HorizontalBarChart mStockProjectBarChart;

    @BindView(R.id.tv_stock_project_detail)
    TextView mTvStockProjectDetail;

    @BindView(R.id.purchase_type_content_rv)
    RecyclerView mPurchaseTypeRv;

    @BindView(R.id.stock_type_content_rv)
    RecyclerView mStockTypeRv;

    @BindView(R.id.today_bar)
    BarChart mTodayBar;

    @BindView(R.id.stock_project_empty_tv)
    TextView mStockProjectEmptyTv;

    @BindView(R.id.stock_type_empty_tv)
    TextView mStockTypeEmptyTv;

    @BindView(R.id.material_price_empty_tv)
    TextView mMaterialPriceEmptyTv;

    @BindView(R.id.today_empty_tv)
    TextView mTodayEmptyTv;

    @BindView(R.id.purchase_type_empty_tv)
    TextView mPurchaseTypeEmptyTv;

    @BindView(R.id.purchase_volume_empty_tv)
    TextView mPurchaseVolumeEmptyTv;

    @BindView(R.id.stock_project_layout)
    LinearLayout mStockTypeLayout;

    @BindView(R.id.today_ll)
    LinearLayout mTodayLayout;

    @BindView(R.id.insite_project_layout)
    LinearLayout mInsiteProjectLayout;

    @BindView(R.id.insite_count_bar_chart)
    HorizontalBarChart mInsiteCountBarChart;

    @BindView(R.id.insite_count_empty_tv)
    TextView mInsiteCountEmptyTv;

    @BindView(R.id.tv_insite_detail)
    TextView mTvInsiteDetail;

    /**
     * Holds the currently selected project id. It starts empty, which initData treats as every
     * project, and the project picker result replaces it.
     */
    private String mProjectId = "";
    /**
     * Holds the ids of the three chosen materials joined by commas, for example "11,12,13". It
     * stays empty until a material pick succeeds, and the project-change path checks it to decide
     * whether to ask for the price curve again.
     */
    private String mMaterielId = "";// 材料id
    /**
     * Holds the truncated, reversed project titles last passed to the on-site stock bar chart. Its
     * tap listener indexes this list with the highlighted x value, so the list must stay in the
     * same order as the values given to that chart.
     */
    private List<String> listTitle = new ArrayList<>();// 场内库存-->某项目,标题
    /**
     * Plays the same role as listTitle for the stock-total bar chart, is rebuilt on each
     * onStockProject call and is read by that chart's tap listener.
     */
    private List<String> listStockTitle = new ArrayList<>();// 库存总额-->某项目,标题
    /**
     * Holds the materials returned by the picker, of which only the first three are used. It is
     * assigned only when at least three were picked, so any price-curve request made afterwards
     * can rely on indexes 0 to 2.
     */
    private List<MaterielListBean> ids;// 选中的3个材料list

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_kanban;
    }

    @Override
    protected void initView() {
        // The presenter must be created and attached before initData runs, because initData calls
        // it at once.
        mPresenter = new MaterialKanBanPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_material_manager_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();
        // 采购分类（饼图）
        initHiddenLevelPieChart(mPurchaseTypePie, 70, 60);

        // 库存分类（饼图）
        initHiddenLevelPieChart(mStockTypePie, 70, 60);
        // The first load uses an empty project id, so the dashboard opens in the all-projects
        // mode. The two pie charts were styled just above so that they are ready before any data
        // callback arrives.
        initData("");
    }

    /**
     * Asks the presenter for every section that fits the project id. Purchase volume, purchase
     * categories and stock categories are always requested. The other sections depend on whether a
     * project is selected, and each answer comes back later through its own callback.
     */
    private void initData(String projectId) {
        // 1.采购量Bar 调用接口
        mPresenter.getPurchaseVolume(projectId);
        // 2.采购分类 饼图接口
        mPresenter.getPurchaseProject(projectId);
        // 4.库存分类-饼图接口
        mPresenter.getStockSecondType(projectId);

        // With one project selected, only today's on-site section applies. The two per-project
        // comparison charts are hidden, and their data is not requested.
        if (!TextUtils.isEmpty(projectId)){
            mTodayLayout.setVisibility(View.VISIBLE);
            // 6..今日场内材料动态接口
            mPresenter.getTodayStockCount(projectId);

            mInsiteProjectLayout.setVisibility(View.GONE);
            mStockTypeLayout.setVisibility(View.GONE);

        }else {
            // With no project selected (an empty or null id), today's section is hidden and the
            // two per-project bar charts are shown and loaded, because they compare all projects.
            mTodayLayout.setVisibility(View.GONE);

            mInsiteProjectLayout.setVisibility(View.VISIBLE);
            mStockTypeLayout.setVisibility(View.VISIBLE);

            // 3.库存总额-项目
            mPresenter.getStockProject(projectId);

            // 5.场内库存-项目
            mPresenter.getInnerStockDetailProject(projectId);
        }
    }

    private void initListener() {
        // 选择材料
        mMeterialChooseTv.setOnClickListener(v -> {
            // Returns early when BaseClick.isFastClick reports a rapid repeat tap, so a double tap
            // does not open the picker twice.
            if (BaseClick.isFastClick()) return;
            // Request code 2026 is the value onActivityResult matches to handle the picked
            // materials.
            readyGoForResult(MaterityListChooseActivity.class, 2026);
        });

        // 选择项目
        mProjectChoose.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) return;
            Bundle bundle = new Bundle();
            // Passes the boolean "state" as true to the project picker, and request code 2030
            // routes the reply back to the project branch of onActivityResult.
            bundle.putBoolean("state", true);
            readyGoForResult(AllStateProjectActivity.class, 2030, bundle);
        });

        // 场内库存-->某项目
        mInsiteCountBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The highlighted x value is cast to int and used as an index into listTitle. This
                // works only while the bar order matches the title order built in
                // onInnerStockDetailProject.
                int x = (int) h.getX();
                String s = listTitle.get(x);
                String data = "";
                // The detail text is the bar's title, a full-width colon and whatever string the
                // entry carries as data, or nothing if the entry has none. For example, title
                // "ProjA" with data "12.50" shows "ProjA ：12.50".
                if (e.getData() != null)
                    data = (String) e.getData();
                mTvInsiteDetail.setText(s + " ："+data);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        // 库存总额-->某项目
        mStockProjectBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                int x = (int) h.getX();
                // Works the same way as the on-site listener, but reads listStockTitle and writes
                // to the stock-total detail text.
                String s = listStockTitle.get(x);
                String data = "";
                if (e.getData() != null)
                    data = (String) e.getData();
                mTvStockProjectDetail.setText(s + " ："+data);
            }

            @Override
            public void onNothingSelected() {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled or failed picker results entirely, so the current selections and
        // charts stay unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2026) {
                if (data != null) {
                    List<MaterielListBean> picked = (List<MaterielListBean>) data.getSerializableExtra("datalist");
                    // A pick of fewer than three materials is ignored, and any entries beyond the
                    // third are left out of the ids string, the label and the price curve.
                    if (picked != null && picked.size() >= 3) {
                        ids = picked;
                        // Joins the first three ids with commas for the request, for example ids
                        // 11, 12 and 13 give "11,12,13". The names are joined the same way for the
                        // label.
                        mMaterielId = ids.get(0).getId() + "," + ids.get(1).getId() + "," + ids.get(2).getId();
                        String materialName = ids.get(0).getName() + "," + ids.get(1).getName() + "," + ids.get(2).getName();
                        mMeterialChooseTv.setText(materialName);
                        // 6.材料价格走势图接口
                        mPresenter.getInnerStockDetailPriceCurve(mMaterielId, mProjectId);
                    }
                }
            } else if (requestCode == 2030) {
                if (data != null) {
                    // 项目
                    mProjectId = data.getStringExtra("project_id");
                    String projectName = data.getStringExtra("project_name");
                    mProjectChoose.setText(projectName);
                    // Clears both detail texts, because they describe bars from the previous
                    // project's data.
                    mTvInsiteDetail.setText("");
                    mTvStockProjectDetail.setText("");
                    // Reloads every section for the new project. A missing project_id extra makes
                    // mProjectId null, and TextUtils.isEmpty then treats that as the all-projects
                    // mode.
                    initData(mProjectId);
                    // The price curve depends on both the materials and the project, so it is
                    // requested again only if materials have already been chosen.
                    if (!TextUtils.isEmpty(mMaterielId)) {
                        // 6.材料价格走势图接口
                        mPresenter.getInnerStockDetailPriceCurve(mMaterielId, mProjectId);
                    }
                }
            }
        }
    }

    @Override
    public void onMaterielList(List<MaterielListBean> materialList) {

    }

    @Override
    public void onPurchaseVolume(List<MaterialKanBanBean> beanList) {
        // An empty or null list shows the empty-state label in place of the chart.
        if (ListUtil.isEmpty(beanList)) {
            mPurchaseVolumeEmptyTv.setVisibility(View.VISIBLE);
            mPurchaseVolumeBar.setVisibility(View.GONE);
        } else {
            mPurchaseVolumeEmptyTv.setVisibility(View.GONE);
            mPurchaseVolumeBar.setVisibility(View.VISIBLE);
            // Clears the values of any earlier chart data before the chart is rebuilt for the new
            // selection.
            if (mPurchaseVolumeBar.getData() != null)
                mPurchaseVolumeBar.getData().clearValues();
            List<String> listNum = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                listNum.add(beanList.get(i).getNum());
            }

            // NOTE: Y轴数据
            List<BarEntry> entryList = new ArrayList<>();
            for (int i = 0; i < listNum.size(); i++) {
                // Each bar's x value is its list index, and its height is the num string parsed as
                // a float. A num that is not numeric throws NumberFormatException out of this
                // callback.
                BarEntry entry = new BarEntry(i, Float.parseFloat(listNum.get(i)));
                entryList.add(entry);
            }

            // NOTE: X轴数据
            List<String> listMonth = new ArrayList<>();
            // The month labels are collected in the same order as the entries, so label i belongs
            // to bar i.
            for (int i = 0; i < beanList.size(); i++) {
                listMonth.add(beanList.get(i).getMonth());
            }

            // NOTE:渐变图
            List<Integer> colors = new ArrayList<>();
            // These five solid colours and the five gradient pairs below are in matching order,
            // and both lists go to the chart helper together.
            int color1 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
            int color2 = ContextCompat.getColor(this, android.R.color.holo_purple);
            int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
            int color4 = ContextCompat.getColor(this, android.R.color.holo_blue_bright);
            int color5 = ContextCompat.getColor(this, android.R.color.holo_orange_light);
            colors.add(color1);
            colors.add(color2);
            colors.add(color3);
            colors.add(color4);
            colors.add(color5);
            // Each GradientColor pairs a start and an end colour resource from the app's bar chart
            // palette.
            List<GradientColor> gradients = new ArrayList<>();
            int sc1 = ContextCompat.getColor(this, R.color.barchart_orange_s);
            int ec1 = ContextCompat.getColor(this, R.color.barchart_orange_e);
            int sc2 = ContextCompat.getColor(this, R.color.barchart_purple_s);
            int ec2 = ContextCompat.getColor(this, R.color.barchart_purple_e);
            int sc3 = ContextCompat.getColor(this, R.color.barchart_green_s);
            int ec3 = ContextCompat.getColor(this, R.color.barchart_green_e);
            int sc4 = ContextCompat.getColor(this, R.color.barchart_blue_s);
            int ec4 = ContextCompat.getColor(this, R.color.barchart_blue_e);
            int sc5 = ContextCompat.getColor(this, R.color.barchart_yellow_s);
            int ec5 = ContextCompat.getColor(this, R.color.barchart_yellow_e);
            gradients.add(new GradientColor(sc1, ec1));
            gradients.add(new GradientColor(sc2, ec2));
            gradients.add(new GradientColor(sc3, ec3));
            gradients.add(new GradientColor(sc4, ec4));
            gradients.add(new GradientColor(sc5, ec5));

            // Passes labels, entries, solid colours and gradients to the shared helper, which
            // builds and draws the bar data.
            HorizontalBarChartUtil.initData(mPurchaseVolumeBar, listMonth, entryList, true, colors, 0, gradients);
        }
    }

    @Override
    public void onPurchaseProject(List<PurchaseCategoryBean> beanList) {
        // An empty or null list hides the pie and shows its empty-state label, while the category
        // list below keeps its last content.
        if (ListUtil.isEmpty(beanList)) {
            mPurchaseTypeEmptyTv.setVisibility(View.VISIBLE);
            mPurchaseTypePie.setVisibility(View.GONE);
        } else {
            mPurchaseTypeEmptyTv.setVisibility(View.GONE);
            mPurchaseTypePie.setVisibility(View.VISIBLE);
            if (mPurchaseTypePie.getData() != null)
                mPurchaseTypePie.getData().clearValues();
            // Adds up the totals of all categories, and the sum feeds both the adapter and the
            // centre text.
            double totalCount = 0;
            List<PieEntry> entries = new ArrayList<>();
            for (PurchaseCategoryBean bean : beanList) {
                totalCount += bean.getTotal();
                // Converts each total to a float through its string form, for example 12.5 becomes
                // "12.5" and then 12.5f. Slices get empty labels because entry labels are turned
                // off in initHiddenLevelPieChart.
                entries.add(new PieEntry(Float.parseFloat(String.valueOf(bean.getTotal())), ""));
            }

            // Fills the category list under the pie from the same beans and the same total.
            updateItemView(beanList, totalCount, mPurchaseTypeRv);

            PieDataSet set = new PieDataSet(entries, "");
            // Sets fourteen slice colours. MPAndroidChart picks colours by slice index modulo the
            // colour count, so a fifteenth category reuses the first colour.
            set.setColors(getResources().getColor(R.color.low_risk), getResources().getColor(R.color.major_risk),
                    getResources().getColor(R.color.commonly_risk), getResources().getColor(R.color.more_risk),
                    getResources().getColor(R.color.common_menu_red), getResources().getColor(R.color.common_menu_blue),
                    getResources().getColor(R.color.yellow), getResources().getColor(R.color.green_light),
                    getResources().getColor(R.color.red), getResources().getColor(R.color.appThemeColor),
                    getResources().getColor(R.color.yellow_dark), getResources().getColor(R.color.blue_btn_bg_color),
                    getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorAccent)
            );
            // 去除饼图之间的黑色间隙
            set.setSliceSpace(1f);
            // 点击饼图时突出效果
            set.setHighlightEnabled(true);
            // Value text on the slices is turned off, and the full-width legend list above carries
            // the numbers instead.
            PieData data = new PieData(set);
            data.setDrawValues(false);
            data.setValueFormatter(new PercentFormatter(mPurchaseTypePie));
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.WHITE);
            // 设置图表数据
            mPurchaseTypePie.setData(data);
            // The centre text shows a label, a line break and the summed total formatted by
            // BaseMoneyChangeUtils.
            mPurchaseTypePie.setCenterText("总数 \n " + BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(totalCount)));
            mPurchaseTypePie.invalidate();
        }
    }

    @Override
    public void onInnerStockDetailProject(List<PurchaseProjectBean> beanList) {
        // For the all-projects comparison of on-site stock, an empty or null list shows only the
        // empty-state label.
        if (ListUtil.isEmpty(beanList)) {
            mInsiteCountBarChart.setVisibility(View.GONE);
            mInsiteCountEmptyTv.setVisibility(View.VISIBLE);
        } else {
            mInsiteCountBarChart.setVisibility(View.VISIBLE);
            mInsiteCountEmptyTv.setVisibility(View.GONE);
            if (mInsiteCountBarChart.getData() != null)
                mInsiteCountBarChart.getData().clearValues();
            // Formats each project's total with two-decimal display formatting before the list is
            // reversed.
            List<String> listNum = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                listNum.add(MoneyDotUtil.getShowNumForTwo(beanList.get(i).getTotal()));
            }
            // 逆转list
            Collections.reverse(listNum);

            // Replaces the field with a new list rather than clearing it, so the tap listener
            // always reads the titles from the latest load.
            listTitle = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                String simple = beanList.get(i).getSimple();
                // Titles longer than six characters are cut to six and get "..", for example
                // "ABCDEFGH" becomes "ABCDEF..". A null title is added as null.
                if (simple != null && simple.length() > 6)
                    simple = simple.substring(0, 6) + "..";
                listTitle.add(simple);
            }
            // 逆转list
            Collections.reverse(listTitle);
            // Both lists were reversed, so each title still pairs with its own value. For beans A,
            // B and C, titles become [C, B, A] and the values follow the same order.
            HorizontalBarChartUtil.initDataForFloatForRightHiden(mInsiteCountBarChart, listTitle, listNum, getColors());

            // Fills the detail line with the first pair after reversal, which is the last project
            // returned, before any tap.
            mTvInsiteDetail.setText(listTitle.get(0) + " ："+listNum.get(0));
        }
    }

    @Override
    public void onStockSecondType(List<PurchaseCategoryBean> beanList) {
        // An empty or null list hides the pie and its category list and shows only the empty-state
        // label.
        if (ListUtil.isEmpty(beanList)) {
            mStockTypeEmptyTv.setVisibility(View.VISIBLE);
            mStockTypePie.setVisibility(View.GONE);
            // In this branch the category list is hidden together with the pie, unlike the
            // purchase-category section.
            mStockTypeRv.setVisibility(View.GONE);
        } else {
            mStockTypeEmptyTv.setVisibility(View.GONE);
            mStockTypePie.setVisibility(View.VISIBLE);
            mStockTypeRv.setVisibility(View.VISIBLE);
            if (mStockTypePie.getData() != null)
                mStockTypePie.getData().clearValues();
            double totalCount = 0;
            List<PieEntry> entries = new ArrayList<>();
            for (PurchaseCategoryBean bean : beanList) {
                totalCount += bean.getTotal();
                entries.add(new PieEntry(Float.parseFloat(String.valueOf(bean.getTotal())), ""));
            }

            // Builds the same kind of adapter as the purchase pie, fed from stock categories and
            // their total.
            updateItemView(beanList, totalCount, mStockTypeRv);

            PieDataSet set = new PieDataSet(entries, "");
            set.setColors(getResources().getColor(R.color.low_risk), getResources().getColor(R.color.major_risk),
                    getResources().getColor(R.color.commonly_risk), getResources().getColor(R.color.more_risk),
                    getResources().getColor(R.color.common_menu_red), getResources().getColor(R.color.common_menu_blue),
                    getResources().getColor(R.color.yellow), getResources().getColor(R.color.green_light),
                    getResources().getColor(R.color.red), getResources().getColor(R.color.appThemeColor),
                    getResources().getColor(R.color.yellow_dark), getResources().getColor(R.color.blue_btn_bg_color),
                    getResources().getColor(R.color.colorPrimaryDark), getResources().getColor(R.color.colorAccent)
            );
            set.setSliceSpace(1f);
            PieData data = new PieData(set);
            data.setDrawValues(false);
            data.setValueFormatter(new PercentFormatter(mStockTypePie));
            data.setValueTextSize(12f);
            data.setValueTextColor(Color.WHITE);
            // 设置图表数据
            mStockTypePie.setData(data);
            mStockTypePie.setCenterText("总数 \n " + BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(totalCount)));
            mStockTypePie.invalidate();
        }
    }

    /**
     * Returns the eight colours used by the two horizontal per-project bar charts. Its first six
     * match the colours used for today's on-site chart.
     */
    private List<Integer> getColors() {
        List<Integer> colors = new ArrayList<>();
        int color1 = getResources().getColor(R.color.low_risk);
        int color2 = getResources().getColor(R.color.major_risk);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int color4 = getResources().getColor(R.color.commonly_risk);
        int color5 = ContextCompat.getColor(this, android.R.color.holo_orange_light);
        int color6 = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        int color7 = getResources().getColor(R.color.common_menu_red);
        int color8 = getResources().getColor(R.color.blue_btn_bg_color);
        colors.add(color1);
        colors.add(color2);
        colors.add(color3);
        colors.add(color4);
        colors.add(color5);
        colors.add(color6);
        colors.add(color7);
        colors.add(color8);

        return colors;
    }

    @Override
    public void onStockProject(List<PurchaseProjectBean> beanList) {
        // For the all-projects stock-total comparison, an empty or null list shows only the
        // empty-state label.
        if (ListUtil.isEmpty(beanList)) {
            mStockProjectBarChart.setVisibility(View.GONE);
            mStockProjectEmptyTv.setVisibility(View.VISIBLE);
        } else {
            mStockProjectBarChart.setVisibility(View.VISIBLE);
            mStockProjectEmptyTv.setVisibility(View.GONE);
            if (mStockProjectBarChart.getData() != null)
                mStockProjectBarChart.getData().clearValues();
            List<String> listNum = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                listNum.add(MoneyDotUtil.getShowNumForTwo(beanList.get(i).getTotal()));
            }
            // 逆转list
            Collections.reverse(listNum);

            // Rebuilds the title list read by the stock-total tap listener in the same way as
            // listTitle.
            listStockTitle = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                String name = beanList.get(i).getSimple();
                // TextUtils.isEmpty covers both null and empty names here, and only names longer
                // than six characters are cut, such as "Project12" becoming "Projec..".
                if (!TextUtils.isEmpty(name) && name.length() > 6) {
                    name = name.substring(0, 6) + "..";
                }
                listStockTitle.add(name);
            }

            // 逆转list
            Collections.reverse(listStockTitle);
            HorizontalBarChartUtil.initDataForFloatForRightHiden(mStockProjectBarChart, listStockTitle, listNum, getColors());
            // After reversal, index 0 holds the last project returned, and its title and value are
            // shown before any tap.
            mTvStockProjectDetail.setText(listStockTitle.get(0) + " ："+listNum.get(0));
        }
    }

    @Override
    public void onInnerStockDetailPriceCurve(List<MaterialPriceCurveBean> beanList) {
        // An empty or null list hides the line chart behind its empty-state label.
        if (ListUtil.isEmpty(beanList)) {
            mMaterialPriceEmptyTv.setVisibility(View.VISIBLE);
            mMaterialPriceLine.setVisibility(View.GONE);
        } else {
            mMaterialPriceEmptyTv.setVisibility(View.GONE);
            mMaterialPriceLine.setVisibility(View.VISIBLE);
            // The x-axis labels come only from the first material's month list, so the other two
            // curves are assumed to follow the same months by index.
            List<MaterialPriceCurveBean.MaterielPriceListBean> beans = beanList.get(0).getMaterielPriceList();
            if (!ListUtil.isEmpty(beans) && beans.size() > 0) {
                List<String> xAxisValue = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    xAxisValue.add(String.valueOf(beans.get(i).getMonth()));
                }
                // Adds one blank label after the last month, so three months give four labels, for
                // example ["1", "2", "3", ""].
                xAxisValue.add("");
                String[] xAxisStr = xAxisValue.toArray(new String[0]);
                // Sets up the axes, rotates the x labels by -60 degrees and attaches the marker
                // view before the data sets are built.
                LineChartUtil.initChart(mMaterialPriceLine, xAxisStr, true);
                LineChartUtil.setXAxisRotation(mMaterialPriceLine, -60f);
                LineChartUtil.setHumitureMarkerView(this, mMaterialPriceLine);

                // Passes the full list, since each bean holds one material's curve.
                showLineChart(beanList);
            }
        }
    }

    @Override
    public void onToadyInnerStock(List<TodayInnerMaterialBean> beanList) {
        // An empty or null list hides today's bar chart and shows its label.
        if (ListUtil.isEmpty(beanList)) {
            mTodayEmptyTv.setVisibility(View.VISIBLE);
            mTodayBar.setVisibility(View.GONE);
        } else {
            mTodayEmptyTv.setVisibility(View.GONE);
            mTodayBar.setVisibility(View.VISIBLE);
            if (mTodayBar.getData() != null)
                mTodayBar.getData().clearValues();
            List<String> listNum = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                listNum.add(beanList.get(i).getAmount());
            }

            // NOTE: Y轴数据
            List<BarEntry> entryList = new ArrayList<>();
            for (int i = 0; i < listNum.size(); i++) {
                // Each amount string is parsed into a bar height at x equal to its index. A
                // non-numeric amount throws NumberFormatException.
                BarEntry entry = new BarEntry(i, Float.parseFloat(listNum.get(i)));
                entryList.add(entry);
            }

            // NOTE: X轴数据
            List<String> listMonth = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                listMonth.add(beanList.get(i).getName());
            }

            // NOTE:初始化bar样式(纯色)
            List<Integer> colors = new ArrayList<>();
            // Uses plain colours only and calls the initData overload that takes no gradient list.
            int color1 = getResources().getColor(R.color.low_risk);
            int color2 = getResources().getColor(R.color.major_risk);
            int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
            int color4 = getResources().getColor(R.color.commonly_risk);
            int color5 = ContextCompat.getColor(this, android.R.color.holo_orange_light);
            int color6 = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
            colors.add(color1);
            colors.add(color2);
            colors.add(color3);
            colors.add(color4);
            colors.add(color5);
            colors.add(color6);
            // Labels each bar with the material name at the same index.
            HorizontalBarChartUtil.initData(mTodayBar, listMonth, entryList, true, colors, 0);
        }
    }

    /**
     * 刷新adapter
     */
    private void updateItemView(List<PurchaseCategoryBean> beanList, double totalCount, RecyclerView recyclerView) {
        // Creates a new adapter on every call, carrying the total that the rows are compared
        // against, and sets the layout manager before the adapter.
        MaterPurchaseProjectAdapter adapter = new MaterPurchaseProjectAdapter(R.layout.item_material_barchart, totalCount);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(beanList);
    }

    /**
     * 显示曲线图
     */
    public void showLineChart(List<MaterialPriceCurveBean> beanList) {
        // Clears the old curve values so that a refreshed project or material choice starts from
        // empty entries.
        if (mMaterialPriceLine.getData() != null)
            mMaterialPriceLine.getData().clearValues();

        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();

        // Sorts each returned curve into one of three entry lists by matching its materiel id
        // against the chosen ids in pick order. A bean that matches none of them is skipped.
        for (int i = 0; i < beanList.size(); i++) {
            MaterialPriceCurveBean bean = beanList.get(i);
            if (bean != null) {
                // The callback is reached only after ids holds at least three materials. Each
                // point's x value is its index in the price list, and its y value is the parsed
                // price string.
                if (bean.getMaterielId().equals(ids.get(0).getId())) {
                    for (int j = 0; j < bean.getMaterielPriceList().size(); j++) {
                        values1.add(new Entry(j, Float.parseFloat(bean.getMaterielPriceList().get(j).getPrice())));
                    }
                } else if (bean.getMaterielId().equals(ids.get(1).getId())) {
                    for (int j = 0; j < bean.getMaterielPriceList().size(); j++) {
                        values2.add(new Entry(j, Float.parseFloat(bean.getMaterielPriceList().get(j).getPrice())));
                    }
                } else if (bean.getMaterielId().equals(ids.get(2).getId())) {
                    for (int j = 0; j < bean.getMaterielPriceList().size(); j++) {
                        values3.add(new Entry(j, Float.parseFloat(bean.getMaterielPriceList().get(j).getPrice())));
                    }
                }
            }
        }

        // Checks the selection again before building the data sets. Each set is labelled with its
        // material's name and has its own colour, in the same order as the ids.
        if (!ListUtil.isEmpty(ids) && ids.size() >= 3) {
            LineDataSet set1 = new LineDataSet(values1, ids.get(0).getName());
            LineChartUtil.initLineDataSet(set1, getResources().getColor(R.color.green_light), LineDataSet.Mode.LINEAR);

            LineDataSet set2 = new LineDataSet(values2, ids.get(1).getName());
            LineChartUtil.initLineDataSet(set2, getResources().getColor(R.color.low_risk), LineDataSet.Mode.LINEAR);

            LineDataSet set3 = new LineDataSet(values3, ids.get(2).getName());
            LineChartUtil.initLineDataSet(set3, getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            dataSets.add(set2);
            dataSets.add(set3);
            // Always combines three data sets, and a material with no matching curve simply
            // contributes an empty set.
            LineData lineData = new LineData(dataSets);

            // 将数据显示在图表中
            mMaterialPriceLine.setData(lineData);
            mMaterialPriceLine.invalidate();
        }
    }

    /**
     * 初始化空心饼图
     */
    private void initHiddenLevelPieChart(PieChart hpieChart, float HoleRadius,
                                         float TransparentCircleRadius) {
        // 设置中心洞半径
        hpieChart.setHoleRadius(HoleRadius);
        // 设置半透明圆半径
        hpieChart.setTransparentCircleRadius(TransparentCircleRadius);
        // 不使用百分比数值
        hpieChart.setUsePercentValues(false);
        //类别的名称是否绘制
        hpieChart.setDrawEntryLabels(false);
        // 隐藏图例
        hpieChart.getLegend().setEnabled(false);
        //是否启用描述
        hpieChart.getDescription().setEnabled(false);
        //设置饼块与边缘的距离
        hpieChart.setExtraOffsets(6, 6, 6, 6);
        // 旋转效果
        hpieChart.animateY(1400, Easing.EaseInOutQuad);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onFail(String message) {
        // Shows the presenter's failure message as a short toast and leaves the charts as they
        // were.
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
