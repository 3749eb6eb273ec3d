/*
 * Full-screen camera screen that takes a photo on a tap of the capture button or records a video
 * while the button is held, then hands the file path back to the caller with result code 8 and
 * finishes. Intent extras pick photo-only mode and the button's maximum and minimum record times.
 * The capture-button callbacks drive Camera2View and share savePath as the single current output
 * file, deleting any earlier file before each new capture. A Handler timer is restarted on every
 * capture, focus touch and resume, and opens CameraSafeActivity after 200 seconds without any of
 * these; onPause cancels it.
 */
package com.hzy.projectmanager.function.construction.activity;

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

import com.hzy.modulebase.bean.photograph.RecordedBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.CircleButtonView;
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

public class RecordedConTractionActivity extends BaseMvpActivity<RecordedPresenter> implements RecordedContract.View, TakePhotoListener {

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
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.focusImageView)
    FocusImageView mFocus;

    /**
     * Mirrors the flash state the camera view last accepted. It is reset to off on every pause and
     * flipped only when doFlashOption reports success.
     */
    private boolean flashOpen;
    /**
     * Set on the first tap and never cleared here, so each instance of this screen starts at most
     * one photo capture, even if the button is tapped again before the photo callback arrives.
     */
    private boolean taking;
    /**
     * Path of the current photo or video file. Empty or null means there is no file to delete.
     */
    private String savePath;

    /**
     * Runs after layout: it passes the notice text's window position to the camera view, then
     * unregisters itself so later layout passes don't repeat the call.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int[] location = new int[2];
            mTvNotice.getLocationInWindow(location);
            mCameraView.setBottomPosition(location[0], location[1]);
            ViewTreeObserver obs = mTvNotice.getViewTreeObserver();
            obs.removeOnGlobalLayoutListener(globalLayoutListener);
        }
    };

    @Override
    public void onSuccess(RecordedBean recordedBean) {

    }

    @Override
    public void onError(Throwable t) {

    }

    /**
     * Message 0 is the idle timeout posted by setSleepTime. When it is delivered,
     * CameraSafeActivity is opened.
     */
    private final Handler mHandler = new Handler() {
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
        setStatusBarTransparent();
        mChildControlBar = true;
        mChildControlSceneDirection = true;
        super.onCreate(savedInstanceState);
    }

    /**
     * On Lollipop and later, the content is laid out behind a transparent status bar. On older
     * versions the window is left as it is.
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void initView() {
        mPresenter = new RecordedPresenter();
        mPresenter.attachView(this);
        setListener();
        Intent intent = getIntent();
        // Only the value "take_photo" in the "take_flag" extra switches the button to photo-only
        // mode and replaces the notice text. Any other value, or no extra, keeps both tap and hold
        // capture.
        if (TextUtils.equals("take_photo", intent.getStringExtra("take_flag"))) {
            mTvNotice.setText("轻触拍照");
            mBtnCapture.setOnlyTakePhoto();
        }
        // Limits are set only when the extra exists. The fallbacks of 16 and 1 apply only when the
        // extra is present but not stored as an int.
        if (intent.hasExtra("max_time")) {
            mBtnCapture.setMaxTime(intent.getIntExtra("max_time", 0x10));
        }
        if (intent.hasExtra("min_time")) {
            mBtnCapture.setMinTime(intent.getIntExtra("min_time", 0x01));
        }
        // Registered before the first layout, so the notice position is read once it has been
        // measured.
        mTvNotice.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void setListener() {
        mBtnCapture.setOnClickListener(new CircleButtonView.CircleButtonListener() {

            // The synchronized method and the taking flag together keep a second tap from starting
            // another capture. The finished photo arrives in onTakePhotoFinish.
            @Override
            public synchronized void onClick() {
                if (!taking) {
                    taking = true;
                    mImgDir.setVisibility(View.GONE);
                    removeOldFile();
                    setSleepTime();
                    // The new file is named after the current time in milliseconds, so each
                    // capture gets a fresh path.
                    savePath = Utils.getFilePathStr() + "/" + System.currentTimeMillis() + ".jpg";
                    mCameraView.onTakePhoto(savePath, RecordedConTractionActivity.this);
                }
            }

            @Override
            public void onLongClick() {
                mImgDir.setVisibility(View.GONE);
                mTvTime.setText("00:00");
                mTvTime.setVisibility(View.VISIBLE);
                removeOldFile();
                setSleepTime();
                savePath = Utils.takeVideoPath() + "/" + System.currentTimeMillis() + ".mp4";
                mCameraView.startRecord(savePath);
            }

            @Override
            public void onNoMinRecord(int recLen) {
                mCameraView.stopRecord();
                mImgDir.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.GONE);
                TUtils.showShort("录制时间过短");
            }

            @Override
            public void onRefresh(int recLen) {
                // recLen is in milliseconds, so 65000 becomes 65 seconds before it is formatted.
                mTvTime.setText(TimeUtils.convertSecondsToHMS(recLen / 1000));
            }

            @Override
            public void onRecordFinishedListener() {
                mCameraView.stopRecord();
                mImgDir.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.GONE);
                saveEnter();
            }
        });

        // Every touch on the preview restarts the idle timer. The focus animation is drawn only
        // when isFocus is true, at the touch coordinates truncated to ints.
        mCameraView.setOnFocusListener((x, y, isFocus) -> {
            if (isFocus) {
                mFocus.startFocus(new Point((int) x, (int) y));
            }
            setSleepTime();
        });
    }

    /**
     * Clearing savePath after deleting the file stops a later call from deleting the same path
     * again.
     */
    private void removeOldFile() {
        if (!TextUtils.isEmpty(savePath)) {
            FileUtils.deleteFile(savePath);
            savePath = "";
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flash is treated as off after a pause, and the icon is reset to match.
        flashOpen = false;
        mImgFlash.setSelected(false);
        // A null token removes every pending message, including the idle timeout, so the timeout
        // cannot fire while the screen is paused.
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
        // landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @OnClick(R.id.img_flash)
    public void onClickFlash() {
        // Requests the opposite of the current state. The local flag and the icon change only if
        // the camera view accepts the request.
        if (mCameraView.doFlashOption(!flashOpen)) {
            flashOpen = !flashOpen;
            mImgFlash.setSelected(flashOpen);
        } else {
            TUtils.showShort("操作失败！");
        }
    }

    private void setSleepTime() {
        // Removing any pending message 0 first leaves only one timeout queued, so each call moves
        // the deadline to 200000 ms (200 s) from now.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 200000L);
    }

    private void saveEnter() {
        setSleepTime();
        // Cancel deletes the recorded file and clears savePath; confirm passes the file on to
        // recordComplete.
        DialogUtils.titleAndMsgDialog(this, "是否保存此视频", "", getString(R.string.dialog_cancel),
                sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    FileUtils.deleteFile(savePath);
                    savePath = "";
                }, sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    recordComplete();
                }).show();

    }

    private void recordComplete() {
        // Asks the media scanner to index the saved video, returns its path under "video_path"
        // with result code 8, then finishes.
        runOnUiThread(() -> {
            TUtils.showShort(getString(R.string.prompt_save_video) + savePath);
            //发送广播通知更新视频中心
            File file = new File(savePath);
            Uri uri = FileUtils.getUriForFile(file);
            MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Intent intent = new Intent();
            intent.putExtra("video_path", savePath);
            setResult(8, intent);
            finish();
        });
    }


    @Override
    public void onTakePhotoFinish(String path) {
        Intent intent = new Intent();
        intent.putExtra("photo_path", path);
        setResult(8, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instashot_activity_recorded;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
