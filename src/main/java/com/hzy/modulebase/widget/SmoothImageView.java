/*
 * Animates the view in from a thumbnail's rectangle on screen. setOriginalInfo must be called
 * first with the thumbnail's size and screen position. transformIn then scales and shifts the view
 * to cover that rectangle and animates back to its own layout over 300 ms.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片预览：从缩略图的位置和大小平滑放大到全屏
 */
public class SmoothImageView extends AppCompatImageView {

    private static final long DURATION = 300;

    private int mOriginalWidth;
    private int mOriginalHeight;
    private int mOriginalLocationX;
    private int mOriginalLocationY;

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 缩略图在屏幕上的大小和位置
     */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        mOriginalWidth = width;
        mOriginalHeight = height;
        mOriginalLocationX = locationX;
        mOriginalLocationY = locationY;
    }

    /**
     * 布局完成后从原位置放大到当前位置
     */
    public void transformIn() {
        // post waits until after layout so the size and screen position are real. If the size is
        // still 0, no animation runs.
        post(() -> {
            if (getWidth() == 0 || getHeight() == 0) {
                return;
            }
            int[] location = new int[2];
            getLocationOnScreen(location);
            // A top-left pivot keeps that corner fixed while scaling, so the translation alone
            // puts it on the thumbnail's corner. Example: view 1080 wide, thumbnail 270 wide gives
            // a start scaleX of 0.25.
            setPivotX(0);
            setPivotY(0);
            setScaleX((float) mOriginalWidth / getWidth());
            setScaleY((float) mOriginalHeight / getHeight());
            // Offset from the view's laid-out screen position to the thumbnail's.
            setTranslationX(mOriginalLocationX - location[0]);
            setTranslationY(mOriginalLocationY - location[1]);
            animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(DURATION).start();
        });
    }
}
