/*
 * Shows a web page full screen, with the status and navigation bars hidden each time the activity
 * resumes. onCreate sets the full-screen flags before the base class starts up. initView builds
 * the address from the launching intent and a loading dialog. createJsAndroidChannel exposes a
 * JavaScript bridge to the page. The title text changes when a "titleChange" event arrives on the
 * EventBus.
 */
package com.hzy.projectmanager.function.app.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.MarqueTextView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class H5FullScreenActivity extends BaseH5Activity {

    @BindView(R.id.titleContent)
    MarqueTextView titleContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so the base class's own onCreate already sees
        // full-screen mode.
        isFullScreen = true;
        mChildControlBar = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing in this class clears isFullScreen, so the bars are hidden again on every resume,
        // for example after returning from another screen.
        if (isFullScreen) {
            //全屏，隐藏状态栏和导航栏
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR)
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_full_screen_acticity;
    }

    @Override
    protected void initView() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mLoadUrl = "https://portal.example/appclient/#" + menuBean.getRouter();
        } else {
            // Without menu_bean, h5_url is kept in mNeedLoadUrl and appended the same way; if that
            // extra is absent, Java string concatenation appends the text "null".
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            mLoadUrl = "https://portal.example/appclient/#" + mNeedLoadUrl;
        }
        initWebConfig(getIntent().getStringExtra("params"));
    }

    private void initWebConfig(String params) {
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    protected void createJsAndroidChannel() {
        // The page's scripts reach this object as "android"; it receives this activity, its class
        // and mAgentWeb.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, H5FullScreenActivity.class, mAgentWeb));
    }

    @Override
    public void showLoading() {
        // The download dialog is created on first use and reused afterwards; it is separate from
        // mLoadingDialog, which covers page loading.
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        // The guard makes this a no-op when showLoading never ran or the dialog is already closed.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @OnClick({R.id.titleBackBtn})
    @Override
    public void onBackClick() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleChange(EventBusBean eventBusBean) {
        // Only events whose id is "titleChange" apply; ThreadMode.MAIN delivers them on the UI
        // thread, so setText runs there.
        if (eventBusBean.getId().equals("titleChange")) {
            titleContent.setText(eventBusBean.getName());
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
