/*
 * Shows one task's detail page through the AgentWeb instance of the base H5 activity. initView
 * sets the title and builds mLoadUrl from a fixed base plus the task id. createJsAndroidChannel
 * exposes a task-management bridge to the page's script under the name android. The download
 * dialog is created on the first showLoading and reused after that.
 */
package com.hzy.projectmanager.function.task.activity;

import android.view.View;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.task.js_call_android.TaskManagementCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 首页任务详情H5页面，任务id由"id"传入
 */
public class HomepageTaskDetalActivity extends BaseH5Activity {

    private static final String H5_BASE_URL = "https://erp.app.example/appclient/#";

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
        mTitleTv.setText("任务详情");
        // A missing id extra is concatenated as the text null, so the URL then ends in id=null.
        mLoadUrl = H5_BASE_URL + "/task-management/detail?id=" + getIntent().getStringExtra("id");
    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new TaskManagementCallAndroidMethod(this, HomepageTaskDetalActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    /**
     * Checking both null and isShowing makes hiding before any showLoading, or twice in a row, do
     * nothing.
     */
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
