/*
 * Shows the construction contract web page inside the shared H5 activity. initView uses a fixed
 * contract route when the screen is launched with a menu, and a route supplied by the caller
 * otherwise. createJsAndroidChannel exposes a bridge to page scripts. showLoading and hideLoading
 * drive a file-download dialog that is separate from the web loading dialog.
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
 * 施工合同
 */
public class ConstructionContractActivity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // A menu_bean extra takes precedence: the title then comes from the menu, and h5_url and
        // h5_has_nav are ignored.
        MenuBean menu = getIntent().getParcelableExtra("menu_bean");
        if (menu != null) {
            mTitleTv.setText(menu.getName());
            mLoadUrl = "https://erp.example/appclient/#contract/income/construction";
        } else {
            // h5_url is appended after the hash, so a missing extra becomes the text null.
            // h5_has_nav defaults to true, and only false hides the title bar.
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new ContractCallAndroidMethod(this, ConstructionContractActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Built on first use and then reused; hideLoading checks for null and visibility, so
        // calling it before any show does nothing.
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

}
