/*
 * Shows the "other income" contract web page through BaseH5Activity's hooks. initView picks the
 * title and the inherited mLoadUrl according to how the intent launched the screen.
 * createJsAndroidChannel registers the script bridge. showLoading and hideLoading manage a
 * file-download dialog that is separate from mLoadingDialog.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.js_call_android.ContractCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class OtherIncomeContractActivity extends BaseH5Activity {
    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The check keeps an earlier page-load dialog instead of building a second one.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, this
                    .getString(R.string.prompt_webview_loading));
        }

        // 判断是从首页菜单跳转的，还是其他跳转的
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        // When launched from a home menu entry, the menu's name becomes the title and the fixed
        // income-contract route is used.
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.portal.example/appclient/#contract/income/other";
        } else {
            // For other launches the "h5_url" extra is the route after "#". For example,
            // "contract/list" becomes the base followed by "#contract/list". An absent extra
            // produces "#null".
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Missing means true. Only an explicit false hides the native title bar, leaving
            // navigation to the page.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.portal.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // The bridge is exposed to page script under the name "android" and receives this class as
        // its host.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new ContractCallAndroidMethod(this, OtherIncomeContractActivity.class, mAgentWeb));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_c;
    }

    @Override
    public void showLoading() {
        // The download dialog is built on first use and then shown again on later calls.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is visible.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void onError(Throwable e) {

    }
}
