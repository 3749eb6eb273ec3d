/*
 * JS bridge for tool pages; instead of calling the three-argument super constructor, it assigns
 * the inherited mActivity, mClazz and mAgentWeb fields directly.
 */
package com.hzy.projectmanager.function.tool_manager.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class ToolCallAndroidMethod extends BaseJsCallAndroidMethod {
    public ToolCallAndroidMethod(Activity context, Class clazz, AgentWeb agentWeb) {
        this.mActivity = context;
        this.mClazz = clazz;
        this.mAgentWeb = agentWeb;
    }
}
