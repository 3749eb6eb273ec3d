/*
 * Binds a list of image URL strings to a banner carousel: onCreateHolder inflates one ImageView
 * page per item and onBindView loads that item's URL into it with Glide.
 */
package com.hzy.projectmanager.information.main.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hzy.projectmanager.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageHolder> {

    public BannerImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        // The layout's root must be an ImageView, because this cast and BannerImageHolder both
        // rely on it.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.base_banner_image);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {

        // The local loading drawable is shown as a thumbnail until the remote image finishes
        // loading.
        Glide.with(holder.itemView).load(data)
                .thumbnail(Glide.with(holder.itemView).load(R.drawable.glide_loading))
                .into(holder.imageView);
    }
}
