/*
 * Full-screen capture screen that takes a photo when the capture button is tapped, or records an
 * .mp4 when it is long-pressed, through Camera2View. It then finishes with result code 8 and the
 * saved path as a "photo_path" or "video_path" extra. savePath is shared by every capture path:
 * each new capture first deletes the file left by the previous one, and a discarded video is
 * deleted from the save prompt. An inactivity timer on mHandler opens CameraSafeActivity after 50
 * seconds without activity. The timer restarts on resume, capture, focus and the save prompt, and
 * is cleared on pause.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.CircleButtonView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.instashot.activity.CameraSafeActivity;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.photograph.bean.RecordedBean;
import com.hzy.projectmanager.function.photograph.contract.RecordedContract;
import com.hzy.projectmanager.function.photograph.presenter.RecordedPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.listener.TakePhotoListener;
import com.hzy.videoeditor.widget.FocusImageView;

import java.io.File;

/**
 * Summary:摄像或拍照
 */

public class RecordedActivity extends BaseMvpActivity<RecordedPresenter> implements RecordedContract.View, TakePhotoListener {

    @BindView(R.id.camera_view)
    Camera2View mCameraView;
    @BindView(R.id.img_change_dir)
    ImageView mImgDir;
    @BindView(R.id.img_flash)
    ImageView mImgFlash;
    @BindView(R.id.btn_capture)
    CircleButtonView mBtnCapture;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.focusImageView)
    FocusImageView mFocus;
    /**
     * Tracks the flash state shown by the flash icon. It changes only after the camera view
     * confirms the switch and is reset to off on every pause.
     */
    private boolean flashOpen;
    /**
     * Runs once after layout. It passes the notice text's window coordinates to the camera view as
     * its bottom position, then removes itself so later layout passes don't repeat the call.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int []location=new int[2];
            mTvNotice.getLocationInWindow(location);
            mCameraView.setBottomPosition(location[0],location[1]);
            mTvNotice.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    };

    private String savePath;
    /**
     * Set on the first photo tap so that every later tap returns early.
     */
    private boolean taking;

    /**
     * Only message 0 is acted on; it is the inactivity timeout posted by setSleepTime.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                readyGo(CameraSafeActivity.class);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status-bar setup and the two base-class flags are put in place before the base
        // class's onCreate runs.
        setStatusBarTransparent();
        mChildControlBar = true;
        mChildControlSceneDirection = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarTransparent() {
        // Below Lollipop nothing changes and the status bar keeps its default look. From Lollipop
        // on, the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recorded;
    }

    @Override
    protected void initView() {
        mPresenter = new RecordedPresenter();
        mPresenter.attachView(this);

        setListener();
        // A "take_flag" extra equal to "take_photo" switches the button to photo-only mode and
        // changes the hint. Any other value, or no extra, keeps both tap-for-photo and
        // long-press-for-video.
        if(TextUtils.equals("take_photo",getIntent().getStringExtra("take_flag"))){
            mTvNotice.setText("轻触拍照");
            mBtnCapture.setOnlyTakePhoto();
        }
        mTvNotice.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void setListener() {
        mBtnCapture.setOnClickListener(new CircleButtonView.CircleButtonListener() {
            @Override
            public synchronized void onClick() {
                // The synchronized method plus this flag stop a second photo from starting while
                // one is being taken.
                if(taking){
                    return;
                }
                taking=true;
                    // The orientation toggle is hidden while capturing and shown again only when a
                    // recording stops.
                    mImgDir.setVisibility(View.GONE);
                    removeOldFile();
                    setSleepTime();
                    savePath = Utils.getFilePathStr() + "/" + System.currentTimeMillis() + ".jpg";
                    mCameraView.onTakePhoto(savePath, RecordedActivity.this);
            }

            @Override
            public void onLongClick() {
                // A long press deletes any earlier capture file, then records into a new .mp4
                // under the video directory, named by the current time in milliseconds.
                mImgDir.setVisibility(View.GONE);
                removeOldFile();
                setSleepTime();
                savePath = Utils.takeVideoPath() + "/" + System.currentTimeMillis() + ".mp4";
                mCameraView.startRecord(savePath);
            }

            @Override
            public void onRefresh(int curTime) {
            }

            @Override
            public void onNoMinRecord(int currentTime) {
                // A recording shorter than the button's minimum is stopped and the toggle comes
                // back. savePath still points at the short clip, so removeOldFile deletes it at
                // the next capture.
                mCameraView.stopRecord();
                mImgDir.setVisibility(View.VISIBLE);
                ToastUtils.showShort("录制时间过短");
            }

            @Override
            public void onRecordFinishedListener() {
                // Normal end of recording: stop, restore the toggle, then ask whether to keep the
                // video.
                mCameraView.stopRecord();
                mImgDir.setVisibility(View.VISIBLE);
                saveEnter();
            }
        });
        // Every focus event restarts the inactivity timer. The focus ring is drawn only when
        // focusing succeeded, at the touch point cut to whole pixels.
        mCameraView.setOnFocusListener((x, y, isFocused) -> {
            if(isFocused){
                mFocus.startFocus(new Point((int)x,(int)y));
            }

            setSleepTime();
        });
    }

    /**
     * Deletes the previous capture file and clears savePath so the same file is not deleted twice.
     * It does nothing while savePath is empty, as on the first capture.
     */
    private void removeOldFile() {
        if(!TextUtils.isEmpty(savePath)){
            FileUtils.deleteFile(savePath);
            savePath="";
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Flash state and icon are reset so the next onClickFlash asks for the flash to be
        // switched on.
        flashOpen = false;
        mImgFlash.setSelected(false);
        // Clearing every pending message stops the inactivity timer from firing while paused;
        // onResume starts it again.
        mHandler.removeCallbacksAndMessages(null);
        mCameraView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSleepTime();
        mCameraView.onResume();
    }

    @OnClick(R.id.img_change_dir)
    public void onClickChange() {
        // Any orientation other than landscape, including the unspecified default, switches to
        // landscape. So the first tap from the default always goes to landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @OnClick(R.id.img_flash)
    public void onClickFlash() {
        // The camera view is asked for the opposite of the current state. Only a true return flips
        // flashOpen and the icon; otherwise the state stays and a failure toast is shown.
        boolean flash = mCameraView.doFlashOption(!flashOpen);
        if (flash) {
            flashOpen=!flashOpen;
            mImgFlash.setSelected(flashOpen);
        } else {
            ToastUtils.showShort("操作失败！");
        }
    }

    private void setSleepTime() {
        // Removing the pending message 0 first keeps at most one timeout queued. 50 * 1000 = 50000
        // ms, so the timeout fires 50 seconds after the latest call.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 50 * 1000);
    }

    /**
     * 录制完成，确认保存
     */
    private void saveEnter() {
        setSleepTime();
        // The first listener discards the clip by deleting the file and clearing savePath. The
        // second keeps it and continues to recordComplete.
        SweetAlertDialog dialog = DialogUtils.titleAndMsgDialog(this, "是否保存此视频", "", getString(R.string.dialog_cancel),
                dialog1 -> {
                    dialog1.dismiss();
                    FileUtils.deleteFile(savePath);
                    savePath="";
                },
                dialog1 -> {
                    dialog1.dismiss();
                    recordComplete();
                });
        dialog.show();
    }

    /**
     * 录制完成，保存成功
     */
    private void recordComplete() {
        // Runs on the UI thread. It broadcasts a media-scan request for the file so the media
        // store indexes it, then returns the path as "video_path" with result code 8.
        runOnUiThread(() -> {
            ToastUtils.showShort(getString(R.string.prompt_save_video) + savePath);
            Uri uri = Uri.fromFile(new File(savePath));
            MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Intent intent = new Intent();
            intent.putExtra("video_path",savePath);
            setResult(8,intent);
            finish();
        });
    }

    /**
     * The presenter's view callbacks have empty bodies, so presenter results change nothing on
     * this screen.
     */
    @Override
    public void onSuccess(RecordedBean data) {

    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onTakePhotoFinish(String pictureFilePath) {
        Intent intent = new Intent();
        intent.putExtra("photo_path",pictureFilePath);
        setResult(8,intent);
        finish();
    }


}
