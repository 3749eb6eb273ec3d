/*
 * Loads the invoice sales-index route of the web client in BaseH5Activity and registers a
 * JavaScript bridge named android. A menu_bean extra only sets the title, since the route is
 * fixed. Without that extra, the h5_url extra supplies the route. The back key goes to onBackClick
 * and is consumed.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.KeyEvent;
import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.js_call_android.InvoiceCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class OutInvoiceActivity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (null == mLoadingDialog) {
            // Created only if not already set.
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        MenuBean mMenuBean = getIntent().getParcelableExtra("menu_bean");
        if (mMenuBean != null) {
            mTitleTv.setText(mMenuBean.getName());
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + "/oa/finance/invoice/sales-index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // True by default, so only an explicit false hides the title bar.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if(!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            // A missing h5_url leaves #null at the end of the URL.
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // The bridge is given this activity, its class and mAgentWeb.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new InvoiceCallAndroidMethod(this, OutInvoiceActivity.class, mAgentWeb));
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            // Built on the first showLoading and reused after that.
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Ignored when there is no dialog or it is not showing.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys return false and never reach the superclass onKeyDown.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onBackClick();
            return true;
        }
        return false;
    }
}
