/*
 * Shows tower-crane operation statistics: summary counts, a pie chart, two horizontal bar charts
 * and two vertical bar charts. initView attaches the presenter, sets empty-data text on every
 * chart, fills both day-range spinners and asks the presenter for data. The presenter answers
 * through the refresh callbacks, each of which draws one chart or fills the count views. Picking a
 * range in the first spinner clears the pie chart and both horizontal charts, then requests data
 * for the chosen id. Picking in the second spinner does the same for the two vertical charts
 * through a separate request.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.contract.utils.PieChartManager;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.tower.contract.TowerStatisticContract;
import com.hzy.projectmanager.function.tower.presenter.TowerStatisticPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class TowerStatisticActivity extends BaseMvpActivity<TowerStatisticPresenter> implements TowerStatisticContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_towerstatistic;
    }

    @BindView(R.id.num_tv)
    TextView mNumTv;
    @BindView(R.id.present_num_tv)
    TextView mPresentNumTv;
    @BindView(R.id.total_num_tv)
    TextView mTotalNumTv;
    @BindView(R.id.break_rule_tv)
    TextView mBreakRuleTv;
    @BindView(R.id.type_pie_chart)
    PieChart mTypePieChart;
    @BindView(R.id.device_bar_chart)
    HorizontalBarChart mDeviceBarChart;
    @BindView(R.id.person_bar_chart)
    HorizontalBarChart mPersonBarChart;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.hoisting_device_bar_chart)
    BarChart mHoistingDeviceBarChart;
    @BindView(R.id.hoisting_person_bar_chart)
    BarChart mHoistingPersonBarChart;
    @BindView(R.id.msp_bjtj)
    MySpinner mMspBjtj;
    @BindView(R.id.msp_dz_count)
    MySpinner mMspCount;

    /**
     * Created on the first showLoading and reused after that.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new TowerStatisticPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_operation_data_statistics);
        mBackBtn.setVisibility(View.VISIBLE);
        // This text shows until a chart gets data, and again after a spinner selection clears the
        // chart.
        mTypePieChart.setNoDataText(getString(R.string.text_empty_data));
        mDeviceBarChart.setNoDataText(getString(R.string.text_empty_data));
        mPersonBarChart.setNoDataText(getString(R.string.text_empty_data));
        mHoistingDeviceBarChart.setNoDataText(getString(R.string.text_empty_data));
        mHoistingPersonBarChart.setNoDataText(getString(R.string.text_empty_data));
        initSpinner();
        mPresenter.getData();
    }

    @Override
    public void showLoading() {
        // If the dialog already exists it is dismissed first, so two showLoading calls in a row
        // still leave one dialog on screen.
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
    public void onError(Throwable e) {

    }

    @Override
    public void refreshDeviceData(String numTv, String presentNumTv, String totalNumTv, String breakRuleNumTv) {
        // Hides the empty-state layout once counts arrive.
        mEmptyLl.setVisibility(View.GONE);
        // numTv fills mBreakRuleTv, presentNumTv fills mNumTv, breakRuleNumTv fills mPresentNumTv
        // and totalNumTv fills mTotalNumTv.
        mBreakRuleTv.setText(numTv);
        mTotalNumTv.setText(totalNumTv);
        mPresentNumTv.setText(breakRuleNumTv);
        mNumTv.setText(presentNumTv);
    }

    @Override
    public void refreshPieList(ArrayList<PieEntry> entries) {
        // A null list leaves the chart showing its no-data text.
        if (entries == null) return;
        PieChartManager pieChartManager = new PieChartManager(mTypePieChart);
        pieChartManager.setPieChartText("");
        pieChartManager.showPieChart(entries);
    }

    @Override
    public void refreshSosInfoByDevice(List<Float> xAxisValues, List<List<Float>> yAxisValues, String[] titles, List<String> xTexts) {
        // An empty list leaves the chart as it is; a null list would throw at size().
        if (xAxisValues.size() <= 0) return;
        List<Integer> colours = new ArrayList<>();
        // Two series colours are used, taken in order for the series in yAxisValues.
        colours.add(Color.parseColor("#F0AD4F"));
        colours.add(Color.parseColor("#FF6347"));
        Log.e("xAxisValues", (xAxisValues.size()) + "yAxisValues:" + (yAxisValues.size()));
        // Height grows with the number of rows at 60 dp each, so 5 rows give 300 dp, converted to
        // pixels before it is set. Width is set to the full screen width.
        int height = xAxisValues.size() * 60;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mDeviceBarChart.getLayoutParams();
        linearParams.height = DpOrPxUtils.dip2px(this, height);
        linearParams.width = MyApplication.screenWidth;
        mDeviceBarChart.setLayoutParams(linearParams);
        HorizontalBarChartManager barChartManager1 = new HorizontalBarChartManager(mDeviceBarChart);
        barChartManager1.setLegend();
        barChartManager1.showMoreBarChart(xAxisValues, yAxisValues, xTexts, colours, titles);
        barChartManager1.setXAxis(6, 0, 6);
    }

    @Override
    public void refreshSosInfoByPersion(List<Float> xAxisValues, List<List<Float>> yAxisValues, String[] titles, List<String> xTexts) {
        // Same sizing and colours as the device chart, applied to the person chart.
        if (xAxisValues.size() <= 0) return;
        int height = xAxisValues.size() * 60;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mPersonBarChart.getLayoutParams();
        linearParams.height = DpOrPxUtils.dip2px(this, height);
        linearParams.width = MyApplication.screenWidth;
        mPersonBarChart.setLayoutParams(linearParams);

        List<Integer> colours = new ArrayList<>();
        colours.add(Color.parseColor("#F0AD4F"));
        colours.add(Color.parseColor("#FF6347"));

        HorizontalBarChartManager barChartManager2 = new HorizontalBarChartManager(mPersonBarChart);
        barChartManager2.setLegend();
        barChartManager2.showMoreBarChart(xAxisValues, yAxisValues, xTexts, colours, titles);
        barChartManager2.setXAxis(6, 0, 6);
    }

    @Override
    public void refreshHorByPersion(List<BarEntry> entries, String[] titles) {
        // Three fixed colours are passed to the chart manager. Titles become the x-axis labels,
        // rotated by -40 degrees so long names can fit.
        List<Integer> colours = new ArrayList<>();
        int color1 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int color2 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        colours.add(color1);
        colours.add(color2);
        colours.add(color3);
        BarChartManager barChartManager2 = new BarChartManager(mHoistingPersonBarChart);
        barChartManager2.setXValues(titles);
        barChartManager2.setXAxisRotation(-40f);
        barChartManager2.showBarChart(entries, "", colours);
    }

    @Override
    public void refreshHorByDevice(List<BarEntry> entries, String[] titles) {
        // A null list returns early and leaves the chart empty.
        if (entries == null) return;
        List<Integer> colours = new ArrayList<>();
        int color1 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int color2 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        colours.add(color1);
        colours.add(color2);
        colours.add(color3);
        BarChartManager barChartManager2 = new BarChartManager(mHoistingDeviceBarChart);
        barChartManager2.setXValues(titles);
        barChartManager2.setXAxisRotation(-40f);
        barChartManager2.showBarChart(entries, "", colours);
    }

    /**
     * Both spinners share one list of day ranges (3, 7, 15, 30). Each starts on id "3" with a
     * matching hint.
     */
    private void initSpinner() {
        List<SpinnerBean> listDztj = new ArrayList<>();
        listDztj.add(new SpinnerBean("3", "3日内"));
        listDztj.add(new SpinnerBean("7", "7日内"));
        listDztj.add(new SpinnerBean("15", "15日内"));
        listDztj.add(new SpinnerBean("30", "30日内"));
        mMspBjtj.setAdapter(listDztj);
        mMspBjtj.setHint(false, "3日内");
        mMspBjtj.setSelId("3");
        mMspBjtj.setOnItemClick(view -> {
            // Clearing and resetting the scale minima to 1, then refreshing the viewport with an
            // identity matrix, drops any zoom or pan left from the last data before the new range
            // is drawn.
            mTypePieChart.clear();
            mDeviceBarChart.clear();
            mPersonBarChart.clear();
            mDeviceBarChart.setScaleMinima(1f, 1f);
            mPersonBarChart.setScaleMinima(1f, 1f);
            mDeviceBarChart.getViewPortHandler().refresh(new Matrix(), mDeviceBarChart, true);
            mPersonBarChart.getViewPortHandler().refresh(new Matrix(), mPersonBarChart, true);
            // Sends the selected id ("3", "7", "15" or "30") as the range for the pie chart and
            // horizontal bar charts.
            mPresenter.getSosDataByDate(mMspBjtj.getSelId());
        });


        mMspCount.setAdapter(listDztj);
        mMspCount.setHint(false, "3日内");
        mMspCount.setSelId("3");
        mMspCount.setOnItemClick(view -> {
            mHoistingDeviceBarChart.clear();
            mHoistingDeviceBarChart.setScaleMinima(1f, 1f);
            mHoistingDeviceBarChart.getViewPortHandler().refresh(new Matrix(), mHoistingDeviceBarChart, true);
            mHoistingPersonBarChart.clear();
            mHoistingPersonBarChart.setScaleMinima(1f, 1f);
            mHoistingPersonBarChart.getViewPortHandler().refresh(new Matrix(), mHoistingPersonBarChart, true);
            // The hoisting charts use their own request, so changing this spinner leaves the other
            // three charts as they are.
            mPresenter.getRecycleDataByDate(mMspCount.getSelId());
        });
    }

}
