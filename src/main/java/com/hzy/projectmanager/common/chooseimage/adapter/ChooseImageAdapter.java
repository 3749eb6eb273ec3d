/*
 * Binds each ImageBean of the attached list to one row of the given layout, setting the row's name
 * text and loading a preview picture into its image view through Glide.
 */
package com.hzy.projectmanager.common.chooseimage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.chooseimage.BackToH5ResultBean;
import com.hzy.projectmanager.R;

/**
 * 已选图片/附件列表：缩略图与文件名，删除、预览、下载按钮的点击由页面处理
 */
public class ChooseImageAdapter extends BaseQuickAdapter<BackToH5ResultBean.ImageBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout; it must contain the tv_name and iv_image views that convert
     * looks up.
     */
    public ChooseImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BackToH5ResultBean.ImageBean item) {
        holder.setText(R.id.tv_name, item.getFileName());
        // Uses the thumbnail path and falls back to the full file path only when the thumbnail is
        // null, so an empty thumbnail string is still passed to Glide.
        String thumbnail = item.getThumbnailFilePath() != null ? item.getThumbnailFilePath() : item.getFilePath();
        ImageView imageView = holder.getView(R.id.iv_image);
        Glide.with(getContext()).load(thumbnail).into(imageView);
    }
}
