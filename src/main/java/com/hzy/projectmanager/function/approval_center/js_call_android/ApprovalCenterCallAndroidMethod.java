/*
 * Adds nothing to BaseJsCallAndroidMethod; it only passes the activity, calling activity class and
 * AgentWeb instance to the parent constructor.
 */
package com.hzy.projectmanager.function.approval_center.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

/**
 * Description:
 * 审批中心JS交互方法
 */
public class ApprovalCenterCallAndroidMethod extends BaseJsCallAndroidMethod {

    public ApprovalCenterCallAndroidMethod(Activity activity, Class callActivity, AgentWeb agentWeb) {
        super(activity, callActivity, agentWeb);
    }

}
