/*
 * Shows daily attendance for one date. initView attaches the presenter and registers the date and
 * search listeners. It then sets the date label to the presenter's yesterday date, hides the
 * content, shows a loading dialog and requests the first data. The date label opens a picker that
 * writes back into it, and the search button sends the label's text to the presenter. The
 * presenter answers with refreshView, which shows counts and a list, or requestFailure, which
 * shows the error in the empty layout. Both close the dialog.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Button;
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
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.Calendar;
import java.util.List;

public class DailyActivity extends BaseMvpActivity<DailyPresenter> implements DailyContract.View {

    @BindView(R.id.search_bt)
    Button mSearchBt;
    @BindView(R.id.in_num_tv)
    TextView mInNumTv;
    @BindView(R.id.present_num_tv)
    TextView mPresentNumTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.empty_tv)
    TextView mEmptyTextView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;

    /**
     * A new dialog replaces this reference at each load; refreshView and requestFailure dismiss
     * only the one held here.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_daily_statistics;
    }

    @Override
    protected void initView() {

        mPresenter = new DailyPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.txt_daily_attendance_details_title);
        mBackBtn.setVisibility(View.VISIBLE);

        initListener();
        initData();
    }

    private void initData() {
        String refreshTime = mPresenter.getYesterdayDate(); // 这里使用昨天的时间
        mDateTv.setText(refreshTime);

        // INVISIBLE hides the content but keeps its layout space until refreshView makes it
        // visible.
        nestedScrollView.setVisibility(View.INVISIBLE);

        // 弹消息框
        mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();

        mPresenter.getGroupBarChartData();

    }

    private void initListener() {
        // The picker writes into the same label that search reads, so the label's text is the only
        // record of the chosen date.
        mDateTv.setOnClickListener(view -> {
            TextView dateTextView = (TextView) view;
            showDatePickDlg(dateTextView);
        });
        mSearchBt.setOnClickListener(view -> {
            beginSearch(mDateTv);
        });
    }

    private void beginSearch(TextView textView) {
        // 弹消息框
        mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        mLoadingDialog.show();

        // Sends whatever the label holds: the presenter's yesterday string before any pick, or the
        // picker's text afterwards.
        String dateString = textView.getText().toString();
        mPresenter.sendRequestDate(dateString);
    }

    private void showDatePickDlg(final TextView con) {
        Calendar calendar = Calendar.getInstance();

        // Calendar months start at 0, hence the +1: month index 2 is written as 3. No zero padding
        // is added, so day 5 becomes "5". The picker opens on today's date, not on the label's
        // date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) ->
                con.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void refreshView(String inNum, String presentNum, List<DailyInfo.DetailBean> data, String workerName, String present_num) {
        nestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        // Dismisses only a dialog that exists and is still showing, so a callback after the dialog
        // has closed does nothing here.
        if(mLoadingDialog != null && mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
        mInNumTv.setText(inNum);
        mPresentNumTv.setText(presentNum);

        // 1、设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DailyActivity.this, LinearLayoutManager.VERTICAL, false);// 设置竖向显示
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 2、设置适配器
        DailyRVAdapter rvAdapter = new DailyRVAdapter(DailyActivity.this, data);
        mRecyclerView.setAdapter(rvAdapter);
        // 3、解决和scrollview的滑动冲突问题
        mRecyclerView.setNestedScrollingEnabled(false);
        // 4、解决recyclerview获取焦点问题
        mRecyclerView.setFocusable(false);

    }

    @Override
    public void requestFailure(String error) {
        if(mLoadingDialog != null && mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }
        // GONE removes the content so the empty layout fills its place; the error appears both as
        // a toast and as the empty text.
        nestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);

        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        mEmptyTextView.setText(error);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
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

}
