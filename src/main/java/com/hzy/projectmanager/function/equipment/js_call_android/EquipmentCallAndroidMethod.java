/*
 * JavaScript bridge for the equipment pages; it only forwards its activity, class and AgentWeb
 * instance to the base bridge.
 */
package com.hzy.projectmanager.function.equipment.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class EquipmentCallAndroidMethod extends BaseJsCallAndroidMethod {

    public EquipmentCallAndroidMethod(Activity activity, Class clz, AgentWeb agent) {
        super(activity, clz, agent);

    }
}
