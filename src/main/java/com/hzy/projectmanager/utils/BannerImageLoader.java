/*
 * Lets the banner widget load its images through Glide.
 */
package com.hzy.projectmanager.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    /**
     * 通过Glide加载图片
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner must be given String paths; any other object type makes this cast throw.
        Glide.with(context).load((String) path).into(imageView);
    }
}
