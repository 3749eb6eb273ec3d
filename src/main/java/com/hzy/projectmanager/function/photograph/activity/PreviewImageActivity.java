/*
 * Shows one image full screen in portrait and closes when tapped. The caller passes the image path
 * and the thumbnail's on-screen position and size as extras. SmoothImageView receives those bounds
 * before its transformIn call, and Glide loads the image into it.
 */
package com.hzy.projectmanager.function.photograph.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hzy.modulebase.widget.SmoothImageView;

/**
 * desc:图片预览界面
 */
public class PreviewImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        String imagePath = getIntent().getStringExtra("image_path");
        // Missing extras default to 0, which gives a zero-size origin at the top-left corner.
        int locationX = getIntent().getIntExtra("locationX", 0);
        int locationY = getIntent().getIntExtra("locationY", 0);
        int width = getIntent().getIntExtra("width", 0);
        int height = getIntent().getIntExtra("height", 0);

        SmoothImageView imageView = new SmoothImageView(this);

        // The original bounds are set before transformIn is called, and the call order here is
        // kept.
        imageView.setOriginalInfo(width, height, locationX, locationY);
        imageView.transformIn();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        Glide.with(this).load(imagePath).into(imageView);

        imageView.setOnClickListener((v) -> finish());

    }
}
