/*
 * Shows approval records in a web page. initView builds the page address from the intent extras
 * and stores it in mLoadUrl. createJsAndroidChannel exposes a SafetyCallAndroidMethod object to
 * page scripts under the name "android". The loading dialog is created lazily in both initView and
 * showLoading, so either one can run first without a null dialog.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.os.Bundle;
import android.view.View;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.js_call_android.SafetyCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class H5ApprovalActivity extends BaseH5Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The title is hard-coded as "审批记录" instead of coming from a string resource.
        mTitleTv.setText("审批记录");
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // Each extra is read as a String; a missing extra is null, and string concatenation turns
        // it into the literal text "null" in the query.
        String processInstanceId = getIntent().getStringExtra("processInstanceId");
        String state = getIntent().getStringExtra("state");
        String processKey = getIntent().getStringExtra("processKey");
        String id = getIntent().getStringExtra("id");
        // Query keys differ from the extra names where the page expects them to: the "state" extra
        // is sent as auditStatus, and copyString is read inline without a local variable.
        mLoadUrl = "https://erp.example/appclient/#/mobile-util/mobile-approval-records?processInstanceId="+processInstanceId+"&auditStatus="+state+"&processKey="+processKey+"&copyString="+getIntent().getStringExtra("copyString")+"&id="+id;
    }


    @Override
    protected void createJsAndroidChannel() {
        // The bridge is built from this activity, its own class and mAgentWeb; page scripts reach
        // it as window.android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new SafetyCallAndroidMethod(this,
                H5ApprovalActivity.class, mAgentWeb));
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
