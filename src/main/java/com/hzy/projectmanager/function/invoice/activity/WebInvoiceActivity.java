/*
 * Loads one invoice by the "id" extra and, with no screen of its own, forwards it to a detail
 * screen. When the presenter delivers the record, its type, the source id and the contract id go
 * into a bundle. An add method of "1" opens the photo detail screen, and any other value opens the
 * regular detail screen. The activity then finishes, and it also finishes on an error.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.os.Bundle;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.WebInvoiceBean;
import com.hzy.projectmanager.function.invoice.contract.WebInvoiceContract;
import com.hzy.projectmanager.function.invoice.presenter.WebInvoicePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

/**
 * 功能描述:跳转详情不做界面
 */
public class WebInvoiceActivity extends BaseMvpActivity<WebInvoicePresenter> implements WebInvoiceContract.View {

    private SweetAlertDialog mSelectDialog;
    private String sourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webinvoice;
    }

    @Override
    protected void initView() {
        mPresenter = new WebInvoicePresenter();
        mPresenter.attachView(this);
        // The same id is used for the request and forwarded unchanged in onSuccess.
        sourceId = getIntent().getStringExtra("id");
        mPresenter.getInvoiceData(sourceId);
    }

    @Override
    public void showLoading() {
        // The first call creates the dialog; later calls dismiss it and show it again, so only one
        // dialog is ever used.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // On error the screen just closes, with no message shown.
        finish();
    }

    @Override
    public void onSuccess(WebInvoiceBean webInvoiceBean) {
        Bundle bundle = new Bundle();
        bundle.putString("stype", webInvoiceBean.getType());
        bundle.putString("id", sourceId);
        bundle.putString("contractId", webInvoiceBean.getContractId());
        // Writing "1".equals means a null add method falls to InvoiceDetailActivity instead of
        // throwing.
        if ("1".equals(webInvoiceBean.getAddMethod())) {
            readyGo(InvoicePhotoDetailActivity.class, bundle);
        } else {
            readyGo(InvoiceDetailActivity.class, bundle);
        }
        // Finishing after the forward keeps this screen out of the back stack.
        finish();
    }
}
