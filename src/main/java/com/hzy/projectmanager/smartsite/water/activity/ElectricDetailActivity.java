/*
 * Shows one electricity meter's usage as a horizontal bar chart, with a yearly view and a monthly
 * view. The meter id and name come from the launching intent, and initView attaches the presenter
 * and opens the year view at the current date. Tab clicks and the date pickers update mYearDate,
 * mMonthDate and month. showYearData or showMonthData then format the chosen period and ask the
 * presenter for data. Results come back through the View callbacks: onSuccess rebuilds the chart
 * and onError shows a toast, while showLoading and hideLoading manage a single progress dialog
 * held in alertDialog.
 */
package com.hzy.projectmanager.smartsite.water.activity;

import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.water.bean.ElectricDetailBean;
import com.hzy.projectmanager.smartsite.water.contract.ElectricDetailContract;
import com.hzy.projectmanager.smartsite.water.presenter.ElectricDetailPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 电表设备详情(能耗详情)
 */
public class ElectricDetailActivity extends BaseMvpActivity<ElectricDetailPresenter> implements ElectricDetailContract.View {

    @BindView(R.id.tv_no)
    TextView mTvNo;//设备名称
    @BindView(R.id.tvDate)
    TextView mTvDate;//筛选的月份/年份
    @BindView(R.id.tv_begin)
    TextView mTvBegin;//月初/年初
    @BindView(R.id.tv_end)
    TextView mTvEnd;//月末/年末
    @BindView(R.id.tv_begin_name)
    TextView mTvBeginName;//月初/年初
    @BindView(R.id.tv_end_name)
    TextView mTvEndName;//月/年使用量
    /**
     * Refilled by onSuccess with one bar per returned record.
     */
    @BindView(R.id.chart)
    HorizontalBarChart mChart;
    /**
     * Tab 1 (year) and tab 2 (month) controls; selector1LayoutClick and selector2LayoutClick swap
     * their text and indicator colours.
     */
    @BindView(R.id.selector1_lay)
    LinearLayout mSelector1Lay;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.selector2_lay)
    LinearLayout mSelector2Lay;


    /**
     * Meter id from the extra "id", passed with every year and month request; stays null when the
     * activity starts without extras.
     */
    private String mMeterNo;
    /**
     * Display name from the extra "name", shown in mTvNo.
     */
    private String mName;
    /**
     * True while the year view is active; onClickDate uses it to choose between the year picker
     * and the month picker.
     */
    private boolean tabIsFirst;
    /**
     * Selected year and selected month; both start at the current date and change only through the
     * pickers.
     */
    private Date mYearDate;
    private Date mMonthDate;
    private String txtMonthDate;
    private String txtYearDate;
    /**
     * Month index as Calendar.MONTH returns it, from 0 for January to 11 for December. It is kept
     * so that choosing a new year rebuilds mMonthDate on the same month.
     */
    private  int month;

    @Override
    protected int getLayoutId() {
        return R.layout.waterelectricity_activity_electric_detail;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before initData, because initData ends with
        // showYearData, which sends the first request through mPresenter.
        mPresenter = new ElectricDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("电表设备");
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, mMeterNo and mName stay null and the meter id reaches the presenter as
        // null.
        if (bundle != null) {
            mMeterNo = bundle.getString("id", "");
            mName = bundle.getString("name", "");
        }
        final Calendar c = Calendar.getInstance();
        mYearDate = c.getTime();
        mMonthDate=c.getTime();
        month=c.get(Calendar.MONTH);
        txtMonthDate = TimeUtils.date2String(mMonthDate, Constants.Date.DEFAULT_ONLY_MONTH);
        mTvNo.setText(mName);
        mChart.setNoDataText(getString(R.string.text_empty_data));
        // The screen opens on the year view, which sets tabIsFirst to true.
        showYearData();
    }

    @Override
    public void showLoading() {
        // Any dialog still showing is dismissed first; otherwise replacing alertDialog would leave
        // the old dialog on screen with nothing left to close it.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    /**
     * The progress dialog now showing, or null; hideLoading sets it to null, so a second call does
     * nothing.
     */
    private SweetAlertDialog alertDialog;

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(List<ElectricDetailBean> list) {
        // A null list leaves the chart as it was.
        if (list != null) {
            if (mChart.getData() != null)
                ((BarData) mChart.getData()).clearValues();
            // Clearing the old values and resetting the scale and the viewport matrix to identity
            // keeps the new period from being drawn at the zoom or scroll left from the previous
            // one.
            mChart.setScaleMinima(1, 1);
            mChart.getViewPortHandler().refresh(new Matrix(), mChart, true);
            List<BarEntry> yValues = new ArrayList<>();
            List<String> xValues = new ArrayList<>();
            // Each record becomes one bar at x = its index, labelled with its date. For example,
            // three records give bars at 0, 1 and 2, each as tall as that record's getMax() cast
            // to float.
            for (int i = 0; i < list.size(); i++) {
                xValues.add(list.get(i).getDate());
                BarEntry entry = new BarEntry(i, (float) list.get(i).getMax());
                yValues.add(entry);
            }
            List<Integer> colors = new ArrayList<>();
            // 设置柱状图颜色集合
            int color = ContextCompat.getColor(ElectricDetailActivity.this, android.R.color.holo_green_dark);
            int color1 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.yellow_light);
            int color2 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.more_risk);
            int color3 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.red);
            int color4 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.commonly_risk);
            int color5 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.blue_light);
            int color6 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.common_menu_orange);
            colors.add(color);
            colors.add(color1);
            colors.add(color2);
            colors.add(color3);
            colors.add(color4);
            colors.add(color5);
            colors.add(color6);
            //横状图初始化
            HorizontalBarChartUtil.initHorizontalData(mChart, xValues, yValues, false, colors, 0f);
            XAxis xAxis = mChart.getXAxis();
            // With force false, MPAndroidChart treats 12 as a target, so the number of labels
            // shown can differ.
            xAxis.setLabelCount(12, false);
        }
    }


    @Override
    public void onError(Throwable t) {
        // Shows the same service-error toast whatever the throwable is.
        TUtils.showShort(R.string.prompt_service_exception);
    }


    @OnClick(R.id.tv_date)
    public void onClickDate() {
        // The picker starts on the current selection: mYearDate in the year view, mMonthDate in
        // the month view, or today if either is null.
        Calendar calendar = Calendar.getInstance();
        if(tabIsFirst){
            if (mYearDate!=null){
                calendar.setTime(mYearDate);
            }
            showYear(calendar);
        }else {
            if (mMonthDate!=null){
                calendar.setTime(mMonthDate);
            }
            showMonth(calendar);
        }
    }

    /**
     * Opens a picker with only the year wheel. On confirm it stores the year, rebuilds mMonthDate
     * as day 1 of the remembered month in that year, and reloads the year data.
     */
    private void showYear(Calendar calendar) {
        TimePickerBuilder pvTimeBuilder=new TimePickerBuilder(this, (date, v) -> {
            mYearDate=date;
            Calendar dataCalendar = Calendar.getInstance();
            dataCalendar.setTime(date);//使用给定的 Date 设置此 Calendar 的时间
            Calendar c = Calendar.getInstance();
            // Example: today is 31 March, month is 1 (February) and 2022 is picked. c becomes 31
            // March 2022, then 1 March 2022, then 1 February 2022.
            c.set(Calendar.YEAR, dataCalendar.get(Calendar.YEAR));
            // The day of the month is set to the 1st first, so a month with fewer days than today's
            // date does not roll over into the next month.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, month);
            mMonthDate=c.getTime();
            // Only year data is requested; the month view uses the new mMonthDate the next time
            // showMonthData runs.
            showYearData();
        }) .setDate(calendar)
                .isDialog(true)//是否显示为对话框样式
                .setTitleText("选择年份")//标题
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_content))
                .setContentTextSize(18)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setLineSpacingMultiplier(1.5f)
                .setDividerColor(ContextCompat.getColor(this, R.color.appThemeColor))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.appThemeColor))
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isAlphaGradient(true);

        pvTimeBuilder.build().show();
    }

    /**
     * Opens a picker with only the month wheel, seeded from mMonthDate. On confirm it stores the
     * date, sets month to the picked 0-based month so a later year change keeps it, and reloads
     * the month data.
     */
    private void showMonth(Calendar calendar){
        TimePickerBuilder pvTimeBuilder=new TimePickerBuilder(this, (date, v) -> {
            mMonthDate=date;
            Calendar dataCalendar = Calendar.getInstance();
            dataCalendar.setTime(date);//使用给定的 Date 设置此 Calendar 的时间
            month=dataCalendar.get(Calendar.MONTH);
            showMonthData();
        }) .setDate(calendar)
                .isDialog(true)//是否显示为对话框样式
                .setTitleText("选择月份")//标题
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_content))
                .setContentTextSize(18)
                .setType(new boolean[]{false, true, false, false, false, false})
                .setLabel("", "月", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setLineSpacingMultiplier(1.5f)
                .setDividerColor(ContextCompat.getColor(this, R.color.appThemeColor))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.appThemeColor))
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isAlphaGradient(true);

        pvTimeBuilder.build().show();
    }

    /**
     * Year tab: highlights selector 1 and its indicator in the theme colour, resets selector 2 to
     * black text over a white indicator, then reloads data for mYearDate.
     */
    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        showYearData();
    }

    /**
     * Month tab: the reverse colour swap of selector1LayoutClick, then reloads data for
     * mMonthDate.
     */
    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        showMonthData();
    }

    /**
     * tabIsFirst is set first, so the next date click opens the year picker. The year string sent
     * to the presenter is the same text shown in mTvDate.
     */
    private void showYearData() {
        tabIsFirst = true;
        mTvBeginName.setText("年初用量：");
        mTvEndName.setText("年使用量：");
        txtYearDate = TimeUtils.date2String(mYearDate, Constants.Date.DEFAULT_ONLY_YEAR);
        mTvDate.setText(txtYearDate);
        mPresenter.getEleYearData(mMeterNo, txtYearDate);
    }

    private void showMonthData() {
        tabIsFirst = false;
        mTvBeginName.setText("月初用量：");
        mTvEndName.setText("月使用量：");
        // The request uses YYYYMM_FORMAT while mTvDate shows DEFAULT_ONLY_MONTH, so the shown text
        // and the request text can differ; txtMonthDate keeps the request form.
        txtMonthDate =  TimeUtils.date2String(mMonthDate, Constants.Date.YYYYMM_FORMAT);
        mTvDate.setText(TimeUtils.date2String(mMonthDate, Constants.Date.DEFAULT_ONLY_MONTH));
        mPresenter.getEleMonthData(mMeterNo, txtMonthDate);
    }

    private void getData() {

    }

}
