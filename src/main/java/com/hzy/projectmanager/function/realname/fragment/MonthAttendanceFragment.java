/*
 * Shows monthly attendance for a chosen year and month: summary figures and a list whose rows
 * carry bar-chart entries and labels. initView creates and attaches the MonthPresenter, wires
 * listeners, and then sets the title to the presenter's current date. Changes to that title text
 * are what start each search. The date dialog is trimmed to month and year pickers and writes a
 * yyyy-MM value back into the title. refreshView or requestFailure ends each search, dismissing
 * the loading dialog and switching between the list and the empty-state view.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class MonthAttendanceFragment extends BaseMvpFragment<MonthPresenter> implements MonthContract.View {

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
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_search_tittle)
    TextView mTvSearchTittle;
    //加载框
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_fragment_month_atten_dance;
    }

    @Override
    protected void initView(View view) {
        // Listeners come before initData, so the setText on the title triggers the first search.
        mPresenter = new MonthPresenter();
        mPresenter.attachView(this);
        initListener();
        initData();
    }

    private void initData() {
        String currentDate = mPresenter.getCurrentDate();
        mTvSearchTittle.setText(currentDate);
        // Content stays hidden, keeping its space, until refreshView shows it.
        nestedScrollView.setVisibility(View.INVISIBLE);
        mPresenter.getMonthBarChartData();
    }

    private void initListener() {
        mTvSearchTittle.setOnClickListener(view -> showDatePickDlg(mTvSearchTittle));
        mTvSearchTittle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every title change, whether from initData or from the picker, starts a new
                // request.
                beginSearch(mTvSearchTittle);
            }
        });
    }

    /***
     * 显示日期选择dialog
     */
    private void showDatePickDlg(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR); // 获取当前日期的year
        int mMonth = calendar.get(Calendar.MONTH); // 获取当前日期的month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH); // 获取当前日期的day
        // The Holo light dialog theme gives the spinner-style DatePicker, whose pickers, month,
        // year and day views are looked up below by their android:id names.
        DatePickerDialog datePickerDialog = new DatePickerDialog(new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                (view, year, monthOfYear, dayOfMonth) -> {
                    int month = monthOfYear + 1;
                    String monthStr = "" + month;
                    if (month < 10) {
                        monthStr = "0" + month;
                    }
                    // Only year and month are written, so monthOfYear 0 gives -01; the chosen day
                    // is ignored.
                    textView.setText(year + "-" + monthStr);
                }, mYear, mMonth, mDay) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // 只保留月份和年份选择器
                LinearLayout pickers = (LinearLayout) findViewById(getContext().getResources().getIdentifier("android:id/pickers", null, null));
                if (pickers != null) {
                    NumberPicker month = (NumberPicker) findViewById(getContext().getResources()
                            .getIdentifier("android:id/month", null, null));
                    NumberPicker year = (NumberPicker) findViewById(getContext().getResources()
                            .getIdentifier("android:id/year", null, null));
                    // Removing all children and re-adding only month, then year, drops the day
                    // picker and fixes the order to month before year.
                    pickers.removeAllViews();
                    if (month != null) pickers.addView(month);
                    if (year != null) pickers.addView(year);
                }
                //隐藏日
                View day = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
                if (null != day) day.setVisibility(View.GONE);
            }

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                // The title is reset after the default handling on each change, so the dialog
                // keeps showing the month prompt.
                super.onDateChanged(view, year, month, day);
                setTitle("请选择月份");
            }
        };
        // Sets the initial title before the dialog shows; onDateChanged repeats it afterwards.
        datePickerDialog.setTitle("请选择月份");
        datePickerDialog.show();
    }

    private void beginSearch(TextView tv) {
        // The newest dialog replaces the field, so the result callbacks dismiss that one.
        mLoadingDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();
        String date = tv.getText().toString();
        mPresenter.sendRequestDate(date);
    }

    @Override
    public void refreshView(List<List<BarEntry>> monthDataReal, List<String> monthLabels, String inNum, String presentNum,
                            String totalValues, String avgTimeValues, List<String> stringLabels, List<String> floatLabels) {
        nestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mInNumTv.setText(inNum);
        mPresentNumTv.setText(presentNum);
        // An empty total keeps the earlier text.
        if (!TextUtils.isEmpty(totalValues)) {
            mTotalNumTv.setText(totalValues);
        }
        mAvgTimeTv.setText(avgTimeValues);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        List<Integer> colors = new ArrayList<>();
        // requireNonNull throws if the fragment is not attached to an activity.
        int mBlue = ContextCompat.getColor(Objects.requireNonNull(getActivity()), android.R.color.holo_blue_dark);
        // Three identical colors pair with the three legend titles below, the last of which is
        // blank.
        colors.add(mBlue);
        colors.add(mBlue);
        colors.add(mBlue);
        String[] mLegendTitles = {"出勤", "进场", ""};
        // On every refresh a new adapter gets the bar data, month labels, legend titles, colors
        // and the two extra label lists.
        MonthRVAdapter monthRVAdapter = new MonthRVAdapter(getActivity(), monthDataReal, monthLabels, mLegendTitles, colors, stringLabels, floatLabels);
        mRecyclerView.setAdapter(monthRVAdapter);
        // Nested scrolling is off, so the list moves with the outer NestedScrollView.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void requestFailure(String errorMessage) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // A failure swaps to the empty-state view and shows the message both there and as a toast.
        nestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        mEmptyTextView.setText(errorMessage);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }

    /**
     * No-op; the loading dialog is managed by beginSearch and the result callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
