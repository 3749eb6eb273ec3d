/*
 * Bridge object for web pages that need no page-specific native methods; it only passes the
 * activity, the class and the AgentWeb instance to BaseJsCallAndroidMethod.
 */
package com.hzy.projectmanager.common.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

/**
 * 通用的js调用android：H5页面的调用全部由基类处理
 */
public class CommonCallAndroidMethod extends BaseJsCallAndroidMethod {

    public CommonCallAndroidMethod(Activity activity, Class clazz, AgentWeb agentWeb) {
        super(activity, clazz, agentWeb);
    }

}
