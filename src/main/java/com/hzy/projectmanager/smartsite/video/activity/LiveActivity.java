/*
 * Shows a live camera stream through the VMSNetSDK singleton and lets the user move the camera
 * while it plays. initView reads the camera node from the "Camera" intent extra. onResume starts
 * playback into the surface view on a worker thread. onPause, onDestroy and surfaceDestroyed each
 * stop that same play window. The seven control buttons write the shared mPtzCommand field on
 * press and on release, and controlSystem and controlSystemStop read whatever the last touched
 * button stored there. The three stream tabs change mStreamType and restart playback through
 * initShow.
 */
package com.hzy.projectmanager.smartsite.video.activity;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.widget.CustomSurfaceView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.video.bean.LiveBean;
import com.hzy.projectmanager.smartsite.video.contract.LiveContract;
import com.hzy.projectmanager.smartsite.video.presenter.LivePresenter;

/**
 * Description:实况
 */
public class LiveActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View, SurfaceHolder.Callback {

    /**
     * Injected by LiveActivity_ViewBinding and passed to startLiveOpt as the surface the stream is
     * drawn into.
     */
    @BindView(R.id.surfaceView)
    CustomSurfaceView mSurfaceView;
    /**
     * Shown in onResume and hidden only by the start callbacks, which check it for null because
     * LiveActivity_ViewBinding.unbind sets it to null and a result can arrive after that.
     */
    @BindView(R.id.loadingProgress)
    ProgressBar mLoadingProgress;
    @BindView(R.id.bt_up)
    ImageButton mBtUp;
    @BindView(R.id.bt_auto)
    Button mBtAuto;
    @BindView(R.id.bt_down)
    ImageButton mBtDown;
    @BindView(R.id.bt_left)
    ImageButton mBtLeft;
    @BindView(R.id.bt_right)
    ImageButton mBtRight;
    @BindView(R.id.bt_zoom_up)
    ImageButton mBtZoomUp;
    @BindView(R.id.bt_zoom_down)
    ImageButton mBtZoomDown;

    @BindView(R.id.tv_show_lc)
    TextView mTvShowLc;
    @BindView(R.id.tv_show_bq)
    TextView mTvShowBq;
    @BindView(R.id.tv_show_gq)
    TextView mTvShowGq;

    /**
     * Every start, stop and PTZ call in this class passes this one index, so they all act on the
     * same stream.
     */
    private final int PLAY_WINDOW_ONE = 1;
    /**
     * Both controlSystem and controlSystemStop read this field instead of taking a parameter, so
     * the value written just before each call decides which command is sent.
     */
    private int mPtzCommand;
    /**
     * Passed to startLiveOpt. It starts at 3, matching the bq tab, and onViewClicked sets it to 2,
     * 3 or 1.
     */
    private int mStreamType = 3;
    /**
     * Its getSysCode() selects the camera for every startLiveOpt call in this class.
     */
    private SubResourceNodeBean mSubResourceNodeBean;

    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_live;
    }

    @Override
    protected void initView() {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        // The cast means the caller must put a SubResourceNodeBean under "Camera"; any other
        // Serializable type throws ClassCastException here.
        mSubResourceNodeBean = (SubResourceNodeBean) getIntent().getSerializableExtra("Camera");
        if (mSubResourceNodeBean != null) {
            mTitleTv.setText(mSubResourceNodeBean.getName());
        }
        mBackBtn.setVisibility(View.VISIBLE);
        // Puts the tab choice back to 3 whenever the view is set up, matching the field's initial
        // value.
        mStreamType = 3;

        clickRun();
    }


    /**
     * Each listener sends START with its code on ACTION_DOWN and STOP with the same code on
     * ACTION_UP. For example, pressing mBtLeft stores 23 and calls controlSystem; releasing it
     * stores 23 again and calls controlSystemStop. Returning false leaves the event unconsumed, so
     * the button's own touch handling still runs. Other actions such as ACTION_MOVE and
     * ACTION_CANCEL send nothing.
     */
    private void clickRun() {
        mBtUp.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPtzCommand = 21;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // Every button stops with the same value it started with.
                mPtzCommand = 21;
                controlSystemStop();
            }
            return false;
        });
        mBtDown.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPtzCommand = 22;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mPtzCommand = 22;
                controlSystemStop();
            }
            return false;
        });
        mBtLeft.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPtzCommand = 23;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mPtzCommand = 23;
                controlSystemStop();
            }
            return false;
        });
        mBtRight.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPtzCommand = 24;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mPtzCommand = 24;
                controlSystemStop();
            }
            return false;
        });
        // mBtAuto follows the same press-and-release pattern with code 29, so it sends START on
        // press and STOP on release rather than acting once per click.
        mBtAuto.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPtzCommand = 29;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mPtzCommand = 29;
                controlSystemStop();
            }
            return false;
        });

        // The zoom buttons use the same pattern, with codes 11 and 12.
        mBtZoomUp.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPtzCommand = 11;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mPtzCommand = 11;
                controlSystemStop();
            }
            return false;
        });
        mBtZoomDown.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mPtzCommand = 12;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                mPtzCommand = 12;
                controlSystemStop();
            }
            return false;
        });
    }

    /**
     * Left empty; playback starts from onResume, not when the surface is created.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Together with onPause and onDestroy, this is one of three places that stop the window,
        // so stopLiveOpt can run more than once as the screen closes.
        VMSNetSDK.getInstance().stopLiveOpt(PLAY_WINDOW_ONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Made visible before the worker starts; onFailure or onSuccess hides it again.
        mLoadingProgress.setVisibility(View.VISIBLE);
        // Playback starts on a new thread that prepares its own Looper. Looper.loop() keeps the
        // thread alive until the start result arrives, so the SDK callbacks can run on it; the
        // callback quits it.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                // mSubResourceNodeBean is dereferenced here without a check, so it must be
                // non-null whenever the activity resumes.
                VMSNetSDK.getInstance().startLiveOpt(PLAY_WINDOW_ONE, mSubResourceNodeBean.getSysCode(), mSurfaceView, mStreamType, new OnVMSNetSDKBusiness() {


                    @Override
                    public void onFailure() {
                        // quitSafely lets messages already due run and then ends Looper.loop(), so
                        // the worker thread finishes after reporting the result.
                        looper.quitSafely();
                        // The view work is posted to the main thread because this callback runs on
                        // the worker thread's looper.
                        runOnUiThread(() -> {
                            if (mLoadingProgress == null) {
                                return;
                            }
                            mLoadingProgress.setVisibility(View.GONE);
                            // A failed start hides the spinner and shows an error dialog with a
                            // single confirm button.
                            DialogUtils.errorDialog(LiveActivity.this, getString(R.string.prompt_video_play_failure), getString(R.string.btn_confirm)).show();
                        });

                    }

                    @Override
                    public void onSuccess(Object o) {
                        looper.quitSafely();
                        runOnUiThread(() -> {
                            if (mLoadingProgress == null) {
                                return;
                            }
                            mLoadingProgress.setVisibility(View.GONE);
                        });
                    }

                });
                Looper.loop();
            }
        }.start();
    }


    @Override
    protected void onPause() {
        // Playback stops on every pause and onResume starts it again, so coming back to the screen
        // always goes through a fresh startLiveOpt.
        VMSNetSDK.getInstance().stopLiveOpt(PLAY_WINDOW_ONE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        VMSNetSDK.getInstance().stopLiveOpt(PLAY_WINDOW_ONE);
        super.onDestroy();
    }

    /**
     * Sends START with the current mPtzCommand to the camera in PLAY_WINDOW_ONE, passing true and
     * 256 unchanged on every call. A failure shows a short toast; a success is ignored.
     */
    private void controlSystem() {
        VMSNetSDK.getInstance().sendPTZCtrlCommand(PLAY_WINDOW_ONE, true,
                "START", mPtzCommand, 256, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(LiveActivity.this,
                                getResources().getText(R.string.text_operate_fail),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void controlSystemStop() {
        // Identical to controlSystem except for STOP in place of START, so each press and its
        // release form a matching pair for one command code.
        VMSNetSDK.getInstance().sendPTZCtrlCommand(PLAY_WINDOW_ONE, true, "STOP", mPtzCommand, 256, new OnVMSNetSDKBusiness() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure() {
                Toast.makeText(LiveActivity.this,
                        getResources().getText(R.string.text_operate_fail),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Restarts playback in the same window with the current mStreamType after a tab change. The
     * result is reported by a toast on the main thread, and the worker thread's Looper is quit.
     */
    private void initShow() {
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                // Unlike onResume, this path leaves mLoadingProgress alone and reports the outcome
                // only through a toast.
                VMSNetSDK.getInstance().startLiveOpt(PLAY_WINDOW_ONE, mSubResourceNodeBean.getSysCode(), mSurfaceView, mStreamType, new OnVMSNetSDKBusiness() {

                    @Override
                    public void onSuccess(Object o) {
                        looper.quitSafely();
                        runOnUiThread(() -> Toast.makeText(LiveActivity.this, "切换成功", Toast.LENGTH_LONG).show());
                    }

                    @Override
                    public void onFailure() {
                        looper.quitSafely();
                        runOnUiThread(() -> Toast.makeText(LiveActivity.this, "切换失败", Toast.LENGTH_LONG).show());
                    }
                });
                Looper.loop();
            }
        }.start();
    }

    /**
     * Each tab stores its stream type (tv_show_lc 2, tv_show_bq 3, tv_show_gq 1), gives itself the
     * theme text color and the blue background, sets the other two to black text on the content
     * background, and then restarts playback. For example, tapping tv_show_gq sets mStreamType to
     * 1, and initShow passes 1 to startLiveOpt.
     */
    @OnClick({R.id.tv_show_lc, R.id.tv_show_bq, R.id.tv_show_gq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_lc: {
                mStreamType = 2;
                mTvShowLc.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
                mTvShowBq.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvShowGq.setTextColor(ContextCompat.getColor(this, R.color.black));

                mTvShowLc.setBackgroundResource(R.drawable.bg_white_4dp_blue);
                mTvShowBq.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);
                mTvShowGq.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);

                initShow();
                break;
            }
            case R.id.tv_show_bq: {
                mStreamType = 3;
                mTvShowLc.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvShowBq.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
                mTvShowGq.setTextColor(ContextCompat.getColor(this, R.color.black));

                mTvShowLc.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);
                mTvShowBq.setBackgroundResource(R.drawable.bg_white_4dp_blue);
                mTvShowGq.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);

                initShow();


                break;
            }
            case R.id.tv_show_gq: {
                mStreamType = 1;
                mTvShowLc.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvShowBq.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvShowGq.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));

                mTvShowLc.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);
                mTvShowBq.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);
                mTvShowGq.setBackgroundResource(R.drawable.bg_white_4dp_blue);

                initShow();
                break;
            }
        }
    }

    /**
     * The contract callbacks are empty; this screen drives the SDK directly, so presenter results
     * have no visible effect here.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(LiveBean liveBean) {

    }

}
