/*
 * Gives the notice center web pages a JavaScript-to-Android bridge object that adds nothing of its
 * own and passes every constructor argument to BaseJsCallAndroidMethod.
 */
package com.hzy.projectmanager.function.notice.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

/**
 * 描述：通知中心Js调用安卓方法
 */

public class NoticeCallAndroidMethod extends BaseJsCallAndroidMethod {

    public NoticeCallAndroidMethod(Activity activity, Class baseWebViewContractView, AgentWeb agentWeb) {
        super(activity, baseWebViewContractView, agentWeb);
    }

}
