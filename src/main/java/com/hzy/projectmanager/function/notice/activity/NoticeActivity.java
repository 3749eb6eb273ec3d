/*
 * Hosts a notice or other web page inside BaseH5Activity. The load URL is a fixed base with either
 * the notice_no extra or the h5_url extra appended after "#", and notice_no wins when both are
 * present. Only the h5_url path reads h5_has_nav, which can hide the title bar. A
 * CommonCallAndroidMethod bridge is registered so page scripts can call into the app, and the
 * loading methods drive a separate download progress dialog.
 */
package com.hzy.projectmanager.function.notice.activity;

import android.view.View;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class NoticeActivity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The page-loading dialog is created only if none exists yet.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        String noticeNo = getIntent().getStringExtra("notice_no");
        String title = getIntent().getStringExtra("title");
        mTitleTv.setText(title);
        // When notice_no is present, the h5_url and h5_has_nav extras are ignored and the title
        // bar stays visible.
        if (noticeNo != null) {
            mLoadUrl = "https://erp.example/appclient/#" + noticeNo;
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // The default is true, so the title bar hides only when the extra is explicitly false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    protected void createJsAndroidChannel() {
        // Page JavaScript reaches the bridge object under the global name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this,
                NoticeActivity.class, mAgentWeb));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The download dialog is created once and reused across later showLoading calls.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismissing only a dialog that exists and is showing makes hideLoading harmless when
        // called before showLoading or twice in a row.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
