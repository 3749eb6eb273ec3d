/*
 * Shows a list of picture paths as grid cells, each with its delete icon shown and play icon
 * hidden, and loads every image with Glide, center-cropped and with a failure image on error.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

public class CommonPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CommonPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, String picturePath) {
        // Both visibilities are set on every bind, because a recycled holder would otherwise keep
        // its previous state.
        holder.setVisible(R.id.delete_img, true);
        holder.setGone(R.id.play, true);
        RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.img_insta_loading_failure);
        ImageView image = holder.getView(R.id.image);
        // thumbnail(0.1f) first shows a tenth-size version of the image until the full load
        // completes.
        Glide.with(getContext())
                .load(picturePath)
                .apply(options)
                .thumbnail(0.1f)
                .into(image);
    }
}
