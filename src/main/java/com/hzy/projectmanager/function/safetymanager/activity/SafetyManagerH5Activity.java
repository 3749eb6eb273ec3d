/*
 * Shows a safety-module web page inside the shared H5 screen. initView builds mLoadUrl and sets
 * the title row from the intent, using either a menu entry's route or a raw route passed as an
 * extra. createJsAndroidChannel exposes a JavaScript bridge on mAgentWeb. showLoading and
 * hideLoading manage a separate download progress dialog.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.js_call_android.SafetyCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class SafetyManagerH5Activity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        // A menu entry takes priority, and the "h5_url" and "h5_has_nav" extras are read only when
        // no "menu_bean" extra is present.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            // A null router falls back to the safety index route, so a menu entry always yields a
            // usable hash fragment.
            mLoadUrl = "https://erp.platform.example/appclient/#" + (menuBean.getRouter() == null ? "/security/index" : menuBean.getRouter());
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // The navigation bar defaults to shown when the extra is absent, so only an explicit
            // false hides the title row.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.platform.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Page scripts reach SafetyCallAndroidMethod through the global name "android". It is
        // given this activity, its class and the web view wrapper.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new SafetyCallAndroidMethod(this, SafetyManagerH5Activity.class, mAgentWeb));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Created lazily on first use and then reused, so repeated calls show the same dialog
        // instead of stacking new ones.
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
}
