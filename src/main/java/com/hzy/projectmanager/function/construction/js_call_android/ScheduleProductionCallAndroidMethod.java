/*
 * JavaScript bridge for the schedule production web page; it adds nothing and passes the activity,
 * class and AgentWeb instance to the shared base bridge.
 */
package com.hzy.projectmanager.function.construction.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class ScheduleProductionCallAndroidMethod extends BaseJsCallAndroidMethod {
    public ScheduleProductionCallAndroidMethod(Activity activity, Class clazz, AgentWeb mAgentWeb) {
        super(activity, clazz, mAgentWeb);
    }
}
