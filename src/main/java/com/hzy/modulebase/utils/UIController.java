/*
 * Turns AgentWeb's select-items prompt into a choose-image dialog gated by a camera-permission
 * check. onSelectItemsPrompt stores the callback and shows the dialog; the two button listeners
 * report 0 or 1 through mCallback. A denied permission or a dismissal without a button tap reports
 * -1. The hasDissmiss flag, shared by the button listeners and the dismiss listener, keeps a
 * button tap from also sending the cancel.
 */
package com.hzy.modulebase.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.R;
import com.just.agentweb.AgentWebUIControllerImplBase;

/**
 * 说明：Web层操作的封装和隔离类，继承 AgentWebUIControllerImplBase，只重写需要的函数，
 *       这里用于在选择文件上传时弹出选择框。
 */
public class UIController extends AgentWebUIControllerImplBase {

    private Activity mActivity;

    public Handler.Callback mCallback;
    //判断当前弹窗是否被点击过，true 被点击过
    private boolean hasDissmiss;
    private CheckCameraPermissionInterface permissionInterface;

    //检查相机权限
    public interface CheckCameraPermissionInterface {
        /**
         * 点击文件上传前，检查相机权限
         *
         * @return boolean false打断点击结果的回传
         */
        boolean onClickCamera();
    }

    public UIController(Activity activity, CheckCameraPermissionInterface permissionInterface) {
        this.mActivity = activity;
        this.permissionInterface = permissionInterface;
    }

    @Override
    public void onShowMessage(String message, String from) {
        //页面提示信息
        super.onShowMessage(message, from);
    }


    @Override
    public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {

        // When permissionInterface is null, no dialog is shown and the callback gets no message.
        if (permissionInterface != null) {
            boolean hasPermission = permissionInterface.onClickCamera();
            if (hasPermission) {
                this.mCallback = callback;

                SweetAlertDialog mDialog = DialogUtils.chooseDialog(mActivity, mActivity.getString(R.string.txt_choose_img)
                        , new CameraClickListener(), new ShootingClickListener());
                // The button listeners set hasDissmiss before calling dismiss(), so this listener
                // only resets the flag for them; any other dismissal sends the -1 cancel.
                mDialog.setOnDismissListener(dialog -> {
                    if (hasDissmiss) {
                        hasDissmiss = false;
                    } else {
                        closeDialog(callback);
                    }
                });
                mDialog.show();
            } else {
                closeDialog(callback);
            }
        }
    }

    //回传取消
    private void closeDialog(Handler.Callback callback) {
        // -1 is the cancel value here, distinct from the 0 and 1 the buttons send.
        Message callMsg = Message.obtain();
        callMsg.what = -1;
        callback.handleMessage(callMsg);
    }

    /**
     * 监听拍摄按钮
     */
    private class ShootingClickListener implements SweetAlertDialog.OnSweetClickListener {
        @Override
        public void onClick(SweetAlertDialog alertDialog) {
            // Set before dismiss() so the dismiss listener skips the cancel message.
            hasDissmiss = true;
            alertDialog.dismiss();
            if (mCallback != null) {
                Message callMsg = Message.obtain();
                // 1 identifies this button's choice to the web layer's callback.
                callMsg.what = 1;
                mCallback.handleMessage(callMsg);
            }

        }
    }

    /**
     * 监听打开相机按钮
     */
    private class CameraClickListener implements SweetAlertDialog.OnSweetClickListener {
        @Override
        public void onClick(SweetAlertDialog alertDialog) {
            hasDissmiss = true;
            alertDialog.dismiss();
            if (mCallback != null) {
                Message callMsg = Message.obtain();
                // 0 identifies this button's choice to the web layer's callback.
                callMsg.what = 0;
                mCallback.handleMessage(callMsg);
            }
        }
    }
}
