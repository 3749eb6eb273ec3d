/*
 * Plays one video in portrait with the screen kept on, showing a progress dialog until the player
 * is prepared. Playback ends in one of two ways. Reaching the end stops the player and closes the
 * screen. Pressing back stops playback before the normal back handling runs.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.projectmanager.R;

/**
 * desc:视频预览界面
 */
public class PreviewVideoActivity extends AppCompatActivity {

    private VideoView mPreviewVv;
    private SweetAlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_preview_video);

        mPreviewVv = findViewById(R.id.preview_vv);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The image_video extra carries the video location as a string, parsed into a Uri.
        Uri uri = Uri.parse(getIntent().getStringExtra("image_video"));
        alertDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        alertDialog.show();
        mPreviewVv.setVideoURI(uri);

        MediaController controller = new MediaController(this);
        mPreviewVv.setMediaController(controller);
        // start is called before the video is prepared; VideoView keeps the request and begins
        // playing once preparation completes.
        mPreviewVv.start();
        mPreviewVv.requestFocus();
        mPreviewVv.setOnPreparedListener((mediaPlayer) -> {
            // Closes the dialog opened before setVideoURI once preparation finishes.
            alertDialog.dismiss();
        });
        mPreviewVv.setOnCompletionListener((mediaPlayer) -> {
            mediaPlayer.stop();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before the activity finishes.
        mPreviewVv.stopPlayback();
        super.onBackPressed();
    }
}
