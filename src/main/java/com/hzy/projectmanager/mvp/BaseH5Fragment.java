/*
 * Hosts a web page in an AgentWeb view inside the layout's container and links it to native code.
 * initView builds the web view from the "url" argument and then adds a bridge object for page
 * scripts. The refresh…Trigger methods store a callback bean per channel. When the bean asks for
 * immediate data, they run h5MessageEvent at once. h5MessageEvent is also fed by EventBus posts on
 * the main thread. It answers a stored bean through commonReCallHandler, which sends the params to
 * the page's callback in chunks. Main-frame links to another http or https host leave the web
 * view. Connect or timeout failures on non-image requests show a tap-to-reload error image.
 */
package com.hzy.projectmanager.mvp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.homepage.AuditPermissionBean;
import com.hzy.modulebase.bean.trigger.TriggerBean;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.LUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.information.main.activity.InformationActivity;
import com.hzy.projectmanager.webview.BaseJsBean;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mvp 基类
 */
public class BaseH5Fragment<T extends BaseMvpPresenter> extends BaseMvpFragment<T> {


    @BindView(R.id.iv_error)
    public ImageView ivError;
    @BindView(R.id.h5WebView_ll)
    public LinearLayout mH5WebviewLl;

    /**
     * Null until initView builds it. refreshData and h5MessageEvent check it, while click,
     * callAndroidCloseBackWeb and onScanQRCodeResult assume it exists.
     */
    public AgentWeb mAgentWeb;
    /**
     * Full address actually loaded, set only when getWebUrl finds a "url" argument;
     * openOutsideHost compares each link's host against this one.
     */
    public String mLoadUrl;


    /*********************************************   子组件间数据交互 start**********************************************/
    private BaseJsBean refreshApprovalCenterUnreadTriggerHandlerBean,
            refreshMessageCenterUnreadTriggerHandlerBean,
            refreshEarlyWarnUnreadTriggerHandlerBean,
            refreshTaskManagerUnreadTriggerHandlerBean,
            refreshCurrentAuditCompanyTriggerHandlerBean;


    /**
     * Arguments start as an empty Bundle, so getArguments is non-null but holds no "url", and
     * getWebUrl returns an empty string unless a caller adds one.
     */
    public static BaseH5Fragment newInstance() {
        BaseH5Fragment fragment = new BaseH5Fragment<>();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again in a show/hide transaction gets no onResume, so the page is
        // refreshed here as well.
        if (!hidden) {
            refreshData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * 页面刷新
     */
    public void refreshData() {
        // Skipped before initView has created the web view; otherwise the web view's lifecycle is
        // resumed and the page's global viewResume function is called with no arguments.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
            mAgentWeb.getJsAccessEntrace().quickCallJs("viewResume");
        }
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The web view must exist before the bridge is added, because createJsAndroidChannel
        // passes mAgentWeb and adds the object through it.
        createAgentWeb(getWebUrl());
        createJsAndroidChannel();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * 点击错误图片时重新加载页面
     */
    @OnClick(R.id.iv_error)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_error:
                // Reloads the current page and hides the error image; if the reload fails again
                // with a connect or timeout error, the web client shows it once more.
                mAgentWeb.getWebCreator().getWebView().reload();
                ivError.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    protected String getWebUrl() {
        String url = getArguments().getString("url");
        // A missing "url" returns an empty string and leaves mLoadUrl unchanged.
        if (url == null) {
            return "";
        }
        // Relative routes become hash routes under the fixed base address, e.g. "/home" turns into
        // the base address followed by "#/home"; values starting with "http", which includes
        // "https", are used as given.
        if (!url.startsWith("http")) {
            url = "https://erp.app.example/appclient/#" + url;
        }
        mLoadUrl = url;
        return url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_h5;
    }


    /**
     * 创建js调用Android的通道
     */
    protected void createJsAndroidChannel() {
        // The bridge gets the activity, the web view and this fragment, and page scripts see it as
        // the global object android.
        CommonCallAndroidMethod commonCallAndroidMethod = new CommonCallAndroidMethod(getActivity(), InformationActivity.class, mAgentWeb);
        commonCallAndroidMethod.setFragment(this);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", commonCallAndroidMethod);
    }

    /**
     * agentWeb创建
     */
    protected void createAgentWeb(String url) {
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((LinearLayout.LayoutParams) params).setMargins(0, 0, 0, 0);
        // The loading indicator takes its color from the baseBackground color resource.
        AgentWeb.CommonBuilder builder = AgentWeb.with(BaseH5Fragment.this)
                .setAgentWebParent(mH5WebviewLl, params)
                .useDefaultIndicator(ContextCompat.getColor(getContext(), baseBackground))
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW);

        builder.setAgentWebWebSettings(new AbsAgentWebSettings() {
            @Override
            public IAgentWebSettings toSetting(WebView webView) {

                /*清除缓存*/
                IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                // Caching is turned off so each load fetches the page from the network instead of
                // a stored copy.
                iAgentWebSettings
                        .getWebSettings()
                        .setCacheMode(WebSettings.LOAD_NO_CACHE);
                return iAgentWebSettings;
            }

            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {

            }
        });

        // interceptUnkownUrl lets AgentWeb intercept links whose scheme it does not handle; go
        // starts loading the url right away.
        mAgentWeb = builder.interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }


    /**
     * 获取跳转请求
     * WebViewClient
     * 主要处理解析，渲染网页等浏览器做的事情
     */
    protected WebViewClient getWebViewClient() {
        WebViewClient client = new WebViewClient() {
            //API >= 23的系统会回调此方法
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (Build.VERSION.SDK_INT < 23) {
                    return;
                }
                // imageFlag = 1，说明当前截获的是图片请求，imageFlag = 0 ，说明不是图片请求
                int imageFlag = 0;
                // Lowercased so the extension checks match any case, e.g. "PHOTO.JPG" counts as an
                // image.
                String tempReourceUrl = request.getUrl().toString().toLowerCase();

                if (tempReourceUrl.contains(".jpg") || tempReourceUrl.contains(".jpeg") || tempReourceUrl.contains(".png") || tempReourceUrl.contains(".gif") || tempReourceUrl.contains(".webp") || tempReourceUrl.contains(".bmp")) {
                    imageFlag = 1;
                }

                boolean isAshxImg = false;
                if (tempReourceUrl.contains(".ashx")) {
                    isAshxImg = true;
                }

                // Failed image requests, including .ashx handlers, are ignored so one broken image
                // does not hide the whole page behind the error view.
                if (imageFlag == 1 || isAshxImg) {
                    return;
                }

                // Only connection and timeout failures show the error image; every other error
                // code leaves the page as it is. Sub-resource requests also arrive here, so a
                // failed script or stylesheet request with those codes shows it too.
                if (error.getErrorCode() == ERROR_CONNECT) {
                    ivError.setImageResource(R.drawable.img_webview_load_error);
                    ivError.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ivError.setVisibility(View.VISIBLE);
                    return;
                } else if (error.getErrorCode() == ERROR_TIMEOUT) {
                    ivError.setImageResource(R.drawable.img_webview_load_error);
                    ivError.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ivError.setVisibility(View.VISIBLE);
                    return;
                } else {
                    return;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only main-frame navigations are checked; sub-frame loads return false and stay
                // in the web view.
                return request.isForMainFrame() && shouldOverrideUrlLoading(view, request.getUrl() + "");
            }

            /**
             * @param mWebView
             * @param mUrl
             * @return true 拦截 url，false 则不拦截。
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView mWebView, String mUrl) {
                // Returning true stops the web view from loading the url.
                return openOutsideHost(mUrl);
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
                LUtils.w("URL=【" + url + "】");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        };
        return client;
    }

    /**
     * Pages of other hosts than the loaded page's open in the browser, so the bridge stays with the app's own pages
     */
    protected boolean openOutsideHost(String url) {
        Uri uri = Uri.parse(url);
        String host = Uri.parse(String.valueOf(mLoadUrl)).getHost();
        if (TextUtils.isEmpty(host) || !("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                || host.equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return true;
    }

    /**
     * WebChromeClient
     * 主要辅助 WebView 处理Javascript的对话框、网站图标、网站标题、加载进度等
     */
    protected WebChromeClient getWebChromeClient() {
        WebChromeClient client = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);

                // Full progress calls hideLoading, which is empty here and left for subclasses to
                // override.
                if (newProgress == 100) {
                    hideLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }


        };
        return client;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no EventBus post reaches the fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
         super.onDestroy();
    }

    /*********************************************   子组件间数据交互 start**********************************************/

    public void refreshApprovalCenterUnreadTrigger(BaseJsBean baseJsBean) {
        // The bean is kept as the reply target, so h5MessageEvent can answer this page whenever
        // the matching event id is posted, not only now.
        this.refreshApprovalCenterUnreadTriggerHandlerBean = baseJsBean;
        String params = baseJsBean.getParams();
        if (TextUtils.isEmpty(params)) {
            params = "{}";
        }
        // Empty params are parsed as "{}". When immediate is set, the reply is sent now by calling
        // h5MessageEvent directly instead of posting through EventBus.
        TriggerBean triggerBean = JUtils.parseObject(params, TriggerBean.class);
        boolean immediate = triggerBean.isImmediate();
        if (immediate) {
            h5MessageEvent(new EventBusBean("call_android_transmit_info_to_approval_center", ""));
        }
    }

    public void refreshMessageCenterUnreadTrigger(BaseJsBean baseJsBean) {
        // Same pattern as the approval-center trigger, replying on the message-center event id.
        this.refreshMessageCenterUnreadTriggerHandlerBean = baseJsBean;
        String params = baseJsBean.getParams();
        if (TextUtils.isEmpty(params)) {
            params = "{}";
        }
        TriggerBean triggerBean = JUtils.parseObject(params, TriggerBean.class);
        boolean immediate = triggerBean.isImmediate();
        if (immediate) {
            h5MessageEvent(new EventBusBean("call_android_transmit_info_to_message_center", ""));
        }
    }

    public void refreshEarlyWarnUnreadTrigger(BaseJsBean baseJsBean) {
        // Same pattern, replying on the early-warning event id.
        this.refreshEarlyWarnUnreadTriggerHandlerBean = baseJsBean;
        String params = baseJsBean.getParams();
        if (TextUtils.isEmpty(params)) {
            params = "{}";
        }
        TriggerBean triggerBean = JUtils.parseObject(params, TriggerBean.class);
        boolean immediate = triggerBean.isImmediate();
        if (immediate) {
            h5MessageEvent(new EventBusBean("call_android_transmit_info_to_early_warn", ""));
        }
    }

    public void refreshTaskManagerUnreadTrigger(BaseJsBean baseJsBean) {
        // Same pattern, replying on the task-manager event id.
        this.refreshTaskManagerUnreadTriggerHandlerBean = baseJsBean;
        String params = baseJsBean.getParams();
        if (TextUtils.isEmpty(params)) {
            params = "{}";
        }
        TriggerBean triggerBean = JUtils.parseObject(params, TriggerBean.class);
        boolean immediate = triggerBean.isImmediate();
        if (immediate) {
            h5MessageEvent(new EventBusBean("call_android_transmit_info_to_task_manager", ""));
        }
    }


    public void refreshCurrentAuditCompanyTrigger(BaseJsBean baseJsBean) {
        // Same pattern, but the reply carries the current audit company's department name instead
        // of an empty object.
        this.refreshCurrentAuditCompanyTriggerHandlerBean = baseJsBean;
        String params = baseJsBean.getParams();
        if (TextUtils.isEmpty(params)) {
            params = "{}";
        }
        TriggerBean triggerBean = JUtils.parseObject(params, TriggerBean.class);
        boolean immediate = triggerBean.isImmediate();
        if (immediate) {
            h5MessageEvent(new EventBusBean("call_android_transmit_company_info_to_h5", ""));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void h5MessageEvent(EventBusBean event) {
        // Each event id answers only the bean stored by its matching trigger method, and only once
        // the web view exists. Params are reset to "{}" before each reply because
        // commonReCallHandler leaves the bean holding its last chunk.
        if ("call_android_transmit_info_to_approval_center".equals(event.getId())) {
            if (refreshApprovalCenterUnreadTriggerHandlerBean != null && mAgentWeb != null) {
                refreshApprovalCenterUnreadTriggerHandlerBean.setParams("{}");
                commonReCallHandler(refreshApprovalCenterUnreadTriggerHandlerBean);
            }
        } else if ("call_android_transmit_info_to_message_center".equals(event.getId())) {
            if (refreshMessageCenterUnreadTriggerHandlerBean != null && mAgentWeb != null) {
                refreshMessageCenterUnreadTriggerHandlerBean.setParams("{}");
                commonReCallHandler(refreshMessageCenterUnreadTriggerHandlerBean);
            }
        } else if ("call_android_transmit_info_to_early_warn".equals(event.getId())) {
            if (refreshEarlyWarnUnreadTriggerHandlerBean != null && mAgentWeb != null) {
                refreshEarlyWarnUnreadTriggerHandlerBean.setParams("{}");
                commonReCallHandler(refreshEarlyWarnUnreadTriggerHandlerBean);
            }
        } else if ("call_android_transmit_info_to_task_manager".equals(event.getId())) {
            if (refreshTaskManagerUnreadTriggerHandlerBean != null && mAgentWeb != null) {
                refreshTaskManagerUnreadTriggerHandlerBean.setParams("{}");
                commonReCallHandler(refreshTaskManagerUnreadTriggerHandlerBean);
            }
        } else if ("call_android_transmit_company_info_to_h5".equals(event.getId())) {
            if (refreshCurrentAuditCompanyTriggerHandlerBean != null && mAgentWeb != null) {
                AuditPermissionBean auditPermission = OauthHelper.getInstance().loadDefaultAuditPermission();
                if (auditPermission != null) {
                    // Example: department name Finance gives params {"name":"Finance"}. With no
                    // default audit permission, nothing is sent.
                    String params = "{\"name\":\"" + auditPermission.getDeptName() + "\"}";
                    refreshCurrentAuditCompanyTriggerHandlerBean.setParams(params);
                    commonReCallHandler(refreshCurrentAuditCompanyTriggerHandlerBean);
                }

            }
        }
    }

    /**
     * h5回调
     */
    private void commonReCallHandler(BaseJsBean baseJsBean) {
        if (mAgentWeb == null) {
            return;
        }

        String params = baseJsBean.getParams();

        int currentIndex = 0;
        int divisor = 10000;
        int paramsCount = 1;
        // Ceiling division into chunks of 10000 characters. For example, 25000 characters gives 3
        // chunks covering 0–10000, 10000–20000 and 20000–25000, and "{}" gives 1. An empty string
        // gives 0, so no call is made.
        if (params.length() % divisor == 0) {
            paramsCount = params.length() / divisor;
        } else {
            paramsCount = params.length() / divisor + 1;
        }
        baseJsBean.setParamsCount(paramsCount);

        while (currentIndex < paramsCount) {
            // Each call carries the total count and this chunk's index, so the page can join the
            // pieces in order.
            baseJsBean.setParamsCurrentIndex(currentIndex);

            int startIndex = currentIndex * divisor;
            currentIndex++;
            int endIndex = currentIndex * divisor;
            if (endIndex > params.length()) {
                endIndex = params.length();
            }
            String currentParams = params.substring(startIndex, endIndex);
            // The bean's own params are overwritten with each chunk and the whole bean is
            // serialized as the argument to its callback name, so after the loop it holds only the
            // last chunk.
            baseJsBean.setParams(currentParams);
            mAgentWeb.getJsAccessEntrace().quickCallJs(baseJsBean.getCallbackName(), JUtils.toJson(baseJsBean));
        }
    }

    public void callAndroidCloseBackWeb(String callbackName, String chooseData) {
        // Passes chooseData unchanged to the named page function; mAgentWeb must already exist.
        mAgentWeb.getJsAccessEntrace().quickCallJs(callbackName, chooseData);
    }

    //扫描二维码回调
    public void onScanQRCodeResult(String result, String handlerName) {
        // The scan result string goes to the page function named by handlerName.
        mAgentWeb.getJsAccessEntrace().quickCallJs(handlerName, result);
    }
    /*********************************************   子组件间数据交互 end**********************************************/
}
