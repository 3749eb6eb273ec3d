/*
 * Hosts a labour-management web page inside the shared web-view activity base. initView picks the
 * page route from a MenuBean extra when one is present, and otherwise from a raw "h5_url" path
 * extra. createJsAndroidChannel exposes a CommonCallAndroidMethod object to the page's scripts.
 * showLoading and hideLoading drive a download progress dialog that is kept apart from the
 * page-loading dialog.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class H5LabourManagementActivity extends BaseH5Activity {
    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }
    @Override
    protected void initView() {

        mBackBtn.setVisibility(View.VISIBLE);
        // The page-loading dialog is built only when none exists yet, so it is reused if initView
        // runs again.
        if(mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        // A menu extra takes precedence, and its name becomes the title; the raw path extras are
        // read only when it is absent.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if(menuBean != null){
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.example/appclient/#" + menuBean.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true, so the title bar is hidden only when a caller explicitly passes
            // false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if(!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Page scripts reach the Java methods through the name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject(
                "android",
                new CommonCallAndroidMethod(this, H5LabourManagementActivity.class, mAgentWeb));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Created on first use and then reused, so repeated calls show the same dialog.
        if(mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // The isShowing check skips the dismiss call when the dialog was never created or is
        // already hidden.
        if(mDownloadDialog != null && mDownloadDialog.isShowing()){
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
