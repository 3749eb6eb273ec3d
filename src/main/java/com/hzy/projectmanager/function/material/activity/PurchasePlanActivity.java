/*
 * Loads the purchase plan page of the web client in an embedded web view and links it to native
 * code. createJsAndroidChannel registers a bridge, initView fills the title bar and mLoadUrl from
 * the intent, and showLoading and hideLoading handle a download progress dialog.
 */
package com.hzy.projectmanager.function.material.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.material.js_call_android.MaterialCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 描述：采购计划
 */
public class PurchasePlanActivity extends BaseH5Activity {
    @Override
    protected void createJsAndroidChannel() {
        // Exposed to scripts as the global "android", carrying this class and the shared web view.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new MaterialCallAndroidMethod(this, PurchasePlanActivity.class, mAgentWeb));
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        // With a menu entry the title comes from its name and the route is fixed; without one the
        // intent gives the route.
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.example/appclient/#/management/material-purchase-plan/index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Skips the call when the dialog was never created or is already hidden.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void onError(Throwable e) {
    }
}
