/*
 * Opens a safety-inspection page in the shared web-view activity base. initView builds the URL in
 * one of two ways. With a "safetyId" extra it uses the inspection-info view route, passing the id
 * and list status as query parameters and taking the title from an extra. Without it, it uses a
 * raw "h5_url" path and can hide the title bar. A SafetyCallAndroidMethod object is exposed to
 * page scripts. A separate, lazily built download dialog serves showLoading and hideLoading.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.text.TextUtils;
import android.view.View;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.js_call_android.SafetyCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class SafetyH5DetailAcrivity extends BaseH5Activity {
    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }
    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if(mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        String safetyId = getIntent().getStringExtra("safetyId");
        String listStatus = getIntent().getStringExtra("listStatus");

        // TextUtils.isEmpty treats both null and "" as absent, so an empty id also falls back to
        // the raw path.
        if(TextUtils.isEmpty(safetyId)){
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true, so the title bar is hidden only when a caller passes false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if(!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;

        }else {
            mTitleTv.setText(getIntent().getStringExtra("title"));
            // For example, safetyId "42" and listStatus "1" give a fragment of
            // "#/security/security-inspection-info/view?id=42&listStatus=1". A null listStatus is
            // concatenated as the text "null".
            mLoadUrl = "https://erp.example/appclient/#" + "/security/security-inspection-info/view?id="+safetyId+"&listStatus="+listStatus;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Page scripts reach the Java methods through the name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject(
                "android",
                new SafetyCallAndroidMethod(this, SafetyH5DetailAcrivity.class, mAgentWeb));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Created on first use and reused on later calls.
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
