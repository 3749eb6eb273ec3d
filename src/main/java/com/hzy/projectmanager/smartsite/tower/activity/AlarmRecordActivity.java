/*
 * Shows a paged list of alarm records and a popup for picking a start and an end time. The
 * presenter is created and attached in initView. Each resume, pull-to-refresh, filter confirm or
 * load-more then asks it for a page number, and it answers through refreshEarlyList, which
 * replaces the list for page 1 and appends for later pages. The two pickers share sDate and eDate,
 * so the start day can't be set after the end day and the end day can't be set before the start
 * day.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.PopupWindowFactory;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.tower.adapter.AlarmRlViewAdapter;
import com.hzy.projectmanager.smartsite.tower.bean.AlarmRecordBean;
import com.hzy.projectmanager.smartsite.tower.contract.AlarmRecordContract;
import com.hzy.projectmanager.smartsite.tower.presenter.AlarmRecordPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AlarmRecordActivity extends BaseMvpActivity<AlarmRecordPresenter> implements AlarmRecordContract.View {

    @BindView(R.id.alarm_rv)
    RecyclerView mAlarmRv;
    @BindView(R.id.forecast_rv)
    RecyclerView mForecastRv;
    @BindView(R.id.srlayout)
    SmartRefreshLayout refreshLayout;

    private SweetAlertDialog mProgressDialog;
    private PopupWindowFactory mSelectPop;
    /**
     * Midnight of the chosen start day and of the chosen end day; each one bounds the other's
     * picker and stays null until a time has been picked for it.
     */
    private Date sDate;
    private Date eDate;
    /**
     * Page last requested. refreshEarlyList compares it with 1 to decide between replacing and
     * appending, so it has to be set before each request.
     */
    private int mCurrent = 1;
    private AlarmRlViewAdapter mAlarmRlViewAdapter;

    @Override
    protected void initView() {
        mPresenter = new AlarmRecordPresenter();
        // Attached here so that later page requests can answer back through this view.
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.text_alarm_warning_record);
        mBackBtn.setVisibility(View.VISIBLE);

        initRecycler();
        initRefresh();

        createSelectPop();
    }


    private void initRecycler() {
        mAlarmRlViewAdapter = new AlarmRlViewAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        mAlarmRv.setLayoutManager(layoutManager);
        mAlarmRv.setAdapter(mAlarmRlViewAdapter);
        // The empty layout shows while the adapter holds no records, for example when page 1 comes
        // back empty.
        mAlarmRlViewAdapter.setEmptyView(R.layout.base_layout_empty_view);
    }

    private void initRefresh() {
        // Load-more runs only on an explicit pull up, not when the list is simply scrolled to its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.showLoading = false;
                // The pre-increment advances the page before the call, so after page 1 the first
                // pull asks for page 2 and its reply is appended because mCurrent is above 1.
                mPresenter.getContrailList(++mCurrent);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.showLoading = false;
                // Load-more is turned back on and paging restarts at page 1, so the reply replaces
                // the list.
                refreshLayout.setEnableLoadMore(true);
                mCurrent = 1;
                mPresenter.getContrailList(mCurrent);
            }
        });
    }

    @Override
    public void showLoading() {
        // Any dialog already showing is dismissed before the single cached one is reused, so
        // repeated calls don't stack dialogs.
        hideLoading();
        if (mProgressDialog == null)
            mProgressDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_selecting));
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void functionClick() {
        if (mSelectPop != null) {
            // Dims the window to half while the popup is open; the dismiss listener set in
            // createSelectPop restores full opacity.
            mSelectPop.showAsDropDown(mFunctionBtn, 0, 0);
            Utils.setBackgroundAlpha(this, 0.5f);
        }
    }

    /**
     * 创建筛选项目
     */
    private void createSelectPop() {
        View view = View.inflate(this, R.layout.tower_layout_distribution_select, null);
        mSelectPop = new PopupWindowFactory(this, view, MyApplication.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSelectPop.getPopupWindow().setOnDismissListener(() -> Utils.setBackgroundAlpha(this, 1f));

        TextView workTeamTv = view.findViewById(R.id.selectWorkTeam_tv);

        LinearLayout workDate1 = view.findViewById(R.id.selectStartDate_ll);
        // The start row writes into workTeamTv and the end row into mtTv, and the confirm handler
        // reads the texts back from those same views.
        workDate1.setOnClickListener(v -> showDatePickDlg(true, workTeamTv));

        TextView mtTv = view.findViewById(R.id.selectWorkType_tv);

        LinearLayout workDate = view.findViewById(R.id.selectEndDate_ll);
        workDate.setOnClickListener(v -> showDatePickDlg(false, mtTv));

        TextView numTv = view.findViewById(R.id.select_num_tv);
        String num = numTv.getText().toString().trim();

        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            mSelectPop.dismiss();
            String startDate = workTeamTv.getText().toString();
            String endDate = mtTv.getText().toString();
            // Reloads from the first page; the chosen date texts are read but not passed to the
            // presenter.
            mCurrent = 1;
            mPresenter.getContrailList(mCurrent);
        });
        view.findViewById(R.id.cancel_btn).setOnClickListener(v -> mSelectPop.dismiss());
    }

    /**
     * Opens a date picker and, once a day is picked, a 24-hour time picker. The date is stored and
     * the text is shown only after a time is picked.
     */
    private void showDatePickDlg(boolean isStart, TextView textView) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> new TimePickerDialog(AlarmRecordActivity.this, (view1, hourOfDay, minute) -> {
            // Hour, minute and second are set to zero, so sDate and eDate hold the day at midnight
            // while the text below still shows the chosen hour and minute.
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            if (isStart) {
                sDate = calendar.getTime();
            } else {
                eDate = calendar.getTime();
            }

            // DatePicker months count from 0, so index 2 becomes 3 and is padded to 03. Day, hour
            // and minute are padded the same way, for example minute 7 becomes 07.
            int displayMonth = monthOfYear + 1;
            String month = displayMonth < 10 ? "0" + displayMonth : "" + displayMonth;
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
            String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
            String min = minute < 10 ? "0" + minute : "" + minute;
            String time = String.format("%d-%s-%s %s:%s:00", year, month, day, hour, min);
            textView.setText(time);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        if (isStart) {
            if (eDate != null) {
                // The end date is at midnight, so adding 86,400,000 ms and taking off 1,000 ms
                // gives 23:59:59 of the end day, which still lets the start fall on that same day.
                dpd.getDatePicker().setMaxDate(eDate.getTime() + 24 * 60 * 60 * 1000 - 1000);
            }
        } else {
            if (sDate != null) {
                // The end picker can't go earlier than the stored start day.
                dpd.getDatePicker().setMinDate(sDate.getTime());
            }
        }
        dpd.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tower_activity_alarm_record;
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first start, starting again from the first page.
        mCurrent = 1;
        mPresenter.getContrailList(mCurrent);
    }

    @Override
    public void refreshEarlyList(List<AlarmRecordBean> data) {
        // Page 1 replaces whatever is shown; any later page is added after the current rows.
        if (mCurrent == 1) {
            mAlarmRlViewAdapter.setNewData(data);
        } else {
            mAlarmRlViewAdapter.addData(data);
        }
        // Both indicators are finished because the reply can come from either a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void refreshCallList(List<AlarmRecordBean> data) {
        // Only sets a fresh vertical layout manager on the forecast list each time it is called.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mForecastRv.setLayoutManager(layoutManager);
    }
}
