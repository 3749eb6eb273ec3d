/*
 * Shows one VideoHistoryBean as a page, either as a picture in a LoadImageView or as a local video
 * that the VMSNetSDK singleton draws on this view's SurfaceView. setData must be called before
 * instantiateItem, play, stop or destroyItem, because each of them reads the bean's name to choose
 * the picture or video path. playState (-1 not started, 0 playing, 1 paused) decides what a tap on
 * the play icons does. SDK callbacks are turned into messages for mHandler, and message 1
 * reschedules itself every second to refresh the seek bar and time labels. The surface callbacks
 * detach the holder and pause the shared player when the surface goes away, then reattach it when
 * the surface comes back.
 */
package com.hzy.projectmanager.smartsite.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.utils.Utils;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.video.bean.VideoHistoryBean;
import com.hzy.projectmanager.smartsite.video.contract.HiKiPlayInterface;

import java.util.Locale;

public class HiKiPlayView extends FrameLayout implements SurfaceHolder.Callback, HiKiPlayInterface {
    /**
     * Invoked after playback is stopped whenever the back icon or the picture is tapped.
     */
    private View.OnClickListener clickListener;
    private VideoHistoryBean historyBean;

    private LoadImageView imageView;
    private SurfaceView mSurfaceView;
    private TextView mTvCurTime;
    private TextView mTvTotalTime;
    private SeekBar mSeekBar;
    private ImageView imageVideo;
    private ImageView imagePlay;
    private ImageView imgPlayState;
    private ImageView mImgBack;
    private RelativeLayout rlVideo;
    private LinearLayout llOption;
    /**
     * -1 means not started or reset, 0 means playing and 1 means paused; imgPlayState is selected
     * only while this is 0.
     */
    private int playState;

    public HiKiPlayView(Context context) {
        super(context);
        init();
    }

    public HiKiPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HiKiPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.video_item_video_play, this, true);
        mSurfaceView = view.findViewById(R.id.surfaceView);
        // Registering the callback makes surfaceCreated and surfaceDestroyed keep the shared
        // player bound to this surface.
        mSurfaceView.getHolder().addCallback(this);
        mTvCurTime = view.findViewById(R.id.tv_cur_time);
        mTvTotalTime = view.findViewById(R.id.tv_total_time);
        mSeekBar = view.findViewById(R.id.seek_bar);
        imageView = view.findViewById(R.id.load_img);
        imageVideo = view.findViewById(R.id.img_video);
        imagePlay = view.findViewById(R.id.img_play);
        imgPlayState = view.findViewById(R.id.img_play_state);
        mImgBack = view.findViewById(R.id.img_back);
        rlVideo = view.findViewById(R.id.rl_video);
        llOption = view.findViewById(R.id.ll_option);

        // Starting at -1 makes the first tap on a play icon call play().
        playState = -1;
        initListener();
    }

    private void initListener() {
        imagePlay.setOnClickListener(listener);
        imgPlayState.setOnClickListener(listener);

        mImgBack.setOnClickListener(backListeners);
        // In picture mode, tapping the image behaves like the back icon.
        imageView.getImagePhotoView().setOnClickListener(backListeners);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //拖动位置
                VMSNetSDK.getInstance().setLocalCurrentFrame((double) seekBar.getProgress() / 100);
                // Cancels the pending tick and sends one now, so the bar and label jump to the new
                // position and the one-second loop restarts from there.
                removeCircleTime();
                doCircleTime(0);
            }
        });
    }

    public void setData(VideoHistoryBean bean) {
        this.historyBean = bean;
    }

    @Override
    public void instantiateItem() {
        // Both caches are skipped, so every page load fetches the file again.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // The file name alone decides between picture and video display.
        if (Utils.checkIsPic(historyBean.getName())) {
            rlVideo.setVisibility(GONE);
            imageView.setVisibility(VISIBLE);
            imageView.setLoadUrl(historyBean.getPath(), options);
        } else {
            mImgBack.setVisibility(VISIBLE);
            rlVideo.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
            //视频封面
            Glide.with(this)
                    .load(historyBean.getThumbPath())
                    .apply(options)
                    .into(imageVideo);
        }
    }

    @Override
    public void destroyItem() {
        // Uses the same name check as instantiateItem, so it clears the view that was loaded.
        if (Utils.checkIsPic(historyBean.getName())) {
            if (imageView != null && imageView.getImagePhotoView() != null) {
                imageView.getImagePhotoView().setImageDrawable(null);
                Glide.with(this).clear(imageView.getImagePhotoView());
            }
        } else {
            if (imageVideo != null) {
                imageVideo.setImageDrawable(null);
                Glide.with(this).clear(imageVideo);
            }
        }
    }

    //播放状态切换
    private final OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // From not started it plays, from playing it pauses and from paused it resumes.
            if (playState == -1) {
                play();
            } else if (playState == 0) {
                pause();
            } else if (playState == 1) {
                resume();
            }
        }
    };

    //返回
    private final OnClickListener backListeners = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //停止播放
            stop();
            // The outer listener runs only after stop() has reset this page.
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        }
    };

    private void setPlayState(int state) {
        playState = state;
        imgPlayState.setSelected(state == 0);
    }

    public void play() {
        if (Utils.checkIsVideo(historyBean.getName())) {
            // Set directly without setPlayState, so imgPlayState is not selected until message 0
            // confirms that playback started; a name that is not a video does nothing.
            playState = 0;
            imagePlay.setVisibility(GONE);
            playVideo(historyBean.getPath());
        }
    }

    private void pause() {
        // Pausing is allowed only from the playing state.
        if (playState == 0) {
            if (Utils.checkIsVideo(historyBean.getName())) {
                setPlayState(1);
                // Ticks stop while paused; resume() starts them again.
                removeCircleTime();
                imagePlay.setVisibility(VISIBLE);
                VMSNetSDK.getInstance().pauseLocalVideo();
            }
        }
    }

    private void resume() {
        if (playState == 1) {
            if (Utils.checkIsVideo(historyBean.getName())) {
                setPlayState(0);
                imagePlay.setVisibility(GONE);
                // Restarts the progress loop one second from now.
                doCircleTime();
                VMSNetSDK.getInstance().resumeLocalVideo();
            }
        }
    }

    public void stop() {
        if (Utils.checkIsVideo(historyBean.getName())) {
            // Setting playState back to -1 also keeps surfaceCreated from reattaching this page to
            // the player.
            resetPlay();
            removeCircleTime();
            VMSNetSDK.getInstance().stopLocalVideo();
        }
    }

    private void playVideo(String path) {
        // The SDK call is queued with post, so it runs on the view's UI thread and not inside the
        // click handler.
        mSurfaceView.post(() -> VMSNetSDK.getInstance().playLocalVideo(path, mSurfaceView, new OnVMSNetSDKBusiness() {
            @Override
            public void onSuccess(Object o) {
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void onStatusCallback(int i) {
                // Only status 256 is acted on, through message 3, which stops the ticks and resets
                // the page; any other status is ignored.
                if (i == 256) {
                    mHandler.sendEmptyMessage(3);
                }
            }

            @Override
            public void onFailure() {
                // A failed start resets the page and shows a short toast.
                mHandler.sendEmptyMessage(2);
            }
        }));
    }

    private void resetPlay() {
        // Returns to the cover image with the play icon, and hides the time and seek controls.
        setPlayState(-1);
        imageVideo.setVisibility(VISIBLE);
        imagePlay.setVisibility(VISIBLE);
        llOption.setVisibility(GONE);
    }

    private final Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Message 0 (started): marks the page as playing, turns audio on, swaps the cover
                // for the controls and starts the tick loop from zero.
                setPlayState(0);
                VMSNetSDK.getInstance().setLocalAudio(true);
                imageVideo.setVisibility(GONE);
                llOption.setVisibility(VISIBLE);

                // getTimeString treats the SDK total as seconds.
                mTvTotalTime.setText(getTimeString(VMSNetSDK.getInstance().getLocalTotalTime()));
                mTvCurTime.setText(getTimeString(0));

                mSeekBar.setProgress(0);
                doCircleTime();
            } else if (msg.what == 1) {
                //更新当前时间，进度条位置
                long totalTime = VMSNetSDK.getInstance().getLocalTotalTime();
                long playTime = VMSNetSDK.getInstance().getLocalPlayedTime();
                // -1 from the SDK is skipped for both the seek bar and the time label.
                if (playTime != -1) {
                    // Multiplying by 1.0 avoids integer division; for example, 30 played of 120
                    // total gives 30/120.0*100 = 25.
                    mSeekBar.setProgress((int) (playTime / (totalTime * 1.0) * 100));
                    mTvCurTime.setText(getTimeString(playTime));
                }

                // Rescheduled on every tick, so the loop runs until removeCircleTime cancels it.
                doCircleTime();
            } else if (msg.what == 2) {
                resetPlay();
                TUtils.showShort("视频源丢失！");
            } else if (msg.what == 3) {
                // Ticks are cancelled before the reset so that no progress update lands on the
                // reset page.
                removeCircleTime();
                resetPlay();
            }
        }
    };

    /**
     * 定时刷新播放进度
     */
    private void doCircleTime() {
        doCircleTime(1000);
    }

    private void doCircleTime(long millis) {
        // Only message 1 is used for ticks, so removeCircleTime can cancel them without touching
        // other messages.
        mHandler.sendEmptyMessageDelayed(1, millis);
    }

    private void removeCircleTime() {
        mHandler.removeMessages(1);
    }

    /**
     * 时间格式化 00:00:00
     * @param totalSecond 当前秒数
     * @return string
     */
    private String getTimeString(long totalSecond) {
        // For example, 3725 seconds gives 3725/3600 = 1 hour, 125/60 = 2 minutes and 3725%60 = 5
        // seconds, which prints as 01:02:05.
        int hour = (int) (totalSecond / 3600);
        int minute = (int) (totalSecond % 3600 / 60);
        int second = (int) (totalSecond % 60);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending ticks and SDK messages so that none of them updates this view after it is
        // detached.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the page whose video was started takes the shared player back, and only a playing
        // one resumes, so a video the user paused stays paused.
        if (playState != -1) {
            // A page that was never started, or was reset to -1, leaves the shared player alone.
            VMSNetSDK.getInstance().setLocalVideoHolder(holder);
        }
        if (playState == 0) {
            VMSNetSDK.getInstance().resumeLocalVideo();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detach the holder and pause while no surface exists; surfaceCreated reattaches a started
        // video and resumes a playing one.
        VMSNetSDK.getInstance().setLocalVideoHolder(null);
        VMSNetSDK.getInstance().pauseLocalVideo();
    }
}
