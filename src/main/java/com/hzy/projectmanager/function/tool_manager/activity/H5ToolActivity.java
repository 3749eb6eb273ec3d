/*
 * Loads a web page inside the base H5 activity and chooses the route in initView. A menu_bean
 * extra supplies both the title and the router appended to the base. Otherwise the route comes
 * from h5_url, and the title bar may be hidden. The page's script reaches native code through a
 * common bridge registered as android, and file downloads show a progress dialog created on first
 * use.
 */
package com.hzy.projectmanager.function.tool_manager.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 周转物料（领用、归还、查询、盘点、破损）H5页面，路由取自菜单
 */
public class H5ToolActivity extends BaseH5Activity {

    private static final String H5_BASE_URL = "https://erp.app.example/appclient/#";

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
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            // A menu whose router is null yields a URL ending in the text null.
            mLoadUrl = H5_BASE_URL + menuBean.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // The title bar defaults to visible; it hides only when h5_has_nav is explicitly
            // false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = H5_BASE_URL + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, H5ToolActivity.class, mAgentWeb));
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
}
