/*
 * Grid of media for one record. Each item loads its thumbnail path, shows a play icon when its
 * media path contains ".mp4", and shows a delete icon while edit mode is on.
 */
package com.hzy.projectmanager.function.photograph.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.photograph.bean.InstaShotDetailBean;

/**
 * Summary:瞬间 所有历史记录
 */

public class ShotAllPicAdapter extends BaseQuickAdapter<InstaShotDetailBean.DetailBean, BaseViewHolder> {
    /**
     * Read only in convert, so rows bound earlier keep their old delete-icon state until they are
     * bound again.
     */
    private boolean isEdit;

    public ShotAllPicAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstaShotDetailBean.DetailBean item) {
        String path = item.getMediaThumbnailPath();
        // The video check uses the media path, while the image is loaded from the thumbnail path.
        if (item.getMediaPath().contains(".mp4")) {
            helper.setVisible(R.id.play, true);
        } else {
            helper.setGone(R.id.play, true);
        }

        if (isEdit) {
            helper.setVisible(R.id.delete_img, true);
        } else {
            helper.setGone(R.id.delete_img, true);
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.img_insta_loading_failure);
        ImageView view = helper.getView(R.id.image);
        // The thumbnail pass first loads at a tenth of the target size, and a failed load shows
        // the failure image.
        Glide.with(getContext())
                .load(path)
                .apply(options)
                .thumbnail(0.1f)
                .into(view);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
