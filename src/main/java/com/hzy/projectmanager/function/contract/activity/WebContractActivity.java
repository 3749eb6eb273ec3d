/*
 * Routes an incoming contract id to the matching contract detail screen. initView asks the
 * presenter for the contract's type, and the presenter answers through onSuccess or onError. On
 * success, the id is passed on together with the type and a category flag to either the income
 * detail or the spending detail activity. This screen then finishes, so it does not stay behind
 * the detail screen; on error it just finishes. The loading dialog is created on first use and
 * reused after that.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.WebContractBean;
import com.hzy.projectmanager.function.contract.contract.WebContractContract;
import com.hzy.projectmanager.function.contract.presenter.WebContractPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 功能：根据合同类型跳转到对应的合同详情
 */
public class WebContractActivity extends BaseMvpActivity<WebContractPresenter> implements WebContractContract.View {


    /* 查询数据时显示的加载框*/
    private SweetAlertDialog mSelectDialog;
    private String sourceId;

    @Override
    protected void initView() {
        mPresenter = new WebContractPresenter();
        mPresenter.attachView(this);
        // The "id" extra is kept in sourceId because onSuccess passes it unchanged to whichever
        // detail screen is opened.
        sourceId = getIntent().getStringExtra("id");
        mPresenter.getContractType(sourceId);
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // The dialog is built once on first use. On later calls the existing dialog is dismissed
        // before show, so the same dialog is reused instead of a second one being stacked on top.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }


    @Override
    public void onSuccess(WebContractBean webContractBean) {
        Bundle bundle = new Bundle();
        // Only a contract type of exactly "1" opens the income detail, with stype "1". Any other
        // value, null included, opens the spending detail with stype "2"; the constant is written
        // first in equals, so a null type does not throw.
        if ("1".equals(webContractBean.getContractType())) {
            bundle.putString("type", webContractBean.getType());
            bundle.putString("stype", "1");
            bundle.putString("id", sourceId);
            readyGo(IncomeContractDetilActivity.class, bundle);
            // Finishing right after navigating means Back from the detail screen skips this
            // routing screen.
            finish();
        } else {
            bundle.putString("type", webContractBean.getType());
            bundle.putString("stype", "2");
            bundle.putString("id", sourceId);
            readyGo(SpendingContractDetailActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // With no type to route on, the screen closes instead of staying open and blank.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webcontract;
    }
}
