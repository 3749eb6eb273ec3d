/*
 * Extends LoadImageView so that image type 3 shows an EasePhotoView and type 4 an EaseImageView.
 * addBaseImageView builds the view for the current mImageType, and getCurView returns that same
 * view so base-class image logic acts on it. Other types fall back to the base view. The two
 * getters return null until addBaseImageView has run for the matching type.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.hzy.modulebase.widget.LoadImageView;

public class EaseLoadImageView extends LoadImageView {

    private EasePhotoView mEasePhotoView;
    private EaseImageView mEaseImageView;

    public EaseLoadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseLoadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EaseLoadImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
    }

    // Image type 3 uses an EasePhotoView, type 4 an EaseImageView
    @Override
    protected void addBaseImageView() {
        // Base views are added first; the type-specific view then goes in at index 0, below them
        // in drawing order.
        super.addBaseImageView();
        if (mImageType == 3) {
            addEasePhotoView();
        } else if (mImageType == 4) {
            addEaseImageView();
        }
    }


    @Override
    protected ImageView getCurView() {
        if (mImageType == 3) {
            return mEasePhotoView;
        } else if (mImageType == 4) {
            return mEaseImageView;
        }
        // Any other type uses the base class's own view.
        return super.getCurView();
    }

    private void addEasePhotoView() {
        mEasePhotoView = new EasePhotoView(getContext());
        // Size comes from the base class's width and height params, so it matches the configured
        // dimensions.
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(getWidthParam(), getHeightParam());
        mEasePhotoView.setLayoutParams(imageParam);
        // Lets the view resize to keep the drawable's aspect ratio inside those params.
        mEasePhotoView.setAdjustViewBounds(true);
        mLayoutBase.addView(mEasePhotoView, 0);
    }

    private void addEaseImageView() {
        mEaseImageView = new EaseImageView(getContext());
        // Same layout setup as the photo view, so type 4 is sized like type 3.
        RelativeLayout.LayoutParams imageParam = new RelativeLayout.LayoutParams(getWidthParam(), getHeightParam());
        mEaseImageView.setLayoutParams(imageParam);
        mEaseImageView.setAdjustViewBounds(true);
        mLayoutBase.addView(mEaseImageView, 0);
    }

    public EasePhotoView getEasePhotoView() {
        return mEasePhotoView;
    }

    public EaseImageView getEaseImageView() {
        return mEaseImageView;
    }
}
