/*
 * Shows a web page for one of four requirement kinds, selected by the "stype" intent extra.
 * initView sets the title for that kind and asks LoginPresenter to log in with a phone and
 * password kept in SPUtils. On success, onSuccess reads the stored token and hands a page address
 * carrying it to loadUrl, which builds an AgentWeb view inside mWebviewFl. The loading dialog is
 * shown through showLoading. It is dismissed when the page reaches full progress, or when login
 * fails, in which case an error dialog shows the failure message.
 */
package com.hzy.projectmanager.information.webview.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.UIController;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.H5ToAndroidInterface;
import com.hzy.projectmanager.common.util.H5DownloadImpl;
import com.hzy.projectmanager.function.login.contract.LoginContract;
import com.hzy.projectmanager.function.login.presenter.LoginPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class InforamationReleaseWebActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.informationWebView_fl)
    LinearLayout mWebviewFl;
    private AgentWeb mAgentWeb;
    private SweetAlertDialog mLoadingDialog;
    private String mStype;

    @Override
    protected void initView() {
        // The presenter is created and attached here, and it calls back into this activity as its
        // LoginContract.View.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);

        // Created only once; showLoading and onFailure use the dialog without a null check, so it
        // must exist before the login starts.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        // When the extra is missing, nothing below runs: the title stays unchanged, no login is
        // attempted and no page is loaded. A value other than "1" to "4" still triggers the login
        // but leaves the title as it was.
        mStype = getIntent().getStringExtra("stype");

        if (mStype != null) {
            switch (mStype) {
                case "1":
                    mTitleTv.setText(getString(R.string.material_requirements));
                    break;
                case "2":
                    mTitleTv.setText(getString(R.string.equipment_requirements));

                    break;
                case "3":
                    mTitleTv.setText(getString(R.string.labor_requirements));
                    break;
                case "4":
                    mTitleTv.setText(getString(R.string.cooperation_requirements));
                    break;
            }

            // Both keys are read at this point, so whatever is stored when the screen opens is
            // what the login uses.
            String phone = SPUtils.getInstance().getString("information_phone");
            String password = SPUtils.getInstance().getString("information_password");

            mPresenter.loginInformation(phone, password);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_webview;
    }


    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {

    }

    /**
     * aBoolean is ignored and the token comes from SPUtils. mStype is set here because initView
     * only logs in when it is non-null; for a value outside "1" to "4" no case matches and no page
     * loads.
     */
    @Override
    public void onSuccess(boolean aBoolean) {

        String tokenId = SPUtils.getInstance().getString("information_tokenId");
        switch (mStype) {
            case "1":
                loadUrl("http://advisory.example/newInquiry?title=\"2\"&tokenId=" + tokenId);
                break;
            case "2":
                loadUrl("http://advisory.example/facility?title=\"4\"&tokenId=" + tokenId);
                break;
            case "3":
                loadUrl("http://advisory.example/jobman?title=\"6\"&tokenId=" + tokenId);
                break;
            case "4":
                loadUrl("http://advisory.example/project?title=\"10\"&tokenId=" + tokenId);
                break;
        }
    }

    /**
     * Any earlier AgentWeb is destroyed first, so a repeated login success does not leave the old
     * web view running in the same parent.
     */
    private void loadUrl(String url) {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }

        //增加Margins;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The top margin is minus 4 pixels, pulling the web view up over the top edge of its
        // container.
        params.setMargins(0, -4, 0, 0);

        // Builds the AgentWeb with no progress indicator, since the dialog plays that role. It
        // uses the two clients defined below, strict security checks and a UI controller that asks
        // for camera permission through permissionInterface. Opening other apps and unknown links
        // is blocked, and then loading of url starts.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebviewFl, params)
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController(this, permissionInterface))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl()// 设置拦截未知链接
                .createAgentWeb()
                .ready()
                .go(url);
        IAgentWebSettings agentWebSettings = mAgentWeb.getAgentWebSettings();
        // The downloader is only replaced when the settings object is of the abstract base type;
        // otherwise this step is skipped.
        if (agentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) agentWebSettings).setDownloader(mAgentWeb.getWebCreator().getWebView(),
                    new H5DownloadImpl(this, mAgentWeb.getWebCreator().getWebView(), mAgentWeb.getPermissionInterceptor()));
        }
        // A one-shot flag: it is reset before the cache is cleared, so only the first load after
        // it was set starts from an empty web cache.
        if (SPUtils.getInstance().getBoolean("web_default", false)) {
            SPUtils.getInstance().put("web_default", false);
            mAgentWeb.clearWebCache();
        }

        //自定义JS调用接口
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new H5ToAndroidInterface(this));

    }

    /**
     * Routes a thrown error into the same dialog path as a failure report, using the exception's
     * message as the dialog text.
     */
    @Override
    public void onError(Throwable throwable) {
        onFailure(throwable.getMessage());
    }

    @Override
    protected void onDestroy() {
        // Null when no page was ever loaded, for example when the stype extra was absent or the
        // login failed.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFailure(String msg) {
        // The loading dialog is dismissed before the error dialog appears so the two are not on
        // screen together; no extra action is passed for the confirm button.
        mLoadingDialog.dismiss();
        DialogUtils.errorDialog(this,
                getString(R.string.prompt_login_failure),
                msg,
                getString(R.string.btn_confirm),
                null).show();
    }

    protected WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        // Returning false lets the web view load every link itself. The request-based variant
        // below turns the URL into text and delegates here, so both callback forms behave the
        // same.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl() + "");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    private boolean isFirst = true;
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 percent the dialog is closed; the null and isShowing checks cover repeated
            // 100 callbacks and a dialog already dismissed by onFailure.
            if (newProgress == 100) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }

            } else {
                if (isFirst) {
                    isFirst = false;
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    // 权限请求拦截器
    private UIController.CheckCameraPermissionInterface permissionInterface = () -> {
        // Runs when the web UI asks for the camera and returns the result of checking the camera
        // permission supplied by PermissionUtil to the UI controller.
        PermissionUtil permissionUtil = PermissionUtil.getInstance();
        return doCheckPermission(permissionUtil.getCameraPermission());
    };
}
