/*
 * Web-page screen that picks its address from the launching intent, registers a JavaScript bridge
 * object and shows a progress dialog while files download. The address is either the menu entry's
 * router or a raw h5_url path, each appended after "#" to the same fixed client address.
 */
package com.hzy.projectmanager.function.archives.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.js_call_android.InvoiceCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class ArchivesH5Activity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // A menu_bean extra takes precedence: its name becomes the title and h5_url and h5_has_nav
        // are ignored; otherwise a missing h5_has_nav defaults to true, keeping the title bar
        // visible.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://client.example/appclient/#" + menuBean.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://client.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // The bridge is registered under the name android for page scripts, and the
        // InvoiceCallAndroidMethod instance receives this class as the calling activity.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new InvoiceCallAndroidMethod(this,
                ArchivesH5Activity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // The download dialog is created once and reused; hideLoading dismisses it only while
        // showing, so calling it before any showLoading does nothing.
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
    public void onError(Throwable e) {

    }

}
