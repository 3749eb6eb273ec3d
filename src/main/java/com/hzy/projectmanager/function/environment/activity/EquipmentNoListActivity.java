/*
 * Shows a project's environment devices and hands the tapped one back to the screen that opened
 * it. initView attaches the presenter, reads the project id from the "project_id_zero" extra,
 * requests the device list and then builds the adapter. The presenter's result arrives through
 * onSuccess, which replaces the adapter rows. A row tap returns the device number and id as a
 * result and closes the screen.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.adapter.EquipmentNoListAdapter;
import com.hzy.projectmanager.smartsite.environment.bean.EquipmentNoListBean;
import com.hzy.projectmanager.function.environment.contract.EquipmentNoListContract;
import com.hzy.projectmanager.function.environment.presenter.EquipmentNoListPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * @Description 设备编号列表
 */
public class EquipmentNoListActivity extends BaseMvpActivity<EquipmentNoListPresenter> implements EquipmentNoListContract.View {

    /**
     * Assigned by the generated view binding before initView runs.
     */
    @BindView(R.id.rv_invoice)
    RecyclerView mRvInvoice;

    private EquipmentNoListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipmentnolist;
    }

    @Override
    protected void initView() {

        mPresenter = new EquipmentNoListPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("环境设备列表");
        mBackBtn.setVisibility(View.VISIBLE);

        // Passed unchanged to the presenter; it is null when the caller set no such extra.
        String project_id = getIntent().getStringExtra("project_id_zero");

        mPresenter.getDeviceList(project_id);

        initAdapterDetail();

    }

    private void initAdapterDetail() {

        // Starts with no rows, so the empty view shows until onSuccess supplies data.
        mAdapter = new EquipmentNoListAdapter(R.layout.item_equlist_list, null);

        LinearLayoutManager manager = new LinearLayoutManager(this) {

            @Override
            public boolean canScrollVertically() {
                return true;
            }

        };

        mRvInvoice.setLayoutManager(manager);
        mRvInvoice.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        // The caller reads the tapped row's device number under "no" and its id under "id" from
        // the RESULT_OK intent.
        mAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            Intent intent = new Intent();
            intent.putExtra("no", mAdapter.getData().get(position).getDevice_num());
            intent.putExtra("id", mAdapter.getData().get(position).getId());
            setResult(RESULT_OK, intent);
            finish();

        });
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

    @Override
    public void onSuccess(List<EquipmentNoListBean> list) {
        // Replaces all rows; a null or empty list leaves only the empty view.
        mAdapter.setNewData(list);
    }
}
