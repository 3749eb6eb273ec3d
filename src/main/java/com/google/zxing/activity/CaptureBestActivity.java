/*
 * Runs a QR code scanning screen that reads codes from the live camera or from a picked gallery
 * image, then either returns the text to the caller or opens a target screen named in the
 * launching intent. The scan view reports decoded text back to this activity as its delegate.
 * scanSuccess checks the text, validating logistics codes against the company id when the scan
 * type asks for it, and scanFinish vibrates, hands the result on and closes the screen. Failures
 * restart recognition and show a toast at most once every two seconds, and one flag holds the
 * flashlight state for both the toggle button and onStop.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.google.zxing.bean.ScanBean;
import com.hzy.module_scan.R;
import com.hzy.modulebase.db.helper.OauthHelper;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;

/**
 * 功能描述：新样式二维码扫描
 */
public class CaptureBestActivity extends AppCompatActivity implements QRCodeView.Delegate {
    private ZXingView mZingView;
    private ImageView mImgFlash;
    /**
     * True while the flashlight is on; flipped by the flash button and cleared in onStop so the
     * icon matches the light.
     */
    private boolean mSdtOpen;
    private String tempId;
    private String scanRuleType;
    private String mCompanyId;
    private static final int WAITTIME = 2000;  //弹Toast的间隔时间
    /**
     * Time in milliseconds of the last failure toast; it starts at 0, so the first failure always
     * shows a toast.
     */
    private long curErrorTime;
    private boolean isFromAdd;  //是否是原来的新增
    private String toNextClassName;   //要跳转的页面全类名
    private boolean isBim;   //判断是否是bim的扫描
    private TextView tvCk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be looked up before initData runs, because initData may change the visibility
        // of tvCk.
        setContentView(R.layout.activity_new_scanner);
        tvCk = findViewById(R.id.tv_ck);
        mImgFlash = findViewById(R.id.img_flash);
        mZingView = findViewById(R.id.zxing_view);
        mZingView.setDelegate(this);
        initData();
        initListener();
    }

    private void initData() {
        // tempId and mCompanyId are both read from the same "cid" extra; tempId is forwarded to
        // the next screen and mCompanyId is compared with a code's enterprise id.
        tempId = getIntent().getStringExtra("cid");
        scanRuleType = getIntent().getStringExtra("scan_type");
        mCompanyId = getIntent().getStringExtra("cid");
        toNextClassName = getIntent().getStringExtra("name");
        isBim = getIntent().getBooleanExtra("bim", false);
        isFromAdd = getIntent().getBooleanExtra("form", false);
        // The "state" extra only controls whether the outbound-request entry (tvCk) is shown.
        boolean extra = getIntent().getBooleanExtra("state", false);
        if (extra) tvCk.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化click事件
     */
    private void initListener() {
        // 闪光灯点击事件
        mImgFlash.setOnClickListener(v -> {
            // The flag is changed before the light call, and the icon is swapped afterwards, so
            // flag and icon always agree.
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
        mZingView.startCamera();
        // Recognition starts after the camera is opened on every start, so coming back from the
        // gallery or another screen resumes scanning.
        mZingView.startSpotAndShowRect();
    }


    @Override
    protected void onStop() {
        // Turning the light off here and resetting the flag keeps the button from showing "on"
        // after the camera restarts in onStart.
        mZingView.stopCamera();
        if (mSdtOpen) {
            //2. 关闭闪光灯
            mSdtOpen = false;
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
        if (vibrator == null) {
            return;
        }
        // From API 26 a one-shot effect of 200 ms at amplitude 10 (of 1–255) is used; older
        // devices only take a duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, 10));
        } else {
            vibrator.vibrate(200);
        }
    }

    //跳转出库申请页面
    public void onClickCk(View view) {
        try {
            Class<?> aClass = Class.forName("com.hzy.projectmanager.function.webview.activity.H5WebViewActivity");
            Intent intent = new Intent(this, aClass);
            // The current user id is appended to the hash route that the web view screen loads as
            // "h5url".
            String url = "#/Cargo?staus=3&uuid=" + OauthHelper.getInstance()
                    .getUserId();
            intent.putExtra("h5url", url);
            intent.putExtra("name", "出库申请");
            intent.putExtra("item", false);
            intent.putExtra("form", true);
            startActivity(intent);
            // This screen closes only when the web view class was found; if the lookup throws, the
            // trace is printed and scanning stays open.
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择系统图片并解析
     */
    public void onClickCapture(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 0x1108 is the one onActivityResult checks for.
        startActivityForResult(intent, 0x1108);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //调用相册返回
        if (requestCode == 0x1108 && resultCode == RESULT_OK) {
            // A cancelled pick never reaches here because of the RESULT_OK check; an OK result
            // without a Uri counts as a failed scan.
            if (data == null || data.getData() == null) {
                scanFail();
                return;
            }
            Uri dataData = data.getData();
            String realPathFromURI = Utils.getRealPathFromURI(dataData, this);
            // The content Uri is turned into a file path, and the image at that path is decoded by
            // the same scan view.
            mZingView.decodeQRCode(realPathFromURI);
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        scanSuccess(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The dark-scene tip is appended at most once, so repeated dark callbacks do not stack
        // copies of it.
        String tipText = mZingView.getScanBoxView()
                .getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZingView.getScanBoxView()
                        .setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text from where the tip starts, e.g. "Align code" + tip becomes "Align
                // code" again; anything after the tip is dropped too.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZingView.getScanBoxView()
                        .setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("zhj", "打开相机出错");
    }

    /*验证扫描的二维码*/
    private void scanSuccess(String scanType) {
        // Empty text restarts recognition and shows the generic failure toast instead of
        // finishing.
        if (TextUtils.isEmpty(scanType)) {
            mZingView.startSpot(); // 开始识别
            scanFail();
            return;
        }
        // Only the logistics scan type validates the content: 0 finishes, 1 shows the
        // wrong-company message, and -1 shows the generic failure. Every other type, known or not,
        // finishes with the raw text.
        if ("scan_type_wlgl".equals(scanRuleType)) {
            int isRightCode = checkIsWlRightCode(scanType);
            if (isRightCode == 0) {
                scanFinish(scanType);
            } else if (isRightCode == 1) {
                //不是本单位的物流单
                scanFail(getString(R.string.txt_ercode_company_fail));
            } else {
                scanFail();
            }
        } else if ("scan_type_xggl".equals(scanRuleType)) {

            scanFinish(scanType);

        } else if ("scan_type_bim".equals(scanRuleType)) {
            scanFinish(scanType);

        } else {
            scanFinish(scanType);
        }

    }

    private void scanFinish(String scanType) {
        playVibrate();
        //需要跳转类的全名
        if (TextUtils.isEmpty(toNextClassName)) {
            //设置回传
            Intent intent = new Intent();
            intent.putExtra("SCAN_RESULT", scanType);
            intent.putExtra("form", isFromAdd);
            setResult(RESULT_OK, intent);
        } else {
            try {
                Class<?> mainClass = Class.forName(toNextClassName);
                Intent intent = new Intent(this, mainClass);
                // A BIM target gets the text as "SCAN_RESULT". Other targets get it as "item" with
                // the company id and "is_new" = true.
                if (isBim) {
                    intent.putExtra("bim", true);
                    intent.putExtra("SCAN_RESULT", scanType);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("item", scanType);
                    bundle.putString("cid", tempId);
                    bundle.putBoolean("is_new", true);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        // finish runs on every path here, including after a failed class lookup, so a scan always
        // closes this screen.
        finish();
    }

    //检测是否是物流必须的码  0 是正确的   1 是错误的（不在此单位的物流单）  -1 不是物流码
    private int checkIsWlRightCode(String scanType) {
        // Returns 0 when the JSON parses, its mark is one of the three logistics marks and its
        // enterprise id equals mCompanyId; returns 1 for a logistics mark with another or missing
        // id; returns -1 for unparsable text, a null result or any other mark.
        Gson                                        gson = new Gson();
        ScanBean item;
        try {
            item = gson.fromJson(scanType, ScanBean.class);
            if (item == null) return -1;
        } catch (Exception e) {
            return -1;
        }
        String mark = item.getMark();
        boolean contains = "ReadHT".equals(mark) || "ReadWLID".equals(mark) || "ReadCKID".equals(mark);
        if (contains) {
            // The value is read from the parsed code; a logistics code with no enterprise id is
            // treated as not belonging to this company.
            return item.getEnterpriseId() != null && item.getEnterpriseId()
                    .equals(mCompanyId) ? 0 : 1;
        }
        return -1;
    }

    private void scanFail() {
        // Generic failure with the default "cannot recognise" message.
        scanFail(getString(R.string.txt_er_code_fail));
    }

    private void scanFail(String text) {
        //再次识别
        mZingView.startSpot();
        long curTime = System.currentTimeMillis();
        // Throttle: a failure at 10000 ms shows a toast; one at 11500 ms is silent (1500 < 2000);
        // one at 12100 ms shows again. Recognition restarts whether or not the toast shows.
        if (curTime - curErrorTime < WAITTIME) {
            return;
        }
        curErrorTime = curTime;
        TUtils.showShort(text);
    }
}
