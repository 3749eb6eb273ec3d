/*
 * Shows water-meter usage for one device in a horizontal bar chart, in either a yearly view with
 * bars labelled by month or a monthly view with bars labelled by day. initView attaches the
 * presenter and calls initData. initData reads the device id and name from the intent extras, sets
 * both stored dates to now and opens the yearly view. Tab clicks and the date picker change
 * tabIsFirst, mYearDate, mMonthDate and month. They then call showYearData or showMonthData, which
 * format the date text and call getData to ask the presenter for that period. The presenter
 * answers through onSuccess, which fills the start and total readings and rebuilds the chart, or
 * through onError, which shows a toast.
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
import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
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

public class WaterDetailActivity extends BaseMvpActivity<ElectricDetailPresenter> implements ElectricDetailContract.View {

    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;											//选择器1文本显示
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;											//指示器1
    @BindView(R.id.selector1_lay)
    LinearLayout mSelector1Lay;										//选择器布局1

    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;											//选择器2文本显示
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;											//指示器2
    @BindView(R.id.selector2_lay)
    LinearLayout mSelector2Lay;										//选择器布局2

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


    private SweetAlertDialog alertDialog;
    /**
     * Year string sent with yearly requests; showYearData rebuilds it from mYearDate before each
     * one.
     */
    private String txtYearDate;
    /**
     * Set in initData in the month-only format, but showMonthData replaces it with YYYYMM_FORMAT
     * before any monthly request, so requests only ever send the latter.
     */
    private String txtMonthDate;

    private Date mYearDate;											//记录:日期
    private Date mMonthDate;											//记录:日期
    /**
     * True while the yearly view is shown and false for the monthly one; it picks the request
     * type, the date string sent and the label suffix used in onSuccess.
     */
    private boolean tabIsFirst;

    private String mId;
    private String mName;
    /**
     * Zero-based Calendar month, so 0 is January; the yearly picker reuses it to rebuild
     * mMonthDate for a newly chosen year.
     */
    private int month;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waterdetail;
    }

    @Override
    protected void initView() {
        mPresenter = new ElectricDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("水表设备");
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, mId and mName stay null and are passed on as they are.
        if(bundle!=null){
            mId = bundle.getString("id","");
            mName = bundle.getString("name","");

        }
        // Both dates and the month index start from the same current moment.
        Calendar calendar = Calendar.getInstance();
        mYearDate = calendar.getTime();
        mMonthDate = calendar.getTime();
        month = calendar.get(Calendar.MONTH);

        txtMonthDate = TimeUtils.date2String(mMonthDate, Constants.Date.DEFAULT_ONLY_MONTH);

        mTvNo.setText(mName);

        // Shown until the chart is first given data.
        mChart.setNoDataText(getString(R.string.text_empty_data));

        // The yearly view opens first, and this call also sends the first request.
        showYearData();
    }


    @Override
    public void showLoading() {
        // Any open dialog is dismissed first, so repeated calls leave only one dialog and
        // alertDialog always refers to the visible one.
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
    public void onSuccess(ElectricDetailBean detailBean) {
        if (detailBean != null){
            // An empty reading shows placeholder text; otherwise MoneyDotUtil formats the number
            // string.
            mTvBegin.setText(TextUtils.isEmpty(detailBean.getInit())?"暂无":MoneyDotUtil.getShowNum(detailBean.getInit(),true));
            mTvEnd.setText(TextUtils.isEmpty(detailBean.getUsed())?"暂无":MoneyDotUtil.getShowNum(detailBean.getUsed(),true));


            List<ElectricDetailBean.DetailBean> lineBeans = detailBean.getLine();
            // A null line list leaves the previous chart in place while the two readings above are
            // still updated.
            if (lineBeans != null){
                if (mChart.getData() != null) {
                    mChart.getData().clearValues();
                }
                // Clearing old values and resetting the zoom to 1x with a fresh identity Matrix
                // keeps new data from inheriting the previous zoom or pan.
                mChart.setScaleMinima(1.0f, 1.0f);
                mChart.getViewPortHandler().refresh(new Matrix(), mChart, true);
                List<BarEntry> entries = new ArrayList<>();
                List<String> xValues = new ArrayList<>();
                for (int i = 0; i < lineBeans.size(); i++){
                    ElectricDetailBean.DetailBean bean = lineBeans.get(i);
                    xValues.add(bean.getKey()+(tabIsFirst?"月":"日"));
                    // Each value is a number string, and an empty value is drawn as zero. Bar i
                    // lines up with label i, for
                    // example key "3" gives the label "3月" on the yearly tab and "3日" on the
                    // monthly tab.
                    entries.add(new BarEntry(i, TextUtils.isEmpty(bean.getValue()) ? 0f : Float.parseFloat(bean.getValue())));
                }
                // Seven colours are handed to HorizontalBarChartUtil together with the labels and
                // entries.
                List<Integer> colors = new ArrayList<>();
                int color1 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
                int color2 = ContextCompat.getColor(this, R.color.yellow_light);
                int color3 = ContextCompat.getColor(this, R.color.more_risk);
                int color4 = ContextCompat.getColor(this, R.color.red);
                int color5 = ContextCompat.getColor(this, R.color.commonly_risk);
                int color6 = ContextCompat.getColor(this, R.color.blue_light);
                int color7 = ContextCompat.getColor(this, R.color.common_menu_orange);
                colors.add(color1);
                colors.add(color2);
                colors.add(color3);
                colors.add(color4);
                colors.add(color5);
                colors.add(color6);
                colors.add(color7);
                HorizontalBarChartUtil.initHorizontalData(mChart, xValues, entries, false, colors, 0f);
                XAxis xAxis = mChart.getXAxis();
                // Set after initHorizontalData has built the chart; asks for 12 axis labels
                // without forcing that exact count.
                xAxis.setLabelCount(12, false);
            }
        }


    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    /**
     * 选择日期
     */
    @OnClick(R.id.img_date)
    public void onClickDate() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the stored date of the current tab, or on now if that date is null.
        if (tabIsFirst) {
            if (mYearDate != null) {
                calendar.setTime(mYearDate);
            }
            showYear(calendar);
        }else {
            if (mMonthDate != null) {
                calendar.setTime(mMonthDate);
            }
            showMonth(calendar);
        }

    }

    private void showYear(Calendar calendar) {
        // A new year keeps the stored month and builds the month date on its first day.
        // The request is then sent for the yearly view.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            mYearDate = date;
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            // Starts from now and takes the chosen year and the stored month; setting the day to 1
            // stops a day such as 31 from rolling a short month, like index 1, into the next
            // month.
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.DAY_OF_MONTH,1);
            calendar2.set(Calendar.YEAR,calendar1.get(Calendar.YEAR));
            calendar2.set(Calendar.MONTH,month);
            mMonthDate = calendar2.getTime();
            showYearData();
        });
        // Only the first of the six wheels, the year, is shown, and the callback reads only the
        // year from the chosen date.
        builder.setDate(calendar)
                .isDialog(true)
                .setTitleText("选择年份")
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_content))
                .setContentTextSize(18)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .setLineSpacingMultiplier(1.5f)
                .setDividerColor(ContextCompat.getColor(this, R.color.appThemeColor))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.appThemeColor))
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isAlphaGradient(true)
                .build()
                .show();
    }

    private void showMonth(Calendar calendar) {
        // Only the month wheel is shown; the chosen month is kept both as mMonthDate and as the
        // index, so a later year change keeps it.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            mMonthDate = date;
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date);
            month = calendar1.get(Calendar.MONTH);
            showMonthData();
        });
        builder.setDate(calendar)
                .isDialog(true)
                .setTitleText("选择月份")
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_content))
                .setContentTextSize(18)
                .setType(new boolean[]{false, true, false, false, false, false})
                .setLabel("", "月", "", "", "", "")
                .setLineSpacingMultiplier(1.5f)
                .setDividerColor(ContextCompat.getColor(this, R.color.appThemeColor))
                .setDividerType(WheelView.DividerType.WRAP)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.appThemeColor))
                .setItemVisibleCount(5)
                .isCenterLabel(false)
                .isAlphaGradient(true)
                .build()
                .show();
    }

    private void getData(){

        // Sends "year" with txtYearDate or "month" with txtMonthDate, always with the category
        // "water", depending on the current tab.
        mPresenter.getData(mId,tabIsFirst?"year":"month","water",tabIsFirst?txtYearDate:txtMonthDate);
    }

    /**
     * 按年度选择
     */
    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        // Highlights the yearly tab; showYearData reuses mYearDate, so returning to this tab
        // reloads the last chosen year.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        showYearData();
    }

    /**
     * 按月份选择
     */
    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        // Highlights the monthly tab and reloads the month held in mMonthDate.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        showMonthData();
    }



    /**
     * 显示年度统计
     */
    private void showYearData(){
        tabIsFirst = true;
        mTvBeginName.setText("年初用量：");
        mTvEndName.setText("年使用量：");
        // Reformatted on every call so that a year picked in showYear is shown and sent.
        txtYearDate = TimeUtils.date2String(mYearDate,Constants.Date.DEFAULT_ONLY_YEAR);
        mTvDate.setText(txtYearDate);
        getData();
    }
    /**
     * 显示月度统计
     */
    private void showMonthData(){
        tabIsFirst = false;
        mTvBeginName.setText("月初用量：");
        mTvEndName.setText("月使用量：");
        // The request uses YYYYMM_FORMAT while the label uses the month-only format, so the sent
        // text and the shown text differ.
        txtMonthDate = TimeUtils.date2String(mMonthDate,Constants.Date.YYYYMM_FORMAT);
        mTvDate.setText(TimeUtils.date2String(mMonthDate,Constants.Date.DEFAULT_ONLY_MONTH));
        getData();
    }
}
