/*
 * Shows the tower crane statistics screen as an embedded web page by filling in the base web
 * activity's title, URL, dialogs and JavaScript bridge before the page loads. initView picks the
 * URL. A menu entry in the intent supplies the title and a tower route that carries the
 * tower-crane project id. Without one, the route comes from the "h5_url" extra. showLoading and
 * hideLoading drive a download-progress dialog that is separate from the page-loading dialog.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * @Description 应用-塔吊-统计分析
 * @Package com.hzy.projectmanager.smartsite.tower.activity
 */
public class TowerStatisticActivity extends BaseH5Activity {

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);

        // The page-loading dialog is built only once, so calling initView again reuses the
        // existing dialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(TowerStatisticActivity.this,
                    getString(R.string.prompt_webview_loading));
        }

        // A present menu bean takes priority, and the "h5_url" and "h5_has_nav" extras are then
        // ignored.
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            mLoadUrl = "https://erp.sitecloud.example/appclient/" + "#/smartconstruction/tower?projectId="
                    + FunctionProjectUtil.getFunctionProject("function_TowerCrane").getProjectId();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            // The "h5_has_nav" extra defaults to true, so the title bar is hidden only when a
            // caller passes false explicitly.
            if (!mHasNav) mTitleRl.setVisibility(View.GONE);

            mLoadUrl = "https://erp.sitecloud.example/appclient/" + "#" + mNeedLoadUrl;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void createJsAndroidChannel() {
        // The page's scripts reach this object under the global name "android", and it is built
        // with this activity's class and the web view holder.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new CommonCallAndroidMethod(this, TowerStatisticActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // The download dialog is created lazily, so repeated calls reuse one instance.
        if (mDownloadDialog == null)
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

}
