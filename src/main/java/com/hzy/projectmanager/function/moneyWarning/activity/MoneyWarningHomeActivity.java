/*
 * Shows the funds-warning home screen and opens the warning list when its input entry is tapped.
 * initView builds and attaches the presenter, and every view callback from the contract is left
 * empty.
 */
package com.hzy.projectmanager.function.moneyWarning.activity;

import android.view.View;

import butterknife.OnClick;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.moneyWarning.bean.MoneyWarningHomeBean;
import com.hzy.projectmanager.function.moneyWarning.contract.MoneyWarningHomeContract;
import com.hzy.projectmanager.function.moneyWarning.presenter.MoneyWarningHomePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * desc   : 资金预警首页activity
 */
public class MoneyWarningHomeActivity extends BaseMvpActivity<MoneyWarningHomePresenter> implements MoneyWarningHomeContract.View {


    @Override
    protected void initView() {

        // The presenter is built and given this view before any presenter call; mPresenter comes
        // from the base class.
        mPresenter = new MoneyWarningHomePresenter();
        mPresenter.attachView(this);
    }

    /**
     * Both rows route here through the generated binding, but only ll_input_invoice has a case,
     * and it opens MoneyWarningListActivity through readyGo.
     */
    @OnClick({R.id.ll_input_invoice, R.id.ll_destruction_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_input_invoice:
                readyGo(MoneyWarningListActivity.class);
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moneywarninghome;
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
    public void onSuccess(MoneyWarningHomeBean moneyWarningHomeBean) {

    }
}
