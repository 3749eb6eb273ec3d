// Stand-in for AgentWeb's com.just.agentweb.AgentWeb (library not served): builds a real WebView inside the given parent, loads URLs, registers JS objects, calls page JS and passes back/lifecycle to the WebView.
package com.just.agentweb;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final FrameLayout mContainer;
    private final WebView mWebView;
    private final IAgentWebSettings mAgentWebSettings;
    private final JsInterfaceHolder mJsInterfaceHolder;

    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.mActivity;
        mWebView = new WebView(activity);
        mContainer = new FrameLayout(activity);
        mContainer.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.mIndicatorColor != null) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(android.content.res.ColorStateList.valueOf(builder.mIndicatorColor));
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            mContainer.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            if (builder.mWebChromeClient instanceof WebChromeClient) {
                ((WebChromeClient) builder.mWebChromeClient).mIndicator = indicator;
            }
        }
        builder.mParent.addView(mContainer, builder.mLayoutParams);

        mAgentWebSettings = builder.mAgentWebSettings != null ? builder.mAgentWebSettings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        mAgentWebSettings.toSetting(mWebView);
        if (mAgentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) mAgentWebSettings).bindAgentWebSupport(this);
        }
        mWebView.setWebViewClient(builder.mWebViewClient != null ? builder.mWebViewClient : new android.webkit.WebViewClient());
        if (builder.mWebChromeClient != null) {
            mWebView.setWebChromeClient(builder.mWebChromeClient);
        }
        mJsInterfaceHolder = new JsInterfaceHolder(mWebView);
    }

    public static CommonBuilder with(Activity activity) {
        return new CommonBuilder(activity);
    }

    public static CommonBuilder with(Fragment fragment) {
        return new CommonBuilder(fragment.requireActivity());
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    /**
     * 没有设置权限拦截器
     */
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
    }

    /**
     * 网页可后退时后退一页
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static class CommonBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private Integer mIndicatorColor;
        private android.webkit.WebViewClient mWebViewClient;
        private android.webkit.WebChromeClient mWebChromeClient;
        private IAgentWebSettings mAgentWebSettings;
        private AgentWebUIControllerImplBase mAgentWebUIController;

        CommonBuilder(Activity activity) {
            this.mActivity = activity;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.mParent = parent;
            this.mLayoutParams = layoutParams;
            return this;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            this.mIndicatorColor = color;
            return this;
        }

        public CommonBuilder closeIndicator() {
            this.mIndicatorColor = null;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.mWebViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.mWebChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * This stub stores the UI controller but never calls it, so its message and prompt
         * callbacks never run, unlike in AgentWeb.
         */
        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase agentWebUIController) {
            this.mAgentWebUIController = agentWebUIController;
            return this;
        }

        /**
         * This stub ignores the option, whereas AgentWeb uses it to decide whether a link may open
         * another app.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            this.mAgentWebSettings = agentWebSettings;
            return this;
        }

        /**
         * This stub does nothing here, whereas AgentWeb stops URLs with unknown schemes from
         * loading.
         */
        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.mAgentWeb = agentWeb;
        }

        /**
         * This stub returns without doing anything, whereas AgentWeb finishes its setup here
         * before go.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }

    /**
     * 调用页面中的 JS 方法，参数按字符串传入
     */
    public class JsAccessEntrace {

        public void quickCallJs(String method, String... params) {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append(toJsString(params[i]));
            }
            js.append(')');
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mWebView.evaluateJavascript(js.toString(), null);
            } else {
                mWebView.post(() -> mWebView.evaluateJavascript(js.toString(), null));
            }
        }

        private String toJsString(String value) {
            if (value == null) {
                return "null";
            }
            return "'" + value.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                    .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029") + "'";
        }
    }

    public class WebCreator {

        public WebView getWebView() {
            return mWebView;
        }
    }

    public class WebLifeCycle {

        public void onPause() {
            mWebView.onPause();
        }

        public void onResume() {
            mWebView.onResume();
        }

        public void onDestroy() {
            mWebView.stopLoading();
            if (mContainer.getParent() instanceof ViewGroup) {
                ((ViewGroup) mContainer.getParent()).removeView(mContainer);
            }
            mWebView.destroy();
        }
    }

    public class UrlLoader {

        public void reload() {
            mWebView.reload();
        }

        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }
    }
}
