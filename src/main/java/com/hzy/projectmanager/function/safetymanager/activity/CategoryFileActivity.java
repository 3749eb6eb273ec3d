/*
 * Hosts a web page in the shared H5 screen and picks its address from the launching intent. It
 * also exposes a JavaScript bridge object that can open SafetyH5DetailAcrivity. A menu_bean extra
 * fixes the page to the inspection-standard route and titles the screen from that menu entry.
 * Otherwise the h5_url extra is appended after the "#" route marker, and h5_has_nav can hide the
 * title bar. showLoading and hideLoading drive a download progress dialog of this screen's own.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.js_call_android.SafetyCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class CategoryFileActivity extends BaseH5Activity {

    @Override
    protected void createJsAndroidChannel() {
        // The bridge is registered under the name "android", so page scripts reach it by that
        // name.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new SafetyCallAndroidMethod(this, SafetyH5DetailAcrivity.class, mAgentWeb));
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // A present menu_bean wins over h5_url: the URL and nav extras are read only when the bean
        // is absent.
        MenuBean intent = this.getIntent().getParcelableExtra("menu_bean");
        if (intent != null) {
            mTitleTv.setText(intent.getName());
            mLoadUrl = "https://erp.example/appclient/#/security/security-inspection-standard/index";
        } else {
            // 传入了url
            mNeedLoadUrl = this.getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }

    }


    @Override
    public void showLoading() {
        // The dialog is created once and reused, and it is separate from the mLoadingDialog made
        // in initView.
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
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }
}
