/*
 * Settlement home menu: each of four rows opens its own settlement screen. The presenter is
 * attached, but every view callback here does nothing, so no data is loaded or displayed.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;

import butterknife.OnClick;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.SettlementHomeBean;
import com.hzy.projectmanager.function.settlement.contract.SettlementHomeContract;
import com.hzy.projectmanager.function.settlement.presenter.SettlementHomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 结算首页
 */
public class SettlementHomeActivity extends BaseMvpActivity<SettlementHomePresenter> implements SettlementHomeContract.View {
    @Override
    protected void initView() {
        mPresenter = new SettlementHomePresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.txt_settlement_mangment);
        mBackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlementhome;
    }


    /**
     * All four row ids must be listed here for their clicks to reach onViewClicked; ll_standing
     * opens FinalBalanceActivity and ll_input_invoice opens ContractSettlementActivity.
     */
    @OnClick({R.id.ll_destruction_invoice, R.id.ll_agreement, R.id.ll_standing,R.id.ll_input_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_destruction_invoice://工程签证
                readyGo(EngineeringVisaListActivity.class);
                break;
            case R.id.ll_agreement://协议结算
                readyGo(AgreementListActivity.class);
                break;
            case R.id.ll_standing:
                readyGo(FinalBalanceActivity.class);
                break;
            case R.id.ll_input_invoice:
                readyGo(ContractSettlementActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Presenter results are ignored; the screen shows only its fixed menu rows.
     */
    @Override
    public void onSuccess(SettlementHomeBean t) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
