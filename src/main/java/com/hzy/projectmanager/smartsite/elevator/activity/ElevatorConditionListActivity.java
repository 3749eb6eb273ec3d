/*
 * Lists elevators and opens the detail screen for the tapped one. initView creates and attaches
 * the presenter, builds the adapter, and asks for the list. The presenter reports back through
 * onSuccess, onFail, and showLoading/hideLoading. onSuccess replaces the adapter's data. A tapped
 * row's id is passed on under the key "id".
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.elevator.adapter.ConditionListAdapter;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorConditionListBean;
import com.hzy.projectmanager.smartsite.elevator.contract.ElevatorConditionListContract;
import com.hzy.projectmanager.smartsite.elevator.presenter.ElevatorConditionListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ElevatorConditionListActivity extends BaseMvpActivity<ElevatorConditionListPresenter> implements ElevatorConditionListContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.srlayout)
    SmartRefreshLayout mSrlayout;
    /**
     * Progress dialog, created lazily and dropped after each hide.
     */
    private SweetAlertDialog mSelectDialog;
    private ConditionListAdapter mAdapter;

    @Override
    protected void initView() {
        // The presenter is attached before the first request is issued, so its replies have a view
        // to reach.
        mPresenter = new ElevatorConditionListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_title_real_time_working);
        // The adapter is built before getElevatorList, so it already exists when onSuccess calls
        // setNewData.
        initAdapter();
        mPresenter.getElevatorList();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initAdapter() {
        mAdapter = new ConditionListAdapter(R.layout.elevator_item_condition_list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // ElevatorDetailActivity reads this value with getStringExtra("id"), so the key must
            // stay the same on both sides.
            bundle.putString("id", mAdapter.getItem(position).getId());
            readyGo(ElevatorDetailActivity.class, bundle);
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // Shown when the list is empty, for example after onSuccess delivers an empty list.
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // Only automatic load-more is switched off; the refresh layout gets no other setup here.
        mSrlayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Reuses the dialog while it exists. Because hideLoading nulls it, the next load builds a
        // fresh one.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            // Cancelled and then released, which is why showLoading checks for null first.
            mSelectDialog.cancel();
            mSelectDialog = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.elevator_activity_condition_list;
    }

    @Override
    public void onSuccess(List<ElevatorConditionListBean> dataList) {
        // Replaces the whole list rather than appending to it.
        mAdapter.setNewData(dataList);
    }

    @Override
    public void onFail(String errMsg) {
        TUtils.showShort(errMsg);
    }
}
