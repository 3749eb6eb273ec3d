/*
 * Shows a web page inside the shared H5 screen and lets that page ask for a native handwritten
 * signature. initView picks the address from either a parcelable menu item or a plain "h5_url"
 * extra, then registers the result launcher. createJsAndroidChannel exposes a
 * ConfigureCallAndroidMethod to page script. When the page requests a signature, goSignActivity
 * starts SignActivity through the launcher. The returned "url" extra is passed back to the page
 * through that same bridge object, so jsMethod and signLauncher are both needed before the first
 * signature request.
 */
package com.hzy.projectmanager.function.configure_center.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.configure_center.jscall.ConfigureCallAndroidMethod;
import com.hzy.projectmanager.function.sign.activity.SignActivity;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

/**
 *  配置中心
 */
public class H5ConfigureCenterActivity extends BaseH5Activity {
    /**
     * Bridge object created in createJsAndroidChannel; the result callback uses it to call back
     * into the page.
     */
    private ConfigureCallAndroidMethod jsMethod;
    private ActivityResultLauncher<Intent> signLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        //通过菜单元素跳转
        MenuBean menu = getIntent().getParcelableExtra("menu_bean");
        if (menu != null) {
            mTitleTv.setText(menu.getName());
            // The menu's route is appended after the '#' of the client base address, so a route
            // "/cfg/list" ends the address with "#/cfg/list".
            mLoadUrl = "https://portal.example/appclient/#" + menu.getRouter();
        }else {
            //其他页面传入地址跳转
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true; only an explicit false hides the title bar.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav",true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://portal.example/appclient/#" + mNeedLoadUrl;
        }

        // Runs during initView because AndroidX requires result launchers to be registered before
        // the activity reaches the started state.
        initLauncher();
    }

    private void initLauncher(){
        signLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent resultData = result.getData();
                // Acts only when the signing screen returns data carrying a "url" extra; a return
                // without data sends nothing to the page.
                if (resultData!=null && resultData.hasExtra("url")) {
                    String url = resultData.getStringExtra("url");
                    jsMethod.requestWebSignatureUrl(url);
                }
            }
        });
    }


    @Override
    protected void createJsAndroidChannel() {
        jsMethod = new ConfigureCallAndroidMethod(this, getClass(), mAgentWeb);
        // The object is registered under the name "android", so page script reaches its
        // JavascriptInterface methods as window.android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", jsMethod);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // File-download progress uses its own dialog, separate from mLoadingDialog for page
        // loading; it is created once and then reused.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    public void goSignActivity(String url) {
        Intent intent = new Intent(ctx, SignActivity.class);
        // onlySign tells the signing screen to run in signature-only mode; its result comes back
        // through signLauncher's callback in initLauncher.
        intent.putExtra("onlySign", true);
        intent.putExtra("url",url);
        signLauncher.launch(intent);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
