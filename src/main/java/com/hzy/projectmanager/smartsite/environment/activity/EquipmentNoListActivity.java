/*
 * Lists the environment devices of one project and returns the tapped one to the caller. initView
 * reads the project id from the launching intent, asks EquipmentNoListPresenter for the devices
 * and sets up the list. Each result replaces the adapter data. A tap finishes the screen with
 * RESULT_OK, putting the device's name under deviceName and its id under id.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.RecyclerViewUtils;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.environment.adapter.EquipmentNoListAdapter;
import com.hzy.projectmanager.smartsite.environment.bean.EquipmentNoListBean;
import com.hzy.projectmanager.smartsite.environment.contract.EquipmentNoListContract;
import com.hzy.projectmanager.smartsite.environment.presenter.EquipmentNoListPresenter;

import java.util.List;

public class EquipmentNoListActivity extends BaseMvpActivity<EquipmentNoListPresenter> implements EquipmentNoListContract.View {

    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;

    private EquipmentNoListAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new EquipmentNoListPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("环境设备列表");
        mBackBtn.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // A missing extra gives null, which is passed on to the presenter as is.
        String proid = intent.getStringExtra("project_id_zero");
        mPresenter.getDeviceList(proid);
        initAdapterDetail();
    }

    private void initAdapterDetail() {
        // The adapter starts with no data, so the empty view shows until onSuccess fills it.
        mAdapter = new EquipmentNoListAdapter(R.layout.environment_item_equlist_list, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        RecyclerViewUtils.setLinearLayoutManager(this, mRvInvoice, 30);
        mRvInvoice.setLayoutManager(linearLayoutManager);
        mRvInvoice.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_layout_empty_view);
        // position indexes the adapter's current data, so the name and id sent back belong to the
        // tapped row; EnvironmentActivity reads them under request code 4361.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            //把返回数据存入Intent
            intent.putExtra("deviceName", mAdapter.getData().get(position).getDevice_name());
            intent.putExtra("id", mAdapter.getData().get(position).getId());
            //设置返回数据
            EquipmentNoListActivity.this.setResult(RESULT_OK, intent);
            //关闭Activity
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.environment_activity_list;
    }

    @Override
    public void showLoading() {
        // Dismisses any earlier dialog first, so only one progress dialog is shown at a time.
        hideLoading();
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(List<EquipmentNoListBean> list) {
        // Replaces the whole list with the latest result rather than appending to it.
        mAdapter.setNewData(list);
    }
}
