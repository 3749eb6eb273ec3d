/*
 * Subclass of ShareJSCallAndroidMethod that adds no behavior; its constructor passes the activity,
 * detail class and AgentWeb straight to the superclass.
 */
package com.hzy.projectmanager.function.homepage.js;

import android.app.Activity;

import com.hzy.projectmanager.function.app.activity.method.ShareJSCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class NewsSeekingCallAndroidMethod extends ShareJSCallAndroidMethod {
    public NewsSeekingCallAndroidMethod(Activity activity, Class<?> detailClass, AgentWeb agentWeb) {
        super(activity, detailClass, agentWeb);
    }
}
