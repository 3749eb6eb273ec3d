/*
 * Loads a payment record or a return-money record by the "id" extra and forwards to the detail
 * screen that matches its kind, without keeping a screen of its own. initView chooses the request
 * from the boolean "type" extra: true calls getExitMoney, and false or missing calls getMoneyData.
 * The presenter answers through onSuccess, onExitSuccess or onError. Every branch either calls
 * readyGoThenKill with a bundle holding the record id or calls finish.
 */
package com.hzy.projectmanager.function.money.activity;

import android.os.Bundle;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.WebMoneyBean;
import com.hzy.projectmanager.function.money.contract.WebMoneyContract;
import com.hzy.projectmanager.function.money.presenter.WebMoneyPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class WebMoneyActivity extends BaseMvpActivity<WebMoneyPresenter> implements WebMoneyContract.View {
    private String sourceId;
    private SweetAlertDialog mSelectDialog;

    @Override
    protected void initView() {
        mPresenter = new WebMoneyPresenter();
        mPresenter.attachView(this);
        sourceId = getIntent().getStringExtra("id");
        if (getIntent().getBooleanExtra("type", false)) {
            mPresenter.getExitMoney(sourceId);
        } else {
            mPresenter.getMoneyData(sourceId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webmoney;
    }

    /**
     * Dismisses any open dialog before creating a new one, so repeated calls leave only one
     * dialog. hideLoading nulls the field, so a second hide does nothing.
     */
    @Override
    public void showLoading() {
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

    /**
     * A paymentType of "1" opens PayPlanDetailActivity and "2" opens PayPlanListDetailActivity,
     * each with "id" and a fixed "type" of "1". Any other value, a null entity or a null bean
     * closes this screen.
     */
    @Override
    public void onSuccess(WebMoneyBean webMoneyBean) {
        if (webMoneyBean != null) {
            WebMoneyBean.EntityBean entity = webMoneyBean.getEntity();
            if (entity != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                bundle.putString("type", "1");
                if ("1".equals(entity.getPaymentType())) {
                    readyGoThenKill(PayPlanDetailActivity.class, bundle);
                } else if ("2".equals(entity.getPaymentType())) {
                    readyGoThenKill(PayPlanListDetailActivity.class, bundle);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * A billType of "1" opens ReturnMoneyDetailActivity and "2" opens
     * ReturnMoneyItemDetailActivity. The bundle carries only "id". Any other value or a null
     * detail closes the screen.
     */
    @Override
    public void onExitSuccess(ReturmMoneyDetail returmMoneyDetail) {
        if (returmMoneyDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", returmMoneyDetail.getId());
            if ("1".equals(returmMoneyDetail.getBillType())) {
                readyGoThenKill(ReturnMoneyDetailActivity.class, bundle);
            } else if ("2".equals(returmMoneyDetail.getBillType())) {
                readyGoThenKill(ReturnMoneyItemDetailActivity.class, bundle);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Any failure closes the screen, the same as the fallback branches above.
     */
    @Override
    public void onError(Throwable e) {
        finish();
    }
}
