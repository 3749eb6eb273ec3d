/*
 * Exposes two JavaScript-callable methods to a page hosted in AgentWeb. The first asks the project
 * presenter whether the user has any project. If there is none, it shows a dialog whose refresh
 * repeats the check and whose finish closes the activity. Otherwise it passes the quality
 * function's project info as JSON to the page's named callback. The second opens the screen for
 * adding a new check.
 */
package com.hzy.projectmanager.function.qualityinspection.js_call_android;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity;
import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

public class QualityCallAndroidMethod extends BaseJsCallAndroidMethod {
    public QualityCallAndroidMethod(Activity activity, Class h5NotifyActivity, AgentWeb agentWeb) {
        super(activity, h5NotifyActivity, agentWeb);
    }

    @Override
    @JavascriptInterface
    public void callAndroidGetQualityCurrentProject(String callback) {
        new ProjectPresenter().getProjectList(hasProject -> {
            if (!hasProject) {
                try {
                    DialogUtils.showCheckProjectFailedDialog(mActivity, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            // Refresh re-enters this method with the same callback name, so the
                            // check can repeat until a project exists or the user finishes.
                            callAndroidGetQualityCurrentProject(callback);
                        }

                        @Override
                        public void onFinish() {
                            mActivity.finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else { // 返回给H5项目id和名称
                // The callback argument names the JavaScript function to run, and it gets the JSON
                // built under the "function_Quality" key.
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, FunctionProjectUtil.getFunctionProjectInfoJson("function_Quality"));
            }
        }, "", "", "", "", false);
    }

    @Override
    @JavascriptInterface
    public void callAndroidCreateQuality(String callback) {
        // 新增检查
        final Intent intent = new Intent(mActivity, QualityAddOneCheckActivity.class);
        mActivity.startActivity(intent);
    }
}
