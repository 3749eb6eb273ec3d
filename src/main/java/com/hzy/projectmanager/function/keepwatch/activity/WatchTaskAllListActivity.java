/*
 * Lists the patrol lines that the presenter loads, so the user can pick one for WatchTaskActivity.
 * Tapping an item's exchange button asks for confirmation, then returns the item's id and task
 * name as "cid" and "name" with RESULT_OK, which the caller reads for its line request. Tapping
 * elsewhere on an item opens WatchTaskReceiveActivity for that item instead.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.adapter.WatchTaskListAdapter;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;
import com.hzy.projectmanager.function.keepwatch.contract.WatchTaskAllListContract;
import com.hzy.projectmanager.function.keepwatch.presenter.WatchTaskAllListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class WatchTaskAllListActivity extends BaseMvpActivity<WatchTaskAllListPresenter> implements WatchTaskAllListContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private WatchTaskListAdapter mAdapter;
    private String taskId;
    private SweetAlertDialog alertDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watchtaskalllist;
    }

    @Override
    protected void initView() {
        mPresenter = new WatchTaskAllListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_watch_change_line);
        initData();
        // The list is requested only after initData has created the adapter that onTaskSuccess
        // fills.
        mPresenter.getTaskList();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, taskId stays null and the adapter gets null as the current line id.
            taskId = bundle.getString("id", "");
        }
        mAdapter = new WatchTaskListAdapter(R.layout.item_xg_task, taskId);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Only the exchange button raises child clicks, so the confirm dialog opens from that
        // button alone.
        mAdapter.addChildClickViewIds(R.id.tv_exchange);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(position));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle b = new Bundle();
            b.putString("id", mAdapter.getItem(position).getId());
            readyGo(WatchTaskReceiveActivity.class, b);
        });
    }

    @Override
    public void showLoading() {
        // Any dialog still showing is dismissed first, so at most one progress dialog is
        // referenced.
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
    public void onError(Throwable ex) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onTaskSuccess(List<WatchErrorBean> resultBean) {
        // Replaces the whole list with each response rather than appending.
        mAdapter.setNewData(resultBean);
    }

    private void onItemClick(int position) {
        WatchErrorBean bean = mAdapter.getItem(position);
        // The dialog asks whether to switch to the chosen task name; only confirming sets the
        // result and closes this screen, so cancelling leaves the caller unchanged.
        DialogUtils.warningDialog(this, "是否切换为：" + bean.getTaskName() + "?",
                getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("cid", bean.getId());
                    returnIntent.putExtra("name", bean.getTaskName());
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }).show();
    }
}
