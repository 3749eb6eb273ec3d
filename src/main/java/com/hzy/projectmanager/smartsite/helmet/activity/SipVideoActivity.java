/*
 * Shows a SIP video-call screen where the remote stream renders into one SurfaceView and the local
 * camera preview into another. Both are wrapped by an AndroidVideoWindowImpl whose callbacks hand
 * the surfaces to the linphone Core. initView registers the nested receiver, then looks up views,
 * sets z-order, sizes the preview and creates the window, in that order. onResume and onPause
 * attach and detach the native video window around the GL view's own resume and pause. onDestroy
 * releases the window, hangs up and unregisters the receiver, and call progress arrives as
 * broadcasts just as on the voice screen.
 */
package com.hzy.projectmanager.smartsite.helmet.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import com.hzy.library.linphone.LinPhoneMiniManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.smartsite.helmet.bean.SipVideoBean;
import com.hzy.projectmanager.smartsite.helmet.contract.SipVideoContract;
import com.hzy.projectmanager.smartsite.helmet.presenter.SipVideoPresenter;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.VideoDefinition;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

import java.util.Locale;

/**
 * @Description: 视频对讲
 */
public class SipVideoActivity extends BaseMvpActivity<SipVideoPresenter> implements SipVideoContract.View {

    private AndroidVideoWindowImpl mAndroidVideoWindowImpl;
    /**
     * Remote video and local preview surfaces; the window callbacks replace them with the surfaces
     * they report, and onDestroy clears them.
     */
    private SurfaceView mVideoView, mCaptureView;
    private Chronometer timer;
    private TextView connectTv;
    private SipReceiver sipReceiver;

    @Override
    protected void initView() {
        mPresenter = new SipVideoPresenter();
        mPresenter.attachView(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        IntentFilter filter = new IntentFilter("receive_main_activity");
        // Resolves to the nested SipReceiver below, which shadows the same-named top-level class
        // in this package, so no DataCallBack is needed.
        sipReceiver = new SipReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(sipReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sipReceiver, filter);
        }
        // init must run first because fixZOrder dereferences both surfaces and loadVideo wraps
        // them, so a null view there would throw.
        init();
        initIds();
        fixZOrder(mVideoView, mCaptureView);
        // Sizes the preview from the current call; if the Core has no call yet, the size is left
        // alone.
        resizePreview();
        loadVideo();
        //挂断通话
        findViewById(R.id.sip_video_shutdowm).setOnClickListener(v -> {
            LinPhoneMiniManager.getInstance().hangUp();
            finish();
        });
    }

    private void initIds() {
        timer = findViewById(R.id.sipvideo_chat_timer);
        connectTv = findViewById(R.id.sipvideo_tv_connect);
    }

    private void loadVideo() {
        mAndroidVideoWindowImpl = new AndroidVideoWindowImpl(mVideoView, mCaptureView,
                new AndroidVideoWindowImpl.VideoWindowListener() {
                    @Override
                    public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                        mVideoView = surface;
                        // The rendering window object itself goes to the Core, whereas the preview
                        // callback passes the bare SurfaceView.
                        LinPhoneMiniManager.getInstance().getLC().setNativeVideoWindowId(vw);
                    }

                    @Override
                    public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw) {
                    }

                    @Override
                    public void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                        mCaptureView = surface;
                        LinPhoneMiniManager.getInstance().getLC().setNativePreviewWindowId(mCaptureView);
                    }

                    @Override
                    public void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw) {

                    }
                });
    }

    private void resizePreview() {
        Core core = LinPhoneMiniManager.getInstance().getLC();
        // The call-count check keeps the getCalls()[0] fallback below from indexing an empty
        // array.
        if (core.getCallsNb() > 0) {
            Call call = core.getCurrentCall();
            if (call == null) {
                call = core.getCalls()[0];
            }
            if (call == null) {
                return;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The preview is a quarter of the screen height, and its width follows from the video
            // aspect ratio.
            int height = metrics.heightPixels / 4;

            VideoDefinition videoDefinition = call.getCurrentParams().getSentVideoDefinition();
            // When the sent definition reports a zero width or height, the Core's preferred
            // definition supplies the aspect ratio instead, which avoids dividing by that zero
            // height below.
            if (videoDefinition.getWidth() == 0 || videoDefinition.getHeight() == 0) {
                videoDefinition = core.getPreferredVideoDefinition();
            }
            // Multiplies before dividing to keep integer precision: a 640x480 definition on a
            // 2000-pixel-tall screen gives height 500 and width 640*500/480 = 666.
            int width = videoDefinition.getWidth() * height / videoDefinition.getHeight();
            if (mCaptureView == null) {
                return;
            }
            mCaptureView.getHolder().setFixedSize(width, height);
        }
    }

    private void init() {
        mVideoView = findViewById(R.id.videoSurface);
        mCaptureView = findViewById(R.id.videoCaptureSurface);

        View backTo = findViewById(R.id.activity_sipvideo_iv_back);
        // Back only finishes the activity; onDestroy still hangs up the call.
        backTo.setOnClickListener(v -> finish());
    }

    /**
     * The remote view stays out of the top layer; the preview is placed as a media overlay above it.
     */
    private void fixZOrder(SurfaceView video, SurfaceView preview) {
        video.setZOrderOnTop(false);
        preview.setZOrderMediaOverlay(true);
    }

    /**
     * The remote surface is resumed as a GLSurfaceView, so videoSurface and any surface a callback
     * supplies must be one, or the cast throws ClassCastException.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //开启窗口时回调
        if (mVideoView != null) {
            ((GLSurfaceView) mVideoView).onResume();
        }
        // Re-attaches the rendering window that onPause detached, locking on the same window
        // object that onPause locks on.
        if (mAndroidVideoWindowImpl != null) {
            synchronized (mAndroidVideoWindowImpl) {
                LinPhoneMiniManager.getInstance().getLC().setNativeVideoWindowId(mAndroidVideoWindowImpl);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //关闭窗口时回调
        if (mAndroidVideoWindowImpl != null) {
            // Detaches the native window from the Core before the GL view is paused below.
            synchronized (mAndroidVideoWindowImpl) {
                LinPhoneMiniManager.getInstance().getLC().setNativeVideoWindowId(null);
            }
        }
        if (mVideoView != null) {
            ((GLSurfaceView) mVideoView).onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureView = null;
        mVideoView = null;
        // The window is released once and then nulled, so a second pass through this method skips
        // it.
        if (mAndroidVideoWindowImpl != null) {
            mAndroidVideoWindowImpl.release();
            mAndroidVideoWindowImpl = null;
        }
        LinPhoneMiniManager.getInstance().hangUp();
        // The null check covers a destroy that happens before initView registered the receiver.
        if (sipReceiver != null) {
            unregisterReceiver(sipReceiver);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.helmet_activity_sip_video;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(SipVideoBean sipAudioBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Same handling as on the voice screen: "Call released" finishes, and "Connected" swaps the
     * label for a timer counted from zero.
     */
    public class SipReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            //用于判断是否监控通话状态
            String action = intent.getStringExtra("action");
            // A missing "action" or "data" extra is ignored; only "call_info" is handled.
            switch (action == null ? "" : action) {
                case "call_info": {
                    String data = intent.getStringExtra("data");
                    if (data != null && data.startsWith("Call released")) {
                        finish();
                    } else if ("Connected".equals(data)) {
                        connectTv.setVisibility(View.GONE);
                        timer.setVisibility(View.VISIBLE);
                        timer.setBase(SystemClock.elapsedRealtime());//计时器清零
                        // Each tick shows the elapsed time as HH:MM:SS.
                        timer.setOnChronometerTickListener(chronometer -> {
                            // Whole seconds elapsed since the base; for example, 3725 seconds
                            // shows as 01:02:05.
                            long sec = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                            chronometer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60));
                        });
                        timer.start();
                    }
                    break;
                }
            }
        }
    }
}
