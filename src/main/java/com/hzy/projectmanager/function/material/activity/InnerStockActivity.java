/*
 * Shows the in-warehouse stocktaking web page through the shared H5 base activity. The launching
 * intent supplies either a menu entry, which gives a fixed route and a title, or an h5_url route
 * with an optional hidden title bar. The result is stored in mLoadUrl. createJsAndroidChannel
 * gives the page a native object named "android". A dedicated download dialog handles showLoading
 * and hideLoading.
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
     * 类描述：   物资【库存管理】-->库内盘点
 *======================================================*/
public class InnerStockActivity extends BaseH5Activity {


    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // A loading dialog is made here only if none exists yet.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // A menu launch sets the title from the entry's name and fixes the route to the
        // inner-stock page. Any other launch reads the route from h5_url.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://h5.example/appclient/#/management/inner-stock/index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // A caller that omits this extra keeps the title bar, since the default is true.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            // The route is appended after the #, so "/s/t" yields the prefix plus "#/s/t". A
            // missing h5_url becomes the text "null".
            mLoadUrl = "https://h5.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Installs a MaterialCallAndroidMethod for page scripts under "android", built with this
        // activity, a class object and mAgentWeb.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new MaterialCallAndroidMethod(this, InnerStockActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Lazily creates one fixed-message dialog and reuses it on every later call.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this,"\u6587\u4ef6\u4e0b\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Both checks let this run before any showLoading, or after the dialog is already
        // dismissed, without effect.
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
