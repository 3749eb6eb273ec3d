/*
 * Lists the construction plans linked to one leased device. initView sets up a vertical list with
 * an empty-state view, then asks the presenter for plans using the id extra. onSuccess replaces
 * the adapter data, onFail shows the message as a toast, and onError only closes the loading
 * dialog.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.adapter.DeviceCostDetailForPlanListAdapter;
import com.hzy.projectmanager.function.lease.bean.CostDetailPlanListBean;
import com.hzy.projectmanager.function.lease.contract.CostDetailPlanListContract;
import com.hzy.projectmanager.function.lease.presenter.CostDetailPlanListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 租赁设备关联的施工计划列表
 */
public class CostDetailPlanListActivity extends BaseMvpActivity<CostDetailPlanListPresenter> implements CostDetailPlanListContract.View {

    private SweetAlertDialog mSelectDialog;
    private DeviceCostDetailForPlanListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.lease_activity_cost_detail_plan_list;
    }

    @Override
    protected void initView() {
        mPresenter = new CostDetailPlanListPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("施工计划");

        RecyclerView rcvContent = findViewById(R.id.rcv_content);
        mAdapter = new DeviceCostDetailForPlanListAdapter(R.layout.item_device_enter_plan);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        // The empty view shows whenever the list has no rows, including when no extras arrived and
        // no request was sent.
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Loading starts only when a request is actually sent, so a screen opened without
            // extras never shows the dialog.
            showLoading();
            mPresenter.getPlanList(bundle.getString("id"));
        }
    }

    @Override
    public void showLoading() {
        // Built on first use and reused, so repeated calls show the same dialog.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checking isShowing makes a hide call with no dialog showing do nothing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<CostDetailPlanListBean> beans) {
        // Replaces the whole list with the returned rows rather than appending.
        mAdapter.setNewData(beans);
    }

    @Override
    public void onFail(String e) {
        // The failure message is shown as is; the list keeps whatever it held before.
        ToastUtils.showShort(e);
    }

    @Override
    public void onError(Throwable ex) {
        hideLoading();
    }
}
