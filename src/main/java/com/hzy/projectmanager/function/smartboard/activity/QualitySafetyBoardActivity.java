/*
 * Web page host for the quality and safety board, which chooses the URL from the launching intent,
 * sets the title bar and exposes a JS bridge to the page. If a menu_bean extra is present, it
 * loads the fixed board route with the menu name as its title. Otherwise it appends the h5_url
 * extra after the # of the base address and hides the title bar when h5_has_nav is false.
 */
package com.hzy.projectmanager.function.smartboard.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.smartboard.js_call_android.SmartBoardCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * @描述 质量安全看板
 */
public class QualitySafetyBoardActivity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        //加载动画
        if (mLoadingDialog == null) {
            // The page loading dialog is created only once and then reused.
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://app.example/appclient/#/smartboard/quality-safety-board";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // h5_has_nav defaults to true, so the title bar stays visible unless the extra says
            // otherwise.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://app.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // The bridge is registered under the name "android" for the page's scripts and is given
        // this activity's class.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new SmartBoardCallAndroidMethod(
                        this,
                        QualitySafetyBoardActivity.class,
                        mAgentWeb));
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
        // showLoading uses a separate download dialog with a download message, created on first
        // use; hideLoading dismisses it only while it is showing.
        if (mDownloadDialog == null) mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) mDownloadDialog.dismiss();
    }

}
