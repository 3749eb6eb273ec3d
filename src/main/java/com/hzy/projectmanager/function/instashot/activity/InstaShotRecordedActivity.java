/*
 * Runs an in-app camera screen that takes a photo or records a video, with an optional watermark,
 * and returns the file path and the watermark template to the caller through the result intent.
 * initView reads the launch extras, attaches the presenter and wires the listeners. The capture
 * button's callbacks hide the controls, delete any earlier file, restart the five-minute idle
 * timer and hand a new path to the camera view. The watermark template list is loaded from SPUtils
 * or built from defaults, filtered into a show list for the RecyclerView, saved back under
 * "instashot_template", and drawn from the NestedScrollView into a bitmap for the camera view. An
 * orientation listener and an EventBus location event both redraw that watermark.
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
import android.view.ViewGroup;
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArrayDeque;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用内拍照或录制
 */
public class InstaShotRecordedActivity extends BaseMvpActivity<RecordedPresenter> implements RecordedContract.View, TakePhotoListener, WatermarkShowPopupWindow.OnDataChangeCallBack {
    /**
     * Intent extra key for watermark support; when the key is absent hasWatermark stays false, and
     * no watermark list, popup or orientation listener is ever set up.
     */
    public static String EXTRA_KEY_WATERMARK = "waterMark";
    @BindView(R.id.btn_capture)
    CameraButtonView mBtnCapture;
    @BindView(R.id.camera_view)
    Camera2View mCameraView;
    @BindView(R.id.img_flash)
    ImageView mImgFlash;
    @BindView(R.id.focusImageView)
    FocusImageView mFocus;
    @BindView(R.id.tv_camera_type)
    TextView tvCameraType;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_water_mark)
    TextView tvWaterMark;
    @BindView(R.id.tv_water_title)
    TextView tvWaterTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_watermark)
    RecyclerView rvWatermark;
    @BindView(R.id.nsc_watermark)
    NestedScrollView nscWatermark;

    private boolean flashOpen;
    /**
     * Capture mode: 1 is photo and 2 is video; initView, the type toggle and handleVolumeKey only
     * compare against these two values.
     */
    private int cameraType = 1;
    /**
     * Blocks repeat photo clicks: set true on the first click and not reset in this class, so
     * later clicks and shutter keys in photo mode do nothing.
     */
    private boolean taking;
    /**
     * Set when recording stops and cleared only when the user discards the video, so hardware keys
     * in video mode do nothing while the save dialog is pending.
     */
    private boolean isVideoProcessing;
    /**
     * Path most recently handed to the camera; removeOldFile deletes it before the next capture,
     * and the save dialog and result intents read it.
     */
    private String savePath;

    /**
     * Last snapped device orientation, one of 0, 90, 180 or 270, as computed by the orientation
     * listener.
     */
    private int lastOrientation = 0;
    /**
     * Accumulated rotation in degrees for the controls and the watermark; it is never wrapped to
     * 0–359 and can go below -360 or above 360 as the device keeps turning.
     */
    private int screenOrientation = 0;

    private OrientationEventListener mOrientationListener;
    private WatermarkShowPopupWindow showWatermarkPopupWindow;
    private WatermarkEditPopupWindow editWatermarkPopupWindow;
    private WatermarkShowAdapter watermarkAppAdapter;

    /**
     * Full template; entry 0 is used as the title. While isProjectShow is false the project entry
     * is removed from this list and held in projectDeleteBean.
     */
    private List<InstashotTemplateBean> watermarkOriginList;
    /**
     * Entries of the origin list that are shown and not at level 0; rebuilt in place on each
     * refresh and handed to the adapter.
     */
    private List<InstashotTemplateBean> watermarkShowList = new ArrayList<>();

    /**
     * Index the project entry had before it was removed, or -1 when nothing was removed; used to
     * put it back only while the template is saved.
     */
    private int projectNameDeleteIndex = -1;
    private InstashotTemplateBean projectDeleteBean;
    private boolean hasWatermark = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.mChildControlSceneDirection = true;
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_instashot_recorded;
    }

    @Override
    protected void initView() {
        // Extras are read in order: watermark flag, camera side, capture mode, then time limits.
        // hasWatermark must be set before setListener, which only builds the orientation listener
        // when it is true.
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_KEY_WATERMARK)) {
            hasWatermark = intent.getBooleanExtra(EXTRA_KEY_WATERMARK, true);
        }

        mPresenter = new RecordedPresenter();
        mPresenter.attachView(this);
        setListener();

        if (intent.hasExtra("camera_type")) {
            String camera_type = intent.getStringExtra("camera_type");
            // "front" selects camera "1"; any other value, including a missing string, selects
            // "0".
            mCameraView.setCameraType("front".equals(camera_type) ? "1" : "0");
        }
        //判断是拍照还是拍视频
        String takeFlag = intent.getStringExtra("take_flag");
        // take_photo locks the button to photos; take_video switches to mode 2. With no flag the
        // screen starts in photo mode and the toggle stays usable.
        if (TextUtils.equals("take_photo", takeFlag)) {
            mBtnCapture.setOnlyTakePhoto();
            tvCameraType.setText("视频");
        } else if (TextUtils.equals("take_video", takeFlag)) {
            cameraType = 2;
            mBtnCapture.setCameraType(2);
            tvCameraType.setText("拍照");
        }

        //设置录制视频时长
        if (intent.hasExtra("max_time")) {
            // The defaults 16 and 1 are only used if the extra is stored under another type, since
            // hasExtra has already confirmed the key exists.
            mBtnCapture.setMaxTime(intent.getIntExtra("max_time", 16));
        }
        if (intent.hasExtra("min_time")) {
            mBtnCapture.setMinTime(intent.getIntExtra("min_time", 1));
        }

        if (hasWatermark) {
            initWaterMark();
            mCameraView.setWatermark(hasWatermark);

            // The first watermark bitmap is sent after 500 ms so the scroll view has been
            // measured; before that getWaterMarkBitmap returns null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation
                            , showWatermarkPopupWindow != null && showWatermarkPopupWindow.isShowing());
                }
            }, 500);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            tvWaterMark.setVisibility(View.INVISIBLE);
        }
    }

    private void setListener() {
        mBtnCapture.setOnClickListener(new CameraButtonView.CircleButtonListener() {
            // synchronized together with the taking flag means only the first photo click goes on
            // to the camera.
            @Override
            public synchronized void onClick() {
                if (taking) {
                    return;
                }
                taking = true;
                tvWaterMark.setVisibility(View.GONE);
                tvCameraType.setVisibility(View.GONE);
                mImgFlash.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);

                // Any earlier file is deleted before a new path is chosen, and the idle countdown
                // restarts.
                removeOldFile();
                setSleepTime();

                // The photo is named by the current time in milliseconds; this activity is passed
                // as the TakePhotoListener, so onTakePhotoFinish receives the result.
                savePath = Utils.getFilePathStr() + "/" + System.currentTimeMillis() + ".jpg";
                mCameraView.onTakePhoto(savePath, InstaShotRecordedActivity.this);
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

                // Videos go under Utils.takeVideoPath() instead of the photo folder, also named by
                // the current time in milliseconds.
                savePath = Utils.takeVideoPath() + "/" + System.currentTimeMillis() + ".mp4";
                mCameraView.startRecord(savePath);
            }

            @Override
            public void onRefresh(int ms) {
                // ms is cut down to whole seconds before formatting, so 2999 ms still shows as 2
                // seconds.
                mTvTime.setText(TimeUtils.convertSecondsToHMS((ms / 1000)));
            }

            @Override
            public void onRecordFinishedListener() {
                // Set before stopRecord so shutter keys pressed while the save dialog is open no
                // longer trigger the button.
                isVideoProcessing=true;
                mCameraView.stopRecord();

                tvCameraType.setVisibility(View.VISIBLE);
                tvWaterMark.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.VISIBLE);
                mImgFlash.setVisibility(View.VISIBLE);

                mTvTime.setVisibility(View.GONE);

                saveEnter();
            }
        });

        // The focus ring is drawn only for valid taps, but every tap restarts the idle countdown.
        mCameraView.setOnFocusListener((x, y, isValid) -> {
            if (isValid) mFocus.startFocus(new Point((int) x, (int) y));
            setSleepTime();
        });

        if (hasWatermark) {
            mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // Readings from 10 to 350 count only when strictly within 10° of 90, 180 or
                    // 270, and all others are ignored so the previous state holds. Readings below
                    // 10 or above 350 snap to 0. For example, 85 gives 90, 120 is ignored and 355
                    // gives 0.
                    if (orientation == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    int newOrientation;
                    if (orientation <= 350 && orientation >= 10) {
                        if (orientation < 100 && orientation > 80) {//右旋转
                            newOrientation = 90;
                        } else if (orientation < 190 && orientation > 170) {//翻转
                            newOrientation = 180;
                        } else if (orientation < 280 && orientation > 260) {//左旋转
                            newOrientation = 270;
                        } else {
                            return;
                        }
                    } else {//竖直
                        newOrientation = 0;
                    }
                    // Controls turn against the device, so a step of +90 or ±180 is subtracted
                    // from screenOrientation. The wrap steps 270→0 (diff -270) and 0→270 (diff
                    // +270) are treated as -90 and +90. A full turn 0→90→180→270→0 therefore gives
                    // -90, -180, -270, -360, and each animation only covers 90°.
                    if (newOrientation - lastOrientation != 0) {
                        if (Math.abs(newOrientation - lastOrientation) == 270) {
                            if (newOrientation - lastOrientation > 0) {
                                screenOrientation = screenOrientation + 90;
                            } else {
                                screenOrientation = screenOrientation - 90;
                            }
                        } else {
                            screenOrientation -= (newOrientation - lastOrientation);
                        }
                        // Each control animates to the same absolute angle over 200 ms with linear
                        // timing, starting from whatever rotation it currently has.
                        ObjectAnimator watermarkTextAnimator = ObjectAnimator.ofFloat(tvWaterMark, "rotation", screenOrientation);
                        watermarkTextAnimator.setDuration(200);
                        watermarkTextAnimator.setInterpolator(new LinearInterpolator());
                        watermarkTextAnimator.start();

                        ObjectAnimator cameraTypeAnimator = ObjectAnimator.ofFloat(tvCameraType, "rotation", screenOrientation);
                        cameraTypeAnimator.setDuration(200);
                        cameraTypeAnimator.setInterpolator(new LinearInterpolator());
                        cameraTypeAnimator.start();

                        ObjectAnimator flashAnimator = ObjectAnimator.ofFloat(mImgFlash, "rotation", screenOrientation);
                        flashAnimator.setDuration(200);
                        flashAnimator.setInterpolator(new LinearInterpolator());
                        flashAnimator.start();

                        ObjectAnimator cancelAnimator = ObjectAnimator.ofFloat(tvCancel, "rotation", screenOrientation);
                        cancelAnimator.setDuration(200);
                        cancelAnimator.setInterpolator(new LinearInterpolator());
                        cancelAnimator.start();

                        ObjectAnimator timeAnimator = ObjectAnimator.ofFloat(mTvTime, "rotation", screenOrientation);
                        timeAnimator.setDuration(200);
                        timeAnimator.setInterpolator(new LinearInterpolator());
                        //这里要先计算时间的view的中心点
                        mTvTime.setPivotX(mTvTime.getWidth() / 2);
                        mTvTime.setPivotY(mCameraView.getmPreviewWidth() / 2 - DensityUtils.dp2px(aty,30));

                        timeAnimator.start();

                        ObjectAnimator timeTranslateAnimator;
                        // At 0° or 180° (mod 180) the label moves back to translationX 0. At a
                        // quarter turn it shifts by half the preview width minus half the screen
                        // width. Adding 360000 keeps the modulo non-negative: -90 becomes 359910,
                        // which is 270 mod 360, so it takes the positive shift.
                        if (Math.abs(screenOrientation) % 180 == 0) {
                            timeTranslateAnimator = ObjectAnimator.ofFloat(mTvTime, "translationX", 0);
                        } else {
                            if ((screenOrientation + 360000) % 360 == 90) {//右旋转
                                timeTranslateAnimator = ObjectAnimator.ofFloat(mTvTime, "translationX", -(mCameraView.getmPreviewWidth() / 2 - ScreenUtil.getScreenWidth() / 2));
                            } else {
                                timeTranslateAnimator = ObjectAnimator.ofFloat(mTvTime, "translationX", mCameraView.getmPreviewWidth() / 2 - ScreenUtil.getScreenWidth() / 2);
                            }
                        }
                        timeTranslateAnimator.setDuration(200);
                        timeTranslateAnimator.setInterpolator(new LinearInterpolator());
                        timeTranslateAnimator.start();

                        // The watermark is sent with the new angle before lastOrientation is
                        // updated for the next comparison.
                        mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation
                                , showWatermarkPopupWindow != null && showWatermarkPopupWindow.isShowing());
                        lastOrientation = newOrientation;
                    }
                }
            };
            // The listener is only enabled when the sensors can report orientation; otherwise the
            // controls never rotate.
            if (mOrientationListener.canDetectOrientation()) {
                mOrientationListener.enable();
            } else {
                mOrientationListener.disable();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume, media-record, enter and camera keys act as the shutter and are consumed here;
        // onKeyUp also consumes volume releases so they do not reach the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_MEDIA_RECORD:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_CAMERA:
                handleVolumeKey();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    private void handleVolumeKey() {
        // Photo mode always forwards the press, and the taking flag blocks repeats. Video mode
        // ignores the press while a finished recording waits for the save choice.
        if (cameraType == 1) {
            mBtnCapture.triggerClick();
        } else if (cameraType == 2) {
            if (isVideoProcessing) return;
            mBtnCapture.triggerClick();
        }
    }

    private void removeOldFile() {
        // A null or empty path means there is nothing to delete. The path is cleared afterwards so
        // the same file is not deleted twice.
        if (TextUtils.isEmpty(savePath)) return;
        FileUtils.deleteFile(savePath);
        savePath = "";
    }

    private void initWaterMark() {
        String instashotTemplateJson = SPUtils.getInstance().getString("instashot_template", "");
        // With no saved template, five defaults are built: a level 0 title and four shown level 1
        // entries for weather, location, time and project, filled from the intent extras.
        if ("".equals(instashotTemplateJson)) {
            watermarkOriginList = new ArrayDeque<>();
            watermarkOriginList.add(new InstashotTemplateBean(0, "标题", "施工记录", true));
            watermarkOriginList.add(new InstashotTemplateBean(1, "天气", getIntent().getStringExtra("weatherStr"), true));
            watermarkOriginList.add(new InstashotTemplateBean(1, "地点", getIntent().getStringExtra("locationStr"), true));
            watermarkOriginList.add(new InstashotTemplateBean(1, "时间", StrUtils.getNowFullTime(), true));
            watermarkOriginList.add(new InstashotTemplateBean(1, "项目", getIntent().getStringExtra("projectNameStr"), true));
        } else {
            // With a saved template, level 3 custom entries are dropped when their title, after
            // trimming and removing ASCII and full-width spaces, equals one of the four built-in
            // titles. i-- re-checks the slot the next entry shifted into. Level 1 built-ins are
            // refreshed from the extras.
            watermarkOriginList = JUtils.parseArray(instashotTemplateJson, InstashotTemplateBean.class);
            if (watermarkOriginList != null && watermarkOriginList.size() > 0) {
                for (int i = 0; i < watermarkOriginList.size(); i++) {
                    InstashotTemplateBean instashotTemplateBean = watermarkOriginList.get(i);
                    if (instashotTemplateBean.getLevel() == 3) {
                        String trim = instashotTemplateBean.getTitle().trim();
                        String replaceStr = trim
                                .replaceAll(" ", "")
                                .replaceAll("　", "");
                        if ("天气".equals(replaceStr) || "地点".equals(replaceStr) || "时间".equals(replaceStr) || "项目".equals(replaceStr)) {//删除标题为天气、地点、时间、项目的自定义元素
                            watermarkOriginList.remove(i);
                            i--;
                        }
                    } else if (instashotTemplateBean.getLevel() == 1 && "天气".equals(instashotTemplateBean.getTitle())) {//天气
                        String weatherStr = getIntent().getStringExtra("weatherStr");
                        // A value of "-" or an empty string keeps the text that was saved before.
                        if (!"-".equals(weatherStr) && !"".equals(weatherStr)) {
                            instashotTemplateBean.setContent(weatherStr);
                        }
                    } else if (instashotTemplateBean.getLevel() == 1 && "地点".equals(instashotTemplateBean.getTitle())) {//地点
                        String locationStr = getIntent().getStringExtra("locationStr");
                        if (!"-".equals(locationStr) && !"".equals(locationStr)) {
                            instashotTemplateBean.setContent(locationStr);
                        }
                    } else if (instashotTemplateBean.getLevel() == 1 && "时间".equals(instashotTemplateBean.getTitle())) {//时间
                        // Time is always reset to now and forced visible, whatever the saved state
                        // says.
                        instashotTemplateBean.setContent(StrUtils.getNowFullTime());
                        instashotTemplateBean.setShow(true);//时间显示
                    } else if (instashotTemplateBean.getLevel() == 1 && "项目".equals(instashotTemplateBean.getTitle())) {//项目
                        instashotTemplateBean.setContent(getIntent().getStringExtra("projectNameStr"));
                        //项目必填
                        boolean isProjectRequire = getIntent().getBooleanExtra("isProjectRequire", false);
                        if (isProjectRequire) {
                            if (!instashotTemplateBean.isShow()) {
                                instashotTemplateBean.setShow(true);
                            }
                        }
                    }
                }
            }
        }

        // When isProjectShow is false or missing, the first 项目 entry is removed and remembered
        // with its index. The list and the bitmap then leave it out, while
        // updateTemplateAndRefreshWatermark can still save it. break stops the for-each right
        // after the removal, so iteration never continues over the changed list.
        if (!getIntent().getBooleanExtra("isProjectShow", false)) {//不显示项目
            if (watermarkOriginList.size() > 0) {
                for (InstashotTemplateBean instashotTemplateBean : watermarkOriginList) {
                    if ("项目".equals(instashotTemplateBean.getTitle())) {
                        projectNameDeleteIndex = watermarkOriginList.indexOf(instashotTemplateBean);//先备份位置
                        projectDeleteBean = instashotTemplateBean;//再删除对象
                        watermarkOriginList.remove(instashotTemplateBean);
                        break;
                    }
                }
            }
        }

        // The width is fixed before the adapter is attached and the first refresh measures the
        // content.
        updateWatermarkWidth();

        watermarkAppAdapter = new WatermarkShowAdapter(R.layout.item_instashot_watermark_show);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvWatermark.setLayoutManager(linearLayoutManager);
        rvWatermark.setAdapter(watermarkAppAdapter);
        // true makes the first refresh pass the show list to the adapter with setNewData.
        updateTemplateAndRefreshWatermark(true);
    }

    /**
     * 更新水印的模板并刷新水印
     */
    private void updateTemplateAndRefreshWatermark(boolean newData) {
        // A null or empty list does nothing, not even a save. Otherwise entry 0 sets the title
        // text and visibility, and the show list is rebuilt from visible entries with a level
        // other than 0.
        if (watermarkOriginList != null && watermarkOriginList.size() > 0) {
            tvWaterTitle.setText(watermarkOriginList.get(0).getContent());
            tvWaterTitle.setVisibility(watermarkOriginList.get(0).isShow()?View.VISIBLE:View.GONE);
            watermarkShowList.clear();
            for (InstashotTemplateBean watermark : watermarkOriginList) {
                if (watermark.isShow()) {
                    if (watermark.getLevel() != 0) {
                        watermarkShowList.add(watermark);
                    }
                }
            }
            // false only notifies the adapter, for later refreshes after setNewData has been
            // called once.
            if (newData) {
                watermarkAppAdapter.setNewData(watermarkShowList);
            } else {
                watermarkAppAdapter.notifyDataSetChanged();
            }

            //标题显示或有显示项时才显示水印
            nscWatermark.setVisibility(watermarkOriginList.get(0).isShow() || watermarkShowList.size() > 0 ? View.VISIBLE : View.GONE);

            // Example: the project was at index 4 of 5 entries, so the list now has 4. Since 4 is
            // not below 4 it is appended, saved, then removed again at index 4. At index 2 it is
            // inserted at 2 and removed from 2. The saved JSON keeps the hidden project entry
            // while the in-memory list stays without it.
            if (projectNameDeleteIndex != -1) {//临时插回被隐藏的项目，保存完整的模板
                if (projectNameDeleteIndex < watermarkOriginList.size()) {
                    watermarkOriginList.add(projectNameDeleteIndex, projectDeleteBean);
                } else {
                    watermarkOriginList.add(projectDeleteBean);
                }
            }
            SPUtils.getInstance().put("instashot_template", JUtils.toJson(watermarkOriginList));
            if (projectNameDeleteIndex != -1) {//保存后再移除项目，保持列表状态一致
                if (projectNameDeleteIndex < watermarkOriginList.size()) {
                    watermarkOriginList.remove(projectNameDeleteIndex);
                } else {
                    watermarkOriginList.remove(watermarkOriginList.size() - 1);
                }
            }
            // An open show popup is told to refresh so it reflects the edited list.
            if (showWatermarkPopupWindow != null && showWatermarkPopupWindow.isShowing()) {
                showWatermarkPopupWindow.refresh();
            }
            // The bitmap is regenerated after 500 ms so the scroll view has been re-laid out with
            // the new entries; the null check covers a view that is already gone.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mCameraView != null)
                        mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation, showWatermarkPopupWindow != null && showWatermarkPopupWindow.isShowing());
                }
            }, 500);
        }
    }

    private void updateWatermarkWidth() {
        if (nscWatermark != null) {
            // 55% of the current screen width, for example 1080 px gives 594 px;
            // onConfigurationChanged calls this again.
            int widthPixels = (int) (getResources().getDisplayMetrics().widthPixels * 0.55);
            ViewGroup.LayoutParams layoutParams = nscWatermark.getLayoutParams();
            layoutParams.width = widthPixels;
            nscWatermark.requestLayout();
        }
    }

    private Bitmap getWaterMarkBitmap() {
        // Returns null when the title is hidden and nothing is shown, or while the view has no
        // measured size. Otherwise it draws the scroll view into an ARGB_8888 bitmap of its
        // measured size, so transparent areas stay transparent.
        if (watermarkOriginList.get(0).isShow() || watermarkShowList.size() > 0) {//标题显示或有显示项时才生成水印
            if (nscWatermark != null && nscWatermark.getMeasuredWidth() > 0 && nscWatermark.getMeasuredHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(nscWatermark.getMeasuredWidth(), nscWatermark.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                canvas.setBitmap(bitmap);
                nscWatermark.draw(canvas);
                return bitmap;
            }
        }
        return null;
    }

    /**
     * The show popup calls this after its edits; false refreshes the existing adapter, re-saves
     * the template and redraws the watermark.
     */
    @Override
    public void onDataChanged() {//弹窗修改完数据回调
        updateTemplateAndRefreshWatermark(false);
    }

    @Override
    public void onDataAddOrEdit(int position) {
        // The edit popup is created once and reused; it gets the full origin list and the position
        // that was picked.
        if (editWatermarkPopupWindow == null) {
            editWatermarkPopupWindow = new WatermarkEditPopupWindow(aty);
            editWatermarkPopupWindow.setCategory(0);
            editWatermarkPopupWindow.init(this);
        }
        editWatermarkPopupWindow.showMoreWindow(tvWaterMark, watermarkOriginList, position);
    }

    @OnClick({R.id.img_flash, R.id.tv_camera_type, R.id.tv_cancel, R.id.tv_water_mark
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_flash://闪光灯
                // flashOpen flips only when the camera reports success; on failure the state is
                // left unchanged and a toast is shown.
                boolean isSuccess = mCameraView.doFlashOption(!flashOpen);
                if (isSuccess) {
                    flashOpen = !flashOpen;
                    mImgFlash.setSelected(flashOpen);
                } else {
                    TUtils.showShort("操作失败！");
                }
                break;
            case R.id.tv_camera_type://拍照/视频切换
                // A launch with a fixed take_flag refuses the switch with a toast and keeps the
                // current mode; only a launch without the flag toggles between 1 and 2.
                String type = getIntent().getStringExtra("take_flag");
                if (TextUtils.equals("take_photo", type)) {
                    TUtils.showShort("视频数量达到上限");
                    return;
                } else if (TextUtils.equals("take_video", type)) {
                    TUtils.showShort("图片数量达到上限");
                    return;
                }
                if (cameraType == 1) {
                    cameraType = 2;
                    tvCameraType.setText("拍照");
                } else if (cameraType == 2) {
                    cameraType = 1;
                    tvCameraType.setText("视频");
                }
                mBtnCapture.setCameraType(cameraType);
                break;
            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_water_mark://水印
                // The dismiss listener resets the watermark height to 0 and sends the watermark
                // with false, which undoes the height and flag set below while the popup is open.
                if (hasWatermark) {
                    if (showWatermarkPopupWindow == null) {
                        showWatermarkPopupWindow = new WatermarkShowPopupWindow(aty);
                        showWatermarkPopupWindow.setCategory(0);
                        showWatermarkPopupWindow.init(this);
                    }
                    showWatermarkPopupWindow.showMoreWindow(v, watermarkOriginList);
                    showWatermarkPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mCameraView.setWatermarkHeight(0);
                            mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation, false);
                        }
                    });
                    // The height passed is the popup height minus the gap by which the screen is
                    // taller than the display height plus the navigation bar. Example: popup 800,
                    // screen 2340, display 2100, bar 120 gives a gap of 120, so 680. If the screen
                    // is not taller, the full popup height is used.
                    int bottom = getResources().getDisplayMetrics().heightPixels;
                    mCameraView.setWatermarkHeight(showWatermarkPopupWindow.getHeight()
                            - (bottom > mCameraView.getmDisplayHeight() + Utils.getNavigationBarHeightPx(aty) ? Math.abs(bottom - mCameraView.getmDisplayHeight() - Utils.getNavigationBarHeightPx(aty)) : 0));
                    mCameraView.refreshWatermark(getWaterMarkBitmap(), screenOrientation, true);
                }
                break;
        }
    }


    /**
     * 5分钟无操作后跳转到安全页面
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


    private void setSleepTime() {
        // Removing the pending message first means each call restarts the countdown, so it fires
        // only after 300000 ms with no capture, tap, save prompt or resume.
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 5 * 60 * 1000L);
    }


    private void saveEnter() {
        setSleepTime();
        // The first callback deletes the recording, clears the path and clears isVideoProcessing
        // so shutter keys work again; the second keeps the file and returns it.
        DialogUtils.titleAndMsgDialog(this, "是否保存此视频", "", getString(R.string.dialog_cancel), sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            FileUtils.deleteFile(savePath);
            savePath = "";
            isVideoProcessing=false;
        }, sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            recordComplete();
        }).show();
    }

    private void recordComplete() {
        runOnUiThread(() -> {
            TUtils.showShort(getString(R.string.prompt_save_video) + savePath);
            Uri uri = FileUtils.getUriForFile(new File(savePath));
            // The media-scanner broadcast makes the saved video visible to gallery apps.
            MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Intent intent = new Intent();
            intent.putExtra("video_path", savePath);
            intent.putExtra("list", JUtils.toJson(watermarkOriginList));
            // Result code 8 is shared with onTakePhotoFinish, so the caller tells video from photo
            // by the video_path or photo_path extra; both also carry the template JSON under
            // "list".
            setResult(8, intent);
            finish();
        });
    }

    @Override
    public void onTakePhotoFinish(String path) {
        Intent intent = new Intent();
        intent.putExtra("photo_path", path);
        intent.putExtra("list", JUtils.toJson(watermarkOriginList));
        setResult(8, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        // Resuming starts the idle countdown and resumes the camera preview.
        setSleepTime();
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Flash state and its icon are reset to off, so the first toggle after resuming asks for
        // the flash to be on.
        flashOpen = false;
        mImgFlash.setSelected(false);
        // Clearing every message stops the idle countdown while the screen is paused.
        mHandler.removeCallbacksAndMessages(null);
        mCameraView.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a rotation or resize the watermark width is recomputed, then the template is
        // refreshed, re-saved and redrawn.
        updateWatermarkWidth();
        updateTemplateAndRefreshWatermark(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is null when the screen was opened without a watermark.
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }

        //反注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * The presenter's view callbacks are empty here; capture results arrive through the camera
     * view instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(RecordedBean recordedBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventBusBean eventBusBean) {
        // The event name holds comma-separated values: index 0 goes to the location entry and
        // index 1 to the weather entry, only for level 1 items. The length checks cover short
        // input, so "A,B" sets both, while "A" sets only the location.
        if ("instashotLocationInfo".equals(eventBusBean.getId())) {
            String[] locationInfoStr = eventBusBean.getName().split(",");
            if (watermarkOriginList != null) {
                for (int i = 0; i < watermarkOriginList.size(); i++) {
                    InstashotTemplateBean instashotTemplateBean = watermarkOriginList.get(i);
                    if (instashotTemplateBean.getLevel() == 1) {
                        if ("天气".equals(instashotTemplateBean.getTitle()) && locationInfoStr.length > 1) {//天气
                            instashotTemplateBean.setContent(locationInfoStr[1]);
                        } else if ("地点".equals(instashotTemplateBean.getTitle()) && locationInfoStr.length > 0) {//地点
                            instashotTemplateBean.setContent(locationInfoStr[0]);
                        }
                    }
                }
            }
            if (watermarkOriginList != null) {
                // Saved here as well, because updateTemplateAndRefreshWatermark skips its own save
                // when the list is empty.
                SPUtils.getInstance().put("instashot_template", JUtils.toJson(watermarkOriginList));
            }
            try {
                // Any failure during the refresh is rethrown unchecked.
                updateTemplateAndRefreshWatermark(false);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

}
