/*
 * Full-screen camera screen used for attendance capture that takes a photo or records a video and
 * returns the result to its caller with result code 8. Intent extras chosen in initView set the
 * attendance type, fixed or remembered camera side, watermark, photo-only or video-only mode,
 * record limits and whether a captured photo needs a second tap to confirm. A face photo returns
 * its local path under "photo_path", while a watermark photo is first uploaded through
 * UploadHelper and the returned link is sent back instead. A recorded video is kept or deleted
 * through a dialog and returned under "video_path". A delayed handler message opens
 * CameraSafeActivity after a long idle period, and every interaction restarts that delay.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.module_network.helper.UploadHelper;
import com.hzy.modulebase.bean.construction.dto.AttachmentsDTO;
import com.hzy.modulebase.bean.photograph.RecordedBean;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.CameraButtonView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.instashot.activity.CameraSafeActivity;
import com.hzy.projectmanager.function.instashot.contract.RecordedContract;
import com.hzy.projectmanager.function.instashot.presenter.RecordedPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.listener.TakePhotoListener;
import com.hzy.videoeditor.widget.FocusImageView;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AttendanceRecordedActivity extends BaseMvpActivity<RecordedPresenter> implements RecordedContract.View, TakePhotoListener {
    /**************************************************************************
     *               静态变量                                                  *
     *************************************************************************/
    public static String EXTRA_KEY_RETURN_SHOW_TIP = "return_show_tip";
    /**
     * Boolean extra; when present it is passed to the camera view's setWatermark, and when true a
     * watermark bitmap is loaded shortly afterwards.
     */
    public static String EXTRA_KEY_WATERMARK = "waterMark";
    /**
     * Boolean extra; when true a captured photo is held on a frozen preview until the capture
     * button is pressed again or the cancel button is used to retake it.
     */
    public static String EXTRA_KEY_NEED_CONFIRM = "need_confirm";
    /**
     * 水印拍照
     */
    public static String ATTENDANCE_TYPE_WATERMARK = "attendance_type_watermark";
    /**
     * 人脸识别拍照
     */
    public static String ATTENDANCE_TYPE_FACE = "attendance_type_face";
    
    /**************************************************************************
     *               注解控件                                                  *
     *************************************************************************/
    @BindView(R.id.focusImageView)
    FocusImageView mFocus;
    @BindView(R.id.camera_view)
    Camera2View mCameraView;
    @BindView(R.id.btn_capture)
    CameraButtonView mBtnCapture;
    @BindView(R.id.img_flash)
    ImageView mImgFlash;
    @BindView(R.id.view_flex)
    View viewFlex;
    @BindView(R.id.img_direction)
    ImageView mImgDirection;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_camera_type)
    TextView tvCameraType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.cl_face)
    ConstraintLayout clFace;
    @BindView(R.id.tv_face_tip)
    TextView tvFaceTip;
    @BindView(R.id.tv_face_tip_first)
    TextView tvFaceTipFirst;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    
    /**
     * Progress dialog shown during a watermark upload; it is dismissed in both upload callbacks.
     */
    private SweetAlertDialog mUploadDialog;
    /**
     * Tracks the flash state shown by mImgFlash; it is reset whenever the camera pauses or
     * switches side, because the torch is not carried over.
     */
    private boolean flashOpen;
    /**
     * Set on the first capture press so repeated presses cannot start a second shot; it is cleared
     * only by a retake or a failed upload.
     */
    private boolean taking;
    /**
     * 1：拍照，2：视频
     */
    private int cameraType = 1;
    private String savePath;
    /**
     * Last sensor angle snapped to 0, 90, 180 or 270, used to work out the step to the next
     * snapped angle.
     */
    private int lastOrientation = 0;
    /**
     * Running rotation applied to the overlay controls; it is not wrapped to 0..359 and can grow
     * or shrink past those bounds.
     */
    private int screenOrientation = 0;
    private String attendanceType = "";
    private boolean isNeedConfirm = false;
    /**
     * True while a captured photo waits for confirmation; this changes what the capture and cancel
     * buttons do.
     */
    private boolean isConfirmFlag = false;
    private String confirmPath;
    /**
     * Visibility snapshots taken before controls are hidden for a capture, so that retake, record
     * end and upload error can restore them exactly, including controls hidden by face mode.
     */
    private int savedTypeVisibility = View.VISIBLE;
    private int savedDirectionVisibility = View.VISIBLE;
    private int savedFlashVisibility = View.VISIBLE;
    private OrientationEventListener mOrientationListener;

    /**************************************************************************
     *               生命周期                                                  *
     *************************************************************************/
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明的状态栏
        setStatusBarTransparent();
        // 状态栏和屏幕方向由本页面自行控制
        mChildControlBar = true;
        // Both flags are set before super.onCreate so they are already in place when the base
        // class's onCreate runs.
        mChildControlSceneDirection = true;
        super.onCreate(savedInstanceState);
    }
    
    /**
     * 设置透明的状态栏
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarTransparent() {
        // On API 21 and above the content is laid out under a transparent status bar, so the
        // camera preview fills the whole screen.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.attendance_activity_recorded;
    }
    
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initView() {
        // The presenter is attached here, but every RecordedContract.View callback in this class
        // is empty.
        mPresenter = new RecordedPresenter();
        mPresenter.attachView(this);
        setListener();
        Intent intent = getIntent();
        // 拍照后是否需要确认
        if (intent.hasExtra(EXTRA_KEY_NEED_CONFIRM)) {
            // Read only when the extra exists, so without it the photo is submitted immediately
            // after capture.
            isNeedConfirm = intent.getBooleanExtra(EXTRA_KEY_NEED_CONFIRM, false);
        }
        // 考勤类型，人脸考勤时显示人脸提示
        if (intent.hasExtra("attendance_type")) {
            attendanceType = intent.getStringExtra("attendance_type");
            // Face mode hides the camera-switch and flash buttons and shows the face outline
            // overlay.
            if (ATTENDANCE_TYPE_FACE.equals(attendanceType)) {
                mImgDirection.setVisibility(View.GONE);
                mImgFlash.setVisibility(View.GONE);
                clFace.setVisibility(View.VISIBLE);
                String intent1 = intent.getStringExtra("camera_type");
                String tip1 = "";
                // The "face the screen" prefix is added only when the caller fixed the camera to
                // the front side.
                if ("front".equals(intent1)) {
                    tip1 = "请正对屏幕，";
                }
                tvFaceTipFirst.setText(tip1 + "将人脸轮廓贴合提示框，不可遮挡。");
                
                // The caller can replace the second tip line; otherwise a default comparison hint
                // is shown.
                tvFaceTip.setText(intent.hasExtra("attendance_type_tip") ? intent.getStringExtra("attendance_type_tip")
                        : "进行人脸比对。");
            }
        }
        
        // 水印开关
        if (intent.hasExtra(EXTRA_KEY_WATERMARK)) {
            boolean waterMark = intent.getBooleanExtra(EXTRA_KEY_WATERMARK, true);
            
            mCameraView.setWatermark(waterMark, true);
            if (waterMark) {
                // The watermark bitmap is applied 500 ms later rather than at once;
                // BitmapFactory.decodeFile returns null if the file is missing or cannot be
                // decoded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCameraView.refreshWatermark(getWaterMarkBitmap(), 0, false);
                    }
                }, 500);
            }
        }
        
        // 设置前置/后置摄像头
        if (intent.hasExtra("camera_type")) {
            String cameraTypeS = intent.getStringExtra("camera_type");
            // "front" maps to camera type "1", and any other value, including a missing one, maps
            // to "0". Hiding the switch button and spacer keeps the caller's choice fixed.
            mCameraView.setCameraType(String.valueOf("front".equals(cameraTypeS) ? 1 : 0));
            mImgDirection.setVisibility(View.GONE);
            viewFlex.setVisibility(View.GONE);
        }
        else {
            // Only the presence of the camera_type_from_sp extra matters here. The side itself
            // comes from the value that onClickDirection stored, defaulting to "back".
            if (ATTENDANCE_TYPE_WATERMARK.equals(attendanceType) && intent.hasExtra("camera_type_from_sp")) {
                String cameraType1 = SPUtils.getInstance().getString("camera_type_from_sp", "back");
                mCameraView.setCameraType(String.valueOf("front".equals(cameraType1) ? 1 : 0));
            }
        }
        // 拍照or拍视频
        String flag = intent.getStringExtra("take_flag");
        // 单独拍照
        if (TextUtils.equals("take_photo", flag)) {
            // With neither flag, both modes stay available and tvCameraType acts as the
            // photo/video toggle.
            mBtnCapture.setOnlyTakePhoto();
            tvCameraType.setVisibility(View.GONE);
        }
        else if (TextUtils.equals("take_video", flag)) {
            // 单独拍视频
            mBtnCapture.setCameraType(2);
            tvCameraType.setVisibility(View.GONE);
        }
        // 视频拍摄的最大和最小时长
        if (intent.hasExtra("max_time")) {
            // Limits are set only when the extras are present, so the fallback values 16 and 1 are
            // never actually used.
            mBtnCapture.setMaxTime(intent.getIntExtra("max_time", 16));
        }
        if (intent.hasExtra("min_time")) {
            mBtnCapture.setMinTime(intent.getIntExtra("min_time", 1));
        }
        // The notice view's window position is only valid after layout, so it is read in a
        // one-shot layout listener.
        mTvNotice.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        
        // 设置屏幕旋转监听
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onOrientationChanged(int sensorOrientation) {
                // ORIENTATION_UNKNOWN is reported when the device lies flat; the previous rotation
                // is kept.
                if (sensorOrientation == ORIENTATION_UNKNOWN) {
                    //手机平放时，检测不到有效的角度
                    return;
                }
                int curOrientation;
                //只检测是否有四个角度的改变
                if (sensorOrientation > 350 || sensorOrientation < 10) { //0度
                    // Only readings within 10 degrees of the four right angles count, and
                    // intermediate angles return early. This avoids flicker near the boundaries.
                    curOrientation = 0;
                } else if (sensorOrientation > 80 && sensorOrientation < 100) { //90度
                    curOrientation = 90;
                } else if (sensorOrientation > 170 && sensorOrientation < 190) { //180度
                    curOrientation = 180;
                } else if (sensorOrientation > 260 && sensorOrientation < 280) { //270度
                    curOrientation = 270;
                } else {
                    return;
                }
                //设置文字方向
                if ((curOrientation - lastOrientation) != 0) {
                    // A jump of 270 is really a 90-degree step across the 0/360 seam. Example:
                    // last 0 and current 270 gives a diff of +270, so screenOrientation goes from
                    // 0 to 90; going back from 270 to 0 gives -270, so it drops back to 0. A
                    // normal step such as 0 to 90 subtracts 90, turning the controls against the
                    // device rotation so they stay upright.
                    if (Math.abs(curOrientation - lastOrientation) == 270) {
                        if ((curOrientation - lastOrientation) > 0) {
                            screenOrientation += 90;
                        } else {
                            screenOrientation -= 90;
                        }
                    } else {
                        screenOrientation -= (curOrientation - lastOrientation);
                    }
                    {
                        // Each overlay control is animated to the same absolute angle over 200 ms,
                        // so all of them stay aligned.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(tvCameraType, "rotation", screenOrientation);
                        animator.setDuration(200);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.start();
                    }
                    {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mImgDirection, "rotation", screenOrientation);
                        animator.setDuration(200);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.start();
                    }
                    {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mImgFlash, "rotation", screenOrientation);
                        animator.setDuration(200);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.start();
                    }
                    {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(tvCancel, "rotation", screenOrientation);
                        animator.setDuration(200);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.start();
                    }
                    {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(mTvTime, "rotation", screenOrientation);
                        animator.setDuration(200);
                        animator.setInterpolator(new LinearInterpolator());
                        animator.start();
                    }
                    // Updated only after a real change, so the next diff is measured from the last
                    // snapped angle.
                    lastOrientation = curOrientation;
                }
            }
        };
        
        // Devices without an orientation sensor keep the controls at their initial angle.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable(); //如果设备支持方向监听则启用
        }
        else {
            mOrientationListener.disable();
        }
    }
    
    /**
     * 拍照获取水印bitmap
     */
    private Bitmap getWaterMarkBitmap() {
        // Reads a fixed file under Constants.FilePath.HZY_PATH each time it is called; it can
        // return null.
        return BitmapFactory.decodeFile(Constants.FilePath.HZY_PATH + "/" + "shooting" + ".jpg");
    }
    
    private void setListener() {
        mBtnCapture.setOnClickListener(new CameraButtonView.CircleButtonListener() {
            // Synchronized together with the taking flag so that a burst of taps results in a
            // single capture. When taking is already set, a press either submits the pending photo
            // in confirm mode or is ignored.
            @Override
            public synchronized void onClick() {
                if (!taking) {
                    taking = true;
                    // Visibilities are saved before hiding so that face mode's hidden buttons are
                    // restored as hidden rather than shown.
                    savedTypeVisibility = tvCameraType.getVisibility();
                    savedDirectionVisibility = mImgDirection.getVisibility();
                    savedFlashVisibility = mImgFlash.getVisibility();
                    tvCameraType.setVisibility(View.GONE);
                    mImgDirection.setVisibility(View.INVISIBLE);
                    mImgFlash.setVisibility(View.INVISIBLE);
                    // Any previous capture file is deleted first, so only the latest shot stays on
                    // disk.
                    removeOldFile();
                    setSleepTime();
                    // A millisecond timestamp gives each capture its own file name. The camera
                    // view then calls onTakePhotoFinish on this activity.
                    savePath = Utils.getFilePathStr() + "/" + System.currentTimeMillis() + ".jpg";
                    mCameraView.onTakePhoto(savePath, AttendanceRecordedActivity.this);
                }
                else if (isConfirmFlag) {
                    // 水印考勤确认
                    if (ATTENDANCE_TYPE_WATERMARK.equals(attendanceType)) {
                        uploadImage(confirmPath);
                    }
                    else if (ATTENDANCE_TYPE_FACE.equals(attendanceType)) {
                        Intent intent = new Intent();
                        intent.putExtra("photo_path", confirmPath);
                        setResult(8, intent);
                        finish();
                        
                    }
                }
            }
            
            @Override
            public void onRecordStartedListener() {
                // The type toggle's visibility is not saved here; onRecordFinishedListener derives
                // it from take_flag instead.
                savedDirectionVisibility = mImgDirection.getVisibility();
                savedFlashVisibility = mImgFlash.getVisibility();
                tvCameraType.setVisibility(View.GONE);
                mImgDirection.setVisibility(View.INVISIBLE);
                mImgFlash.setVisibility(View.INVISIBLE);
                mTvTime.setText("00:00");
                mTvTime.setVisibility(View.VISIBLE);
                removeOldFile();
                setSleepTime();
                // Videos go to a separate directory from photos, again named by a millisecond
                // timestamp.
                savePath = Utils.takeVideoPath() + "/" + System.currentTimeMillis() + ".mp4";
                mCameraView.startRecord(savePath); //开始录制
            }
            
            @Override
            public void onRefresh(int time) {
                //callback every time
                mTvTime.setText(TimeUtils.convertSecondsToHMS(time / 1000));
            }
            
            @Override
            public void onRecordFinishedListener() {
                mCameraView.stopRecord();
                // The photo/video toggle reappears unless the caller asked for video only,
                // matching its state from initView.
                if (!TextUtils.equals("take_video", getIntent().getStringExtra("take_flag"))) {
                    tvCameraType.setVisibility(View.VISIBLE);
                }
                mImgDirection.setVisibility(savedDirectionVisibility);
                mImgFlash.setVisibility(savedFlashVisibility);
                mTvTime.setVisibility(View.GONE);
                // The recorded file is kept or discarded through the save dialog.
                saveEnter();
            }
        });
        
        mCameraView.setOnFocusListener((x, y, state) -> {
            // The focus indicator is drawn only when state is true, but any touch restarts the
            // idle timer.
            if (state) {
                mFocus.startFocus(new Point((int) x, (int) y));
            }
            setSleepTime();
        });
    }
    
    private void removeOldFile() {
        // After deleting, savePath is cleared so a second call does nothing.
        if (!TextUtils.isEmpty(savePath)) {
            FileUtils.deleteFile(savePath);
            savePath = "";
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the camera turns the flash off, so the button state is cleared to match.
        // Removing all handler messages stops the idle timer from firing while the screen is in
        // the background.
        flashOpen = false;
        mImgFlash.setSelected(false);
        mHandler.removeCallbacksAndMessages(null);
        mCameraView.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the idle countdown that onPause cancelled.
        setSleepTime();
        mCameraView.onResume();
    }
    
    @OnClick(R.id.tv_camera_type)
    public void onClickCameraType() {
        // The label names the mode that the next tap switches to, so it shows "拍照" while video is
        // selected.
        if (cameraType == 1) {
            cameraType = 2;
            tvCameraType.setText("拍照");
        }
        else if (cameraType == 2) {
            cameraType = 1;
            tvCameraType.setText("视频");
        }
        mBtnCapture.setCameraType(cameraType);
    }
    
    @OnClick(R.id.img_direction)
    public void onClickDirection() {
        flashOpen = false;
        mImgFlash.setSelected(false);
        // A returned value of 0 means the back camera. The flash is offered only there, and the
        // previous flash state is dropped.
        String curCameraType = mCameraView.switchCameraDirection();
        mImgFlash.setVisibility(Integer.parseInt(curCameraType) == 0 ? View.VISIBLE : View.INVISIBLE);
        if (ATTENDANCE_TYPE_WATERMARK.equals(attendanceType)) {
            // In watermark mode the chosen side is saved so that a later launch carrying
            // camera_type_from_sp reopens on it.
            SPUtils.getInstance().put("camera_type_from_sp", Integer.parseInt(curCameraType) == 0 ? "back" : "front");
        }
    }
    
    @OnClick(R.id.img_flash)
    public void onClickFlash() {
        // The flag and button state change only when the camera view reports success, so a failure
        // leaves them as they were.
        if (mCameraView.doFlashOption(!flashOpen)) {
            flashOpen = !flashOpen;
            mImgFlash.setSelected(flashOpen);
        }
        else {
            TUtils.showShort("操作失败！");
        }
    }
    
    @OnClick(R.id.tv_cancel)
    public void onClickBack() {
        Intent intent = getIntent();
        // During confirmation the cancel button works as retake: it resumes the preview, restores
        // the saved controls and state, and deletes the held photo.
        if (isConfirmFlag) {
            //继续预览
            mCameraView.onResume();
            isConfirmFlag = false;
            if (ATTENDANCE_TYPE_FACE.equals(attendanceType)) {
                clFace.setVisibility(View.VISIBLE);
            }
            taking = false;
            tvCameraType.setVisibility(savedTypeVisibility);
            mImgDirection.setVisibility(savedDirectionVisibility);
            mImgFlash.setVisibility(savedFlashVisibility);
            mBtnCapture.setCenterText("");
            tvCancel.setText(getResources().getString(R.string.btn_cancel));
            try {
                // Any failure to delete the held photo is ignored, so a retake still proceeds.
                new File(confirmPath).delete();
            }
            catch (Exception ignored) {
            }
        }
        else if (intent.hasExtra(EXTRA_KEY_RETURN_SHOW_TIP) && intent.getBooleanExtra(EXTRA_KEY_RETURN_SHOW_TIP, false)) {
            DialogUtils.warningDialog(aty, "考勤流程尚未完成，取消后需要重新开始，确定取消？",
                    getString(R.string.btn_confirm), getString(R.string.btn_cancel),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                            onBackClick();
                            sweetAlertDialog.dismiss();
                        }
                    }, new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) throws ParseException {
                            sweetAlertDialog.dismiss();
                        }
                    }).show();
        }
        else {
            onBackClick();
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed, so the screen is left only through the cancel button
        // or a returned result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //do nothing
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void onSuccess(RecordedBean bean) {
        
    }
    
    @Override
    public void showLoading() {
        
    }
    
    @Override
    public void hideLoading() {
        
    }
    
    @Override
    public void onError(Throwable e) {
        
    }
    
    /**
     * Passes the notice view's window coordinates to the camera view once, then unregisters itself
     * so later layouts do not repeat it.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int[] location = new int[2];
            mTvNotice.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            mCameraView.setBottomPosition(location[0], location[1]);
            mTvNotice.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    };
    
    private void setSleepTime() {
        // Replaces any pending idle message with a new one due in 200000 ms (200 seconds), so each
        // call restarts the full delay.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 200000);
    }
    
    /**
     * Created during field initialisation, so it uses the looper of the thread that builds the
     * activity. Message 0 is the idle timeout.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //启动安全保护
                    readyGo(CameraSafeActivity.class);
                    break;
            }
        }
    };
    
    private void saveEnter() {
        setSleepTime();
        // One choice deletes the recorded file and clears savePath, leaving the user on the
        // camera. The other keeps the file and finishes through recordComplete.
        DialogUtils.titleAndMsgDialog(this, "是否保存此视频", "", getString(R.string.dialog_cancel),
                dialog -> {
                    dialog.dismiss();
                    FileUtils.deleteFile(savePath);
                    savePath = "";
                },
                dialog -> {
                    dialog.dismiss();
                    recordComplete();
                }).show();
    }
    
    private void recordComplete() {
        runOnUiThread(() -> {
            // Shows the saved path, then broadcasts a media-scanner request so the video appears
            // in media libraries, before returning the path with result code 8.
            TUtils.showShort(getString(R.string.prompt_save_video) + savePath);
            Uri uri = FileUtils.getUriForFile(new File(savePath));
            MyApplication.getContext()
                    .sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            
            Intent intent = new Intent();
            intent.putExtra("video_path", savePath);
            setResult(8, intent);
            finish();
        });
    }
    
    @Override
    public void onTakePhotoFinish(String path1) {
        // In confirm mode the preview is paused so the captured frame stays on screen. The capture
        // button then shows the confirm text and cancel becomes "重拍" (retake).
        if (isNeedConfirm) {
            //停止预览
            mCameraView.onPause();
            isConfirmFlag = true;
            if (ATTENDANCE_TYPE_FACE.equals(attendanceType)) {
                clFace.setVisibility(View.GONE);
            }
            confirmPath = path1;
            mBtnCapture.setCenterText(getResources().getString(R.string.txt_lease_week_confirm));
            tvCancel.setText("重拍");
        }
        else {
            // 拍完水印，选择确定
            if (ATTENDANCE_TYPE_WATERMARK.equals(attendanceType)) {
                uploadImage(path1);
            }
            else if (ATTENDANCE_TYPE_FACE.equals(attendanceType)) {
                Intent intent = new Intent();
                intent.putExtra("photo_path", path1);
                setResult(8, intent);
                finish();
            }
        }
        
    }
    
    public void uploadImage(String path1) {
        mUploadDialog = DialogUtils.progressDialog(this, "水印照片上传中，请稍候...");
        // The dialog cannot be cancelled by the user, so it stays until one of the upload
        // callbacks dismisses it.
        if (mUploadDialog != null) {
            mUploadDialog.setCancelable(false);
            mUploadDialog.setCanceledOnTouchOutside(false);
            mUploadDialog.show();
        }
        List<String> mFilesImg = new ArrayList<>();
        mFilesImg.add(path1);
        if (mFilesImg.size() > 0) {
            // Uploads the single file. On success the local copy is deleted and the link of the
            // first returned attachment is sent back; an empty or null result leaves the activity
            // open.
            UploadHelper.getInstance().ossUpload(null, mFilesImg, true, new UploadHelper.OSSUploadResultListener() {
                @Override
                public void onSuccess(List<AttachmentsDTO> currentUrl) {
                    if (null != mUploadDialog) {
                        mUploadDialog.dismiss();
                    }
                    new File(path1).delete();
                    if (null != currentUrl && currentUrl.size() > 0) {
                        Intent intent = new Intent();
                        intent.putExtra("photo_path", currentUrl.get(0).getLink());
                        setResult(8, intent);
                        finish();
                    }
                }
                
                @Override
                public void onError(Throwable error) {
                    if (null != mUploadDialog) {
                        mUploadDialog.dismiss();
                    }
                    // On failure the controls and confirm state are reset and the local photo is
                    // deleted, so the user must take a new shot before the warning dialog's retry.
                    mImgDirection.setVisibility(savedDirectionVisibility);
                    mImgFlash.setVisibility(savedFlashVisibility);
                    if (isConfirmFlag) {
                        mCameraView.onResume();
                        isConfirmFlag = false;
                        mBtnCapture.setCenterText("");
                        tvCancel.setText(getResources().getString(R.string.btn_cancel));
                    }
                    taking = false;
                    new File(path1).delete();
                    DialogUtils
                            .warningDialogNoCancel(aty, "水印照片上传失败，请重试！", getString(R.string.btn_confirm),
                                    new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog)
                                                throws ParseException {
                                            sweetAlertDialog.dismiss();
                                        }
                                    }).show();
                }
            });
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOrientationListener != null) {
            // Stops orientation sensor callbacks once the activity is gone, since they would
            // otherwise still animate its views.
            mOrientationListener.disable();
        }
    }
    
}
