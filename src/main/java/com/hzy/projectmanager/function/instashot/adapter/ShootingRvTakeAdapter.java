/*
 * Shows the photo and video paths on the regular shooting page as thumbnails, with a play mark for
 * videos and a delete mark while edit mode is on. A special "addPictureButton" entry is drawn as
 * the add tile instead of a file.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;

import java.io.File;

/**
 * 常规拍摄页面-照片adapter
 */
public class ShootingRvTakeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Context mContext;
    //是否处于编辑模式下
    private boolean isEdit;


    public ShootingRvTakeAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // The special entry matches exactly and never shows the play or delete marks, even in edit
        // mode.
        if ("addPictureButton".equals(url)) {
            helper.setImageResource(R.id.image, R.drawable.ic_img_add);
            helper.setGone(R.id.play, true);
            helper.setGone(R.id.delete_img, true);
        } else {
            // Video detection is a substring test, so any path containing ".mp4" anywhere gets the
            // play mark.
            if (url.contains(".mp4")) {
                helper.setVisible(R.id.play, true);
            } else {
                helper.setGone(R.id.play, true);
            }
            ImageView image = helper.getView(R.id.image);
            File file = new File(url);
            // A path with no file on disk shows the failure image instead of a thumbnail.
            if (!file.exists()) {
                Glide.with(mContext)
                        .load(R.mipmap.img_insta_loading_failure)
                        .thumbnail(0.1f)
                        .into(image);
            } else {
                if (Utils.checkIsImage(url)) {
                    Glide.with(mContext).load(url).centerCrop().into(image);
                } else {
                    // Files that are not images are treated as video: Glide takes the frame at
                    // 500000 microseconds (0.5 s) and caches the decoded result at quality 80.
                    RequestOptions options = new RequestOptions().frame(500000).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .encodeQuality(80).centerCrop();
                    Glide.with(mContext).asDrawable().load(url).apply(options).into(image);
                }
            }

            if (isEdit) {
                helper.setVisible(R.id.delete_img, true);
            } else {
                helper.setGone(R.id.delete_img, true);
            }
        }

    }

    /**
     * This only stores the flag. Rows change on their next bind, so the caller must refresh the
     * list for delete marks to appear or disappear.
     */
    public void setEdit(boolean edit) {
        this.isEdit = edit;
    }
}
