/*
 * Shows one electricity meter's usage for a chosen year or month: two totals at the top and a
 * horizontal bar chart of per-month or per-day values. The meter id and name arrive in the
 * launching intent. The year and month tabs and the date pickers all end in showYearData or
 * showMonthData. Those methods set tabIsFirst, format the query date and call getData. Results
 * come back through the contract's onSuccess and onError callbacks, and onSuccess reads tabIsFirst
 * again to label each bar. mYearDate, mMonthDate and month are shared by both pickers, so changing
 * the year keeps the chosen month.
 */
package com.hzy.projectmanager.function.water.activity;

import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.function.water.bean.ElectricDetailBean;
import com.hzy.projectmanager.function.water.contract.ElectricDetailContract;
import com.hzy.projectmanager.function.water.presenter.ElectricDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * description: 电表设备详细信息
 */

public class ElectricDetailActivity extends BaseMvpActivity<ElectricDetailPresenter> implements ElectricDetailContract.View {
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector1_lay)
    LinearLayout mSelector1Lay;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.selector2_lay)
    LinearLayout mSelector2Lay;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.tv_begin_name)
    TextView mTvBeginName;
    @BindView(R.id.tv_begin)
    TextView mTvBegin;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_end_name)
    TextView mTvEndName;
    @BindView(R.id.chart)
    HorizontalBarChart mChart;

    /**
     * Meter id sent with every query and meter name shown in the header; both stay null when the
     * intent has no extras.
     */
    private String mId, mName;
    /**
     * The progress dialog currently shown, or null; showLoading and hideLoading keep at most one
     * open.
     */
    private SweetAlertDialog alertDialog;

    private Date mYearDate;//选中的日期yyyy
    private Date mMonthDate;//选中的日期yyyyMM
    /**
     * Zero-based Calendar.MONTH value, where 0 is January; showYear reuses it to rebuild
     * mMonthDate inside a newly picked year.
     */
    private int month;//选中月数MM
    /**
     * Date strings sent to the presenter: showYearData refreshes txtYearDate and showMonthData
     * refreshes txtMonthDate just before each request.
     */
    private String txtYearDate, txtMonthDate;
    /**
     * Set only by showYearData and showMonthData, and read by getData, onClickDate and onSuccess
     * to choose the query, the picker and the bar label suffix.
     */
    private boolean tabIsFirst;//是否年份查询

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electricdetail;
    }

    @Override
    protected void initView() {
        // The presenter must be created and attached before initData, because initData ends in
        // showYearData, which sends the first request through it.
        mPresenter = new ElectricDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("电表设备");

        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id", "");
            mName = bundle.getString("name", "");
        }
        // Both dates start at the current moment, so the first screen queries the current year and
        // the month tab opens on the current month.
        Calendar calendar = Calendar.getInstance();
        mYearDate = calendar.getTime();
        mMonthDate = calendar.getTime();
        month = calendar.get(Calendar.MONTH);
        txtMonthDate = TimeUtils.date2String(mMonthDate, Constants.Date.DEFAULT_ONLY_MONTH);
        mTvNo.setText(mName);
        mChart.setNoDataText(this.getString(R.string.text_empty_data));
        // The screen opens on the year view and loads it straight away.
        showYearData();
    }

    @Override
    public void showLoading() {
        // Dismisses any dialog still open, so repeated calls do not stack dialogs.
        hideLoading();
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
    }

    @Override
    public void hideLoading() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    public void onSuccess(ElectricDetailBean bean) {
        // A null bean leaves the screen unchanged; a bean with a null line list updates only the
        // two totals and keeps the old chart.
        if (bean != null) {
            // An empty total shows the placeholder text instead of a formatted number.
            mTvBegin.setText(TextUtils.isEmpty(bean.getInit()) ? "暂无" : MoneyDotUtil.getShowNum(bean.getInit(), true));
            mTvEnd.setText(TextUtils.isEmpty(bean.getUsed()) ? "暂无" : MoneyDotUtil.getShowNum(bean.getUsed(), true));
            List<ElectricDetailBean.DetailBean> lineList = bean.getLine();
            if (lineList != null) {
                //清空所有数据
                if (mChart.getData() != null) {
                    BarData barData = mChart.getData();
                    barData.clearValues();
                }

                //重置缩放
                mChart.setScaleMinima(1f, 1f);
                // Resetting the minimum scale and the viewport matrix undoes any zoom or pan from
                // the previous result, so the new bars are drawn unzoomed.
                mChart.getViewPortHandler().refresh(new Matrix(), mChart, true);

                List<BarEntry> barEntries = new ArrayList<>();//数据集
                List<String> dataNames = new ArrayList<>();//数据名称或描述

                // Builds entries and labels in lockstep, so dataNames.get(i) names the bar at x
                // position i and the bars keep the server's order.
                for (int i = 0; i < lineList.size(); i++) {
                    //一个数据
                    ElectricDetailBean.DetailBean bn = lineList.get(i);
                    // Each label is the key plus a unit, months in the year view and days in the
                    // month view, so key 3 reads as 3月 or 3日. tabIsFirst is read when the response
                    // arrives, not when the request was sent.
                    dataNames.add(bn.getKey() + (tabIsFirst ? "月" : "日"));
                    // A decimal value such as "12.5" is kept as is; an empty value is drawn as
                    // zero.
                    BarEntry entry = new BarEntry(i, TextUtils.isEmpty(bn.getValue()) ? 0f : Float.parseFloat(bn.getValue()));
                    barEntries.add(entry);
                }

                List<Integer> colorList = new ArrayList<>();
                int color1 = ContextCompat.getColor(ElectricDetailActivity.this, android.R.color.holo_green_dark);
                int color2 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.yellow_light);
                int color3 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.more_risk);
                int color4 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.red);
                int color5 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.commonly_risk);
                int color6 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.blue_light);
                int color7 = ContextCompat.getColor(ElectricDetailActivity.this, R.color.common_menu_orange);
                colorList.add(color1);
                colorList.add(color2);
                colorList.add(color3);
                colorList.add(color4);
                colorList.add(color5);
                colorList.add(color6);
                colorList.add(color7);
                HorizontalBarChartUtil.initHorizontalData(mChart, dataNames, barEntries, false, colorList, 0f);
                // Allows up to 12 axis labels, enough for one per month in the year view; false
                // lets the chart choose fewer.
                mChart.getXAxis().setLabelCount(12, false);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Only a toast is shown; the chart and totals from the previous result stay on screen.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * Opens the year picker on the year tab and the month picker otherwise, each preset to the
     * last chosen date, or to now if none is set.
     */
    @OnClick(R.id.img_date)
    public void onClickDate() {
        Calendar calendar = Calendar.getInstance();
        if (tabIsFirst) {
            if (mYearDate != null) {
                calendar.setTime(mYearDate);
            }
            showYear(calendar);
        } else {
            if (mMonthDate != null) {
                calendar.setTime(mMonthDate);
            }
            showMonth(calendar);
        }
    }

    private void showYear(Calendar calendar) {
        // Picking a year also moves mMonthDate into that year at the stored month, so the month
        // tab later queries the same month of the new year. For example, month 4 and a picked year
        // Y give the first of May in Y.
        TimePickerView yearView = new TimePickerBuilder(ElectricDetailActivity.this, (date, v) -> {
            mYearDate = date;
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            Calendar calendarMonth = Calendar.getInstance();
            // Day 1 is set before the year and month, so a day such as 31 cannot overflow into the
            // following month when the target month is shorter.
            calendarMonth.set(Calendar.DAY_OF_MONTH, 1);
            calendarMonth.set(Calendar.YEAR, calendar1.get(Calendar.YEAR));
            calendarMonth.set(Calendar.MONTH, month);
            mMonthDate = calendarMonth.getTime();
            showYearData();
        }).setDate(calendar)
                .isDialog(true)//是否显示为对话框样式
                .setTitleText("选择年份")
                .setCancelColor(ContextCompat.getColor(ElectricDetailActivity.this, R.color.gray_content))
                .setContentTextSize(18)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .setLineSpacingMultiplier(1.5f)
                .setDividerColor(ContextCompat.getColor(ElectricDetailActivity.this, R.color.appThemeColor))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter((ContextCompat.getColor(ElectricDetailActivity.this, R.color.appThemeColor)))
                .setItemVisibleCount(5)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isAlphaGradient(true)
                .build();
        yearView.show();
    }

    private void showMonth(Calendar calendar) {
        // Only the month wheel is shown, and the picked month is copied into month so a later year
        // change keeps it.
        TimePickerView monthView = new TimePickerBuilder(ElectricDetailActivity.this, (date, v) -> {
            mMonthDate = date;
            Calendar calendar12 = Calendar.getInstance();
            calendar12.setTime(date);
            month = calendar12.get(Calendar.MONTH);
            showMonthData();
        }).setDate(calendar)
                .isDialog(true)//是否显示为对话框样式
                .setTitleText("选择月份")
                .setCancelColor(ContextCompat.getColor(ElectricDetailActivity.this, R.color.gray_content))
                .setContentTextSize(18)
                .setType(new boolean[]{false, true, false, false, false, false})
                .setLabel("", "月", "", "", "", "")
                .setLineSpacingMultiplier(1.5f)
                .setDividerColor(ContextCompat.getColor(ElectricDetailActivity.this, R.color.appThemeColor))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter((ContextCompat.getColor(ElectricDetailActivity.this, R.color.appThemeColor)))
                .setItemVisibleCount(5)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isAlphaGradient(true)
                .build();
        monthView.show();
    }

    private void getData() {
        // The query uses the period type "year" or "month" from the active tab, the fixed "ele"
        // value, and the matching date text: year only, or year and month in YYYYMM_FORMAT.
        mPresenter.getData(mId, tabIsFirst ? "year" : "month", "ele", tabIsFirst ? txtYearDate : txtMonthDate);
    }

    /**
     * Highlights the year tab and clears the month tab, then reloads the year view; clicking a tab
     * that is already active still sends a new request.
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
     * Mirror of the year tab handler: highlights the month tab and reloads the month view.
     */
    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        showMonthData();
    }

    private void showYearData() {
        // tabIsFirst must be set before getData, which reads it to choose the period type and the
        // date text.
        tabIsFirst = true;
        mTvBeginName.setText("年初用量：");
        mTvEndName.setText("年使用量：");
        // Formats from mYearDate each time, so a year picked in showYear is used here.
        txtYearDate = TimeUtils.date2String(mYearDate, Constants.Date.DEFAULT_ONLY_YEAR);
        mTvDate.setText(txtYearDate);
        //根据查询条件获取数据
        getData();
    }

    private void showMonthData() {
        tabIsFirst = false;
        mTvBeginName.setText("月初用量：");
        mTvEndName.setText("月使用量：");
        // The request uses the year-and-month format while the screen shows the month-only format.
        txtMonthDate = TimeUtils.date2String(mMonthDate, Constants.Date.YYYYMM_FORMAT);
        mTvDate.setText(TimeUtils.date2String(mMonthDate, Constants.Date.DEFAULT_ONLY_MONTH));
        //根据查询条件获取数据
        getData();
    }
}
