/*
 * Bridges calls from the safety module's web page to native Android actions. The single JavaScript
 * entry point dispatches on a method name to one of three actions, and hands every other name to
 * the base class. The first opens the new-check screen, optionally prefilled from JSON. The second
 * opens the hazard template screen. The third reloads the project list and then passes the current
 * safety project info back to a named JavaScript callback. mActivity and mAgentWeb are inherited
 * fields, so the host activity and web view supplied to the constructor are what every action
 * works on.
 */
package com.hzy.projectmanager.function.safetymanager.js_call_android;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.function.safetymanager.activity.HazardTemplateActivity;
import com.hzy.projectmanager.function.safetymanager.activity.SafeAddActivity;
import com.hzy.projectmanager.function.safetymanager.bean.SafetyAddListBean;
import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

/**
 * 安全-js调用Android方法说明
 */
public class SafetyCallAndroidMethod extends BaseJsCallAndroidMethod {

    public SafetyCallAndroidMethod(Activity activity, Class clz, AgentWeb webView) {
        super(activity, clz, webView);
    }

    /**
     * 安全员模块功能流程
     */
    final void getSecurityCurrentProject(final String callback) {
        // Reloads the project list before answering, so the JSON sent back reflects fresh project
        // data; a false result means the load failed.
        new ProjectPresenter().getProjectList(result -> {
            if (!result) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(mActivity, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            // Retry re-enters this same method with the same callback, so a user
                            // can keep retrying until the load succeeds.
                            getSecurityCurrentProject(callback);
                        }

                        @Override
                        public void onFinish() {
                            // Giving up closes the whole host activity, leaving the page without
                            // an answer to its callback.
                            mActivity.finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Runs the JavaScript function whose name the page passed in as callback, with the
                // safety project info JSON as its argument.
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, FunctionProjectUtil.getFunctionProjectInfoJson("function_Safety"));
            }

        }, "", "", "", "", false);
    }

    private void createSecurity(String data, String callback) {
        Intent intent = new Intent(mActivity, SafeAddActivity.class);
        if (StrUtils.notEmpty(data)) {
            // A payload of exactly "{}" is treated like no data, so the new-check screen opens
            // blank instead of with an empty parsed bean.
            if (!(data.length() == 2 && data.contains("{}"))) {
                intent.putExtra("data", JUtils.parseObject(data, SafetyAddListBean.class));
            }
        }
        intent.putExtra("menu_bean", new MenuBean(mActivity.getString(R.string.menu_xzjc), R.drawable.ic_safe_check_add, SafeAddActivity.class.getName()));
        // The screen is started for a result, so its outcome returns to the host activity's
        // onActivityResult under request code 2038.
        mActivity.startActivityForResult(intent, 2038);
    }

    @JavascriptInterface
    @Override
    public void callAndroidNavigationToInstance(String methodName, String data, String callback) {
        // Names are matched exactly and each branch returns, so only unmatched names reach the
        // base class below.
        if (methodName.equals("createSecurity")) {
            createSecurity(data, callback);
            return;
        }
        if (methodName.equals("getSecurityCurrentProject")) {
            getSecurityCurrentProject(callback);
            return;
        }
        if (methodName.equals("hazardManagement")) {
            MenuBean menuBean = new MenuBean(mActivity.getString(R.string.hazard_template), R.drawable.ic_safe_check_qyjxmjcb, HazardTemplateActivity.class.getName());
            Intent intent = new Intent(mActivity, HazardTemplateActivity.class);
            intent.putExtra("menu_bean", menuBean);
            // Result comes back to the host activity under request code 4357.
            mActivity.startActivityForResult(intent, 4357);
            return;
        }
        super.callAndroidNavigationToInstance(methodName, data, callback);
    }
}
