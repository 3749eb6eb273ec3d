/*
 * Hosts the web-based material selector page. initView stores a fixed address whose only query
 * parameter is mType=innerStock. createJsAndroidChannel registers a SafetyCallAndroidMethod bridge
 * named "android", built with MaterialListActivity.class. The loading dialog is created lazily in
 * both initView and showLoading, so either one can run first.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.view.View;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.js_call_android.SafetyCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class H5MaterialSelectorActivity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The if has no braces, so only the dialog assignment is conditional; mLoadUrl is set on
        // every call.
        if (mLoadingDialog == null)
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        // mType=innerStock is the only thing that varies the selector's content; it is fixed for
        // every launch.
        mLoadUrl = "https://erp.example/appclient/#/management/components/MaterialSelector?mType=innerStock";
    }


    @Override
    protected void createJsAndroidChannel() {
        // The bridge is given MaterialListActivity.class, not this activity's class, together with
        // this activity and mAgentWeb.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new SafetyCallAndroidMethod(this,
                MaterialListActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mDownloadDialog && mDownloadDialog.isShowing()) {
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

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }
}
