/*
 * Shows daily attendance figures and a list of DailyInfo details for a date chosen in a picker
 * dialog. initView creates and attaches the DailyPresenter, then wires listeners before loading
 * data. The date title TextView drives every search, because any change to its text starts a
 * request through the presenter. Results arrive in refreshView, which reveals the scrolling
 * content, or in requestFailure, which swaps in the empty-state view. Both dismiss the loading
 * dialog held in mLoadingDialog.
 */
package com.hzy.projectmanager.function.realname.fragment;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.realname.DailyInfo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.adapter.DailyRVAdapter;
import com.hzy.projectmanager.function.realname.contract.DailyContract;
import com.hzy.projectmanager.function.realname.presenter.DailyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.Calendar;
import java.util.List;

public class DailyAttendanceFragment extends BaseMvpFragment<DailyPresenter> implements DailyContract.View {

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
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.tv_search_tittle)
    TextView mTvSearchTittle;
    //加载框
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_fragment_daily_atten_dance;
    }

    @Override
    protected void initView(View view) {
        // Listeners must be attached before initData sets the title text: that setText fires the
        // TextWatcher and so starts the first search, for yesterday's date.
        mPresenter = new DailyPresenter();
        mPresenter.attachView(this);
        initListener();
        initData();
    }

    /**
     * 初始化数据，获取昨天的日期赋值
     */
    private void initData() {
        String yesTerDay = mPresenter.getYesterdayDate();
        mTvSearchTittle.setText(yesTerDay);
        // Content stays hidden but keeps its layout space until refreshView makes it visible.
        nestedScrollView.setVisibility(View.INVISIBLE);
        mPresenter.getGroupBarChartData();
    }

    /**
     * 初始化点击监听
     */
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
                // Fires on every text change, whether from initData or from the date picker; in
                // this class that is the only place a search starts.
                beginSearch(mTvSearchTittle);
            }
        });
    }

    private void beginSearch(TextView tv) {
        // A new dialog is created for each search and kept in the field, so refreshView or
        // requestFailure can dismiss it.
        mLoadingDialog = DialogUtils.progressDialog(getActivity(), getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();
        String date = tv.getText().toString();
        mPresenter.sendRequestDate(date);
    }

    /***
     * 显示日期选择dialog
     */
    private void showDatePickDlg(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker reports months zero-based, so one is added, and month and day are zero-padded
        // to two digits; for example, month index 2 and day 7 give -03-07 in the yyyy-MM-dd title.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, year, month, day) -> {
            month = month + 1;
            String monthStr = "" + month;
            if (month < 10) {
                monthStr = "0" + month;
            }
            String dayStr = "" + day;
            if (day < 10) {
                dayStr = "0" + day;
            }
            textView.setText(String.format("%d-%s-%s", year, monthStr, dayStr));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void refreshView(String inNum, String presentNum, List<DailyInfo.DetailBean> dailyInfoList,
                            String totalValues, String avgTimeValues) {
        nestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        // The null check covers a result arriving before any search has created the dialog.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mInNumTv.setText(inNum);
        mPresentNumTv.setText(presentNum);
        // An empty total leaves the previous text in place instead of blanking it.
        if (!TextUtils.isEmpty(totalValues)) {
            mTotalNumTv.setText(totalValues);
        }
        mAvgTimeTv.setText(avgTimeValues);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // A fresh adapter is built on every refresh rather than updating the old one.
        DailyRVAdapter adapter = new DailyRVAdapter(getActivity(), dailyInfoList);
        mRecyclerView.setAdapter(adapter);
        // Scrolling is left to the surrounding NestedScrollView, so the list moves together with
        // the summary figures.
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
        // Hides the results and shows the empty-state view with the error text and exception
        // image; the same message also appears as a toast.
        nestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        mEmptyTextView.setText(errorMessage);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }

    /**
     * Left empty; loading feedback here goes through mLoadingDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
