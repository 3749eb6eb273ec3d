/*
 * Shows knowledge-base pages in the shared web activity base, picking the page address from the
 * launch intent in initView. It registers a JavaScript bridge object under the name android and
 * shows a progress dialog while files download. The loading dialog for the page and the download
 * dialog are separate fields.
 */
package com.hzy.projectmanager.function.knowledge.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class KnowledgeActivity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            // With a menu_bean extra its name becomes the title, but the route is always the fixed
            // knowledge-base info page; the bean's router is not used.
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.example/appclient/#/oa/knowledge-base/knowledge-base-info/index";
        } else {
            // 需要加载的url
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // The nav bar is shown unless the intent sets h5_has_nav to false.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }
    }

    @Override
    protected void createJsAndroidChannel() {
        // Page scripts reach the app through this object, built with this activity, its class and
        // the web view holder.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, KnowledgeActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // The download dialog is created on first use and reused on later calls.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismiss only when shown, so hideLoading without an earlier showLoading does nothing.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }
}
