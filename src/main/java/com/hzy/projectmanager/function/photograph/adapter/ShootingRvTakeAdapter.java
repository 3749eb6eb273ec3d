/*
 * Shows local capture files as center-cropped thumbnails, with a play icon over videos. Each item
 * is a file path, and Glide decodes it directly when the file exists.
 */
package com.hzy.projectmanager.function.photograph.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

import java.io.File;

/**
 * Summary:瞬间摄录时 照片展示
 */

public class ShootingRvTakeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public ShootingRvTakeAdapter(int layoutId, Context context) {
        super(layoutId);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Any path containing ".mp4" anywhere counts as a video; otherwise the play icon is gone,
        // not just hidden.
        if (item.contains(".mp4")) {
            helper.setVisible(R.id.play, true);
        } else {
            helper.setGone(R.id.play, true);
        }
        RequestOptions options = new RequestOptions()
                .centerCrop();
        ImageView view = helper.getView(R.id.image);
        File file = new File(item);
        // If the path no longer exists on disk, the failure image is loaded in its place, with a
        // 0.1 thumbnail pass first.
        if (!file.exists()) {
            Glide.with(mContext)
                    .load(R.mipmap.img_insta_loading_failure)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(view);
        } else {
            Glide.with(mContext)
                    .load(item)
                    .apply(options)
                    .into(view);
        }
    }
}
