/*
 * Shows the labor subcontract web page inside the shared H5 activity. initView chooses between a
 * fixed subcontract route, used when the screen is launched with a menu, and a route passed by the
 * caller. createJsAndroidChannel exposes a bridge object to page scripts. showLoading and
 * hideLoading toggle a file-download dialog that is separate from the web loading dialog.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.js_call_android.ContractCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 劳务分包
 */
public class LaborSubcontractActivity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // A menu_bean extra wins: the title comes from the menu, the route is fixed, and h5_url
        // and h5_has_nav are ignored.
        MenuBean menu = getIntent().getParcelableExtra("menu_bean");
        if (menu != null) {
            mTitleTv.setText(menu.getName());
            mLoadUrl = "https://erp.example/appclient/#contract/expenditrue/labor-subcontract";
        } else {
            // The h5_url extra is appended after the hash, so a missing extra becomes the text
            // null. h5_has_nav defaults to true, and only false hides the title bar.
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Page scripts call this bridge under the name android; it receives this activity, its
        // class and the web agent.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new ContractCallAndroidMethod(this, LaborSubcontractActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Built once and then reused; hideLoading tests for null and visibility, so calling it
        // before any show does nothing.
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

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_c;
    }

    @Override
    public void onError(Throwable e) {

    }

}
