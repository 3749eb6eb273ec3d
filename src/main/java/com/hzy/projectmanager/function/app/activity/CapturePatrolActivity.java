/*
 * Scans a patrol point QR code, either from the live camera or from a picked gallery image, and
 * checks it with the server before handing the result back to the caller. The camera starts
 * recognising in onStart and is released in onStop. Decoded text goes through scanSuccess, which
 * needs a JSON object with a pointId. codeHandler then compares it with an optional pointId extra
 * on the launching intent, and requestCheckCode queries the point details. If checkResponseData
 * passes, the launching intent comes back with a "json" extra through setResult. Failures show
 * either a throttled toast or a warning dialog, and both restart spotting so the user can scan
 * again.
 */
package com.hzy.projectmanager.function.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSONObject;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.retrofit2.HZYBaseRequest;
import com.hzy.module_network.retrofit2.common.bean.ResponseBean;
import com.hzy.module_network.retrofit2.common.callback.BaseResultListener;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 巡更二维码扫描界面
 */

public class CapturePatrolActivity extends AppCompatActivity implements QRCodeView.Delegate {
    /**
     * Minimum gap in milliseconds between two failure toasts; scanFail measures it against
     * curErrorTime.
     */
    private static final int WAITTIME = 2000;
    /**
     * Time of the last failure toast shown; it starts at 0, so the first failure always shows a
     * toast.
     */
    private long curErrorTime;

    // region onCreate

    private ZXingView mZingView;

    private ImageView mImgFlash, imageBack;
    private ImageView imageRightBtn;
    /**
     * Whether the flashlight is on; the flash button toggles it, and onStop reads it to turn the
     * torch off.
     */
    private boolean mSdtOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_scanner);

        mImgFlash = findViewById(R.id.img_flash);
        mZingView = findViewById(R.id.zxing_view);
        imageBack = findViewById(R.id.iv_back);
        imageBack.setVisibility(View.VISIBLE);
        // Sends scan results, brightness changes and camera errors to this activity's
        // QRCodeView.Delegate methods.
        mZingView.setDelegate(this);
        imageRightBtn = findViewById(R.id.iv_right_btn);
        imageRightBtn.setVisibility(View.GONE);

        //闪光灯
        initListener();
    }


    /**
     * 事件监听
     */
    private void initListener() {
        //闪光灯
        mImgFlash.setOnClickListener((view -> {
            // The flag, the torch and the icon are flipped together so that all three stay in
            // step.
            if (mSdtOpen) {
                mSdtOpen = false;
                mZingView.closeFlashlight();
                mImgFlash.setImageResource(R.drawable.ic_sdt_close);
            } else {
                mSdtOpen = true;
                mZingView.openFlashlight();
                mImgFlash.setImageResource(R.drawable.ic_sdt_open);
            }
        }));

        //返回
        imageBack.setOnClickListener((v) -> finish());
    }

    // endregion

    @Override
    protected void onStart() {
        super.onStart();
        // 开启摄像头并开始识别
        mZingView.startCamera();
        // startCamera only opens the preview; this call starts recognition and draws the scan box.
        mZingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The torch is reset along with the camera so that the flag, the icon and the hardware
        // agree when onStart reopens the camera.
        mZingView.stopCamera();
        if (mSdtOpen) {
            mSdtOpen = false;
            mZingView.closeFlashlight();
            mImgFlash.setImageResource(R.drawable.ic_sdt_close);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZingView.onDestroy();
        super.onDestroy();
    }

    /**
     * Vibrates for 200 ms, using VibrationEffect on API 26 and up and the duration overload below
     * that; returns quietly when there is no vibrator service.
     */
    private void playVibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, 10)); // 震动 200毫秒
        } else {
            vibrator.vibrate(200);
        }
    }

    //选取本地图片
    public void onClickCapture(View v) {
        // 到手机相册获取图片
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        // Request code 4360 must match the check in onActivityResult.
        startActivityForResult(pickIntent, 4360);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and cancelled picks fall through with no action.
        if (requestCode == 4360 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                // Turns the content URI into a file path so the view can decode the image; decoded
                // text comes back through onScanQRCodeSuccess like a camera scan.
                String picturePath = Utils.getRealPathFromURI(data.getData(), this);
                mZingView.decodeQRCode(picturePath);
            } else {
                scanFail();
            }
        }
    }

    /**
     * Appends the darkness hint once when dark and strips it when bright; the contains checks stop
     * the hint being added again on repeated callbacks.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {
        String tipText = mZingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (dark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at indexOf keeps only the text before the hint, so a tip of "Scan" plus
                // the hint goes back to "Scan".
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        scanSuccess(result);
    }

    /**
     * 识别扫描二维码结果
     *
     * @param content
     */
    private void scanSuccess(final String content) {
        // An empty result just resumes spotting, with no toast.
        if (TextUtils.isEmpty(content)) {
            mZingView.startSpot();
            return;
        }

        String code;
        // For example, {"pointId":"P1"} gives code "P1"; JSON without pointId gives null, and text
        // that is not a JSON object throws and is caught below.
        try {
            JSONObject json = JSONObject.parseObject(content);
            code = json == null ? null : json.getString("pointId");
        } catch (RuntimeException e) {
            // 非JSON格式的二维码按识别失败处理
            code = null;
        }
        if (TextUtils.isEmpty(code)) {
            scanFail();

        } else {
            // 校验二维码
            codeHandler(code);
        }
    }

    /**
     * 处理校验二维码
     */
    private void codeHandler(String code) {
        // If the launching intent carries a non-empty pointId, the scanned code must equal it:
        // extra "P1" with scan "P2" shows the mismatch dialog. Without the extra, any code goes
        // straight to the server check.
        Intent resultIntent = getIntent();
        if(resultIntent.hasExtra("pointId")){
            String intentCode = resultIntent.getStringExtra("pointId");
            if(!TextUtils.isEmpty(intentCode) && !code.equals(intentCode)){
                showFailureDialog("此巡更点与巡更任务不符，请您核实后巡更");
                return;
            }
        }
        requestCheckCode(code);
    }

    /**
     * 不识别扫描二维码结果
     */
    private void scanFail() {
        scanFail(getString(R.string.txt_er_code_fail));
    }

    private void scanFail(String message) {
        // Spotting restarts before the throttle, so scanning resumes even when the toast is held
        // back. Failures at T, T+1500 and T+2500 ms show toasts only at T and T+2500, because
        // curErrorTime moves only when a toast is shown.
        mZingView.startSpot();
        long tempTime = System.currentTimeMillis();
        if (tempTime - curErrorTime < WAITTIME) {
            return;
        }
        curErrorTime = tempTime;
        TUtils.showShort(message);
    }


    private void requestCheckCode(final String code) {
        // The server looks up the point by "id" for the current user, which drives the isMember
        // flag in the response.
        Map<String, Object> params = new HashMap<>();
        params.put("id", code);
        params.put("userId", OauthHelper.getInstance().getUserId());
        HZYBaseRequest.getInstance()
                .get()
                .query("api/huizhuyun-management/patrol-point-info/detailPoint", params, new BaseResultListener() {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if (responseBean.isSuccess()) {
                            if(checkResponseData(responseBean.getDataJson())){
                                // The launching intent is reused as the result, so its extras go
                                // back with "json"; clearing the component removes the target
                                // copied from the start request.
                                Intent data = getIntent();
                                data.setComponent(null);
                                data.putExtra("json", responseBean.getDataJson());
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        } else {
                            // A response that is not successful is reported with the same dialog
                            // as a network error.
                            showFailureDialog("巡更失败，请重试");
                        }
                    }


                    @Override
                    public boolean onError(Throwable e, int errorCode) {
                        showFailureDialog("巡更失败，请重试");
                        return false;
                    }
                });
    }

    /**
     * fastjson's getIntValue gives 0 for a missing key, so an absent field counts as disabled or
     * non-member. enabled is checked first, so a disabled point reports that even to a non-member.
     */
    private boolean checkResponseData(String responseData){
        JSONObject jsonObject = JSONObject.parseObject(responseData);
        int enabled = jsonObject.getIntValue("enabled");
        if(enabled == 0){
            showFailureDialog("巡更点已停用，请核实此巡更点有效性");
            return false;
        }

        int isMember = jsonObject.getIntValue("isMember");
        if(isMember == 0){
            showFailureDialog("您非此项目组成员，请核实后进行巡更");
            return false;
        }
        return true;
    }

    /**
     * The dialog has no cancel button; confirming dismisses it and restarts spotting so another
     * code can be scanned.
     */
    private void showFailureDialog(String hint){
        SweetAlertDialog dialog = DialogUtils.warningDialogNoCancel(this, hint, "确定", dialog1 -> {
            dialog1.dismiss();
            mZingView.startSpot();
        });
        dialog.show();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // A camera open failure is only logged; the screen stays open.
        Log.e("zhj", "打开相机出错");
    }
}
