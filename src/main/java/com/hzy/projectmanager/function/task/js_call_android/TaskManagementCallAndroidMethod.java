/*
 * JS bridge for task management pages; it adds nothing of its own and passes the activity, class
 * and web view to BaseJsCallAndroidMethod.
 */
package com.hzy.projectmanager.function.task.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

/**
 * @描述 任务管理js调用android
 */
public class TaskManagementCallAndroidMethod extends BaseJsCallAndroidMethod {

    public TaskManagementCallAndroidMethod(Activity context, Class clazz, AgentWeb agentWeb) {
        super(context, clazz, agentWeb);
    }
}
