/*
 * Shows a web page inside the common H5 layout and builds its URL from one of two intent inputs: a
 * "menu_bean" entry, which also sets the title, or a raw "h5_url" path with an "h5_has_nav" flag
 * that can hide the title bar. After loading, it registers a JavaScript bridge named "android" and
 * keeps one progress dialog for downloads.
 */
package com.hzy.projectmanager.smartsite;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class SmartsiteH5Activity extends BaseH5Activity {
    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            // The router goes after "#", so the web app's hash route picks the page; a router
            // "/x/y" gives ".../appclient/#/x/y".
            mLoadUrl = "https://erp.sample-host.example/appclient/#"+ menuBean.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // The title bar stays visible when the extra is absent, because the default is true.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.sample-host.example/appclient/#"+ mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Page scripts reach the bridge under the name "android"; the bridge gets this activity,
        // its class and the web agent.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, SmartsiteH5Activity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // The download dialog is built on the first call only and reused on later calls.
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
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }
}
