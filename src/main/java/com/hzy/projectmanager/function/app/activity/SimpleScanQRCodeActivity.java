/*
 * Scans a QR code from the live camera preview through the ZBar view, or from an image picked in
 * the system gallery or the photo chooser, and returns the decoded text to the caller as the
 * "code" extra with RESULT_OK before finishing. onStart starts the camera and spotting, and onStop
 * stops the camera and switches the flashlight off. Camera results arrive through the Delegate
 * callback onScanQRCodeSuccess and go into scanSuccess. When the launching intent has from =
 * "UserCenterFragment", only results with a fixed URL prefix are accepted; any other text opens a
 * dialog. Failures restart spotting and show a toast at most once every two seconds.
 */
package com.hzy.projectmanager.function.app.activity;

import android.content.Context;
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
import cn.bingoogolapple.qrcode.zbar.ZBarView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;

import java.util.ArrayList;

/**
 * @Description: 简单扫描二维码界面（使用zbar实现）
 */
public class SimpleScanQRCodeActivity extends AppCompatActivity implements QRCodeView.Delegate {

    /**
     * Minimum gap in milliseconds between two failure toasts; scanFail compares it against
     * curErrorTime.
     */
    private static final int WAITTIME = 2000;

    private ImageView mImgFlash;
    private ImageView mImgAlbum;
    private ZBarView mZBarView;
    private ImageView imageBack;

    /**
     * Whether the flashlight is on. The flash button toggles it, and onStop resets it so the light
     * and the icon stay in step.
     */
    private boolean mSdtOpen;

    /**
     * Time in ms of the last failure toast. It starts at 0, so the first failure always shows,
     * because currentTimeMillis() minus 0 is far above 2000.
     */
    private long curErrorTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        mImgFlash = findViewById(R.id.img_flash);
        mImgAlbum = findViewById(R.id.img_album);
        mZBarView = findViewById(R.id.zxing_view);
        imageBack = findViewById(R.id.iv_back);
        imageBack.setVisibility(View.VISIBLE);
        // Registers this activity so that scan results, brightness changes and camera errors come
        // back to the Delegate methods at the end of the class.
        mZBarView.setDelegate(this);

        initListener();
    }

    private void initListener() {
        // Each tap flips the flag, switches the light and swaps the icon, keeping all three
        // consistent.
        mImgFlash.setOnClickListener(view -> {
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
        // Opens the photo chooser for a single picture; its result is read by the request-code 3
        // branch of onActivityResult, which expects the EasyPhotos result list.
        mImgAlbum.setOnClickListener(view -> Utils.choosePhoto(SimpleScanQRCodeActivity.this, false, 1, 3));
        imageBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera has to be started on every start because onStop releases it.
        // startSpotAndShowRect begins detection and draws the scan box.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Releases the camera while the screen is hidden and switches the flash off. The icon is
        // reset so that the next onStart begins from the "off" state.
        mZBarView.stopCamera();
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

    /**
     * Gives one 200 ms vibration. From API 26 it uses VibrationEffect with amplitude 10 (on the
     * 1–255 scale); older versions use the duration-only overload. It returns quietly when there
     * is no vibrator service.
     */
    private void playVibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, 10));
        } else {
            vibrator.vibrate(200);
        }
    }

    /**
     * Opens the system image picker; the result comes back under request code 4360.
     */
    public void onClickCapture(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 4360);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery pick: the content URI is turned into a file path and handed to the scanner view
        // to decode. A missing URI counts as a failure.
        if (requestCode == 4360 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                String realPathFromURI = Utils.getRealPathFromURI(data.getData(),SimpleScanQRCodeActivity.this);
                mZBarView.decodeQRCode(realPathFromURI);
            } else {
                scanFail();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null && resultPhotos.size() > 0) {
                String tempQrcodeResult = QRCodeDecoder.syncDecodeQRCode(resultPhotos.get(0).path);
                scanSuccess(tempQrcodeResult);
            }
        }
    }

    /**
     * 扫描成功，进行处理逻辑
     *
     * @param tempQrcodeResult 二维码结果
     */
    private void scanSuccess(String tempQrcodeResult) {
        // An empty or null result restarts spotting and shows the failure toast.
        if (TextUtils.isEmpty(tempQrcodeResult)) {
            mZBarView.startSpot();
            scanFail(getString(R.string.txt_er_code_fail));
        } else {
            // Callers from the user-center screen accept only codes with this prefix. For other
            // text, the dialog's first listener resumes scanning and the second closes the screen
            // without setting a result.
            if ("UserCenterFragment".equals(getIntent().getStringExtra("from"))) {
                if (tempQrcodeResult.startsWith("https://qr.example")) {
                    codeHandler(tempQrcodeResult);
                } else {
                    DialogUtils.warningDialog(this,
                            getString(R.string.prompt_scan_error),
                            getString(R.string.prompt_scan_continue),
                            getString(R.string.btn_cancel),
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                mZBarView.startSpot();
                            },
                            sweetAlertDialog -> {
                                sweetAlertDialog.dismiss();
                                finish();
                            }).show();
                }
            } else {
                codeHandler(tempQrcodeResult);
            }
        }
    }

    /**
     * 扫描成功后的处理逻辑
     *
     * @param tempQrcodeResult 二维码结果
     */
    private void codeHandler(String tempQrcodeResult) {
        // The launching intent is reused as the result, so its extras, such as "from", travel back
        // with "code". The component is cleared because the intent only carries data.
        Intent intent = getIntent();
        intent.setComponent(null);
        intent.putExtra("code", tempQrcodeResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 扫码失败后的处理逻辑
     */
    private void scanFail() {
        scanFail(getString(R.string.txt_er_code_fail));
    }

    /**
     * 扫码失败后的处理逻辑
     */
    private void scanFail(String text) {
        //2秒内只吐司一次
        mZBarView.startSpot();
        // Throttle example: failures at t=5000 and t=6500 give a gap of 1500 < 2000, so the second
        // toast is suppressed; a failure at t=7100 gives 2100 and does show. Spotting restarts
        // even when the toast is suppressed.
        long prevTime = System.currentTimeMillis();
        long delTime = prevTime - curErrorTime;
        if (delTime < WAITTIME) {
            return;
        }
        curErrorTime = prevTime;
        TUtils.showShort(text);
    }

    /**
     * {@link QRCodeView.Delegate}
     *
     * @param result 扫码结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        scanSuccess(result);
    }

    /**
     * {@link QRCodeView.Delegate}
     * 扫码环境光修改回调
     *
     * @param isDark 是否是黑暗
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // When it is dark, the hint is appended once; the contains check stops it piling up on
        // repeated dark callbacks. When light returns, the hint and anything after it are cut off.
        String tipText = mZBarView.getScanBoxView().getTipText();
        if (isDark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                tipText = tipText + "\n环境过暗，请打开闪光灯";
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                int i = tipText.indexOf("\n环境过暗，请打开闪光灯");
                tipText = tipText.substring(0, i);
                mZBarView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    /**
     * {@link QRCodeView.Delegate}
     * 打开相机出错回调
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only logs the error; the screen stays open with no preview.
        Log.e("QRScan", "打开相机出错");
    }
}
