/*
 * Builds an ACTION_SEND intent carrying the given text and MIME type and starts it from the given
 * activity. When a target scene is set, the intent is aimed at that activity class inside a fixed
 * package. The builder collects the values, and build copies them into final fields, so doShare
 * can be called repeatedly. If no activity can handle the intent, a short toast is shown instead
 * of throwing.
 */
package com.hzy.library.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 系统分享：把文字交给指定的目标界面（如微信好友、朋友圈），目标应用未安装时给出提示
 */
public class HzyShare {

    /**
     * 微信包名，目标界面都在这个应用内
     */
    private static final String TARGET_PACKAGE = "com.tencent.mm";

    private final Activity mActivity;
    private final String mTargetScene;
    private final String mContentType;
    private final String mContentText;

    private HzyShare(Builder builder) {
        mActivity = builder.activity;
        mTargetScene = builder.targetScene;
        mContentType = builder.contentType;
        mContentText = builder.contentText;
    }

    public void doShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mContentType);
        intent.putExtra(Intent.EXTRA_TEXT, mContentText);
        // A null or empty scene leaves the intent implicit, so the system picks a handler.
        // Otherwise the component is fixed to that class in TARGET_PACKAGE.
        if (!TextUtils.isEmpty(mTargetScene)) {
            intent.setComponent(new ComponentName(TARGET_PACKAGE, mTargetScene));
        }
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivity, "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    public static class Builder {
        private final Activity activity;
        private String targetScene;
        /**
         * Plain text is the default type until setContentType overrides it.
         */
        private String contentType = "text/plain";
        private String contentText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * 目标界面类名
         */
        public Builder setTargetScene(String targetScene) {
            this.targetScene = targetScene;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public HzyShare build() {
            return new HzyShare(this);
        }
    }
}
