/*
 * Shows one web page inside the shared H5 base activity. It sets the layout and decides the title
 * and the URL from the launching intent. It also exposes a JavaScript bridge object named
 * "android". initView only stores the address in mLoadUrl and does not load it. showLoading and
 * hideLoading drive a download dialog that is separate from mLoadingDialog.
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
     * 类描述：   物资【物资管理】-->调拨管理
 *======================================================*/
public class AllocationActivity extends BaseH5Activity {


    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // Built only if the base class has not already made one, labelled with the webview loading
        // string.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        // A menu_bean extra means a launch from the menu: its name becomes the title and a fixed
        // allocation route is chosen. Otherwise the route comes from other extras.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://h5.example/appclient/#/management/allocation/index";
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true, so the title bar stays visible unless the caller passes false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            // h5_url is appended after the # of the shared app prefix; for example "/a/b" gives
            // the prefix plus "#/a/b". If the extra is absent, getStringExtra returns null, which
            // concatenates as the text "null".
            mLoadUrl = "https://h5.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Registers a MaterialCallAndroidMethod under the JavaScript name "android", built from
        // this activity, a class object and mAgentWeb, so page scripts can call into native code.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new MaterialCallAndroidMethod(this, AllocationActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // A separate dialog with a fixed message, created on first use and reused afterwards.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "\u6587\u4ef6\u4e0b\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checks for null and visibility, so it can be called before any showLoading or twice in a
        // row without error.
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
