/*
 * Loads a web page under the standard title bar, using the same address rules as
 * H5SimpleAIActivity but leaving the AI button untouched. initView chooses the share or app
 * prefix, then takes the route from menu_bean, or otherwise from h5_url. The "offSite" extra makes
 * h5_url a complete address. Page scripts reach native code through the "android" bridge.
 */
package com.hzy.projectmanager.function.app.activity;

import android.content.Intent;
import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class H5SimpleActivity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        String isShareUrl;
        Intent intent = getIntent();
        // Any "isShare" extra, whatever its value, switches to the share prefix.
        if (intent.hasExtra("isShare")) {
            isShareUrl = "https://portal.example/shareclient/#";
        } else {
            isShareUrl = "https://portal.example/appclient/#";
        }
        MenuBean menuBean = intent.getParcelableExtra("menu_bean");
        // menu_bean wins over h5_url; its name sets the title text.
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = isShareUrl + menuBean.getRouter();
        } else {
            mNeedLoadUrl = intent.getStringExtra("h5_url");
            // A missing "h5_has_nav" counts as true, so the title bar stays visible unless false
            // is passed.
            mHasNav = intent.getBooleanExtra("h5_has_nav", true);
            boolean isOffSite = intent.hasExtra("offSite");
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            // An off-site h5_url is used exactly as given, with the title taken from the "title"
            // extra; otherwise it is appended after the '#'.
            if (isOffSite) {
                //外链
                mLoadUrl = mNeedLoadUrl;
                mTitleTv.setText(intent.getStringExtra("title"));
            } else {
                mLoadUrl = isShareUrl + mNeedLoadUrl;
            }
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected void createJsAndroidChannel() {
        // The bridge object is tied to this activity's class and its mAgentWeb instance.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, H5SimpleActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            // The download dialog is created lazily and reused.
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes repeated or early calls harmless.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
