/*
 * Shows the message centre as a web page inside the shared H5 activity base. initView reads a
 * route and a navigation flag from the intent and builds mLoadUrl from them.
 * createJsAndroidChannel exposes a CommonCallAndroidMethod object to page scripts under the name
 * "android". showLoading and hideLoading control a file-download progress dialog, separate from
 * the page-loading dialog made in initView.
 */
package com.hzy.projectmanager.function.homepage.activity;

import android.text.TextUtils;
import android.view.View;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 消息H5
 */
public class MessageH5Activity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The loading dialog is created only once and reused afterwards.
        if (mLoadingDialog == null) mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        mNeedLoadUrl = getIntent().getStringExtra("h5_url");
        // The flag defaults to true, so the title bar is hidden only when the caller passes false.
        mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
        if (!mHasNav)
            mTitleRl.setVisibility(View.GONE);

        // The route is appended after the base address's '#', so it should start with '/'. A
        // missing or empty extra falls back to "/system/messageCenter/index".
        mLoadUrl = "https://erp.example/appclient/#" + (TextUtils.isEmpty(mNeedLoadUrl) ? "/system/messageCenter/index" : mNeedLoadUrl);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, MessageH5Activity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // The download dialog is created on first use and reused afterwards.
        if (mDownloadDialog == null)
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");

        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // hideLoading may run before showLoading or run twice; the checks make both cases do
        // nothing.
        if (mDownloadDialog != null && mDownloadDialog.isShowing())
            mDownloadDialog.dismiss();
    }
}
