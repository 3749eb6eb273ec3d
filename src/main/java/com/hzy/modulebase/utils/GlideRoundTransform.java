/*
 * A Glide transformation that center-crops to the target size and then rounds the corners by a
 * radius given in dp. The radius is converted to pixels once in the constructor and is the only
 * state. equals, hashCode and the disk cache key all include it, so transforms with different
 * radii are cached separately.
 */
package com.hzy.modulebase.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide圆角图片（居中裁剪后加圆角）
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.hzy.modulebase.utils.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int radius;

    /**
     * @param dp 圆角大小（dp）
     */
    public GlideRoundTransform(int dp) {
        // Uses the system display density; with density 3.0 and 8 dp the radius is 24 px, and any
        // fraction is truncated by the cast.
        this.radius = (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the final output size rather than on the
        // source bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is appended as four big-endian bytes, so two different radii never produce
        // the same key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
