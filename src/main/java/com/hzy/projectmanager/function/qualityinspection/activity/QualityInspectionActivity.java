/*
 * Shows a quality-inspection web page inside the shared H5 activity shell. initView picks the page
 * address from the launching intent, createJsAndroidChannel exposes a QualityCallAndroidMethod
 * object to page scripts under the name "android", and showLoading/hideLoading drive a
 * file-download progress dialog. With a "menu_bean" parcelable the fixed analysis route is loaded
 * and the menu name becomes the title. Otherwise the route comes from the "h5_url" extra and
 * "h5_has_nav" decides whether the native title bar is shown.
 */
package com.hzy.projectmanager.function.qualityinspection.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.qualityinspection.js_call_android.QualityCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 描述 :质检分析界面
 */
public class QualityInspectionActivity extends BaseH5Activity {


    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);

        // A loading dialog is built only if none exists yet, so an existing one is reused.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://app.example/appclient/#/quality/inspection-analysis/view";
        } else {
            // The extra is appended after the "#", so it is used as a hash route of the web app.
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // With no "h5_has_nav" extra the title bar stays visible (default true).
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://app.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("android", new QualityCallAndroidMethod(this, QualityInspectionActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Any earlier download dialog is dismissed first so two are never stacked.
        hideLoading();
        mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        // Not cancelable, so the back key cannot close it while a download runs.
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guards against hideLoading being called before showLoading ever created the dialog.
        if (mDownloadDialog == null) {
            return;
        }
        mDownloadDialog.dismiss();
    }
}
