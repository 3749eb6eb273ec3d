/*
 * Zoomable image view built on PhotoView; the one-argument constructor passes null attributes
 * through the two-argument form.
 */
package com.hyphenate.easeui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * 可缩放的图片控件
 */
public class EasePhotoView extends PhotoView {

    public EasePhotoView(Context context) {
        super(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
