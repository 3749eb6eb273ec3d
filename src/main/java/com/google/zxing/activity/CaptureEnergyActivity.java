/*
 * Runs a QR code scanning screen whose only outcome is to open an energy entry screen, found by
 * class name, with the scanned text as its id, and then close. Text comes from the camera or from
 * a picked gallery image through the scan view's delegate callbacks. Empty text restarts
 * recognition and shows a failure toast at most once every two seconds. The flashlight flag is
 * shared by the toggle button and onStop, which turns the light off when the screen stops.
 */
package com.google.zxing.activity;

import android.content.Context;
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
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hzy.module_scan.R;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;

/**
 * 功能描述：新样式二维码扫描
 */
public class CaptureEnergyActivity extends AppCompatActivity implements QRCodeView.Delegate {
    private ZXingView mZingView;
    private ImageView mImgFlash;
    /**
     * True while the flashlight is on; kept in step with the button icon and reset in onStop.
     */
    private boolean mSdtOpen;

    private static final int WAITTIME = 2000;  //弹Toast的间隔时间
    /**
     * Starts at 0, so the first failure toast is never suppressed.
     */
    private long curErrorTime; //上次失败的时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_scanner);
        mImgFlash = findViewById(R.id.img_flash);
        mZingView = findViewById(R.id.zxing_view);
        mZingView.setDelegate(this);
        initListener();
    }
    /**
     * 初始化click事件
     */
    private void initListener() {
        // 闪光灯点击事件
        mImgFlash.setOnClickListener(v -> {
            // The flag decides the direction of the toggle: on turns off, off turns on, and the
            // icon follows.
            if (mSdtOpen) {
                //2. 关闭闪光灯
                mSdtOpen = false;
                mZingView.closeFlashlight();
                mImgFlash.setImageResource(R.drawable.ic_sdt_close);
            } else {
                //1. 开启
                mSdtOpen = true;
                mZingView.openFlashlight();
                mImgFlash.setImageResource(R.drawable.ic_sdt_open);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera and recognition restart on every start, including the return from the gallery
        // picker.
        mZingView.startCamera();
        mZingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZingView.stopCamera();
        // Without this reset the flag and icon would still say "on" after the camera is stopped
        // and restarted.
        if (mSdtOpen){
            //2. 关闭闪光灯
            mSdtOpen=false;
            mZingView.closeFlashlight();
            mImgFlash.setImageResource(R.drawable.ic_sdt_close);

        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }


    private void playVibrate() {
        //震动
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator==null) return;
        // API 26+ takes a one-shot 200 ms effect at amplitude 10; earlier versions take only the
        // 200 ms duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, 10));
        } else {
            vibrator.vibrate(200);
        }
    }


    /**
     * 选择系统图片并解析
     */
    public void onClickCapture(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // 0x1108 is the request code matched in onActivityResult.
        startActivityForResult(intent, 0x1108);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //调用相册返回
        if (requestCode == 0x1108&&resultCode==RESULT_OK) {
            // Other request codes and non-OK results are ignored; an OK result without a Uri
            // counts as a failure.
            if (data==null||data.getData()==null){
                scanFail();
                return;
            }
            Uri dataData = data.getData();
            String realPathFromURI = Utils.getRealPathFromURI(dataData, this);
            // The Uri is converted to a file path, and the image at that path is decoded by the
            // scan view.
            mZingView.decodeQRCode(realPathFromURI);
        }
    }

    /*验证扫描的二维码*/
    @Override
    public void onScanQRCodeSuccess(String result) {
        scanSuccess(result);
    }


    /**
     * 环境改变
     * @param isDark 是否是环境过暗
     * */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-scene tip is added only once and removed when light returns, by cutting the
        // text at the tip's start.
        String tipText = mZingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("zhj", "打开相机出错");
    }

    /*验证扫描的二维码*/
    private void scanSuccess(String scanType) {
        // Only empty text fails; any non-empty text goes straight to scanFinish with no content
        // check.
        if (TextUtils.isEmpty(scanType)) {
            mZingView.startSpot(); // 开始识别
            scanFail();
            return;
        }

        scanFinish(scanType);

    }

    private void scanFinish(String scanType) {
        playVibrate();
        try {
            Class<?> mainClass = Class.forName("com.hzy.projectmanager.function.machinery.activity.AddEnergyActivity");
            Intent intent = new Intent(this, mainClass);
            Bundle bundle = new Bundle();
            // The target receives "state" = "0", the scanned text as "id", and "from_source" =
            // true.
            bundle.putString("state", "0");
            bundle.putString("id", scanType);
            bundle.putBoolean("from_source", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // This screen closes even when the target class cannot be found, so only the stack trace
        // remains.
        finish();
    }





    private void scanFail() {
        scanFail(getString(R.string.txt_er_code_fail));
    }

    private void scanFail(String text) {
        //再次识别
        mZingView.startSpot();
        // Recognition is restarted before the throttle check, so scanning resumes even when the
        // toast is suppressed within 2000 ms of the last one.
        long curTime = System.currentTimeMillis();
        if (curTime - curErrorTime < WAITTIME) {
            return;
        }
        curErrorTime = curTime;
        TUtils.showShort(text);
    }
}
