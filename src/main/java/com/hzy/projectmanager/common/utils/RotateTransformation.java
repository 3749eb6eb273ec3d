/*
 * Glide transformation that rotates the decoded bitmap by a fixed angle. equals, hashCode and
 * updateDiskCacheKey all depend on the angle, so differently rotated versions of one image get
 * separate memory and disk cache entries.
 */
package com.hzy.projectmanager.common.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide旋转图片，角度为正时顺时针
 */
public class RotateTransformation extends BitmapTransformation {

    private static final String ID = "com.hzy.projectmanager.common.utils.RotateTransformation";
    private final float rotateRotationAngle;

    public RotateTransformation(float rotateRotationAngle) {
        this.rotateRotationAngle = rotateRotationAngle;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle);
        // The output takes the rotated bounds, e.g. 400x300 turned 90 degrees becomes 300x400;
        // outWidth, outHeight and the pool are not used, and filtering smooths angles that are not
        // right angles.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).rotateRotationAngle == rotateRotationAngle;
    }

    @Override
    public int hashCode() {
        // Adds the angle's bit pattern so equal angles give equal hashes, consistent with equals.
        return ID.hashCode() + Float.floatToIntBits(rotateRotationAngle);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + rotateRotationAngle).getBytes(StandardCharsets.UTF_8));
    }
}
