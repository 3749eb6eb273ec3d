/*
 * Shows a web page whose URL arrives in the "url" intent extra, inside an AgentWeb view placed in
 * mWebviewFl, and sets the title bar from the URL's title query parameter. initView creates the
 * loading dialog before calling loadUrl, because mWebChromeClient shows that dialog on the first
 * progress update below 100 and dismisses it at 100. loadUrl replaces any earlier AgentWeb
 * instance and hooks up both web clients, a download handler and a JavaScript bridge. The pause,
 * resume and destroy overrides forward to AgentWeb's lifecycle. The back key and the back button
 * both try web history first and leave the screen only when there is none.
 */
package com.hzy.projectmanager.information.webview.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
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
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.PermissionUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

public class InformationWebviewActivity extends BaseMvpActivity {

    @BindView(R.id.informationWebView_fl)
    LinearLayout mWebviewFl;

    /**
     * Rebuilt on every loadUrl call and null until the first load, which is why the key, back and
     * lifecycle handlers all check it.
     */
    private AgentWeb mAgentWeb;

    /**
     * Created once in initView before any page loads; the chrome client calls show on it without a
     * null check, so it has to exist before loadUrl runs.
     */
    private SweetAlertDialog mLoadingDialog;

    protected WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // 如果返回为false不拦截url访问,返回true，拦截
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Turns the request's Uri into a String with + "" and reuses the single-string
            // overload, so both callback versions return false and the WebView loads every link
            // itself.
            return this.shouldOverrideUrlLoading(webView, webResourceRequest.getUrl() + "");
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    };
    /**
     * Never reset, not even when loadUrl builds a new AgentWeb, so the dialog is shown at most
     * once per activity instance.
     */
    private boolean isFirst = true;

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 means the page finished; the dialog is dismissed every time that
            // happens, but is shown only on the first update below 100.
            if (newProgress == 100) {
                //关闭进度条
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
    /**
     * Handed to UIController; when invoked it runs doCheckPermission with PermissionUtil's camera
     * permission value.
     */
    private UIController.CheckCameraPermissionInterface permissionInterface = () ->
            doCheckPermission(PermissionUtil.getInstance().getCameraPermission());

    @Override
    protected void initView() {
        // mBackBtn is bound by the base activity's view binding.
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }

        // With no url extra nothing loads and the title text stays as the layout set it.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            loadUrl(url);
            String title = getTitleById(url);
            mTitleTv.setText(title);
        }
    }


    private void loadUrl(String url) {
        if (mAgentWeb != null) {
            // Tears down the previous instance's web lifecycle before a new one is attached to the
            // same parent.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so the web view is pulled up by 4 pixels.
        layoutParams.setMargins(0,-4,0,0);
        // The builder wires in both clients and UIController, and go(url) starts loading once the
        // instance is ready.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebviewFl, layoutParams)
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new UIController(this, permissionInterface))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的url
                .createAgentWeb()
                .ready()
                .go(url);

        IAgentWebSettings agentWebSettings = mAgentWeb.getAgentWebSettings();
        // The downloader hook exists only on AbsAgentWebSettings; other settings implementations
        // keep their own download handling.
        if (agentWebSettings instanceof AbsAgentWebSettings) {
            //系统下载优化
            ((AbsAgentWebSettings) agentWebSettings).setDownloader(
                    mAgentWeb.getWebCreator().getWebView(),
                    new H5DownloadImpl(this, mAgentWeb.getWebCreator().getWebView(),
                            mAgentWeb.getPermissionInterceptor()));
        }

        // 清理原有的缓存
        if (SPUtils.getInstance().getBoolean("web_default", false)) {
            // The flag is cleared before the cache is, so one true value in web_default causes
            // exactly one clear, on the next load.
            SPUtils.getInstance().put("web_default", false);
            mAgentWeb.clearWebCache();
        }

        // Page scripts reach H5ToAndroidInterface through the global name android.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new H5ToAndroidInterface(this));
    }

    /**
     * Takes everything after the first '?' (the whole url if there is none) and splits it on '&'.
     * It then uses the first parameter whose text contains "title". For example, page?id=5&title=3
     * yields "title=3", then "3", and finally 材料详情.
     */
    private String getTitleById(String url) {
        String id = null;
        String title = "";
        int start = url.indexOf("?");
        String substring = url.substring(start + 1);
        String[] param = substring.split("&");
        for (String index : param) {
            if (index.contains("title")) {
                id = index;
                break;
            }
        }
        // 没有title参数时返回空标题
        if (id == null) {
            return title;
        }
        id = id.replace("title=", "");

        // Values 1 to 13 map to fixed titles. Any other value, including an empty one from a bare
        // "title=", gets the default 资讯发布.
        switch (id) {
            case "1":
                title = "材料列表";
                break;
            case "2":
                title = "材料发布";
                break;
            case "3":
                title = "材料详情";
                break;
            case "4":
                title = "设备需求";
                break;
            case "5":
                title = "设备详情";
                break;
            case "6":
                title = "工人招聘";
                break;
            case "7":
                title = "职位详情";
                break;
            case "8":
                title = "班组招聘";
                break;
            case "9":
                title = "班组详情";
                break;
            case "10":
                title = "项目信息";
                break;
            case "11":
                title = "项目详情";
                break;
            case "12":
                title = "企业信息";
                break;
            case "13":
                title = "企业认证";
                break;
            default:
                title = "资讯发布";
                break;

        }
        return title;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_information_webview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //攔截返回事件，如果上一個鏈接則返回上一個鏈接
        if (mAgentWeb != null) {
            // handleKeyEvent returns true when AgentWeb consumed the key, for example by stepping
            // back in web history; otherwise the activity's default key handling runs.
            if (mAgentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.back_btn)
    @Override
    public void onBackClick() {
        // back() returns true when the web view had history to go back to; the screen finishes
        // only when there was none.
        if (mAgentWeb != null && mAgentWeb.back()) {
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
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
            // Same teardown loadUrl uses when replacing an instance, here applied to the last one
            // built.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Left empty. Load progress is shown through mLoadingDialog from the chrome client instead of
     * these MVP view callbacks.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
