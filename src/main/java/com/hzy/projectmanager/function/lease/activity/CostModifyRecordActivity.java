/*
 * Shows the change records for one leased device's costs. initView sets up a vertical list with an
 * empty-state view, takes the equipment detail bean passed under cost_detail and requests records
 * by its id. onSuccess replaces the list, onFail shows the message as a toast, and onError only
 * closes the loading dialog.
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
import com.hzy.projectmanager.function.lease.adapter.DeviceCostDetailModifyRecordAdapter;
import com.hzy.projectmanager.function.lease.bean.CostModifyRecordBean;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.function.lease.contract.CostModifyRecordContract;
import com.hzy.projectmanager.function.lease.presenter.CostModifyRecordPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 租赁设备费用变更记录
 */
public class CostModifyRecordActivity extends BaseMvpActivity<CostModifyRecordPresenter> implements CostModifyRecordContract.View {

    private SweetAlertDialog mSelectDialog;
    private DeviceCostDetailModifyRecordAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.lease_activity_cost_modify_record;
    }

    @Override
    protected void initView() {
        mPresenter = new CostModifyRecordPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("变更记录");

        RecyclerView rcvContent = findViewById(R.id.rcv_content);
        mAdapter = new DeviceCostDetailModifyRecordAdapter(R.layout.lease_item_cost_modify_record);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        // The empty view appears whenever no records are loaded, including when no request could
        // be made.
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller passes the whole equipment detail bean, but only its id is sent; if the
            // bundle or the bean is missing, nothing is requested and loading never shows.
            LeaseEquipmentDetailInfoBean bean = (LeaseEquipmentDetailInfoBean) bundle.getSerializable("cost_detail");
            if (bean != null) {
                showLoading();
                mPresenter.getRecord(bean.getId());
            }
        }
    }

    @Override
    public void showLoading() {
        // Built on first use and reused by later calls.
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
    public void onSuccess(List<CostModifyRecordBean> beans) {
        // Replaces the whole list with the returned records.
        mAdapter.setNewData(beans);
    }

    @Override
    public void onFail(String e) {
        // Shows the failure text as a toast; the list is left unchanged.
        ToastUtils.showShort(e);
    }

    @Override
    public void onError(Throwable ex) {
        hideLoading();
    }
}
