/*
 * Lists the time slots of a task, paged from the presenter. The slot the user confirms goes back
 * to the caller as a "cid" id and a "name" text holding the start and end times joined by " ~ ".
 * The current slot id from the "cid" extra is passed to the adapter, and the notice text depends
 * on whether the list is empty. Here getData moves curPage before the request, and onError moves
 * it back after a failed load-more. The action view opens WatchTaskReceiveActivity for the same
 * task and reloads the first page when that screen reports success.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchTaskTimeAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskListContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchTaskListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

/**
 * @desc: 任务时间段选择
 */

public class WatchTaskTimeActivity extends BaseMvpActivity<WatchTaskListPresenter> implements
        WatchTaskListContract.View {


    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrLayout;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_action_go)
    TextView mTvActionGo;
    private WatchTaskTimeAdapter mAdapter;

    /**
     * From the "id" extra. It is sent with every list request and passed on to the receive screen.
     */
    private String taskId;
    private boolean isLoadMore;
    /**
     * Page of the latest request; it has already moved forward while a load-more is in flight.
     */
    private int curPage;
    /**
     * 统一提示框
     */
    private SweetAlertDialog alertDialog;
    /**
     * Id of the slot now in use, from the "cid" extra. It is empty when the key is missing and
     * null when there are no extras.
     */
    private String taskTimeId;

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        mPresenter = new WatchTaskListPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_watch_task);


        // initData must run first, because it reads the ids that the adapter and getData need.
        initData();
        initListener();
        showLoading();
        getData(false);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("id", "");
            taskTimeId = bundle.getString("cid", "");
        }

        // The current slot id is handed to the adapter when the adapter is built.
        mAdapter = new WatchTaskTimeAdapter(R.layout.item_xg_task_time, taskTimeId);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Only taps on a row's exchange view open the switch dialog.
        mAdapter.addChildClickViewIds(R.id.tv_exchange);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(position));
    }

    private void initListener() {
        mSrLayout.setEnableAutoLoadMore(false);
        mSrLayout.setOnRefreshListener(refreshLayout -> getData(false));
        mSrLayout.setOnLoadMoreListener(refreshLayout -> getData(true));
        curPage = 1;
    }

    @Override
    public void showLoading() {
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
        mSrLayout.finishLoadMore();
        mSrLayout.finishRefresh();
    }

    @Override
    public void onSuccess(List<WatchTaskListBean> result) {
        // curPage was already moved on in getData, so a successful load-more only appends. A
        // refresh replaces all rows.
        if (isLoadMore) {
            if (result != null) {
                mAdapter.addData(result);
            }
        } else {
            mAdapter.setNewData(result);
        }

        // Uses the same ten-row page size: a short or null page ends load-more.
        if (result != null && result.size() >= 10) {
            mSrLayout.resetNoMoreData();
        } else {
            mSrLayout.finishLoadMoreWithNoMoreData();
        }

        // Runs after both refresh and load-more, so the notice always matches the current row
        // count.
        setData();
    }

    /**
     * Picks one of two notice texts, depending on whether the adapter holds any rows.
     */
    private void setData(){
        boolean isEmpty = (mAdapter.getData().size() == 0);
        mTvNotice.setText(isEmpty ? "还没任务" : "任务不全");
    }

    @Override
    public void onError(Throwable error) {
        // Undoes the step made in getData when a load-more fails, so the next pull asks for the
        // same page. For example, curPage 2 becomes 3 for the request and goes back to 2 on error.
        // The guard keeps it at 1 or more.
        if (isLoadMore && curPage > 1) {
            curPage--;
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void getData(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            curPage++;
        } else {
            curPage = 1;
        }

        mPresenter.getTaskList(taskId, curPage);
    }

    private void onItemClick(int position) {
        WatchTaskListBean bean = mAdapter.getItem(position);
        // Start and end are formatted separately. A zero time comes out empty, leaving nothing on
        // that side of " ~ ".
        String timeStr = getTime(bean.getPatrolTimeStart()) +
                " ~ " + getTime(bean.getPatrolTimeEnd());

        // Only the confirm callback returns a result and closes the screen.
        DialogUtils.warningDialog(this, "是否切换为：" + timeStr + "频次?",
                getString(R.string.dialog_cancel),
                getString(R.string.dialog_ok),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    //进行切换

                    Intent intent = new Intent();
                    // The caller gets the chosen row's id and the time text shown in the dialog.
                    intent.putExtra("cid", bean.getId());
                    intent.putExtra("name", timeStr);
                    setResult(RESULT_OK, intent);
                    finish();
                }).show();
    }

    /**
     * The value goes straight to Date, which takes milliseconds since the epoch. Zero is treated
     * as "no time" and gives an empty string.
     */
    private String getTime(long sec) {
        if (sec == 0) {
            return "";
        }

        return TimeUtils.date2String(new Date(sec), Constants.Date.HHMM_FORMAT);
    }

    @OnClick(R.id.tv_action_go)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("id", taskId);
        // onActivityResult checks for this same request code, 0x1107.
        readyGoForResult(WatchTaskReceiveActivity.class, 0x1107, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WatchTaskReceiveActivity sets RESULT_OK only after a successful claim, so the list
        // reloads from page 1 only then. Any other result leaves the list as it is.
        if (requestCode == 0x1107 && resultCode == RESULT_OK) {
            getData(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watchtasklist;
    }

}
