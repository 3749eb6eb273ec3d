/*
 * Shows a web page through BaseH5Activity and attaches a JavaScript bridge named android. With a
 * menu_bean extra, the URL is the menu's router placed after the # of the web client root, and the
 * title is the menu name. Otherwise the h5_url extra is used the same way. showLoading and
 * hideLoading use their own download progress dialog.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.js_call_android.InvoiceCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class FinancialReportActivity extends BaseH5Activity {

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // Created only if the base class has not already set one.
        if (null == mLoadingDialog) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        MenuBean mMenuBean = getIntent().getParcelableExtra("menu_bean");
        if (mMenuBean != null) {
            mTitleTv.setText(mMenuBean.getName());
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + mMenuBean.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true, so the title bar is hidden only when the caller passes false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if(!mHasNav){
                mTitleRl.setVisibility(View.GONE);
            }
            // If h5_url is missing, string concatenation puts the text null after the #.
            mLoadUrl = "https://web.builder.example/appclient/" + "#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new InvoiceCallAndroidMethod(this, FinancialReportActivity.class, mAgentWeb));
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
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
        // Checked, so hiding before showing, or hiding twice, does nothing.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
