/*
 * Web screen that opens one route of a fixed web client inside the shared H5 base activity.
 * initView reads the route from the launching intent and puts the full address in mLoadUrl for the
 * base class to use. createJsAndroidChannel gives page scripts a bridge object named "android".
 * showLoading and hideLoading drive a download-progress dialog that is separate from the
 * page-loading dialog.
 */
package com.hzy.projectmanager.function.material.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class H5MaterialActivity extends BaseH5Activity {

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // A MenuBean extra takes priority over the other extras. Its name becomes the title, and
        // its router is appended after the '#' of the base address, so the page opens directly at
        // that front-end route.
        MenuBean menuBean = this.getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.example/appclient/#" + menuBean.getRouter();
        } else {
            // This branch runs only when no menu bean was passed, and the route then comes from
            // the h5_url extra. h5_has_nav defaults to true, so the title bar is hidden only when
            // the caller passes false explicitly.
            mNeedLoadUrl = this.getIntent().getStringExtra("h5_url");
            mHasNav = this.getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        //添加JS与Java交互的通道
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new CommonCallAndroidMethod(this, H5MaterialActivity.class, mAgentWeb));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    public void showLoading() {
        // The dialog is created on the first call and reused afterwards, so repeated downloads do
        // not stack new dialogs.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // The isShowing check makes a hide with no dialog showing, or a repeated hide, do nothing.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
