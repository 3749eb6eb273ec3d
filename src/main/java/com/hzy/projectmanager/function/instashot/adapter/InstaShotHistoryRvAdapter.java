/*
 * Lists instant-shot records as cards, each with its first picture loaded by Glide with rounded
 * corners, the description as title, the uploader name and the time.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.utils.GlideRoundTransform;

import java.util.List;

public class InstaShotHistoryRvAdapter extends BaseQuickAdapter<InstaShotBean, BaseViewHolder> {
    /**
     * Used as the Glide context for every image load in this adapter.
     */
    private final Context mContext;


    public InstaShotHistoryRvAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstaShotBean item) {
        //配图 设置圆角
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_loading_failure) //占位图
                .centerCrop()
                .transform(new GlideRoundTransform(5));
        // The options built above show the failure image as a placeholder while loading,
        // center-crop the picture and round its corners through GlideRoundTransform.
        ImageView instaShotImg = helper.findView(R.id.instaShot_img);
        // getInstashot_paths must be non-null; only the first path is shown, as the cover.
        List<String> instaShotImgList = item.getInstashot_paths();
        // With no pictures any pending load is cleared and the placeholder is shown.
        if (instaShotImgList.size() > 0) {
            Glide.with(mContext)
                    .load(instaShotImgList.get(0))
                    .apply(options)
                    .into(instaShotImg);
        } else {
            Glide.with(mContext).clear(instaShotImg);
            instaShotImg.setImageResource(R.mipmap.img_loading_failure);
        }

        // Text fields are set on every bind so that recycled cards never keep the previous
        // record's values.
        helper.setText(R.id.instaShotTitle_tv, item.getInstashot_description());
        helper.setText(R.id.userName_tv, item.getUserName());
        helper.setText(R.id.instaShotTime_tv, item.getInstashot_time());

    }

}
