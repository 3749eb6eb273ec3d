/*
 * Shows one contract's totals and its list of fund records. initView reads "type", "id" and
 * "contractId" from the Intent, asks the presenter for fundsInfo, sets the three amount titles
 * according to type, and prepares an empty list. The presenter answers through onDetailSuccess,
 * which fills the name, project and amount fields and, when there are any, the fund records.
 * Tapping a row's tv_click view opens ReturnMoneyBookDetailActivity for that record, passing the
 * same type.
 */
package com.hzy.projectmanager.function.money.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.adapter.ContractCollectionDetailsListAdapter;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsBean;
import com.hzy.projectmanager.function.money.bean.CreditContractActiveBean;
import com.hzy.projectmanager.function.money.contract.CreditContractActiveContract;
import com.hzy.projectmanager.function.money.presenter.CreditContractActivePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

public class CreditContractActiveActivity extends BaseMvpActivity<CreditContractActivePresenter> implements CreditContractActiveContract.View {

    @BindView(R.id.rv_project)
    RecyclerView mRvProject;
    @BindView(R.id.tv_invoice_contract_name_set)
    TextView mTvInvoiceContractNameSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_the_total_amount_contracte_set)
    TextView mTvTheTotalAmountContracteSet;
    @BindView(R.id.tv_the_actual_received_set)
    TextView mTvTheActualReceivedSet;
    @BindView(R.id.tv_always_open_ticket)
    TextView mTvAlwaysOpenTicket;
    @BindView(R.id.tv_contract_settlement_set)
    TextView mTvContractSettlementSet;
    @BindView(R.id.tv_contract_outstanding_set)
    TextView mTvContractOutstandingSet;
    @BindView(R.id.tv_money_tittle)
    TextView mTvMoneyTittle;
    @BindView(R.id.tv_on_money_tittle)
    TextView mTvNoMoneyTittle;
    @BindView(R.id.tv_invoice_tittle)
    TextView mTvInvoiceTittle;

    private ContractCollectionDetailsListAdapter mAdapter;
    /**
     * Kept as a field because the child-click handler in onDetailSuccess forwards it to the detail
     * screen.
     */
    private String type;

    @Override
    protected void initView() {
        mPresenter = new CreditContractActivePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("合同详情");
        mBackBtn.setVisibility(View.VISIBLE);
        type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        // The "contractId" extra is passed to the presenter as its second argument, in the
        // contractType slot.
        String contractType = getIntent().getStringExtra("contractId");
        mPresenter.fundsInfo(id, contractType, type);
        // A type of "1" picks the received-total title and the sales-invoice label. Any other
        // value, null included, picks the paid-total title and the purchase-invoice label.
        if ("1".equals(type)) {
            mTvMoneyTittle.setText("实收总额(元)");
            mTvNoMoneyTittle.setText("结算总额(元)");
            mTvInvoiceTittle.setText("销项发票金额(元)");
        } else {
            mTvMoneyTittle.setText("实付总额(元)");
            mTvNoMoneyTittle.setText("结算总额(元)");
            mTvInvoiceTittle.setText("进项发票金额(元)");
        }
        initAdapter(type, id, contractType);
    }

    private void initAdapter(String type, String id, String contractType) {
        // The adapter starts empty and is also given type along with the row layout.
        mAdapter = new ContractCollectionDetailsListAdapter(R.layout.item_contract_detail, null, type);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(CreditContractActiveActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mRvProject.setLayoutManager(layoutManager2);
        mRvProject.setAdapter(mAdapter);
        // Registers tv_click as a clickable child in every row; the handler for it is attached
        // only once data arrives in onDetailSuccess.
        mAdapter.addChildClickViewIds(R.id.tv_click);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creditcontractactive;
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
    public void onSuccess(CreditContractActiveBean bean) {

    }

    @Override
    public void onNoListSuccess(String message) {

    }

    @Override
    public void onDetailSuccess(ContractCollectionDetailsBean bean) {
        //1 收入 2 支出
        if (bean == null) {
            // A null bean or null data returns before any view is touched, so the fields keep
            // their layout defaults.
            return;
        }
        if (bean.getData() == null) {
            return;
        }
        // Each amount below goes through String.valueOf and then BaseMoneyChange.moneyChange
        // before display, and the settlement field gets the literal "0".
        mTvInvoiceContractNameSet.setText(bean.getData().getContractName());
        mTvProjectNameSet.setText(bean.getProjectName());
        //合同总额（元）
        mTvTheTotalAmountContracteSet.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getData().getContractMoney())));
        //实付总额（元）
        mTvTheActualReceivedSet.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getData().getAlreadyDoMoney())));
        //进项发票金额(元)
        mTvAlwaysOpenTicket.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getData().getBilledMoney())));
        //结算总额（元）
        mTvContractSettlementSet.setText("0");
        //未结算总额（元）
        mTvContractOutstandingSet.setText(BaseMoneyChange.moneyChange(String.valueOf(bean.getData().getContractTotalMoney())));
        // An empty or null fund list returns after the header fields are filled. The list then
        // keeps whatever rows it already had, and no child-click handler is attached.
        if (ListUtil.isEmpty(bean.getFundsList())) {
            return;
        }
        mAdapter.setNewData(bean.getFundsList());
        mAdapter.notifyDataSetChanged();
        // The handler reads from this response's fund list, so position i matches the rows just
        // set.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("fundsRecordId", bean.getFundsList().get(i).getId());
            bundle.putString("type", type);
            readyGo(ReturnMoneyBookDetailActivity.class, bundle);
        });
    }
}
