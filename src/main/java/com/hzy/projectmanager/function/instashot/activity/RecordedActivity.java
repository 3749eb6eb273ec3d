/*
 * Runs one capture session on a Camera2View. initView reads the launching intent to choose
 * photo-only, video-only or switchable mode, the camera side, the recording limits and an optional
 * watermark bitmap, and setListener then connects the capture button. A tap takes a photo, and
 * onTakePhotoFinish returns its path. A recording runs through start, finish, a save dialog and
 * recordComplete, which returns the video path. User interactions and onResume restart a
 * five-minute idle timer on mHandler, while onPause clears the timer and resets the flash state.
 * savePath names the current capture file, and that file is deleted before the next capture
 * starts.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.hzy.modulebase.widget.CameraButtonView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.instashot.contract.RecordedContract;
import com.hzy.projectmanager.function.instashot.presenter.RecordedPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.listener.TakePhotoListener;
import com.hzy.videoeditor.widget.FocusImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照或录像。
 * 参数：EXTRA_KEY_WATERMARK 是否加水印（水印内容取 projectNameStr、nameStr、locationStr、weatherStr 及当前时间），
 * take_flag 为 take_photo/take_video 时只拍照/只录像，camera_type 为 front 时用前置摄像头，max_time、min_time 录像时长。
 * 结果码8：拍照返回 photo_path，录像返回 video_path。
 */
public class RecordedActivity extends BaseMvpActivity<RecordedPresenter> implements RecordedContract.View, TakePhotoListener {
    /**
     * Intent key for the boolean watermark flag; if the extra is absent, the flag is false.
     */
    public static String EXTRA_KEY_WATERMARK = "waterMark";

    @BindView(R.id.camera_view)
    Camera2View mCameraView;
    @BindView(R.id.tv_camera_type)
    TextView tvCameraType;
    @BindView(R.id.img_flash)
    ImageView mImgFlash;
    @BindView(R.id.btn_capture)
    CameraButtonView mBtnCapture;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.focusImageView)
    FocusImageView mFocus;

    /**
     * Mirrors the last flash toggle that succeeded and is reset to false in onPause.
     */
    private boolean flashOpen;
    /**
     * Set by the first photo tap and never cleared in this class, so every later photo tap in the
     * same activity returns early.
     */
    private boolean taking;
    /**
     * 1 is photo mode and 2 is video mode, the same values passed to mBtnCapture.setCameraType.
     */
    private int cameraType = 1;
    private boolean hasWatermark;
    /**
     * File of the current photo or video; set to an empty string once that file is deleted.
     */
    private String savePath;

    /**
     * 5分钟无操作后跳转到安全页面
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is used: setSleepTime posts it with a five-minute delay and removes
            // any pending copy first, and onPause removes all messages.
            if (msg.what == 0) {
                readyGo(CameraSafeActivity.class);
            }
        }
    };

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so the value is already in place while the base
        // class is being created.
        this.mChildControlSceneDirection = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.instashot_activity_record;
    }

    @Override
    protected void initView() {
        mPresenter = new RecordedPresenter();
        mPresenter.attachView(this);

        Intent intent = getIntent();
        hasWatermark = intent.getBooleanExtra(EXTRA_KEY_WATERMARK, false);
        // Only an explicit camera_type extra changes the camera: "front" selects "1" and any other
        // value selects "0"; with no extra the view keeps its own default.
        if (intent.hasExtra("camera_type")) {
            mCameraView.setCameraType("front".equals(intent.getStringExtra("camera_type")) ? "1" : "0");
        }
        String takeFlag = intent.getStringExtra("take_flag");
        // take_photo limits the button to photos, take_video starts in mode 2, and any other value
        // leaves the default switchable photo mode; the switch label always names the other mode.
        if (TextUtils.equals("take_photo", takeFlag)) {
            mTvNotice.setText("轻触拍照");
            mBtnCapture.setOnlyTakePhoto();
            tvCameraType.setText("视频");
        } else if (TextUtils.equals("take_video", takeFlag)) {
            cameraType = 2;
            mBtnCapture.setCameraType(2);
            tvCameraType.setText("拍照");
        }
        // hasExtra guards each call, so the defaults 16 and 1 apply only when the extra exists but
        // has another type.
        if (intent.hasExtra("max_time")) {
            mBtnCapture.setMaxTime(intent.getIntExtra("max_time", 16));
        }
        if (intent.hasExtra("min_time")) {
            mBtnCapture.setMinTime(intent.getIntExtra("min_time", 1));
        }
        // In this class the watermark is drawn only here, so its time line shows the moment the
        // screen opened.
        mCameraView.setWatermark(hasWatermark);
        if (hasWatermark) {
            mCameraView.refreshWatermark(getWaterMarkBitmap(), 0, false);
        }
        setListener();
    }

    private void setListener() {
        mBtnCapture.setOnClickListener(new CameraButtonView.CircleButtonListener() {
            @Override
            public synchronized void onClick() {
                // The method is synchronized and checks taking first, so overlapping taps can
                // start at most one photo capture.
                if (taking) {
                    return;
                }
                taking = true;
                tvCameraType.setVisibility(View.GONE);
                // The previous capture file is deleted before a new path is chosen, so this screen
                // leaves at most the latest file on disk.
                removeOldFile();
                setSleepTime();
                // Photos and videos use separate directories, and each file is named by the
                // current millisecond count.
                savePath = Utils.getFilePathStr() + "/" + System.currentTimeMillis() + ".jpg";
                // The activity itself is the TakePhotoListener, so the result arrives in
                // onTakePhotoFinish.
                mCameraView.onTakePhoto(savePath, RecordedActivity.this);
            }

            @Override
            public void onRecordStartedListener() {
                tvCameraType.setVisibility(View.GONE);
                mTvTime.setText("00:00");
                mTvTime.setVisibility(View.VISIBLE);
                removeOldFile();
                setSleepTime();
                savePath = Utils.takeVideoPath() + "/" + System.currentTimeMillis() + ".mp4";
                mCameraView.startRecord(savePath);
            }

            @Override
            public void onRecordFinishedListener() {
                mCameraView.stopRecord();
                tvCameraType.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.GONE);
                saveEnter();
            }

            @Override
            public void onRefresh(int time) {
                // time is treated as milliseconds, and integer division gives whole seconds: for
                // example, 65400 becomes 65 before convertSecondsToHMS formats it.
                mTvTime.setText(TimeUtils.convertSecondsToHMS(time / 1000));
            }
        });
        // Any focus event, successful or not, counts as activity and restarts the idle timer, but
        // the focus ring is drawn only on success.
        mCameraView.setOnFocusListener((x, y, isFocused) -> {
            if (isFocused) {
                mFocus.startFocus(new Point((int) x, (int) y));
            }
            setSleepTime();
        });
    }

    /**
     * 水印：项目、名称、位置、天气（有则显示）和当前时间，每项一行
     */
    private Bitmap getWaterMarkBitmap() {
        List<String> lines = new ArrayList<>();
        // Extras are read in this fixed order and empty or missing ones are skipped; with only
        // nameStr and weatherStr set, the bitmap has three lines: name, weather and time.
        for (String key : new String[]{"projectNameStr", "nameStr", "locationStr", "weatherStr"}) {
            String value = getIntent().getStringExtra(key);
            if (!TextUtils.isEmpty(value)) {
                lines.add(value);
            }
        }
        lines.add(TimeUtils.getNowString());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Utils.dp2px(this, 14));
        float lineHeight = paint.getFontSpacing();
        // width starts at 1 so the bitmap is never zero pixels wide, a width that
        // Bitmap.createBitmap rejects.
        int width = 1;
        for (String line : lines) {
            width = Math.max(width, (int) paint.measureText(line));
        }
        // Height is the line spacing times the number of lines, plus one pixel; for three lines
        // with 20 px spacing, that is 61 px.
        Bitmap bitmap = Bitmap.createBitmap(width, (int) (lineHeight * lines.size()) + 1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < lines.size(); i++) {
            // Each baseline sits one descent above the bottom of its slot, so line i is drawn
            // between i*lineHeight and (i+1)*lineHeight.
            canvas.drawText(lines.get(i), 0, lineHeight * (i + 1) - paint.descent(), paint);
        }
        return bitmap;
    }

    private void removeOldFile() {
        // Emptying savePath after the delete keeps a later call from deleting the same path again.
        if (!TextUtils.isEmpty(savePath)) {
            FileUtils.deleteFile(savePath);
            savePath = "";
        }
    }

    @OnClick(R.id.tv_camera_type)
    public void onClickCameraType() {
        // In a fixed photo-only or video-only mode the switch never toggles and only shows a limit
        // toast.
        String type = getIntent().getStringExtra("take_flag");
        if (TextUtils.equals("take_photo", type)) {
            TUtils.showShort("视频数量达到上限");
            return;
        } else if (TextUtils.equals("take_video", type)) {
            TUtils.showShort("图片数量达到上限");
            return;
        }
        // Toggles between 1 and 2, and the label names the mode a tap would switch to.
        if (cameraType == 1) {
            cameraType = 2;
            tvCameraType.setText("拍照");
        } else {
            cameraType = 1;
            tvCameraType.setText("视频");
        }
        mBtnCapture.setCameraType(cameraType);
    }

    @OnClick(R.id.img_flash)
    public void onClickFlash() {
        // flashOpen changes only when doFlashOption reports success, so after a failure the icon
        // keeps showing the previous state.
        boolean flash = mCameraView.doFlashOption(!flashOpen);
        if (flash) {
            flashOpen = !flashOpen;
            mImgFlash.setSelected(flashOpen);
        } else {
            TUtils.showShort("操作失败！");
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }

    private void setSleepTime() {
        // Removing the pending message first keeps a single timer, and each call moves the
        // deadline 300000 ms into the future.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 5 * 60 * 1000L);
    }

    /**
     * 录制完成，确认保存
     */
    private void saveEnter() {
        setSleepTime();
        // The first callback deletes the recording and empties savePath; the second keeps the file
        // and passes it to recordComplete.
        DialogUtils.titleAndMsgDialog(this, "是否保存此视频", "", getString(R.string.dialog_cancel), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            FileUtils.deleteFile(savePath);
            savePath = "";
        }, sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            recordComplete();
        }).show();
    }

    private void recordComplete() {
        // Posted to the UI thread, where the toast, the result and finish take effect.
        runOnUiThread(() -> {
            TUtils.showShort(getString(R.string.prompt_save_video) + savePath);
            // The media-scanner broadcast asks the system to index the saved video file.
            MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    FileUtils.getUriForFile(new File(savePath))));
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
    protected void onResume() {
        super.onResume();
        // The idle timer restarts on every resume, and the camera view resumes after the base
        // class has.
        setSleepTime();
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flash is marked off on pause, so the first toggle after resuming tries to turn it
        // on.
        flashOpen = false;
        mImgFlash.setSelected(false);
        // Clearing every handler message stops the five-minute timer from firing while the screen
        // is paused.
        mHandler.removeCallbacksAndMessages(null);
        mCameraView.onPause();
    }

    /**
     * The presenter contract callbacks are left empty: this screen shows no loading state and
     * ignores results and errors.
     */
    @Override
    public void onSuccess(RecordedBean bean) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
