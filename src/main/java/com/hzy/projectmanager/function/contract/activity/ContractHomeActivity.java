/*
 * Menu screen of the contract module: four tiles, each opening another screen. The two tiles that
 * open IncomeContractActivity differ only in the "type" extra, "1" or "2". The other two start
 * their screens with no extras. The presenter is attached, but no request is made to it here and
 * onSuccess ignores any result.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ContractHomeBean;
import com.hzy.projectmanager.function.contract.contract.ContractHomeContract;
import com.hzy.projectmanager.function.contract.presenter.ContractHomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class ContractHomeActivity extends BaseMvpActivity<ContractHomePresenter>
        implements ContractHomeContract.View {

    @BindView(R.id.ll_input_invoice)
    MenuBgLayout mLlInputInvoice;
    @BindView(R.id.ll_destruction_invoice)
    MenuBgLayout mLlDestructionInvoice;
    @BindView(R.id.ll_standing)
    MenuBgLayout mLlStanding;
    @BindView(R.id.ll_money_standing_book)
    MenuBgLayout mLlMoneyStandingBook;

    @Override
    protected void initView() {
        mPresenter = new ContractHomePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(R.string.contract_management);
        mBackBtn.setVisibility(View.VISIBLE);
        initClick();

    }

    private void initClick() {
        // Each tap builds a fresh Bundle, so extras from one launch never carry into the next.
        mLlInputInvoice.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            readyGo(IncomeContractActivity.class, bundle);

        });
        mLlDestructionInvoice.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            readyGo(IncomeContractActivity.class, bundle);
        });
        // These two entries start their screens without a bundle.
        mLlStanding.setOnClickListener(v -> readyGo(ContractMeasListSettlActivity.class));
        mLlMoneyStandingBook.setOnClickListener(v -> readyGo(ConstructionContractLedgerListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contracthome;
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
    public void onSuccess(ContractHomeBean bean) {

    }
}
