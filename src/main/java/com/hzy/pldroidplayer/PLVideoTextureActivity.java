/*
 * Builds a black full-screen layout in code holding a platform VideoView with a MediaController,
 * and starts playing the URI from the "videoPath" extra right away. Completion closes the screen,
 * and an error shows a toast and closes it. onPause pauses playback and onDestroy stops it.
 */
package com.hzy.pldroidplayer;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

/**
 * 视频播放界面：全屏播放 Intent 中 "videoPath" 给出的地址（直播流或文件），
 * 播放结束或出错时关闭界面
 */
public class PLVideoTextureActivity extends Activity {

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        // -1 is MATCH_PARENT for both width and height.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        lp.gravity = Gravity.CENTER;
        root.addView(mVideoView, lp);
        setContentView(root);

        String videoPath = getIntent().getStringExtra("videoPath");
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnCompletionListener(mp -> finish());
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(this, "视频播放失败", Toast.LENGTH_SHORT).show();
            finish();
            // Returning true marks the error as handled, so VideoView does not also call the
            // completion listener.
            return true;
        });
        mVideoView.setVideoURI(Uri.parse(videoPath));
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoView.stopPlayback();
    }
}
