/*
 * Presents the material report page of the web client in an embedded web view with a native
 * bridge. createJsAndroidChannel hands the page its bridge object, initView takes the title bar
 * and mLoadUrl from the launching intent, and showLoading and hideLoading toggle a download
 * progress dialog.
 */
package com.hzy.projectmanager.function.material.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.material.js_call_android.MaterialCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class ReportActivity extends BaseH5Activity {
    @Override
    protected void createJsAndroidChannel() {
        // The bridge is named "android" for page scripts and bound to this class and the same web
        // view.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new MaterialCallAndroidMethod(this, ReportActivity.class, mAgentWeb));
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            // Created only when absent, so the page-loading dialog is built once.
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            // Menu launches always open this report route; h5_url is read only in the other
            // branch.
            mLoadUrl = "https://erp.example/appclient/#/management/material-report/index";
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
