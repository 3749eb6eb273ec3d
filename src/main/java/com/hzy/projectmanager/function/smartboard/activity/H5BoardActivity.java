/*
 * Web screen that builds the page address from intent extras and exposes a JavaScript bridge named
 * android to the page. A MenuBean extra supplies both the title and the route; without it, a raw
 * route extra is used and an optional flag can hide the title bar. The loading dialogs here belong
 * to file downloads.
 */
package com.hzy.projectmanager.function.smartboard.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * H5 界面
 */
public class H5BoardActivity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);

        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        MenuBean bean = getIntent().getParcelableExtra("menu_bean");
        if (bean != null) {
            mTitleTv.setText(bean.getName());
            mLoadUrl = "https://erp.app.example/appclient/#" + bean.getRouter();
        } else {
            // Without a MenuBean the title text is not set; the nav flag defaults to true, so the
            // title bar stays visible unless it is hidden explicitly.
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.app.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // The bridge receives this activity, its class and the web agent, so page scripts can call
        // back into native code.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, H5BoardActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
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
        return R.layout.h5_activity_common;
    }
}
