/*
 * Shows monthly attendance statistics: headline counts plus a list of bar charts for a chosen year
 * and month. initView wires the date and search listeners, then initData fills the date text from
 * the presenter, hides the content and asks MonthPresenter for the chart data behind a loading
 * dialog. Picking a month only rewrites the date text; the search button sends that text to the
 * presenter. Each result ends in refreshView, which shows the content and builds the list adapter,
 * or in requestFailure, which shows the empty state; both close whichever mLoadingDialog is
 * current.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.data.BarEntry;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.adapter.MonthRVAdapter;
import com.hzy.projectmanager.function.realname.contract.MonthContract;
import com.hzy.projectmanager.function.realname.presenter.MonthPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月度考勤统计
 */
public class MonthActivity extends BaseMvpActivity<MonthPresenter> implements MonthContract.View {

    @BindView(R.id.search_bt)
    Button mSearchBt;
    @BindView(R.id.in_num_tv)
    TextView mInNumTv;
    @BindView(R.id.present_num_tv)
    TextView mPresentNumTv;
    @BindView(R.id.total_num_tv)
    TextView mTotalNumTv;
    @BindView(R.id.avg_time_tv)
    TextView mAvgTimeTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;


    /**
     * Replaced by a new dialog at each load in initData and beginSearch; refreshView and
     * requestFailure dismiss only the one currently held here.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_monthly;
    }

    @Override
    protected void initView() {
        mPresenter = new MonthPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.txt_monthly_attendance_statistics_title);
        mBackBtn.setVisibility(View.VISIBLE);
        //监听事件
        initListener();
        //初始化数据
        initData();
    }

    private void initData() {
        //月度考勤初始化时间为当前时间
        String currentDate = mPresenter.getCurrentDate();
        mDateTv.setText(currentDate);
        // INVISIBLE keeps the layout space but hides stale content until the first refreshView;
        // requestFailure later collapses it with GONE.
        nestedScrollView.setVisibility(View.INVISIBLE);
        //请求数据
        mLoadingDialog = DialogUtils.progressDialog(this,
                getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();
        mPresenter.getMonthBarChartData();
    }

    private void initListener(){
        // The date text is both the picker's output and the search input, so a search always uses
        // whatever the text view shows.
        mDateTv.setOnClickListener(view -> showDatePickDlg(mDateTv));
        mSearchBt.setOnClickListener(view -> beginSearch(mDateTv));
    }

    /**
     * The loading dialog is opened in initData and beginSearch and closed in refreshView and
     * requestFailure, so these contract hooks do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * 显示年月选择对话框
     *
     * @param datePicker 显示所选年月的文本框
     */
    private void showDatePickDlg(TextView datePicker) {
        // The picker opens on today's date; the previously chosen text is not parsed back.
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        //月份选择器
        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Calendar months start at 0, hence the +1: month index 2 is written as year +
                // "-3", with no zero padding.
                datePicker.setText(year + "-" + (month + 1));
            }
        }, curYear, curMonth, curDay) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                //只保留月、年两个选择框，隐藏日
                LinearLayout mSpinners;
                // The Holo dialog theme gives spinner-style pickers whose internal ids are looked
                // up by name. getIdentifier returns 0 when a name is absent, so findViewById gives
                // null and the null checks skip that part. Re-adding only month, then year, to the
                // emptied container puts month first and leaves the day picker out.
                mSpinners = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                if (mSpinners != null) {
                    final NumberPicker mMonthSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
                    final NumberPicker mYearSpinner = (NumberPicker) findViewById(getContext().getResources().getIdentifier("android:id/year", null, null));
                    mSpinners.removeAllViews();
                    if (null != mMonthSpinner) {
                        mSpinners.addView(mMonthSpinner);
                    }
                    if (null != mYearSpinner) {
                        mSpinners.addView(mYearSpinner);
                    }
                }

                // The day picker is also hidden directly, which covers the case where the pickers
                // container was not found above.
                View dayView = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                if (dayView != null) {
                    dayView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                super.onDateChanged(view, year, month, dayOfMonth);
                // Keeps the month prompt as the dialog title after every wheel change, once the
                // super call has run.
                this.setTitle("请选择月份");
            }
        };
        datePickerDialog.setTitle("请选择月份");
        datePickerDialog.show();
    }

    private void beginSearch(TextView dateTv) {
        mLoadingDialog = DialogUtils.progressDialog(this,
                getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();
        // The text is sent unchecked, in whatever form the picker or the presenter's current date
        // wrote it.
        String time = dateTv.getText().toString();
        mPresenter.sendRequestDate(time);
    }

    @Override
    public void refreshView(List<List<BarEntry>> upAndDown, List<String> labels, String inNum, String presentNum,
                            String totalNum, String avgWorkTime,
                            List<String> workNumList, List<String> totalTimeList) {
        // 隐藏空数据页面
        nestedScrollView.setVisibility(View.VISIBLE);
        // Content and empty state are switched together so only one of them is ever visible after
        // a result.
        mEmptyLl.setVisibility(View.GONE);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mInNumTv.setText(inNum);
        mPresentNumTv.setText(presentNum);
        mTotalNumTv.setText(totalNum);
        mAvgTimeTv.setText(avgWorkTime);
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Three legend labels and three colours are passed to MonthRVAdapter; the third label is
        // empty, and every colour is the same dark holo blue.
        String[] mLegends = new String[]{"出勤", "进场", ""};
        //颜色列表
        List<Integer> colours = new ArrayList<>();
        int itemColour = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        colours.add(itemColour);
        colours.add(itemColour);
        colours.add(itemColour);
        MonthRVAdapter rvAdapter = new MonthRVAdapter(this, upAndDown, labels, mLegends, colours, workNumList,
                totalTimeList);
        mRecyclerView.setAdapter(rvAdapter);
        // The list scrolls with the outer NestedScrollView instead of on its own, and not taking
        // focus keeps it from pulling the scroll position to the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
    }

    @Override
    public void requestFailure(String message) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        // The content is collapsed and the empty layout shows the same message as the toast, with
        // the exception image.
        nestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        mEmptyTextView.setText(message);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }
}
