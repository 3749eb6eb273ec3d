/*
 * Hosts a web page in the shared web activity layout and gives it a JavaScript bridge named
 * "android". initView builds the page address into mLoadUrl. The address comes from a menu entry's
 * router when the intent carries one; otherwise it comes from a path passed in the intent. The
 * download progress dialog is created on the first showLoading call and reused after that.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class H5PlanActivity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The loading dialog is built only once, so a later initView call keeps the existing
        // instance.
        if (mLoadingDialog == null) {
            mLoadingDialog =
                    DialogUtils.progressDialog(H5PlanActivity.this, getString(R.string.prompt_webview_loading));
        }

        MenuBean menu = getIntent().getParcelableExtra("menu_bean");
        // A menu entry takes priority: when it is present, its name titles the page and the h5_url
        // and h5_has_nav extras are never read.
        if (menu != null) {
            mTitleTv.setText(menu.getName());
            mLoadUrl =
                    "https://erp.example/appclient/#" + menu.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Navigation is shown by default, and only an explicit false hides the title bar.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("android",
                        new CommonCallAndroidMethod(this, H5PlanActivity.class, mAgentWeb));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // Created lazily, so hideLoading must cope with a dialog that was never built.
        if (mDownloadDialog == null) {
            mDownloadDialog =
                    DialogUtils.progressDialog(H5PlanActivity.this, "文件下载中，请稍候...");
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

}
