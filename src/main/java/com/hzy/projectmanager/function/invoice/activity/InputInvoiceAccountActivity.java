/*
 * Loads the invoice-account input-index route of the web client in BaseH5Activity with a
 * JavaScript bridge named android. With a menu_bean extra, only its name is used, as the title,
 * and the route stays fixed. Otherwise the route comes from the h5_url extra. File download
 * progress uses its own dialog, separate from the page-loading one.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.js_call_android.InvoiceCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class InputInvoiceAccountActivity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (null == mLoadingDialog) {
            // Created only when the base class left it null.
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        MenuBean mMenuBean = getIntent().getParcelableExtra("menu_bean");
        if (mMenuBean != null) {
            mTitleTv.setText(mMenuBean.getName());
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + "/oa/finance/invoice-account/input-index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true; only an explicit false hides the title bar.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if(!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            // A missing h5_url gives a URL ending in #null.
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Built from this activity, its class and mAgentWeb.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new InvoiceCallAndroidMethod(this, InputInvoiceAccountActivity.class, mAgentWeb));
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            // Created on first use, then reused on each later showLoading.
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }


    @Override
    public void onError(Throwable e) {

    }
}
