/*
 * Hosts the web-based equipment selector page. MachanicListActivity opens it from onAddClick and
 * reads a "NativeParams" extra from the result it gets back. The JS bridge is registered with
 * MachanicListActivity.class rather than this class. The loading dialog is created lazily in both
 * initView and showLoading.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.view.View;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.js_call_android.SafetyCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 机械选择器
 */
public class H5MachanicSelectorActivity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The if has no braces, so only the dialog assignment is conditional; the mLoadUrl
        // assignment below always runs.
        if (mLoadingDialog == null)
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        // The page address is fixed and takes no query parameters, so every launch shows the same
        // selector.
        mLoadUrl = "https://erp.example/appclient/#/project-management/components/EquipmentSelector";
    }


    @Override
    protected void createJsAndroidChannel() {
        // The bridge gets the list screen's class instead of this one; a change here changes what
        // the page scripts receive.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new SafetyCallAndroidMethod(this,
                MachanicListActivity.class, mAgentWeb));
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
