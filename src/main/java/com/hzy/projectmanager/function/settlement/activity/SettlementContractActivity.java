/*
 * Lets the user pick a contract and returns it to the caller. The filter type and project id come
 * from the extras "state" and "pid" and go with every query. The first query sends an empty
 * keyword, and the search button resends with the typed text. Tapping a row puts its fields, plus
 * the whole bean under "item", into a result intent with RESULT_OK and closes the screen.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.adapter.ContractListAdapter;
import com.hzy.projectmanager.function.settlement.bean.SettlementContractBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementContractContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementContractPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * 选择合同 activity
 */
public class SettlementContractActivity extends BaseMvpActivity<SettlementContractPresenter> implements SettlementContractContract.View {

    @BindView(R.id.search_et)
    SearchEditText searchEt;
    @BindView(R.id.rcv_content)
    RecyclerView rcvData;

    private ContractListAdapter mAdapter;
    private SweetAlertDialog wattingDialog;
    /**
     * "" when extras exist but the key is absent; null when the intent has no extras.
     */
    private String type;
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlementcontract;
    }


    @Override
    protected void initView() {
        mPresenter = new SettlementContractPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.title_machine_contract_sel);

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            type = mBundle.getString("state", "");
            projectId = mBundle.getString("pid", "");//项目ID
        }

        mAdapter = new ContractListAdapter(R.layout.item_contract_list);
        rcvData.setLayoutManager(new LinearLayoutManager(SettlementContractActivity.this));
        rcvData.setAdapter(mAdapter);

        // The initial load opens no progress dialog; only searches call showLoading here.
        mPresenter.getDataList("", type, projectId);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SettlementContractBean bean = mAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("id", bean.getId());
            intent.putExtra("name", bean.getName());
            intent.putExtra("rcompany", bean.getReceivablesCompany());
            intent.putExtra("pcompany", bean.getPaymentCompany());
            // The "type" key carries the bean's isBond value, not the query filter type.
            intent.putExtra("type", bean.getIsBond());
            intent.putExtra("money", bean.getContractMoney());
            intent.putExtra("contractNo", bean.getContractNo());
            intent.putExtra("end_time", bean.getEndDate());
            // putExtra accepts the bean, so it is Serializable or Parcelable, and the caller can
            // read it whole as well as field by field.
            intent.putExtra("item", bean);
            setResult(RESULT_OK, intent);
            finish();
        });
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        searchEt.setSearchBtnClickListener(view -> {
            showLoading();
            mPresenter.getDataList(searchEt.getSearchEtContent(), type, projectId);
        });
    }

    @Override
    public void showLoading() {
        // Any earlier dialog is dismissed before a new one is shown, so a second search never
        // leaves two dialogs open.
        if (wattingDialog != null) {
            wattingDialog.dismiss();
            wattingDialog = null;
        }
        wattingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        wattingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (wattingDialog != null) {
            wattingDialog.dismiss();
            wattingDialog = null;
        }
    }

    @Override
    public void onSuccess(List<SettlementContractBean> list) {
        // Replaces all rows; an empty result shows the empty view set in initView.
        mAdapter.setNewData(list);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

}
