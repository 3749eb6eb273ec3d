/*
 * Hosts a web page inside the BaseH5Activity shell and exposes a JavaScript bridge to it. initView
 * sets the title and picks mLoadUrl either from a menu bean passed in the intent or from a path in
 * the h5_url extra. createJsAndroidChannel registers the bridge object under the name android. The
 * loading callbacks drive a separate file download progress dialog.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.view.View;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

public class ElevatorStatisticActivity extends BaseH5Activity {
    @Override
    protected int getLayoutId() {
        return R.layout.h5_acticity_common_b;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        // The page-loading dialog is created only when the activity does not already have one.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(ElevatorStatisticActivity.this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        // With a menu bean the page is the lift statistics screen for the elevator function
        // project; without one the caller must supply the path in "h5_url".
        if (menuBean != null) {
            //加载标题
            mTitleTv.setText(menuBean.getName());
            //加载链接地址
            mLoadUrl = "https://erp.site.example/appclient/#/smartconstruction/lift?projectId=" +
                    FunctionProjectUtil.getFunctionProject("function_Elevator").getProjectId();

        } else {
            // The extra is joined to the base address right after the '#', so a path such as /a/b
            // becomes base#/a/b.
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // The navigation bar is shown by default; passing false hides the title row.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            //加载链接地址
            mLoadUrl = "https://erp.site.example/appclient/#" + mNeedLoadUrl;
        }
    }

    /**
     * Pages call the bridge as window.android. The bridge object receives this activity, its class
     * and the AgentWeb instance.
     */
    @Override
    protected void createJsAndroidChannel() {
        //js与Android交互
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(ElevatorStatisticActivity.this,
                ElevatorStatisticActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // Created on first use and reused on later calls.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(ElevatorStatisticActivity.this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public  <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
