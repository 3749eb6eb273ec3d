/*
 * Fluent holder for web-page or image share settings and a result listener, tied to an activity.
 * The setters only store values and return this for chaining. share does not read the stored
 * values; it only reports an UnsupportedOperationException through the listener's onError.
 */
package com.hzy.library.share;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 友盟分享的简单封装：网页或图片分享到给定平台。
 * 本构建中的友盟分享不可用，share() 不会打开分享面板，只把失败回调给监听器。
 */
public class UMengShare {

    private final Activity mActivity;
    private String mUrl;
    private String mTitle;
    private String mDescription;
    private String mThumbUrl;
    private String mImageUrl;
    private UMImage mImage;
    private UMShareListener mListener;

    public UMengShare(Activity activity) {
        mActivity = activity;
    }

    /**
     * 网页分享
     *
     * @param url         链接
     * @param title       标题
     * @param description 描述
     * @param thumbUrl    缩略图地址
     * @param imageUrl    图片地址
     */
    public UMengShare web(String url, String title, String description, String thumbUrl, String imageUrl) {
        mUrl = url;
        mTitle = title;
        mDescription = description;
        mThumbUrl = thumbUrl;
        mImageUrl = imageUrl;
        return this;
    }

    /**
     * 图片分享
     */
    public UMengShare image(UMImage image) {
        mImage = image;
        return this;
    }

    public UMengShare listener(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 分享到给定平台
     */
    public void share(SHARE_MEDIA... platforms) {
        if (mListener != null) {
            // The first platform is reported as the failing one, or null when none is passed.
            // Without a listener, share does nothing.
            SHARE_MEDIA platform = platforms == null || platforms.length == 0 ? null : platforms[0];
            mListener.onError(platform, new UnsupportedOperationException("分享服务不可用"));
        }
    }
}
