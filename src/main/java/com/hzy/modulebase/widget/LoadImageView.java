/*
 * Holds one image view inside an inner RelativeLayout. The type chosen at construction, from
 * app:imageType with a default of 1, decides whether that view is a centre-cropped ImageView or a
 * zoomable PhotoView. Every public setter acts on whatever getCurView returns. setDefaultSrc shows
 * a resource at once and stores it, and setLoadUrl later uses it as Glide's placeholder and error
 * image. Subclasses can resize the inner view by overriding getWidthParam and getHeightParam, and
 * can add their own children to mLayoutBase.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 加载图片的容器：按图片类型放入普通ImageView（1）或可缩放的PhotoView（2），
 * 本地资源用setResId，网络或其他来源用setLoadUrl（Glide）
 */
public class LoadImageView extends RelativeLayout {

    /**
     * Namespace used to read app:imageType straight from the AttributeSet without a styleable.
     */
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_PHOTO = 2;

    protected RelativeLayout mLayoutBase;
    /**
     * Any value other than 1 or 2 builds no image view, so getCurView returns null and the setters
     * do nothing.
     */
    protected int mImageType = TYPE_IMAGE;

    private ImageView mImageView;
    private PhotoView mPhotoView;
    private int mDefaultSrc;

    public LoadImageView(Context context) {
        super(context);
        init(null);
    }

    public LoadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LoadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public LoadImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * 布局中可用 app:imageType 指定图片类型
     */
    protected void init(AttributeSet attrs) {
        if (attrs != null) {
            // Must be read before addBaseImageView, because the type decides which view is built.
            // Changing mImageType later does not rebuild the view.
            mImageType = attrs.getAttributeIntValue(RES_AUTO, "imageType", TYPE_IMAGE);
        }
        mLayoutBase = new RelativeLayout(getContext());
        addView(mLayoutBase, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addBaseImageView();
    }

    protected void addBaseImageView() {
        if (mImageType == TYPE_IMAGE) {
            mImageView = new ImageView(getContext());
            mImageView.setLayoutParams(new LayoutParams(getWidthParam(), getHeightParam()));
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Index 0 puts the image beneath any other children of mLayoutBase.
            mLayoutBase.addView(mImageView, 0);
        } else if (mImageType == TYPE_PHOTO) {
            mPhotoView = new PhotoView(getContext(), null);
            mPhotoView.setLayoutParams(new LayoutParams(getWidthParam(), getHeightParam()));
            mLayoutBase.addView(mPhotoView, 0);
        }
    }

    /**
     * These are called from init during construction, so a subclass override runs before that
     * subclass's own fields are initialised.
     */
    protected int getWidthParam() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getHeightParam() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 当前显示图片的View
     */
    protected ImageView getCurView() {
        // Null when the view for the current type was never built.
        if (mImageType == TYPE_PHOTO) {
            return mPhotoView;
        }
        return mImageView;
    }

    public ImageView getImagePhotoView() {
        return getCurView();
    }

    public void setResId(int resId) {
        ImageView view = getCurView();
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    /**
     * 未加载或加载失败时显示的图片
     */
    public void setDefaultSrc(int resId) {
        mDefaultSrc = resId;
        setResId(resId);
    }

    public void setLoadUrl(Object url, RequestOptions options) {
        ImageView view = getCurView();
        if (view == null) {
            return;
        }
        // A null options argument is replaced by an empty RequestOptions.
        RequestOptions requestOptions = options == null ? new RequestOptions() : options;
        // 0 means no default was set, so Glide gets no placeholder or error image.
        if (mDefaultSrc != 0) {
            requestOptions = requestOptions.placeholder(mDefaultSrc).error(mDefaultSrc);
        }
        // url is an Object, so any model Glide can load may be passed. The request is tied to the
        // view's context.
        Glide.with(getContext()).load(url).apply(requestOptions).into(view);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        ImageView view = getCurView();
        if (view != null) {
            view.setScaleType(scaleType);
        }
    }

    public void setBgColor(int color) {
        // Colours the inner container, which shows around the image wherever the image does not
        // cover it.
        mLayoutBase.setBackgroundColor(color);
    }
}
