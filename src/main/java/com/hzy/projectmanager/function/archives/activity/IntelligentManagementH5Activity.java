/*
 * Web-view screen for a management page whose full address arrives in the menu entry; it exposes a
 * JavaScript bridge named "android". On a menu_bean launch it loads that address directly and
 * saves its part before "#/", plus "#", in shared preferences. Later launches without a menu_bean
 * join that saved base with the h5_url route. A menu launch must therefore happen first, or no
 * saved base exists to put before the route. onResume also hides the AI assistant button.
 */
package com.hzy.projectmanager.function.archives.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class IntelligentManagementH5Activity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = menuBean.getRouter();
            // For an address of the form base#/page, splitting on "#/" keeps "base" and "#" is
            // added back, giving "base#"; an address without "#/" is saved whole with "#"
            // appended.
            SPUtils.getInstance().put("intelligent_base_url", mLoadUrl.split("#/")[0] + "#");
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = SPUtils.getInstance().getString("intelligent_base_url") + mNeedLoadUrl;
        }
    }

    @Override
    protected void onResume() {
        // 隐藏AI助手按钮
        if (aiButton != null) {
            aiButton.setVisibility(View.GONE);
        }
        super.onResume();
    }

    /**
     * 创建js  和  Android 沟通的桥
     */
    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, IntelligentManagementH5Activity.class, mAgentWeb));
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    public void onError(Throwable e) {

    }

}
