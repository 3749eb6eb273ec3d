/*
 * Hosts an in-app web page on top of BaseH5Activity. initView picks the page: with a "menu_bean"
 * extra, the menu name becomes the title and a fixed page address is loaded. Otherwise, the path
 * in the "h5_url" extra is appended after the '#' of the same web app, and "h5_has_nav" set to
 * false hides the title bar. createJsAndroidChannel exposes a CommonCallAndroidMethod object to
 * page scripts under the name "android". showLoading and hideLoading drive a file-download
 * progress dialog, separate from the page-loading one.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class ScheduleProductionActivity extends BaseH5Activity {

    @Override
    protected void initView() {

        mBackBtn.setVisibility(View.VISIBLE);

        // H5加载dialog
        if (mLoadingDialog == null) {
            // Created only when absent, so the page-loading dialog is reused rather than rebuilt.
            mLoadingDialog = DialogUtils.progressDialog(ScheduleProductionActivity.this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");

        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.buildcloud.example/appclient/#/project-management/schedule-production-management/index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true, so the title bar stays visible unless the caller passes false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            // 不需要导航栏
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.buildcloud.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(ScheduleProductionActivity.this, ScheduleProductionActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Created lazily on first use and reused afterwards; hideLoading dismisses it only while
        // it is showing.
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
}
