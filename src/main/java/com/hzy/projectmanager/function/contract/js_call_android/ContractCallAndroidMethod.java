/*
 * Contract-module bridge for page script. It adds nothing to BaseJsCallAndroidMethod and passes
 * the host activity, its class and AgentWeb to the base.
 */
package com.hzy.projectmanager.function.contract.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class ContractCallAndroidMethod extends BaseJsCallAndroidMethod {

    public ContractCallAndroidMethod(Activity activity, Class baseH5Class, AgentWeb agentWeb) {
        super(activity, baseH5Class, agentWeb);
    }

}
