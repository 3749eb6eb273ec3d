/*
 * Scans a patrol-point QR code with the camera and returns server-checked point details to the
 * caller. onScanQRCodeSuccess passes the text to scanSuccess, which reads "pointId" from the JSON.
 * codeHandler compares it with any expected "pointId" extra, and requestCheckCode then queries the
 * server. checkResponseData checks the enabled and membership flags before the activity sets
 * RESULT_OK with a "json" extra and finishes. Failure paths restart recognition, either at once
 * through scanFail or when the warning dialog is dismissed.
 */
package com.hzy.projectmanager.function.app.activity;

import android.content.Intent;
import android.net.Uri;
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
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.alibaba.fastjson.JSONObject;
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

public class PatrolScanQRCodeActivity extends AppCompatActivity implements QRCodeView.Delegate {
    private ZBarView mZBarView;
    private ImageView mImgFlash;
    private ImageView mImgAlbum;
    private View mViewAlbum;
    /**
     * Tracks the flashlight so the toggle, the icon and onStop stay in step.
     */
    private boolean mSdtOpen;
    /**
     * The time of the last failure toast; scanFail uses it to throttle toasts.
     */
    private long curErrorTime;
    /**
     * Minimum gap in milliseconds between failure toasts.
     */
    private static final int WAITTIME = 2000;
    private ImageView imageBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        mImgFlash = findViewById(R.id.img_flash);
        mImgAlbum = findViewById(R.id.img_album);
        mViewAlbum = findViewById(R.id.view_album);
        mZBarView = findViewById(R.id.zxing_view);
        imageBack = findViewById(R.id.iv_back);
        imageBack.setVisibility(View.VISIBLE);
        mZBarView.setDelegate(this);
        mImgAlbum.setVisibility(View.GONE);
        mViewAlbum.setVisibility(View.GONE);
        initListener();
    }

    private void initListener() {
        mImgFlash.setOnClickListener(v -> {
            if (mSdtOpen) {
                mSdtOpen = false;
                mZBarView.closeFlashlight();
                mImgFlash.setImageResource(R.drawable.ic_sdt_close);
            } else {
                mSdtOpen = true;
                mZBarView.openFlashlight();
                mImgFlash.setImageResource(R.drawable.ic_sdt_open);
            }
        });

        imageBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera runs only between onStart and onStop, so leaving the screen stops scanning.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        // The light is turned off and the icon reset, so both match when the screen returns.
        if (mSdtOpen) {
            mSdtOpen = false;
            mZBarView.closeFlashlight();
            mImgFlash.setImageResource(R.drawable.ic_sdt_close);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    private void playVibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Vibrates for 200 ms; on API 26+ at amplitude 10.
            vibrator.vibrate(VibrationEffect.createOneShot(200, 10));
        } else {
            vibrator.vibrate(200);
        }
    }


    public void onClickCapture(View v) {
        // Request code 4360 ties this picker to the check in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 4360);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4360 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                String filePath = Utils.getRealPathFromURI(uri, this);
                // Decodes the QR code from the picked image's file path.
                mZBarView.decodeQRCode(filePath);
            } else {
                scanFail();
            }
        }
    }

    private void scanSuccess(String result) {
        // Empty results quietly resume scanning with no toast.
        if (TextUtils.isEmpty(result)) {
            mZBarView.startSpot();
            return;
        }
        try {
            // {"pointId":"p1"} yields "p1". Text that is not JSON throws, and the catch reports it
            // as a failed scan.
            JSONObject jsonObject = JSONObject.parseObject(result);
            String pointId = jsonObject.getString("pointId");
            if (TextUtils.isEmpty(pointId)) {
                scanFail();
            } else {
                codeHandler(pointId);
            }
        } catch (Exception e) {
            scanFail();
        }
    }

    private void codeHandler(String pointId) {
        Intent i = getIntent();
        // Compared only when the caller passed a non-empty "pointId"; otherwise any point is sent
        // to the server.
        if (i.hasExtra("pointId")) {
            String expectId = i.getStringExtra("pointId");
            if (!TextUtils.isEmpty(expectId) && !pointId.equals(expectId)) {
                showFailureDialog("此巡更点与巡更任务不符，请您核实后巡更");
                return;
            }
        }
        requestCheckCode(pointId);
    }

    private void scanFail() {
        scanFail(getString(R.string.txt_er_code_fail));
    }

    private void scanFail(String text) {
        mZBarView.startSpot();
        long currentSystemTime = System.currentTimeMillis();
        // Failures at 0 ms and 1500 ms show one toast, and a failure at 2500 ms shows another.
        // Spotting restarts every time.
        if (currentSystemTime - curErrorTime < WAITTIME) return;
        curErrorTime = currentSystemTime;
        TUtils.showShort(text);
    }

    /**
     * 扫码请求
     */
    private void requestCheckCode(String code) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", code);
        param.put("userId", OauthHelper.getInstance().getUserId());
        // Queries the point by id for the current user.
        HZYBaseRequest.getInstance().get().query("api/sitecloud-management/patrol-point-info/detailPoint", param, new BaseResultListener() {
            @Override
            public void onSuccess(ResponseBean result) {
                if (result.isSuccess()) {
                    if (checkResponseData(result.getDataJson())) {
                        Intent intent = getIntent();
                        // The launching intent is reused as the result, so its extras go back with
                        // "json"; its component is cleared first.
                        intent.setComponent(null);
                        intent.putExtra("json", result.getDataJson());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    showFailureDialog("巡更失败，请重试");
                }
            }

            @Override
            public boolean onError(Throwable e, int code) {
                showFailureDialog("巡更失败，请重试");
                return false;
            }
        });
    }

    /**
     * 校验返回数据
     */
    private boolean checkResponseData(String json) {
        JSONObject jsonObject = JSONObject.parseObject(json);
        // fastjson's getIntValue gives 0 for a missing key, so a response without "enabled" or
        // "isMember" is treated as disabled or as not a member.
        if (jsonObject.getIntValue("enabled") == 0) {
            showFailureDialog("巡更点已停用，请核实此巡更点有效性");
            return false;
        }
        if (jsonObject.getIntValue("isMember") == 0) {
            showFailureDialog("您非此项目组成员，请核实后进行巡更");
            return false;
        }
        return true;
    }

    private void showFailureDialog(String content) {
        // The dialog cannot be cancelled; only pressing its button dismisses it and resumes
        // scanning.
        DialogUtils.warningDialogNoCancel(this, content, "确定", dialog -> {
            dialog.dismiss();
            mZBarView.startSpot();
        }).show();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        scanSuccess(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZBarView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The dark hint is added once. When light returns, everything from its first
            // occurrence onward is cut off, restoring the earlier tip.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZBarView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logged; the user gets no message.
        Log.e("PatrolScan", "打开相机出错");
    }
}
