/*
 * Shows a list fetched with the "id" and "flag" extras and opens a detail screen for a tapped row.
 * The request is sent once, from initTittle, after a progress dialog is shown. The presenter
 * answers through onSuccess, onNoListSuccess or onError, and each of them dismisses the dialog.
 * There is no paging or refresh: onSuccess replaces the whole list.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.adapter.ContractOutOrFlowAdapter;
import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowBean;
import com.hzy.projectmanager.function.contract.contract.ContractOutOrFlowContract;
import com.hzy.projectmanager.function.contract.presenter.ContractOutOrFlowPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ContractOutOrFlowListActivity extends BaseMvpActivity<ContractOutOrFlowPresenter>
        implements ContractOutOrFlowContract.View {
    @BindView(R.id.rv_pay_list)
    RecyclerView mRvPayList;
    private ContractOutOrFlowAdapter mAdapter;
    List<ContractOutOrFlowBean> mList;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractoutorflow;
    }

    @Override
    protected void initView() {
        mPresenter = new ContractOutOrFlowPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
    }

    private void initTittle() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // Both extras go to the presenter as they arrive; getStringExtra gives null for one the
        // caller left out.
        String id = getIntent().getStringExtra("id");
        String flag = getIntent().getStringExtra("flag");
        mTitleTv.setText("合同清单列表");
        mBackBtn.setVisibility(View.VISIBLE);
        // This is the only request the screen sends; nothing reloads it on resume.
        mPresenter.getContrantFlowList(id,flag);
    }

    private void initAdapter() {
        mList = new ArrayList<>();
        // The adapter starts empty, and onSuccess gives it the reply's list.
        mAdapter = new ContractOutOrFlowAdapter(R.layout.item_out_or_flow_list, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ContractOutOrFlowListActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvPayList.setLayoutManager(layoutManager);
        mRvPayList.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // The tapped position indexes mList, which onSuccess sets to the same list the adapter
        // shows. That row's id goes to the detail screen under "id".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(position).getId());
            readyGo(ContractOutOrFlowdetailActivity.class, bundle);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Shows a generic failure message rather than the exception.
        Toast.makeText(this, R.string.loading_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(List<ContractOutOrFlowBean> body) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mList = body;
        mAdapter.setNewData(body);
    }

    @Override
    public void onNoListSuccess(String msg) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
