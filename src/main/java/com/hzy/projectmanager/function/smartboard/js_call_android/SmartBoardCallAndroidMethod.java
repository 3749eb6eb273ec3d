/*
 * JS bridge for the smart board page; it adds nothing of its own and passes the activity, class
 * and web view unchanged to BaseJsCallAndroidMethod.
 */
package com.hzy.projectmanager.function.smartboard.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

/**
 * @描述 智能看板js调用android
 */
public class SmartBoardCallAndroidMethod extends BaseJsCallAndroidMethod {

    public SmartBoardCallAndroidMethod(Activity activity, Class clazz, AgentWeb agentWeb) {
        super(activity, clazz, agentWeb);
    }

}
