/*
 * Runs the screen for a live SIP video call. It hands the layout's remote-video and camera-preview
 * surfaces to the Linphone core held by LinPhoneMiniManager, and it sizes the remote surface from
 * the call's video definition. initView does the setup in a fixed order: it registers the
 * call-state receiver, looks up the views, sets the surface z-order, resizes the surface and then
 * creates the AndroidVideoWindowImpl, whose callbacks pass each ready surface to the core.
 * onResume and onPause attach and detach the native video window. onDestroy releases the window,
 * hangs up the call and unregisters the receiver.
 */
package com.hzy.projectmanager.function.helmet.activity;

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
import com.hzy.projectmanager.function.helmet.bean.SipVideoBean;
import com.hzy.projectmanager.function.helmet.contract.SipVideoContract;
import com.hzy.projectmanager.function.helmet.presenter.SipVideoPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.VideoDefinition;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;

import java.util.Locale;

public class SipVideoActivity extends BaseMvpActivity<SipVideoPresenter> implements SipVideoContract.View {

    /**
     * Remote video surface, which the rendering-ready callback replaces with the surface it
     * reports; onResume and onPause cast it to GLSurfaceView.
     */
    private SurfaceView mVideoView;
    /**
     * Local camera preview surface, drawn over the remote video.
     */
    private SurfaceView mCaptureView;
    /**
     * Created in loadVideo. It is the lock held by onResume and onPause while they set or clear
     * the core's native video window, and onDestroy releases it and sets it to null.
     */
    private AndroidVideoWindowImpl mAndroidVideoWindowImpl;
    private Chronometer timer;
    private TextView connectTv;
    /**
     * Kept in a field so that onDestroy unregisters the same instance it registered.
     */
    private SipReceiver sipReceiver;

    @Override
    protected void initView() {
        mPresenter = new SipVideoPresenter();
        mPresenter.attachView(this);
        //保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //广播接收的意图过滤器
        IntentFilter intentFilter = new IntentFilter("receive_main_activity");
        //创建广播接收器
        sipReceiver = new SipReceiver();
        //注册广播接收器
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later require an export flag for receivers registered at runtime; not
            // exported means other apps cannot deliver "receive_main_activity" to this screen.
            registerReceiver(sipReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sipReceiver, intentFilter);
        }
        // Must run before fixZOrder, resizePreview and loadVideo, because all three read
        // mVideoView and mCaptureView.
        init();
        // Binds the timer and the connecting label that SipReceiver toggles when the call
        // connects.
        initIds();
        // Keeps the remote video surface out of the top layer so the capture preview can draw over
        // it; the preview is placed as a media overlay above it.
        fixZOrder(mVideoView, mCaptureView);
        resizePreview();
        // Runs after the view lookup because the window object needs both surfaces at
        // construction.
        loadVideo();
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
        // The callbacks hand the remote window object and the preview surface to the core. Neither
        // destroyed callback does anything; onPause and onDestroy do the detaching and releasing.
        mAndroidVideoWindowImpl = new AndroidVideoWindowImpl(mVideoView, mCaptureView, new AndroidVideoWindowImpl.VideoWindowListener() {
            @Override
            public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface) {
                mVideoView = surface;
                // For remote video the core gets the window object itself, while the preview below
                // gets the SurfaceView.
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
        Core lc = LinPhoneMiniManager.getInstance().getLC();
        // Runs only while the core reports at least one call; otherwise the surface keeps its
        // layout size.
        if (lc.getCallsNb() > 0) {
            Call call = lc.getCurrentCall();
            if (call == null) {
                // With no current call, the first call in the core's list is used instead.
                call = lc.getCalls()[0];
            }
            if (call == null) {
                return;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The preview is a quarter of the screen height, so a 1920-pixel-tall display gives
            // 480.
            int height = metrics.heightPixels / 4;
            VideoDefinition videoDefinition = call.getCurrentParams().getSentVideoDefinition();
            // If the sent definition has a zero width or height, the core's preferred definition
            // is used instead.
            if (videoDefinition.getWidth() == 0 || videoDefinition.getHeight() == 0) {
                videoDefinition = lc.getPreferredVideoDefinition();
            }
            // Width keeps the definition's aspect ratio: 640x480 with height 480 gives 640*480/480
            // = 640.
            int width = (videoDefinition.getWidth() * height) / videoDefinition.getHeight();
            if (mVideoView == null) {
                return;
            }
            mVideoView.getHolder().setFixedSize(width, height);
        }
    }

    /**
     * Listens for call-state text. A missing "action" or "data" extra is ignored.
     */
    public class SipReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The "action" extra selects the kind of message, and only "call_info" is handled.
            String callState = intent.getStringExtra("action");
            if (callState == null) {
                return;
            }
            switch (callState) {
                case "call_info":
                    String state = intent.getStringExtra("data");
                    if (state == null) {
                        break;
                    }
                    // Any text starting with "Call released" closes the screen, which leads to the
                    // clean-up in onDestroy.
                    if (state.startsWith("Call released")) {
                        finish();
                    } else if (state.equals("Connected")) {
                        connectTv.setVisibility(View.GONE);
                        timer.setVisibility(View.VISIBLE);
                        // Setting the base to now makes the timer count from the moment of
                        // connection.
                        timer.setBase(SystemClock.elapsedRealtime());//计时器清零
                        // Each tick shows the elapsed time as hours, minutes and seconds.
                        timer.setOnChronometerTickListener(chronometer -> {
                            // For example, 3725 elapsed seconds give 3725/3600 = 1 hour,
                            // 3725/60%60 = 2 minutes and 3725%60 = 5 seconds, shown as "01:02:05".
                            long seconds = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                            chronometer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                                    seconds / 3600, seconds / 60 % 60, seconds % 60));
                        });
                        timer.start();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void init() {
        mVideoView = findViewById(R.id.videoSurface);
        mCaptureView = findViewById(R.id.videoCaptureSurface);
        findViewById(R.id.activity_sipvideo_iv_back).setOnClickListener(v -> SipVideoActivity.this.finish());
    }

    private void fixZOrder(SurfaceView video, SurfaceView preview) {
        video.setZOrderOnTop(false);
        preview.setZOrderMediaOverlay(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the GL surface, then reattaches the window under the same lock that onPause uses
        // to clear it.
        if (mVideoView != null) {
            ((GLSurfaceView) mVideoView).onResume();
        }
        if (mAndroidVideoWindowImpl != null) {
            synchronized (mAndroidVideoWindowImpl) {
                LinPhoneMiniManager.getInstance().getLC().setNativeVideoWindowId(mAndroidVideoWindowImpl);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAndroidVideoWindowImpl != null) {
            synchronized (mAndroidVideoWindowImpl) {
                // Detaches the video window from the core before the GL surface is paused.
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
        if (mAndroidVideoWindowImpl != null) {
            mAndroidVideoWindowImpl.release();
            mAndroidVideoWindowImpl = null;
        }
        // Leaving the screen by any path ends the call.
        LinPhoneMiniManager.getInstance().hangUp();
        if (sipReceiver != null) {
            unregisterReceiver(sipReceiver);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sip_video;
    }

    /**
     * These contract callbacks are empty, so nothing the presenter reports reaches this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(SipVideoBean data) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
