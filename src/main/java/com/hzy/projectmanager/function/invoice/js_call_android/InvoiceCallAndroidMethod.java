/*
 * Passes the activity, a main activity class and the AgentWeb instance straight to
 * BaseJsCallAndroidMethod, adding no behaviour of its own.
 */
package com.hzy.projectmanager.function.invoice.js_call_android;

import android.app.Activity;

import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class InvoiceCallAndroidMethod extends BaseJsCallAndroidMethod {

	public InvoiceCallAndroidMethod(Activity context, Class mainActivity, AgentWeb agentWeb) {
		super(context, mainActivity, agentWeb);
	}

}
