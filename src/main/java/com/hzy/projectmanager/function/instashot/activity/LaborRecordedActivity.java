/*
 * Runs a camera screen that takes one photo or records one video, with an optional watermark panel
 * over the preview. It returns the saved file path and the watermark list as JSON through
 * setResult with code 8, then finishes. initView reads intent extras, calls setListener to wire
 * the capture button, focus and orientation listeners, and builds the watermark list from
 * SharedPreferences or from defaults. The popups edit watermarkOriginList, and
 * updateTemplateAndRefreshWatermark filters it into watermarkShowList, saves it and redraws
 * nscWatermark into a bitmap for Camera2View. A five-minute idle timer opens CameraSafeActivity;
 * user actions restart it and pausing clears it.
 */
package com.hzy.projectmanager.function.instashot.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hzy.modulebase.bean.EventBusBean;
import com.hzy.modulebase.bean.instashot.InstashotTemplateBean;
import com.hzy.modulebase.bean.photograph.RecordedBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.FileUtils;
import com.hzy.modulebase.utils.JUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.ScreenUtil;
import com.hzy.modulebase.utils.StrUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.CameraButtonView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.application.MyApplication;
import com.hzy.projectmanager.function.instashot.adapter.WatermarkShowAdapter;
import com.hzy.projectmanager.function.instashot.contract.RecordedContract;
import com.hzy.projectmanager.function.instashot.presenter.RecordedPresenter;
import com.hzy.projectmanager.function.instashot.view.WatermarkEditPopupWindow;
import com.hzy.projectmanager.function.instashot.view.WatermarkShowPopupWindow;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.listener.TakePhotoListener;
import com.hzy.modulebase.utils.DensityUtils;
import com.hzy.videoeditor.widget.FocusImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the photo-finished listener for Camera2View and the data-change
 * listener of the watermark show popup; the presenter callbacks near the end do nothing.
 */
public class LaborRecordedActivity extends BaseMvpActivity<RecordedPresenter> implements RecordedContract.View, TakePhotoListener, WatermarkShowPopupWindow.OnDataChangeCallBack {

    @BindView(R.id.camera_view)
    Camera2View mCameraView;
    @BindView(R.id.btn_capture)
    CameraButtonView mBtnCapture;
    @BindView(R.id.tv_water_mark)
    TextView tvWaterMark;
    @BindView(R.id.tv_camera_type)
    TextView tvCameraType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.img_flash)
    ImageView mImgFlash;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.focusImageView)
    FocusImageView mFocus;

    @BindView(R.id.nsc_watermark)
    NestedScrollView nscWatermark;
    @BindView(R.id.rv_watermark)
    RecyclerView rvWatermark;
    @BindView(R.id.tv_water_title)
    TextView tvWaterTitle;

    private WatermarkEditPopupWindow editWatermarkPopupWindow;
    private WatermarkShowPopupWindow showWatermarkPopupWindow;
    /**
     * Changes only after doFlashOption reports success, and onPause resets it to false.
     */
    private boolean flashOpen;

    /**
     * Toggled between 1 and 2 by the mode button and passed to mBtnCapture; handleVolumeKey checks
     * isVideoProcessing only in mode 2.
     */
    private int cameraType = 1;
    /**
     * Set on the first photo tap so repeat taps are ignored; the activity finishes when the photo
     * callback arrives.
     */
    private boolean taking;
    /**
     * Path of the latest photo or video; removeOldFile deletes it before a new capture, and it
     * becomes "" when the user discards a video.
     */
    private String savePath;
    private OrientationEventListener mOrientationListener; // 屏幕方向改变监听器
    /**
     * Last bucketed device angle (0, 90, 180 or 270) seen by the orientation listener; it is used
     * to work out the next step.
     */
    private int lastOrientation = 0;
    /**
     * Running rotation applied to the overlay views; it moves opposite to the device angle and is
     * never wrapped into 0–359, so full turns can carry it past ±360.
     */
    private int screenOrientation = 0;
    /**
     * True from the end of a recording until the save dialog is cancelled; while it is set,
     * hardware keys in mode 2 do nothing.
     */
    private boolean isVideoProcessing; // 是否正在处理视频
    /**
     * Full template list whose isShow flags decide what is drawn; it is saved under
     * "labor_template" and returned as "list".
     */
    private List<InstashotTemplateBean> watermarkOriginList;
    /**
     * Entries of watermarkOriginList that are shown and have a nonzero level; rebuilt on every
     * updateTemplateAndRefreshWatermark.
     */
    private List<InstashotTemplateBean> watermarkShowList = new ArrayList<>();
    private WatermarkShowAdapter watermarkAppAdapter;
    /**
     * When not -1, the index at which projectDeleteBean is put back, only for the saved JSON, in
     * updateTemplateAndRefreshWatermark.
     */
    private int projectNameDeleteIndex = -1;//记录项目名称所在position
    private InstashotTemplateBean projectDeleteBean;
    /**
     * Becomes true only when the intent carries EXTRA_KEY_WATERMARK; initView reads it before
     * setListener, which creates the orientation listener only when it is set.
     */
    private boolean hasWatermark = false;
    public static String EXTRA_KEY_WATERMARK = "waterMark";
    //倒计时handler
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // setSleepTime sends only message 0, after five idle minutes.
            if (msg.what == 0) {
                readyGo(CameraSafeActivity.class);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_instashot_recorded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the flag is already set during the base class's
        // creation steps.
        mChildControlSceneDirection = true;
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; messageEvent receives the location and weather
        // updates.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_KEY_WATERMARK)) {
            // The default true applies only if the extra exists but is not a boolean; with no
            // extra at all, hasWatermark stays false.
            hasWatermark = intent.getBooleanExtra(EXTRA_KEY_WATERMARK, true);
        }
        mPresenter = new RecordedPresenter();
        mPresenter.attachView(this);

        setListener();

        if (intent.hasExtra("camera_type")) {
            // Camera2View takes the type as a string: "front" maps to "1" and any other value to
            // "0".
            mCameraView.setCameraType(String.valueOf("front".equals(intent.getStringExtra("camera_type")) ? 1 : 0));
        }
        String take_flag = intent.getStringExtra("take_flag");
        // A fixed take_flag locks the button to one mode and hides the mode switch; the label is
        // still set to the opposite mode's name.
        if (TextUtils.equals("take_photo", take_flag)) {
            mBtnCapture.setOnlyTakePhoto();
            tvCameraType.setText("视频");
            tvCameraType.setVisibility(View.GONE);
        } else if (TextUtils.equals("take_video", take_flag)) {
            mBtnCapture.setCameraType(2);
            tvCameraType.setText("拍照");
            tvCameraType.setVisibility(View.GONE);
        }
        if (intent.hasExtra("max_time")) {
            // The defaults apply only if the key exists with another type; without the key, the
            // button keeps its own limits.
            mBtnCapture.setMaxTime(intent.getIntExtra("max_time", 16));
        }
        if (intent.hasExtra("min_time")) {
            mBtnCapture.setMinTime(intent.getIntExtra("min_time", 1));
        }
        if (hasWatermark) {
            initWaterMark();
            mCameraView.setWatermark(hasWatermark);
            // 延时刷新水印
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs half a second later so nscWatermark has been laid out; before layout,
                    // getWaterMarkBitmap returns null.
                    mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation, showWatermarkPopupWindow != null && showWatermarkPopupWindow.isShowing());
                }
            }, 500);
        } else {
            tvWaterMark.setVisibility(View.INVISIBLE);
        }
    }

    private void setListener() {
        mBtnCapture.setOnClickListener(new CameraButtonView.CircleButtonListener() {

            @Override
            public synchronized void onClick() {
                // The taking flag and the synchronized method stop a second press, such as a
                // shutter key plus a touch, from starting another capture.
                if (!taking) {
                    taking = true;
                    tvWaterMark.setVisibility(View.GONE);
                    tvCameraType.setVisibility(View.GONE);
                    mImgFlash.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    // The previous unsaved file is deleted first; then a new .jpg path with a
                    // millisecond timestamp gives each capture its own name.
                    removeOldFile();
                    setSleepTime();
                    savePath = Utils.getFilePathStr() + "/" + System.currentTimeMillis() + ".jpg";
                    mCameraView.onTakePhoto(savePath, LaborRecordedActivity.this);
                }
            }

            @Override
            public void onRecordStartedListener() {
                tvWaterMark.setVisibility(View.GONE);
                tvCameraType.setVisibility(View.GONE);
                mImgFlash.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                mTvTime.setText("00:00");
                mTvTime.setVisibility(View.VISIBLE);
                removeOldFile();
                setSleepTime();
                // Timestamped .mp4 path in the video directory; startRecord writes there, and
                // saveEnter later keeps or deletes the file.
                savePath = Utils.takeVideoPath() + "/" + System.currentTimeMillis() + ".mp4";
                mCameraView.startRecord(savePath);
            }

            @Override
            public void onRefresh(int time) {
                // time arrives in milliseconds and is shown in whole seconds, e.g. 65400 becomes
                // 65 before convertSecondsToHMS formats it.
                mTvTime.setText(TimeUtils.convertSecondsToHMS(time / 1000));
            }

            @Override
            public void onRecordFinishedListener() {
                // Set before stopRecord so that key presses while the save dialog is up cannot
                // trigger another recording.
                isVideoProcessing = true;
                mCameraView.stopRecord();
                tvCameraType.setVisibility(View.VISIBLE);
                tvWaterMark.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                mImgFlash.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.GONE);
                saveEnter();
            }
        });
        mCameraView.setOnFocusListener((x, y, focused) -> {
            if (focused) {
                // The focus ring is drawn only when focusing succeeded, but any focus touch
                // restarts the idle timer.
                mFocus.startFocus(new Point((int) x, (int) y));
            }
            setSleepTime();
        });
        if (hasWatermark) {
            mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
                        int rotation = 0;
                        // Raw angles fall into four windows of ±10° around 0, 90, 180 and 270;
                        // readings between windows return early, so the overlay turns only when
                        // the device is clearly in one position.
                        if (orientation > 350 || orientation < 10) {
                            // 正常（竖屏）
                            rotation = 0;
                        } else if (orientation > 80 && orientation < 100) {
                            // 反向横向（左横屏）
                            rotation = 90;
                        } else if (orientation > 170 && orientation < 190) {
                            // 反向竖屏（正向倒竖屏）
                            rotation = 180;
                        } else if (orientation > 260 && orientation < 280) {
                            // 正向横屏（右横屏）
                            rotation = 270;
                        } else {
                            return;
                        }
                        // 只有当角度发生变化才做动画和处理
                        if (rotation - lastOrientation != 0) {
                            // A move between 0 and 270 gives a difference of ±270 and is treated
                            // as a 90° step so the views turn the short way: 0→270 adds 90 to
                            // screenOrientation, 270→0 subtracts 90.
                            if (Math.abs(rotation - lastOrientation) == 270) { // 角度在最后增加或者减少的时候发生0或270突兀性大变化
                                if (rotation - lastOrientation > 0) {
                                    screenOrientation = screenOrientation + 90;
                                } else {
                                    screenOrientation = screenOrientation - 90;
                                }
                            } else {
                                // Views turn opposite to the device to stay upright; with
                                // lastOrientation 0 and rotation 90, screenOrientation goes from 0
                                // to -90, and returning to 0 brings it back to 0.
                                screenOrientation = screenOrientation - (rotation - lastOrientation);
                            }
                            ObjectAnimator animatorWaterMark = ObjectAnimator.ofFloat(
                                    tvWaterMark, "rotation", screenOrientation);
                            animatorWaterMark.setDuration(200);
                            animatorWaterMark.setInterpolator(new LinearInterpolator());
                            animatorWaterMark.start();
                            ObjectAnimator animatorCameraType = ObjectAnimator.ofFloat(
                                    tvCameraType, "rotation", screenOrientation);
                            animatorCameraType.setDuration(200);
                            animatorCameraType.setInterpolator(new LinearInterpolator());
                            animatorCameraType.start();
                            ObjectAnimator animatorFlash = ObjectAnimator.ofFloat(
                                    mImgFlash, "rotation", screenOrientation);
                            animatorFlash.setDuration(200);
                            animatorFlash.setInterpolator(new LinearInterpolator());
                            animatorFlash.start();
                            ObjectAnimator animatorCancel = ObjectAnimator.ofFloat(
                                    tvCancel, "rotation", screenOrientation);
                            animatorCancel.setDuration(200);
                            animatorCancel.setInterpolator(new LinearInterpolator());
                            animatorCancel.start();
                            ObjectAnimator animatorTime = ObjectAnimator.ofFloat(
                                    mTvTime, "rotation", screenOrientation);
                            animatorTime.setDuration(200);
                            animatorTime.setInterpolator(new LinearInterpolator());
                            // The timer pivots at its horizontal centre and, vertically, at half
                            // the preview width minus 30dp, so it swings around a point inside the
                            // preview instead of its own centre.
                            mTvTime.setPivotX(mTvTime.getWidth() / 2);
                            mTvTime.setPivotY(mCameraView.getmPreviewWidth() / 2 - DensityUtils.dp2px(aty, 30));
                            animatorTime.start();
                            // Multiples of 180 reset translationX to 0; sideways angles shift the
                            // timer by half the gap between preview and screen width, negative at
                            // 90 and positive otherwise. With a preview of 1440 and a screen of
                            // 1080 the shift is 720 - 540 = 180 px, and -90 maps to (359910 % 360)
                            // = 270.
                            ObjectAnimator animatorTranslation = Math.abs(screenOrientation) % 180 == 0 ?
                                    ObjectAnimator.ofFloat(
                                            mTvTime, "translationX", 0) :
                                    // 加360000保证正负角度对360取模后结果一致
                                    (screenOrientation + 360000) % 360 == 90 ?
                                            ObjectAnimator.ofFloat(
                                                    mTvTime, "translationX", -(mCameraView.getmPreviewWidth() / 2 - ScreenUtil.getScreenWidth() / 2)) :
                                            ObjectAnimator.ofFloat(
                                                    mTvTime, "translationX", mCameraView.getmPreviewWidth() / 2 - ScreenUtil.getScreenWidth() / 2);
                            animatorTranslation.setDuration(200);
                            animatorTranslation.setInterpolator(new LinearInterpolator());
                            animatorTranslation.start();
                            // Redrawn with the new angle so the watermark on the preview follows
                            // the device.
                            mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation, showWatermarkPopupWindow != null && showWatermarkPopupWindow.isShowing());
                            // Updated only after the differences above have been taken from the
                            // old value.
                            lastOrientation = rotation;
                        }
                    }

                }
            };

            // Without orientation support the listener is disabled, and the overlay stays at angle
            // 0.
            if (mOrientationListener.canDetectOrientation()) {
                mOrientationListener.enable();
            } else {
                mOrientationListener.disable();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Camera-style keys act as the shutter; returning true keeps them from default handling,
        // so the volume keys do not change the volume.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_CAMERA:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_MEDIA_RECORD:
                handleVolumeKey();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Volume key releases are consumed as well, so the default handling never sees only the
        // release of a press.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    private void handleVolumeKey() {
        // Any cameraType other than 1 or 2 ignores the key.
        if (cameraType == 1) {
            mBtnCapture.triggerClick();
        } else if (cameraType == 2) {
            if (isVideoProcessing) {
                return; // 正在处理视频时不允许操作
            }
            mBtnCapture.triggerClick();
        }
    }

    /**
     * 删除之前录制或拍摄的文件
     */
    private void removeOldFile() {
        // An empty path means there is nothing to delete, as at start or after a discarded video.
        if (!TextUtils.isEmpty(savePath)) {
            FileUtils.deleteFile(savePath);
            savePath = "";
        }
    }


    private void initWaterMark() {
        // The same key that updateTemplateAndRefreshWatermark and messageEvent write, so edits
        // carry over to the next launch.
        String templateList = SPUtils.getInstance().getString("labor_template", "");
        if ("".equals(templateList)) {
            // Kotlin's ArrayDeque implements java.util.List, so it fills the same role as the
            // parsed list.
            watermarkOriginList = new ArrayDeque<>();
            // Default template: three shown level-4 entries filled from intent extras, then hidden
            // level-1 time and weather entries.
            watermarkOriginList.add(new InstashotTemplateBean(4, "项目名称", getIntent().getStringExtra("projectNameStr"), true));
            watermarkOriginList.add(new InstashotTemplateBean(4, "创建人", getIntent().getStringExtra("nameStr"), true));
            watermarkOriginList.add(new InstashotTemplateBean(4, "地点", getIntent().getStringExtra("locationStr"), true));
            watermarkOriginList.add(new InstashotTemplateBean(1, "时间", StrUtils.getNowFullTime(), false));
            watermarkOriginList.add(new InstashotTemplateBean(1, "天气", getIntent().getStringExtra("weatherStr"), false));
        } else {
            watermarkOriginList = JUtils.parseArray(templateList, InstashotTemplateBean.class);
            if (watermarkOriginList != null && watermarkOriginList.size() > 0) {
                for (int i = 0; i < watermarkOriginList.size(); i++) {
                    InstashotTemplateBean bean = watermarkOriginList.get(i);
                    // Level-3 entries are dropped if their title, with half-width and full-width
                    // spaces removed, equals a built-in title; e.g. "地 点" matches "地点".
                    if (bean.getLevel() == 3) {
                        String replace = bean.getTitle().trim().replaceAll(" ", "").replaceAll("　", "");
                        if ("项目名称".equals(replace) || "创建人".equals(replace) || "地点".equals(replace) || "时间".equals(replace) || "天气".equals(replace)) {
                            // The index is stepped back after removal so the entry that moves into
                            // position i is not skipped.
                            watermarkOriginList.remove(i);
                            // 移除后当前下标已是下一项
                            i--;
                            continue;
                        }
                    }
                    if (bean.getLevel() == 4 && "项目名称".equals(bean.getTitle())) {
                        String projectNameStr = getIntent().getStringExtra("projectNameStr");
                        // "-" and "" count as no value, so the stored content is kept.
                        if (!"-".equals(projectNameStr) && !"".equals(projectNameStr)) {
                            bean.setContent(projectNameStr);
                        }
                    } else if (bean.getLevel() == 4 && "创建人".equals(bean.getTitle())) {
                        String createName = getIntent().getStringExtra("nameStr");
                        if (!"-".equals(createName) && !"".equals(createName)) {
                            bean.setContent(createName);
                        }
                    } else if (bean.getLevel() == 4 && "地点".equals(bean.getTitle())) {
                        String positionStr = getIntent().getStringExtra("locationStr");
                        if (!"-".equals(positionStr) && !"".equals(positionStr)) {
                            bean.setContent(positionStr);
                        }
                    } else if (bean.getLevel() == 1 && "时间".equals(bean.getTitle())) {
                        // Time is reset to the current time every time the screen opens.
                        bean.setContent(StrUtils.getNowFullTime());
                    } else if (bean.getLevel() == 1 && "天气".equals(bean.getTitle())) {
                        String weatherStr = getIntent().getStringExtra("weatherStr");
                        if (!"-".equals(weatherStr) && !"".equals(weatherStr)) {
                            bean.setContent(weatherStr);
                        }
                    } else if (bean.getLevel() == 4) {
                        // Level-4 entries with any other title are forced to show.
                        bean.setShow(true);
                    }
                }
            }
        }
        // 更新显示框的宽度
        updateWatermarkWidth();
        watermarkAppAdapter = new WatermarkShowAdapter(R.layout.item_instashot_watermark_show);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvWatermark.setLayoutManager(layoutManager2);
        rvWatermark.setAdapter(watermarkAppAdapter);
        // true makes the adapter take watermarkShowList as new data; later calls only notify it of
        // changes.
        updateTemplateAndRefreshWatermark(true);
    }

    private void updateWatermarkWidth() {
        if (nscWatermark != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // 55% of the screen width, e.g. 1080 px gives 594 px; recomputed on configuration
            // changes.
            int nscWatermarkWidth = (int) (screenWidth * 0.55);
            nscWatermark.getLayoutParams().width = nscWatermarkWidth;
            nscWatermark.requestLayout();
        }
    }

    private Bitmap getWaterMarkBitmap() {
        // Returns null when nothing would show or the panel has not been measured yet; the
        // visibility test matches the one in updateTemplateAndRefreshWatermark.
        if ((watermarkOriginList.get(0).isShow() || watermarkShowList.size() > 0) && nscWatermark != null && nscWatermark.getMeasuredWidth() > 0 && nscWatermark.getMeasuredHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(nscWatermark.getMeasuredWidth(), nscWatermark.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.setBitmap(bitmap);
            // Draws the panel's current view tree into an ARGB_8888 bitmap of its measured size,
            // which refreshWatermark lays over the preview.
            nscWatermark.draw(canvas);
            return bitmap;
        }
        return null;
    }

    @Override
    public void onDataChanged() {
        // 设置完就刷新添加水印的bitmap
        updateTemplateAndRefreshWatermark(false);
    }


    /**
     * 模板编辑
     * @param position 外面的下标
     */
    @Override
    public void onDataAddOrEdit(int position) {
        // Created once and reused; it receives the same watermarkOriginList that the show popup
        // and the refresh path use.
        if (editWatermarkPopupWindow == null) {
            editWatermarkPopupWindow = new WatermarkEditPopupWindow(aty);
            editWatermarkPopupWindow.setCategory(1);
            editWatermarkPopupWindow.init(this);
        }
        editWatermarkPopupWindow.showMoreWindow(tvWaterMark, watermarkOriginList, position);
    }


    @OnClick({R.id.tv_water_mark, R.id.tv_camera_type, R.id.img_flash, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_flash:
                // The state flips only when Camera2View reports that the flash change worked;
                // otherwise a failure toast appears.
                if (mCameraView.doFlashOption(!flashOpen)) {
                    flashOpen = !flashOpen;
                    mImgFlash.setSelected(flashOpen);
                } else {
                    TUtils.showShort("操作失败！");
                }
                break;
            case R.id.tv_camera_type:
                String take_flag = getIntent().getStringExtra("take_flag");
                // With a fixed take_flag, switching is refused with a limit toast and the mode
                // stays as it is.
                if (TextUtils.equals("take_photo", take_flag)) {
                    TUtils.showShort("视频数量达到上限");
                    return;
                } else if (TextUtils.equals("take_video", take_flag)) {
                    TUtils.showShort("图片数量达到上限");
                    return;
                }
                // The label names the mode you would switch to: mode 2 shows the photo label and
                // mode 1 the video label.
                if (cameraType == 1) {
                    cameraType = 2;
                    tvCameraType.setText("拍照");
                } else if (cameraType == 2) {
                    cameraType = 1;
                    tvCameraType.setText("视频");
                }
                mBtnCapture.setCameraType(cameraType);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_water_mark:
                if (hasWatermark) {
                    if (showWatermarkPopupWindow == null) {
                        showWatermarkPopupWindow = new WatermarkShowPopupWindow(aty);
                        showWatermarkPopupWindow.setCategory(1);
                        showWatermarkPopupWindow.init(this);
                    }
                    // A new dismiss listener is set each time the popup opens, replacing the
                    // previous one.
                    showWatermarkPopupWindow.showMoreWindow(view, watermarkOriginList);
                    showWatermarkPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // 收起水印时把预览界面的底边高度制空
                            mCameraView.setWatermarkHeight(0);
                            // 刷新水印
                            mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation, false);
                        }
                    });
                    int screenHeight = getResources().getDisplayMetrics().heightPixels;
                    // 水印高度为弹窗高度减去屏幕高出预览区与导航栏之和的部分
                    mCameraView.setWatermarkHeight(showWatermarkPopupWindow.getHeight() - (screenHeight > mCameraView.getmDisplayHeight() + Utils.getNavigationBarHeightPx(aty) ? Math.abs(screenHeight - mCameraView.getmDisplayHeight() - Utils.getNavigationBarHeightPx(aty)) : 0));
                    mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation, true);
                }
                break;
        }
    }

    private void setSleepTime() {
        // Removing first keeps only one pending timeout; 300000 ms is five minutes without a
        // capture, focus, dialog or resume before CameraSafeActivity opens.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 300000);
    }


    /**
     * 录下视频弹框
     */
    private void saveEnter() {
        // Restarts the idle timer so the dialog does not inherit a nearly expired timeout.
        setSleepTime();
        DialogUtils.titleAndMsgDialog(this, "是否保存此视频", "", getString(R.string.dialog_cancel), dialog -> {
            dialog.dismiss();
            // Discarding deletes the file and clears savePath and isVideoProcessing so keys can
            // start a new recording.
            FileUtils.deleteFile(savePath);
            savePath = "";
            isVideoProcessing = false;
        }, dialog -> {
            dialog.dismiss();
            // 保存到本地
            recordComplete();
        }).show();
    }

    /**
     * 保存视频
     */
    private void recordComplete() {
        runOnUiThread(() -> {
            // Shows the save toast, sends a media-scanner broadcast so the video is indexed, and
            // returns the path; this runs on the UI thread.
            TUtils.showShort(getString(R.string.prompt_save_video) + savePath);
            // 录制完成后更新媒体库
            Uri uri = FileUtils.getUriForFile(new File(savePath));
            MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Intent intent = new Intent();
            intent.putExtra("video_path", savePath);
            intent.putExtra("list", JUtils.toJson(watermarkOriginList));
            // Result code 8 with "video_path" and the watermark list as JSON; onTakePhotoFinish
            // uses the same code with "photo_path".
            setResult(8, intent);
            finish();
        });
    }


    /**
     * 拍照返回
     */
    @Override
    public void onTakePhotoFinish(String path) {
        // Called by Camera2View once the photo is written; the returned path comes from this
        // callback, not from savePath.
        Intent intent = new Intent();
        intent.putExtra("photo_path", path);
        intent.putExtra("list", JUtils.toJson(watermarkOriginList));
        setResult(8, intent);
        finish();
    }

    /**
     * 更新水印对应弹出框数据
     */
    private void updateTemplateAndRefreshWatermark(boolean replaceData) {
        // A null or empty list skips everything, including saving and redrawing.
        if (watermarkOriginList != null && watermarkOriginList.size() > 0) {
            tvWaterTitle.setVisibility(View.GONE);
            watermarkShowList.clear();
            for (InstashotTemplateBean bean : watermarkOriginList) {
                // Level-0 entries never enter the shown list, whatever their show flag.
                if (bean.isShow() && bean.getLevel() != 0) {
                    watermarkShowList.add(bean);
                }
            }
            if (replaceData) {
                watermarkAppAdapter.setNewData(watermarkShowList);
            } else {
                watermarkAppAdapter.notifyDataSetChanged();
            }
            // The panel stays visible while the first entry is shown, even if the filtered list is
            // empty.
            nscWatermark.setVisibility(watermarkOriginList.get(0).isShow() || watermarkShowList.size() > 0 ? View.VISIBLE : View.GONE);
            if (projectNameDeleteIndex != -1) {
                if (projectNameDeleteIndex < watermarkOriginList.size()) {
                    // projectDeleteBean is inserted only around the save, so the saved JSON
                    // contains it while the in-memory list used by the popups does not; the
                    // removal below mirrors the insert position.
                    watermarkOriginList.add(projectNameDeleteIndex, projectDeleteBean);
                } else {
                    watermarkOriginList.add(projectDeleteBean);
                }
            }
            SPUtils.getInstance().put("labor_template", JUtils.toJson(watermarkOriginList));
            if (projectNameDeleteIndex != -1) {
                if (projectNameDeleteIndex < watermarkOriginList.size()) {
                    watermarkOriginList.remove(projectNameDeleteIndex);
                } else {
                    watermarkOriginList.remove(watermarkOriginList.size() - 1);
                }
            }
            // Only an open popup is refreshed; a closed one reads the list again when shown.
            if (showWatermarkPopupWindow != null && showWatermarkPopupWindow.isShowing()) {
                showWatermarkPopupWindow.refresh();
            }
            // 延时刷新水印
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Delayed as in initView so the adapter's new rows are laid out before the
                    // panel is drawn into the bitmap.
                    if (mCameraView != null) {
                        mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation, showWatermarkPopupWindow != null && showWatermarkPopupWindow.isShowing());
                    }
                }
            }, 500);
        }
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

    @Override
    public void onSuccess(RecordedBean recordedBean) {


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the black status bar, restarts the idle timer and resumes the camera preview
        // on every return to the screen.
        ImmersionBar.with(this).statusBarColor(R.color.black).fitsSystemWindows(true).init();
        setSleepTime();
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After a pause the flash is shown as off, and clearing every handler message keeps the
        // idle timeout from firing in the background.
        flashOpen = false;
        mImgFlash.setSelected(false);
        mHandler.removeCallbacksAndMessages(null);
        mCameraView.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Width is recomputed from the new display metrics; the list refresh then redraws the
        // bitmap after the delay.
        updateWatermarkWidth();
        updateTemplateAndRefreshWatermark(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mOrientationListener != null) {
            // The listener exists only when the watermark is enabled, hence the null check.
            mOrientationListener.disable();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventBusBean busBean) {
        // The name holds "location,weather"; e.g. "Site A,Cloudy" sets the level-4 location entry
        // to "Site A" and the level-1 weather entry to "Cloudy", and a name without a comma
        // updates only the location.
        if ("instashotLocationInfo".equals(busBean.getId())) {
            String name = busBean.getName();
            String[] split = name.split(",");
            if (watermarkOriginList != null) {
                for (int j = 0; j < watermarkOriginList.size(); j++) {
                    InstashotTemplateBean bean = watermarkOriginList.get(j);
                    if (bean.getLevel() == 1 && "天气".equals(bean.getTitle()) && split.length > 1) {
                        bean.setContent(split[1]);
                    } else if (bean.getLevel() == 4 && "地点".equals(bean.getTitle()) && split.length > 0) {
                        bean.setContent(split[0]);
                    }
                }
            }

            if (watermarkOriginList != null) {
                // Saved here as well as inside updateTemplateAndRefreshWatermark, which returns
                // early for an empty list.
                SPUtils.getInstance().put("labor_template", JUtils.toJson(watermarkOriginList));
            }
            try {
                updateTemplateAndRefreshWatermark(false);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

        }
    }
}
