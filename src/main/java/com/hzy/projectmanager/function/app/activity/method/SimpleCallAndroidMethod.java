/*
 * Exposes Android actions to the page loaded in AgentWeb through @JavascriptInterface methods:
 * loading the current project for the quality module, opening the address picker, and opening the
 * screen for a new quality check. Results reach the page by calling, through quickCallJs, the
 * JavaScript function whose name the page passed in. The address picker round-trips through an
 * ActivityResultLauncher registered in the constructor, which carries the callback name out in the
 * intent and reads it back from the result.
 */
package com.hzy.projectmanager.function.app.activity.method;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.common.utils.FunctionProjectUtil;
import com.hzy.projectmanager.fresh.personal.address.AddressManageActivity;
import com.hzy.projectmanager.function.project.presenter.ProjectPresenter;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.hzy.projectmanager.mvp.BaseJsCallAndroidMethod;
import com.just.agentweb.AgentWeb;

/**
 * 简单JsBridge接口实现，不用重写很多接口
 * 1.重写方法要加@JavascriptInterface注解
 */

public class SimpleCallAndroidMethod extends BaseJsCallAndroidMethod {
    private ActivityResultLauncher<Intent> addressSelectLauncher;

    public SimpleCallAndroidMethod(Activity activity, Class mClass, AgentWeb mAgentWeb) {
        super(activity, mClass, mAgentWeb);
        // AndroidX only allows registerForActivityResult before the activity is started, so this
        // object must be built early; the cast also requires the host to be a BaseH5Activity.
        addressSelectLauncher = ((BaseH5Activity) mActivity).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            // A result without data, such as a cancelled picker, ends here and the page receives
            // no callback.
            if (intent != null) {
                String callBackName = intent.getStringExtra("callback");
                String resultData = intent.getStringExtra("resultData");
                this.mAgentWeb.getJsAccessEntrace().quickCallJs(callBackName, resultData);
            }
        });
    }

    @JavascriptInterface
    public void callAndroidGetQualityCurrentProject(final String callback) {
        ProjectPresenter presenter = new ProjectPresenter();
        // The listener receives whether the project list loaded: on failure a dialog offers a
        // retry or closing the activity, and on success the page gets the quality module's project
        // info as JSON.
        presenter.getProjectList(isSuccess -> {
            if (!isSuccess) {
                // Any exception while showing the dialog is only printed, and the page then gets
                // no callback.
                try {
                    DialogUtils.showCheckProjectFailedDialog(mActivity, new DialogUtils.CheckProjectFailedListener() {
                        @Override
                        public void onRefresh() {
                            // A retry runs the whole request again, so a successful retry also
                            // calls the JS callback.
                            callAndroidGetQualityCurrentProject(callback);
                        }

                        @Override
                        public void onFinish() {
                            // Finishing closes the whole hosting activity, not just the dialog.
                            mActivity.finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, FunctionProjectUtil.getFunctionProjectInfoJson("function_Quality"));
            }
        }, "", "", "", "", false);
    }


    @JavascriptInterface
    @Override
    public void selectPersonAddress(String callback) {
        Intent intent = new Intent(mActivity, AddressManageActivity.class);
        // The callback name travels in the intent so that the result handler registered in the
        // constructor can call it when the picker returns.
        intent.putExtra("callback", callback);
        intent.putExtra("needResult", true);
        addressSelectLauncher.launch(intent);
    }

    @JavascriptInterface
    public void callAndroidCreateQuality(String callback) {
        // The callback argument is not used, so the page is not notified when the new screen
        // closes.
        Intent intent = new Intent(mActivity, QualityAddOneCheckActivity.class);
        mActivity.startActivity(intent);
    }
}
