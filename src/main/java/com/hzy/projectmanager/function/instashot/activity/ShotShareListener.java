/*
 * Passes the share library's lifecycle to InstaShotDetailActivity: it shows the share progress
 * dialog when sharing starts and hides it on result, error or cancel.
 */
package com.hzy.projectmanager.function.instashot.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShotShareListener implements UMShareListener {

    final InstaShotDetailActivity activity;

    ShotShareListener(InstaShotDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        activity.showShareLoading();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        activity.hideLoading();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        activity.hideLoading();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        activity.hideLoading();
    }
}
