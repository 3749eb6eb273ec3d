/*
 * Shows a contract web page inside the shared H5 activity base. initView works out the page
 * address and the title bar from the launching intent, and createJsAndroidChannel gives page
 * scripts a CommonCallAndroidMethod bridge. showLoading and hideLoading drive a download-progress
 * dialog that is separate from the page-loading dialog.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class H5ContractActivity extends BaseH5Activity {
    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // A menu_bean extra takes precedence: its name becomes the title and its router follows
        // the "#" of the portal base address. Without it, the h5_url extra supplies that fragment,
        // and h5_has_nav, true by default, decides whether the title bar stays visible.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.portal.example/appclient/#" + menuBean.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.portal.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Registered under the name "android", so page scripts reach the bridge through that name.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, H5ContractActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Created on first use and reused on later calls.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is currently showing, so calling this with
        // nothing open is harmless.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
