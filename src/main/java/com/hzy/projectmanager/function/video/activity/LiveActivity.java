/*
 * Plays one camera's live stream through the Hikvision VMSNetSDK into the surface view. It also
 * lets the user steer the camera with press-and-hold buttons and switch stream quality. initView
 * reads the camera node from the "Camera" intent extra, and both stream starters use that node's
 * system code. onResume starts playback and hides the progress bar when the result arrives, while
 * the three quality labels restart playback with a new stream type. Each control button writes its
 * command into the shared mPtzCommand field, then sends START on press and STOP on release through
 * the same play window.
 */
package com.hzy.projectmanager.function.video.activity;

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
import com.hzy.projectmanager.function.video.bean.LiveBean;
import com.hzy.projectmanager.function.video.contract.LiveContract;
import com.hzy.projectmanager.function.video.presenter.LivePresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

public class LiveActivity extends BaseMvpActivity<LivePresenter> implements LiveContract.View, SurfaceHolder.Callback {

    @BindView(R.id.surfaceView)
    CustomSurfaceView mSurfaceView;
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
     * Play window index passed to every start and PTZ call. The stop calls pass the literal 1,
     * which equals this value, so they address the same window.
     */
    private int PLAY_WINDOW_ONE = 1;
    private int mStreamType = 3;    //码流类型 1-主码流 2-子码流 3-第三码流
    /**
     * Camera picked in VideoListActivity. It is null if the extra is absent, and initView then
     * leaves the title untouched.
     */
    private SubResourceNodeBean mSubResourceNodeBean;
    /**
     * Command code shared by the START on press and the STOP on release. Each listener sets it
     * before either call, so a STOP always names the same command as the START sent by that
     * button's press.
     */
    private int mPtzCommand;//控制云台

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected void initView() {
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);

        // The "Camera" key matches the extra that VideoListActivity.goLive puts.
        mSubResourceNodeBean = (SubResourceNodeBean) getIntent().getSerializableExtra("Camera");
        if (mSubResourceNodeBean != null) {
            mTitleTv.setText(mSubResourceNodeBean.getName());
        }
        mBackBtn.setVisibility(View.VISIBLE);
        // Each launch begins on stream type 3, the same type the tv_show_bq label selects, so the
        // labels and the first stream agree.
        mStreamType = 3;
        clickRun();
    }

    /**
     * Wires all seven control buttons the same way and differs only in the command code. For
     * example, pressing bt_right sets 24 and sends START, and lifting it sets 24 again and sends
     * STOP. Touch actions other than down and up send nothing.
     */
    private void clickRun() {
        /**
         * 向上滚动
         */
        mBtUp.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //按钮按下
                mPtzCommand = 21;
                controlSystem();

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                //按钮抬起
                mPtzCommand = 21;
                controlSystemStop();
            }
            // Returning false leaves the touch unconsumed, so the button still runs its normal
            // pressed-state handling.
            return false;
        });

        /**
         * 向下滚动
         */
        mBtDown.setOnTouchListener(((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //按钮按下
                mPtzCommand = 22;
                controlSystem();

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                //按钮抬起
                mPtzCommand = 22;
                controlSystemStop();
            }
            return false;
        }));

        /**
         * 向左滚动
         */
        mBtLeft.setOnTouchListener(((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //按钮按下
                mPtzCommand = 23;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                //按钮抬起
                mPtzCommand = 23;
                controlSystemStop();
            }
            return false;
        }));

        /**
         * 向右滚动
         */
        mBtRight.setOnTouchListener(((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //按钮按下
                mPtzCommand = 24;
                controlSystem();

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                //按钮抬起
                mPtzCommand = 24;
                controlSystemStop();
            }
            return false;
        }));

        /**
         * 自动扫描
         */
        mBtAuto.setOnTouchListener(((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //按钮按下
                mPtzCommand = 29;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                //按钮抬起
                mPtzCommand = 29;
                controlSystemStop();
            }
            return false;
        }));

        /**
         * 放大
         */
        mBtZoomUp.setOnTouchListener(((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //按钮按下
                mPtzCommand = 11;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                //按钮抬起
                mPtzCommand = 11;
                controlSystemStop();
            }
            return false;
        }));

        /**
         * 缩小
         */
        mBtZoomDown.setOnTouchListener(((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //按钮按下
                mPtzCommand = 12;
                controlSystem();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                //按钮抬起
                mPtzCommand = 12;
                controlSystemStop();
            }
            return false;
        }));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // When the surface is torn down, this stops window 1. onPause and onDestroy send the same
        // stop, so one teardown can send it more than once.
        VMSNetSDK.getInstance().stopLiveOpt(1);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The progress bar stays visible until one of the start callbacks hides it.
        mLoadingProgress.setVisibility(View.VISIBLE);
        // Each onResume starts a new worker thread, so returning to the screen starts the stream
        // again after onPause stopped it.
        new Thread() {
            @Override
            public void run() {
                // Looper.prepare must run before Looper.myLooper, or myLooper returns null and the
                // callbacks cannot quit the loop.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                // The stream is built from the camera's system code, the current mStreamType and
                // the bound surface view. The callback object is the only way the result comes
                // back.
                VMSNetSDK.getInstance().startLiveOpt(PLAY_WINDOW_ONE, mSubResourceNodeBean.getSysCode(), mSurfaceView, mStreamType, new OnVMSNetSDKBusiness() {

                    @Override
                    public void onSuccess(Object o) {
                        // quitSafely lets the pending loop end so the worker thread finishes. The
                        // view change is posted to the main thread, because views must be touched
                        // there.
                        looper.quitSafely();
                        runOnUiThread(() -> {
                            // After LiveActivity_ViewBinding.unbind, the progress bar field is
                            // null. This check keeps a late result from touching a cleared view.
                            if (mLoadingProgress == null) {
                                return;
                            }
                            mLoadingProgress.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void onFailure() {
                        looper.quitSafely();
                        runOnUiThread(() -> {
                            if (mLoadingProgress == null) {
                                return;
                            }
                            mLoadingProgress.setVisibility(View.GONE);
                            // On failure the progress bar is hidden first, and an error dialog
                            // with a confirm button is shown as well.
                            DialogUtils.errorDialog(LiveActivity.this, getString(R.string.prompt_video_play_failure),
                                    getString(R.string.btn_confirm)).show();
                        });
                    }
                });
                // loop() blocks this thread until the start result arrives and the callback quits
                // it.
                Looper.loop();
            }
        }.start();
    }

    @Override
    protected void onPause() {
        // The stream is stopped before the superclass pause, and onResume starts a fresh one when
        // the screen returns.
        VMSNetSDK.getInstance().stopLiveOpt(1);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A stop is sent again on destroy, even if onPause already stopped window 1.
        VMSNetSDK.getInstance().stopLiveOpt(1);
        super.onDestroy();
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
     * The presenter's LiveBean result is not used; playback is driven only by the SDK calls in
     * this class.
     */
    @Override
    public void onSuccess(LiveBean liveBean) {

    }

    /**
     * Sends a START PTZ command for the current mPtzCommand in window 1, with the fixed arguments
     * true and 256. On failure it shows a short toast, and on success it does nothing.
     */
    private void controlSystem() {
        VMSNetSDK.getInstance().sendPTZCtrlCommand(PLAY_WINDOW_ONE, true,
                "START", mPtzCommand, 256, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(LiveActivity.this, getResources().getText(R.string.text_operate_fail), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    /**
     * Counterpart of controlSystem. The arguments are identical except the action string, so each
     * press and release pair differs only in "START" versus "STOP".
     */
    private void controlSystemStop() {
        VMSNetSDK.getInstance().sendPTZCtrlCommand(PLAY_WINDOW_ONE, true,
                "STOP", mPtzCommand, 256, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(LiveActivity.this, getResources().getText(R.string.text_operate_fail), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }
                });
    }

    /**
     * Restarts playback with whatever mStreamType the quality label just set. It uses the same
     * thread-and-Looper pattern as onResume, but it reports by long toast and never shows or hides
     * the progress bar.
     */
    private void initShow() {
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                // The new start reuses window 1 and the same surface, so only the stream type
                // differs from the onResume call.
                VMSNetSDK.getInstance().startLiveOpt(PLAY_WINDOW_ONE, mSubResourceNodeBean.getSysCode(), mSurfaceView, mStreamType, new OnVMSNetSDKBusiness() {
                    @Override
                    public void onSuccess(Object o) {
                        // The toast goes through runOnUiThread because this thread's Looper is
                        // quit here.
                        looper.quitSafely();
                        runOnUiThread(() -> Toast.makeText(LiveActivity.this, "切换成功", Toast.LENGTH_LONG).show());
                    }

                    @Override
                    public void onFailure() {
                        looper.quitSafely();
                        // On failure the thread's loop is also quit, so the worker thread ends on
                        // either outcome.
                        runOnUiThread(() -> Toast.makeText(LiveActivity.this, "切换失败", Toast.LENGTH_LONG).show());
                    }
                });
                Looper.loop();
            }
        }.start();
    }

    /**
     * Each label sets a stream type, highlights itself with the theme color and the blue
     * background, resets the other two labels to black on the content background, and then calls
     * initShow. For example, tapping tv_show_gq sets mStreamType to 1, the main stream per the
     * field comment, and restarts playback.
     */
    @OnClick({R.id.tv_show_lc, R.id.tv_show_bq, R.id.tv_show_gq})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_show_lc:    //流畅
                // Stream type 2 is the sub stream in the field comment's numbering.
                mStreamType = 2;
                mTvShowLc.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
                mTvShowBq.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvShowGq.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvShowLc.setBackgroundResource(R.drawable.bg_white_4dp_blue);
                mTvShowBq.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);
                mTvShowGq.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);
                initShow();
                break;
            case R.id.tv_show_bq:    //标清
                mStreamType = 3;
                mTvShowLc.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvShowBq.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
                mTvShowGq.setTextColor(ContextCompat.getColor(this, R.color.black));
                mTvShowLc.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);
                mTvShowBq.setBackgroundResource(R.drawable.bg_white_4dp_blue);
                mTvShowGq.setBackgroundResource(R.drawable.bg_white_4dp_bg_content);
                initShow();
                break;
            case R.id.tv_show_gq:    //高清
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
