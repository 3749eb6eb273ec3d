/*
 * Shows an H5 page in the base WebView activity and lets its JavaScript start a patrol QR scan.
 * initView builds the page URL from a MenuBean extra's router or, without one, from the "h5_url"
 * extra. It also registers a launcher whose result JSON gets the saved point and task ids added
 * before being passed to a JavaScript callback. goPatrolScanQRCode saves its four arguments and
 * starts the scanner if checkPermissions passes. onCameraPermissionSuccess can start the scan
 * again with the saved arguments. showLoading and hideLoading manage a file-download dialog.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSONObject;
import com.hzy.modulebase.bean.homepage.MenuBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.js_call_android.CommonCallAndroidMethod;
import com.hzy.projectmanager.common.utils.PermissionUtil;
import com.hzy.projectmanager.function.app.activity.PatrolScanQRCodeActivity;
import com.hzy.projectmanager.mvp.BaseH5Activity;
import com.uber.autodispose.AutoDisposeConverter;

import pub.devrel.easypermissions.EasyPermissions;

public class H5PatrolActivity extends BaseH5Activity {

    /**
     * Registered in initView and used by goPatrolScanQRCode, so a scan can start only after
     * initView has run.
     */
    protected ActivityResultLauncher<Intent> qrCodeLauncher;
    /**
     * The first permission callback with the camera permission granted only sets this flag. A
     * later one starts the scan with the saved arguments.
     */
    private boolean permissionSuccess = false;

    /**
     * pointId, patrolTaskId, patrolTaskResultId and callback hold the arguments of the latest scan
     * request, for the permission retry and for the scan result.
     */
    private String pointId;
    private String patrolTaskId;
    private String patrolTaskResultId;
    private String callback;

    @Override
    protected void createJsAndroidChannel() {
        //添加交互接口
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new CommonCallAndroidMethod(this, H5PatrolActivity.class, mAgentWeb));
    }

    @Override
    protected void initView() {
        mBackBtn.setVisibility(View.VISIBLE);
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        MenuBean menuBean = getIntent().getParcelableExtra("menu_bean");
        if (menuBean != null) {
            mTitleTv.setText(menuBean.getName());
            // The router is appended after "#", so the page opens as a hash route of the client
            // app.
            mLoadUrl = "https://erp.example/appclient/#" + menuBean.getRouter();
        } else {
            mNeedLoadUrl = getIntent().getStringExtra("h5_url");
            // Defaults to true. Passing false hides the title bar.
            mHasNav = getIntent().getBooleanExtra("h5_has_nav", true);
            if (!mHasNav) {
                mTitleRl.setVisibility(View.GONE);
            }
            mLoadUrl = "https://erp.example/appclient/#" + mNeedLoadUrl;
        }

        qrCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            // No data intent, for example when the scanner closes without a result, sends nothing
            // to the page.
            if (null != intent) {
                String addPatrolInitData = intent.getStringExtra("json");
                String callback = intent.getStringExtra("callback");
                // The three ids come from the saved fields, that is from the latest request, and
                // not from the scanner's result. They overwrite any keys of the same name in the
                // scanner's JSON.
                JSONObject jsonObject = JSONObject.parseObject(addPatrolInitData);
                jsonObject.put("pointId", pointId);
                jsonObject.put("patrolTaskId", patrolTaskId);
                jsonObject.put("patrolTaskResultId", patrolTaskResultId);
                // Calls the JavaScript function named by the callback from the result, with the
                // JSON as a string argument.
                mAgentWeb.getJsAccessEntrace().quickCallJs(callback, jsonObject.toJSONString());
            }
        });
    }

    @Override
    public void showLoading() {
        if (mDownloadDialog == null) {
            mDownloadDialog = DialogUtils.progressDialog(this, "文件下载中，请稍候...");
        }
        mDownloadDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    @Override
    protected void onCameraPermissionSuccess() {
        // Acts only if the camera permission is actually held when this callback runs.
        if (EasyPermissions.hasPermissions(this, PermissionUtil.getInstance().getCameraPermission())) {
            if (permissionSuccess) {
                goPatrolScanQRCode(pointId, patrolTaskId, patrolTaskResultId, callback);
            }
            permissionSuccess = true;
        }
    }

    /**
     * 巡检扫码
     */
    @Override
    public void goPatrolScanQRCode(String pointId, String patrolTaskId, String patrolTaskResultId, String callback) {
        // Saved before the permission check so a later permission callback can repeat the request
        // with the same values.
        this.pointId = pointId;
        this.callback = callback;
        this.patrolTaskId = patrolTaskId;
        this.patrolTaskResultId = patrolTaskResultId;
        // When checkPermissions returns false, nothing launches here; the saved values wait for
        // onCameraPermissionSuccess.
        if (checkPermissions()) {
            Intent intent = new Intent(aty, PatrolScanQRCodeActivity.class);
            intent.putExtra("pointId", pointId);
            // Only pointId and callback go to the scanner. The two task ids stay in this activity
            // and are added to the result JSON.
            intent.putExtra("callback", callback);
            qrCodeLauncher.launch(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_activity_common;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
