/*
 * Screen that shows a web page for one record inside an AgentWeb view embedded in webview_fl.
 * initView reads the record id from the intent, builds the page URL from the stored uuid and that
 * id, and loads it. A progress dialog is shown once during loading and dismissed at full progress.
 * The activity passes its pause, resume and destroy callbacks and its key events to AgentWeb, and
 * the back button steps back through web history before closing; page scripts reach native code
 * through an object injected as android.
 */
package com.hzy.projectmanager.function.outside.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.UIController;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.common.util.H5DownloadImpl;
import com.hzy.projectmanager.function.outside.bean.AudioOutIngBean;
import com.hzy.projectmanager.function.outside.contract.AudioOutIngContract;
import com.hzy.projectmanager.function.outside.presenter.AudioOutIngPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.JsInterfaceHolder;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class AudioOutIngActivity extends BaseMvpActivity<AudioOutIngPresenter> implements AudioOutIngContract.View {


    @BindView(R.id.webview_fl)
    LinearLayout mWebviewFl;
    /**
     * Shown by mWebChromeClient on the first progress update below 100, and dismissed at 100.
     */
    private SweetAlertDialog mLoadingDialog;
    private String mType;
    /**
     * Record id taken from the intent extra id and appended to the page URL.
     */
    private String mId;
    private AgentWeb mAgentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audioouting;
    }


    @Override
    protected void initView() {
        mPresenter = new AudioOutIngPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText("审批详情");
        mId = getIntent().getStringExtra("id");
        // The page load starts before mLoadingDialog exists; the dialog is created right after
        // this, and only if it was not built already.
        initSafe();
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        mControlBackBtn = false;
    }

    private void initSafe() {
        String url = safeAddUrl();
        loadUrl(url);
    }

    private String safeAddUrl() {
        // If the id extra is absent, mId is null and string concatenation writes the text null
        // into the URL.
        String jieUrl = "https://smartsite.example/xunjian/menu/#/OutDetail?uuid=" + SPUtils.getInstance().getString("uuid") + "&id=" + mId;
        return jieUrl;
    }


    private void loadUrl(String url) {
        // Destroys the previous AgentWeb first, so its WebView is torn down before a new one is
        // added to the same parent.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // A negative top margin of 4 pixels pulls the web view up past the container's top edge.
        params.setMargins(0, -4, 0, 0);
        // The web client, chrome client and permission callback are field initializers, so they
        // are already set when initView runs this builder.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebviewFl, params)
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController(this,permissionInterface))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);

        IAgentWebSettings iAgentWebSettings = mAgentWeb.getAgentWebSettings();
        // The custom downloader can be installed only on the AbsAgentWebSettings implementation;
        // for other settings types this step is skipped.
        if (iAgentWebSettings instanceof AbsAgentWebSettings) {
            AbsAgentWebSettings absAgentWebSettings = (AbsAgentWebSettings) iAgentWebSettings;
            absAgentWebSettings.setDownloader(mAgentWeb.getWebCreator().getWebView(), new H5DownloadImpl(this, mAgentWeb.getWebCreator().getWebView(), mAgentWeb.getPermissionInterceptor()));
        }

        // One-shot flag: it is reset to false before the cache is cleared, so clearing happens
        // only on the first load after the flag was set.
        if (SPUtils.getInstance().getBoolean("web_default", false)) {
            SPUtils.getInstance().put("web_default", false);
            mAgentWeb.clearWebCache();
        }


        //注入js对象
        JsInterfaceHolder mJsInterfaceHolder = mAgentWeb.getJsInterfaceHolder();
        // Page scripts call H5ToAndroidInterface methods through the global name android.
        mJsInterfaceHolder.addJavaObject("android", new H5ToAndroidInterface(this));
    }

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the dialog is dismissed if it is showing; below 100 it is shown only on the
            // first such update, guarded by isFirst. Example: updates of 10, 60 and 100 show the
            // dialog at 10 and dismiss it at 100, and later loads never show it again.
            if (newProgress == 100) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } else {
                if (isFirst) {
                    mLoadingDialog.show();
                    isFirst = false;
                }

            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };


    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
            super.onReceivedError(webView, request, webResourceError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load every navigation itself.
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Converts the request's Uri to a string and defers to the string overload, so both
            // paths give the same answer.
            return shouldOverrideUrlLoading(view, request.getUrl() + "");
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int webResourceError, String errorString, String failUrl) {
            super.onReceivedError(view, webResourceError, errorString, failUrl);
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAgentWeb != null) {
            // AgentWeb gets the key first, for example to go back in web history; the activity
            // handles the key only when AgentWeb does not.
            return mAgentWeb.handleKeyEvent(keyCode, event) ||
                    super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        // Passing zero for both animations turns off the transition animation.
        AudioOutIngActivity.this.overridePendingTransition(0, 0);
        if (mAgentWeb != null) {
            // The WebView lifecycle follows the activity: it is paused here, resumed in onResume
            // and destroyed in onDestroy.
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();

    }

    @Override
    @OnClick(R.id.back_btn)
    public void onBackClick() {
        // back() steps back in web history and returns false when there is no history, and then
        // the activity finishes; with no AgentWeb the click does nothing.
        if (mAgentWeb != null) {
            if (!mAgentWeb.back()) {
                finish();
            }
        }
    }

    //权限
    private UIController.CheckCameraPermissionInterface permissionInterface = () -> doCheckPermission(PermissionUtil.getInstance().getCameraPermission());
    /**
     * True until the first progress update below 100 shows the loading dialog; it is never set
     * back to true.
     */
    private boolean isFirst = true;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccess(AudioOutIngBean bean) {

    }
}
