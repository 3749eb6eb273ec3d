/*
 * Serves as the JavaScript bridge for the configure-center page: callAndroidUserSignature stores
 * the page's callback name and opens native signing, and requestWebSignatureUrl later calls that
 * stored function with the signature url.
 */
package com.hzy.projectmanager.function.configure_center.jscall;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.hzy.projectmanager.function.configure_center.activity.H5ConfigureCenterActivity;
import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class ConfigureCallAndroidMethod extends BaseJsCallAndroidMethod {
    /**
     * Holds only the latest callback name, so a second request before the first result returns
     * replaces it.
     */
    private String currentCallback;

    public ConfigureCallAndroidMethod(Activity mActivity, Class Toclass, AgentWeb mAgentWeb) {
        super(mActivity, Toclass, mAgentWeb);
    }

    /**
     * 将指定url返回给JS
     * @param url
     */
    public void requestWebSignatureUrl(String url){
        mAgentWeb.getJsAccessEntrace().quickCallJs(currentCallback,url);
    }

    @JavascriptInterface
    @Override
    public void callAndroidUserSignature(String url,String callback) {
        currentCallback = callback;
        //跳转至原生签名页面
        ((H5ConfigureCenterActivity)mActivity).goSignActivity(url);
    }

}
