/*
 * Sets up a shared web-page screen from its launch intent and fills in the hooks the base web
 * activity calls. initView picks the address and title: a menu entry's route wins; otherwise a
 * page path from the intent is loaded either under the fixed base address or exactly as given.
 */
package com.hzy.projectmanager.function.oa_apply.activity;

import android.content.Intent;
import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class OaApplyActivity extends BaseH5Activity {
    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        Intent intent = getIntent();
        MenuBean menuBean = intent.getParcelableExtra("menu_bean");
        // With a menu entry, the title and route both come from it, and the h5 extras are ignored.
        if (menuBean!=null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.example/appclient/#" + menuBean.getRouter();
        }else {
            mNeedLoadUrl = intent.getStringExtra("h5_url");
            // The navigation bar stays visible unless the caller passes false explicitly.
            mHasNav=intent.getBooleanExtra("h5_has_nav",true);
            boolean offSite=intent.hasExtra("offSite");
            if(!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            // Only the presence of this extra counts, not its value. An off-site address is loaded
            // as given and titled from the "title" extra; otherwise the path is appended to the
            // fixed base address.
            if (offSite){
                mLoadUrl=mNeedLoadUrl;
                mTitleTv.setText(intent.getStringExtra("title"));
            }else {
                mLoadUrl =  "https://erp.example/appclient/#" + mNeedLoadUrl;
            }
        }
    }

    @Override
    protected void onResume() {
        // On every resume, the AI button is hidden before the base class runs its own resume
        // logic, whenever the intent carries the hide flag.
        if(aiButton!=null&& getIntent().hasExtra("hide_ai_button")){
            aiButton.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * js 交互创建
     */
    @Override
    protected void createJsAndroidChannel(){
        // Page scripts reach the bridge object through the global name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",new CommonCallAndroidMethod(this,OaApplyActivity.class,mAgentWeb));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    public void showLoading() {
        // Created once and reused, separate from the page-loading dialog.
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
}
