/*
 * Gives the OA application web pages a JavaScript-to-Android bridge that adds nothing and passes
 * every constructor argument to BaseJsCallAndroidMethod.
 */
package com.hzy.projectmanager.function.oa_apply.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class OaApplyCallAndroidMethod extends BaseJsCallAndroidMethod {

    public OaApplyCallAndroidMethod(Activity activity, Class baseWebViewContractView, AgentWeb agentWeb) {
        super(activity, baseWebViewContractView, agentWeb);
    }
}
