/*
 * Money-management home screen with four menu tiles, each of which opens another screen. Two tiles
 * open PayPlanListActivity, one with "type" set to "1" and the other with "2". The other two tiles
 * open ReturnMoneyListActivity and MoneyStandingBookActivity with no extras. The presenter is
 * attached, but its callbacks leave the screen unchanged.
 */
package com.hzy.projectmanager.function.money.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.hzy.modulebase.widget.MenuBgLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.MoneyHomeBean;
import com.hzy.projectmanager.function.money.contract.MoneyHomeContract;
import com.hzy.projectmanager.function.money.presenter.MoneyHomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class MoneyHomeActivity extends BaseMvpActivity<MoneyHomePresenter> implements MoneyHomeContract.View {

    @BindView(R.id.ll_input_invoice)
    MenuBgLayout mLlInputInvoice;
    @BindView(R.id.ll_destruction_invoice)
    MenuBgLayout mLlDestructionInvoice;
    @BindView(R.id.ll_money_return_book)
    MenuBgLayout mLlMoneyReturnBook;
    @BindView(R.id.ll_money_standing_book)
    MenuBgLayout mLlMoneyStandingBook;
    
    @Override
    protected void initView() {
        mPresenter = new MoneyHomePresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.money_management));
        mBackBtn.setVisibility(View.VISIBLE);
        initClick();
    }

    private void initClick() {
        // The "type" extra is the only thing that tells the two PayPlanListActivity entries apart:
        // "1" for this tile and "2" for the next.
        mLlInputInvoice.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "1");
            readyGo(PayPlanListActivity.class, bundle);
        });
        mLlDestructionInvoice.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            readyGo(PayPlanListActivity.class, bundle);
        });
        // No Bundle is passed here, so the target starts without extras.
        mLlMoneyReturnBook.setOnClickListener(view -> {
            readyGo(ReturnMoneyListActivity.class);
        });
        mLlMoneyStandingBook.setOnClickListener(view -> {
            readyGo(MoneyStandingBookActivity.class);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moneyhome;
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
    public void onSuccess(MoneyHomeBean bean) {

    }
}
