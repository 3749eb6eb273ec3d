/*
 * Loads the invoice index route of the web client in BaseH5Activity and attaches a JavaScript
 * bridge named android. A menu_bean extra sets the title while the route stays fixed. Without that
 * extra, the h5_url extra gives the route, and h5_has_nav set to false hides the title bar. The
 * back key is handed to onBackClick.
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

public class InputInvoiceActivity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (null == mLoadingDialog) {
            // Created only when the base class left it null.
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        MenuBean mMenuBean = getIntent().getParcelableExtra("menu_bean");
        if (mMenuBean != null) {
            mTitleTv.setText(mMenuBean.getName());
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + "/oa/finance/invoice/index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if(!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            // An absent h5_url becomes the text null after the #.
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new InvoiceCallAndroidMethod(this, InputInvoiceActivity.class, mAgentWeb));
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            // Made on first use and reused afterwards.
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Guarded, so repeated or early hides do nothing.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed after onBackClick runs; every other key returns false without calling
        // the superclass handler.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            onBackClick();
            return true;
        }
        return false;
    }
}
