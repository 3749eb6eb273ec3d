/*
 * Shows an equipment web page inside the shared H5 activity base. initView derives the page
 * address and the title bar from the launching intent, and createJsAndroidChannel gives page
 * scripts a CommonCallAndroidMethod bridge bound to this activity class. showLoading and
 * hideLoading drive a download-progress dialog that is kept apart from the page-loading dialog.
 */
package com.hzy.projectmanager.function.equipment.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class H5EquipmentActivity extends BaseH5Activity {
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
        // The menu_bean extra wins when present, supplying the title and the router placed after
        // the "#" of the portal base address. Otherwise the h5_url extra gives the fragment, and
        // h5_has_nav, which defaults to true, hides the title bar when false.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.portal.example/appclient/#" + menuBean.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.portal.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Page scripts reach the bridge under the name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, H5EquipmentActivity.class, mAgentWeb));
    }


    @Override
    public void showLoading() {
        // Built lazily on the first call and reused after that.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Acts only when the dialog exists and is showing, so a call with no open dialog does
        // nothing.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
