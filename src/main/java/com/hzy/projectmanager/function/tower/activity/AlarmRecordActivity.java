/*
 * Screen that lists alarm records in two tabs, each backed by its own RecyclerView, with a
 * drop-down filter popup. The sosType field tracks the active tab ("0" first, "1" second) and is
 * sent with every presenter request, so a filter applies to whichever tab is showing. The
 * presenter is attached in initView, and every onResume selects the first tab, which triggers an
 * unfiltered load. The presenter answers through refreshEarlyList and refreshCallList, each
 * filling one list. The popup collects a number plus start and end date-times, and its confirm
 * button passes their text to the presenter.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.utils.PopupWindowFactory;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.tower.adapter.AlarmRlViewAdapter;
import com.hzy.projectmanager.function.tower.bean.AlarmRecordBean;
import com.hzy.projectmanager.function.tower.contract.AlarmRecordContract;
import com.hzy.projectmanager.function.tower.presenter.AlarmRecordPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AlarmRecordActivity extends BaseMvpActivity<AlarmRecordPresenter> implements AlarmRecordContract.View {
    @BindView(R.id.alarm_rv)
    RecyclerView mAlarmRv;
    @BindView(R.id.forecast_rv)
    RecyclerView mForecastRv;

    private PopupWindowFactory mSelectPop;
    /**
     * Start and end hold only the picked day at midnight. Each bounds the other picker, is null
     * until first picked and is never cleared afterwards.
     */
    private Date sDate;  //开始时间
    private Date eDate;   //结束时间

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
    /**
     * The first tab's type, so it matches the tab onResume selects.
     */
    private String sosType = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarmrecord;
    }

    @Override
    protected void initView() {
        // Must be attached before selector1LayoutClick runs, since that method calls the presenter
        // directly.
        mPresenter = new AlarmRecordPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.text_alarm_warning_record);
        mBackBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setVisibility(View.VISIBLE);
        mFunctionBtn.setImageResource(R.drawable.img_history);

        // The popup is built once and reused, so entered values survive between openings.
        createSelectPop();
    }

    @OnClick({R.id.selector1_lay, R.id.selector2_lay})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.selector1_lay:
                selector1LayoutClick();
                break;
            case R.id.selector2_lay:
                selector2LayoutClick();
                break;
        }
    }

    @Override
    protected void functionClick() {
        Log.e("funtion", "Funtion");

        if (null != mSelectPop) {
            mSelectPop.showAsDropDown(mFunctionBtn, 0, 0);
            // Dims the screen to half opacity. The dismiss listener restores 1.0, so every way of
            // closing the popup undoes the dim.
            Utils.setBackgroundAlpha(this, 0.5f);
        }
    }

    private void createSelectPop() {
        View popupView = View.inflate(this, R.layout.layout_distribution_select, null);
        // The popup spans the full screen width and sizes its height to its content.
        int width = MyApplication.screenWidth;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mSelectPop = new PopupWindowFactory(this, popupView, width, height);
        mSelectPop.getPopupWindow().setOnDismissListener(() -> {
            Utils.setBackgroundAlpha(this, 1.0f);
        });

        TextView selectWorkTeamTv = popupView.findViewById(R.id.selectWorkTeam_tv);
        LinearLayout selectStartDateLl = popupView.findViewById(R.id.selectStartDate_ll);
        // The start date text lands in selectWorkTeamTv and the end in selectWorkTypeTv, and
        // confirm reads them back from these same views.
        selectStartDateLl.setOnClickListener(v -> showDatePickDlg(true, selectWorkTeamTv));

        TextView selectWorkTypeTv = popupView.findViewById(R.id.selectWorkType_tv);
        LinearLayout selectEndDateLl = popupView.findViewById(R.id.selectEndDate_ll);
        selectEndDateLl.setOnClickListener(v -> {
            showDatePickDlg(false, selectWorkTypeTv);
        });

        TextView numTv = popupView.findViewById(R.id.select_num_tv);

        View confirmBtn = popupView.findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(v -> {
            mSelectPop.dismiss();
            // Texts are passed as shown, without parsing, so the presenter receives the formatted
            // date-time strings together with the current sosType.
            String workNumStr = numTv.getText().toString().trim();
            String startDateStr = selectWorkTeamTv.getText().toString();
            String endDateStr = selectWorkTypeTv.getText().toString();
            mPresenter.getContrailList(workNumStr, startDateStr, endDateStr, sosType);
        });

        View cancelBtn = popupView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(v -> mSelectPop.dismiss());

    }

    private void showDatePickDlg(boolean isStart, TextView textView) {
        // One Calendar per opening seeds the picker with the current date and time and later
        // receives the chosen date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            TimePickerDialog timePickerDialog = new TimePickerDialog(AlarmRecordActivity.this,
                    (view1, hourOfDay, minute) -> {
                        // Only the date is stored, at midnight. The hour and minute appear only in
                        // the text, so the two bounds below work by day, not by time.
                        calendar.set(year, month, dayOfMonth, 0, 0, 0);
                        if (isStart) {
                            sDate = calendar.getTime();
                        } else {
                            eDate = calendar.getTime();
                        }

                        // Zero-pads to two digits: month index 2 becomes "03" and minute 7 becomes
                        // "07", giving text such as "year-03-dd 09:07:00".
                        String mMonth = (month + 1) + "";
                        if (month + 1 < 10) {
                            mMonth = "0" + mMonth;
                        }

                        String day = dayOfMonth + "";
                        if (dayOfMonth < 10) {
                            day = "0" + day;
                        }

                        String h = hourOfDay + "";
                        if (hourOfDay < 10) {
                            h = "0" + h;
                        }

                        String mm = minute + "";
                        if (minute < 10) {
                            mm = "0" + mm;
                        }

                        String format = "%d-%s-%s %s:%s:00";
                        textView.setText(String.format(format, year, mMonth, day, h, mm));
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    true);
            timePickerDialog.show();
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (isStart) {
            if (eDate != null) {//开始日期不大于结束日期
                // Allows up to the last second of the end day, since end midnight plus 86 400 000
                // ms minus 1000 ms gives 23:59:59. This lets the start fall on the same day as the
                // end.
                datePickerDialog.getDatePicker().setMaxDate(eDate.getTime() + 24L * 60L * 60L * 1000L - 1000L);
            }
        } else {
            if (sDate != null) {//结束日期不小于开始日期
                // Lets the end fall on the start's own day, but not before it.
                datePickerDialog.getDatePicker().setMinDate(sDate.getTime());
            }
        }
        datePickerDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume switches back to the first tab and reloads without filters, replacing any
        // filtered result.
        selector1LayoutClick();
    }

    public void selector1LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        mAlarmRv.setVisibility(View.VISIBLE);
        mForecastRv.setVisibility(View.GONE);

        // Set before the request so that a later popup confirm reuses this tab's type.
        sosType = "0";
        mPresenter.getContrailList(null, null, null, sosType);
    }

    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));

        mAlarmRv.setVisibility(View.GONE);
        mForecastRv.setVisibility(View.VISIBLE);

        sosType = "1";
        mPresenter.getContrailList(null, null, null, sosType);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void refreshEarlyList(List<AlarmRecordBean> e) {

        // Each refresh builds a new adapter and layout manager, replacing whatever the list showed
        // before.
        AlarmRlViewAdapter mAlarmadapter = new AlarmRlViewAdapter(R.layout.item_alarm, e);
        //线性管理器，支持横向、纵向。
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //给RecyclerView设置布局管理器
        mAlarmRv.setLayoutManager(layoutManager);
        //给RecyclerView设置适配器
        mAlarmRv.setAdapter(mAlarmadapter);
    }


    @Override
    public void refreshCallList(List<AlarmRecordBean> e) {

        // Same as refreshEarlyList, but fills the second tab's list.
        AlarmRlViewAdapter mForecastadapter = new AlarmRlViewAdapter(R.layout.item_alarm, e);
        //线性管理器，支持横向、纵向。
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //给RecyclerView设置布局管理器
        mForecastRv.setLayoutManager(layoutManager);
        //给RecyclerView设置适配器
        mForecastRv.setAdapter(mForecastadapter);
    }
}
