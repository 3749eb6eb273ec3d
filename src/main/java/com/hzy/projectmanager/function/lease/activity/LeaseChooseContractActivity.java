/*
 * Lets the user pick a lease contract for the project and supplier ids passed in the Intent
 * extras, optionally narrowed by search text. The presenter's getContractList results arrive in
 * onSuccess, which replaces the shown rows. showLoading and hideLoading share one progress dialog.
 * Picking a row writes the contract and supplier ids and names into SPUtils and finishes with
 * RESULT_OK, so the choice travels through those stored keys instead of the result Intent.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.adapter.ContractChooseAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseContractBean;
import com.hzy.projectmanager.function.lease.contract.LeaseChooseContractContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseChooseContractPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class LeaseChooseContractActivity extends BaseMvpActivity<LeaseChooseContractPresenter> implements LeaseChooseContractContract.View {
    @BindView(R.id.search_set)
    SearchEditText mSearchSet;
    @BindView(R.id.contract_rv)
    RecyclerView mContractRv;
    private ContractChooseAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    private List<LeaseChooseContractBean> list;
    /**
     * Filters sent with every search; they start empty, and the extras replace them, where a
     * missing key gives null.
     */
    private String suptId = "";
    private String proId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_choose_contract;
    }

    @Override
    protected void initView() {
        mPresenter = new LeaseChooseContractPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.text_contract_choose_title));
        initAdapter();
        Bundle b = this.getIntent().getExtras();
        // Without extras no first search runs, and the list stays empty until the search button
        // sends the empty default ids.
        if (b != null) {
            proId = b.getString("projectId");
            suptId = b.getString("supplierId");
            // The first query sends empty search text.
            mPresenter.getContractList("", suptId, proId);
        }
    }

    private void initAdapter() {
        mAdapter = new ContractChooseAdapter(R.layout.item_contract_choose_list);
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        mContractRv.setLayoutManager(llm);
        mContractRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The guard keeps taps from reading a list that is not set yet; position indexes
            // this.list, which is the same list the adapter shows.
            if (list != null && list.size() > 0) {
                String id = list.get(position).getId();
                String name = list.get(position).getName();
                String supplier_id = list.get(position).getSupplier_id();
                String supplier_name = list.get(position).getSupplier_name();
                SPUtils.getInstance().put("contract_id", id);
                SPUtils.getInstance().put("contract_name", name);
                SPUtils.getInstance().put("supplier_id", supplier_id);
                SPUtils.getInstance().put("supplier_name", supplier_name);
                // The result Intent carries no data; the caller sees only RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });

        mSearchSet.setSearchBtnClickListener(view -> {
            // Each search reuses the ids from the extras, and on success the new rows replace the
            // shown list.
            mPresenter.getContractList(mSearchSet.getSearchEtContent(), suptId, proId);
        });
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // Repeated calls reuse one dialog and never show it twice.
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<LeaseChooseContractBean> list) {
        // An empty but non-null list still replaces the rows and shows the empty view; only null
        // gives the not-found toast and keeps the old rows.
        if (list != null) {
            this.list = list;
            mAdapter.setNewData(list);
        } else {
            Toast.makeText(this, "未查找到相应的合同信息", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(Throwable e) {

    }
}
