/*
 * A Glide bitmap transformation that center-crops each image into a circle of the requested size.
 * Instances carry no settings, so all of them are equal, share one hash and write the same fixed
 * ID bytes to the disk cache key. This lets Glide reuse cached results across instances.
 */
package com.hzy.modulebase.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide圆形图片
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.hzy.modulebase.utils.GlideCircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change whenever the output of the transform changes; otherwise results
        // cached earlier would still be served from disk.
        messageDigest.update(ID_BYTES);
    }
}
