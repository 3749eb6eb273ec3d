/*
 * Camera page that takes a burst of three photos when the capture button is tapped. Each shot is
 * saved to a new timestamped .jpg. onTakePhotoFinish records the path and schedules the next shot
 * 300 ms later until the list holds three, then returns the list and finishes. The taking flag
 * lets the first tap start the burst and makes later taps do nothing. Camera2View follows the
 * activity's resume and pause.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.CameraButtonView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.mvp.BaseMvpPresenter;
import com.hzy.videoeditor.camera2.Camera2View;
import com.hzy.videoeditor.listener.TakePhotoListener;

import java.util.ArrayList;

/**
 * 人脸连拍：点击拍照后连续拍3张，以结果码8返回photo_path_list；取消则不返回照片
 */
public class AttendanceContinuousRecordedActivity extends BaseMvpActivity<BaseMvpPresenter> implements TakePhotoListener {

    private static final int PHOTO_COUNT = 3;

    private Camera2View mCameraView;
    private final ArrayList<String> mPathList = new ArrayList<>();
    /**
     * Set on the first tap and never cleared, since the page finishes once the burst completes.
     */
    private boolean taking;

    @Override
    protected int getLayoutId() {
        return R.layout.attendance_activity_recorded;
    }

    @Override
    protected void initView() {
        mCameraView = findViewById(R.id.camera_view);
        CameraButtonView btnCapture = findViewById(R.id.btn_capture);
        TextView tvFaceTipFirst = findViewById(R.id.tv_face_tip_first);
        TextView tvFaceTip = findViewById(R.id.tv_face_tip);
        // Hides the camera switch, flash and camera-type controls and shows the face outline.
        findViewById(R.id.img_direction).setVisibility(View.GONE);
        findViewById(R.id.img_flash).setVisibility(View.GONE);
        findViewById(R.id.tv_camera_type).setVisibility(View.GONE);
        findViewById(R.id.cl_face).setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        String cameraType = intent.getStringExtra("camera_type");
        // Camera2View receives the type as a string: "1" for a "front" extra and "0" for anything
        // else, including a missing extra.
        mCameraView.setCameraType(String.valueOf("front".equals(cameraType) ? 1 : 0));
        tvFaceTipFirst.setText(("front".equals(cameraType) ? "请正对屏幕，" : "") + "将人脸轮廓贴合提示框，不可遮挡。");
        // A missing tip extra falls back to the default face-comparison text.
        tvFaceTip.setText(intent.hasExtra("attendance_type_tip") ? intent.getStringExtra("attendance_type_tip") : "进行人脸比对。");

        btnCapture.setOnlyTakePhoto();
        btnCapture.setOnClickListener(new CameraButtonView.CircleButtonListener() {
            @Override
            public void onClick() {
                if (!taking) {
                    taking = true;
                    // Clearing here keeps the count at zero before the first shot.
                    mPathList.clear();
                    takeNext();
                }
            }

            @Override
            public void onRecordStartedListener() {

            }

            @Override
            public void onRecordFinishedListener() {

            }

            @Override
            public void onRefresh(int time) {

            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
    }

    private void takeNext() {
        // File names come from the current millisecond; takeNext calls are at least 300 ms apart,
        // so one burst never reuses a name.
        String savePath = Utils.getFilePathStr() + "/" + System.currentTimeMillis() + ".jpg";
        mCameraView.onTakePhoto(savePath, this);
    }

    @Override
    public void onTakePhotoFinish(String path) {
        mPathList.add(path);
        // After the first path the size is 1 < 3, so another shot is scheduled; after the third it
        // is 3 and the result is returned.
        if (mPathList.size() < PHOTO_COUNT) {
            new Handler().postDelayed(this::takeNext, 300);
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("photo_path_list", mPathList);
            setResult(8, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraView.onPause();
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
}
