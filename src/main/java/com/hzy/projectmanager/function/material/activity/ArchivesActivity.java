/*
 * Opens a web page in the shared H5 base activity and bridges it to native code. The launching
 * intent decides both the title and the address, stored in mLoadUrl. With a menu entry the address
 * is a fixed ledger route. Otherwise it is a caller-supplied route, with an option to hide the
 * title bar. A download dialog is kept apart from the page-loading dialog and is shown and hidden
 * through the view callbacks.
 */
package com.hzy.projectmanager.function.material.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.material.js_call_android.MaterialCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/*===================================================
     * 类描述：   物资【物资台账】
 *======================================================*/
public class ArchivesActivity extends BaseH5Activity {


    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The loading dialog is created lazily and reused if it already exists.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this,  getString(R.string.prompt_webview_loading));
        }
        // Checked first: when a menu entry is passed, its name fills the title and the route is
        // fixed, and the h5_url and h5_has_nav extras are ignored.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://h5.example/appclient/#/material/material-item-info/index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Missing h5_has_nav counts as true, so the title bar is hidden only when the caller
            // passes false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            // The route follows the shared prefix's #, e.g. an h5_url of "/x" ends in "#/x". If
            // h5_url is absent it appears as the text "null".
            mLoadUrl = "https://h5.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Adds a MaterialCallAndroidMethod to the page as "android". It receives this activity, a
        // class object and mAgentWeb, so scripts can call native methods.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new MaterialCallAndroidMethod(this, ArchivesActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Lazily builds one dialog with a fixed message, then reuses it for later calls.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "\u6587\u4ef6\u4e0b\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so early or repeated calls do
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
