/*
 * Loads a web client page in BaseH5Activity with a JavaScript bridge named android. A menu_bean
 * extra gives the title, and the route is the fixed invoice-account sales-index path. Without that
 * extra, the h5_url extra gives the route, and h5_has_nav set to false hides the title bar.
 * Download progress has its own dialog, apart from the page-loading one.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.js_call_android.InvoiceCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class OutInvoiceAccountActivity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (null == mLoadingDialog) {
            // Created only while it is still null.
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        MenuBean mMenuBean = getIntent().getParcelableExtra("menu_bean");
        if (mMenuBean != null) {
            mTitleTv.setText(mMenuBean.getName());
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + "/oa/finance/invoice-account/sales-index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true, which keeps the title bar unless the caller sends false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if(!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            // Without an h5_url extra, the URL ends in #null.
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // The bridge is built from this activity, its class and mAgentWeb.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new InvoiceCallAndroidMethod(this, OutInvoiceAccountActivity.class, mAgentWeb));
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            // Created once on first use and reused after that.
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog is absent or already hidden.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }


    @Override
    public void onError(Throwable e) {

    }
}
