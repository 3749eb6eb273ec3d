/*
 * Binds one attachment tile of a grid: it picks the image to load, overlays a play icon for video
 * files and a delete icon in edit mode, and loads the picture center-cropped through Glide.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.projectmanager.R;

public class ShotAllPicAdapter extends BaseQuickAdapter<InstaShotDetailBean.AttachmentVOList, BaseViewHolder> {

    //是否是可编辑状态
    private boolean isEdit;

    public ShotAllPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstaShotDetailBean.AttachmentVOList item) {
        String url = "";
        // Prefers the thumbnail file's path and falls back to the full file path when there is no
        // thumbnail.
        if (item.getThumbnailFile() != null && item.getThumbnailFile().getFilePath() != null) {
            url = item.getThumbnailFile().getFilePath();
        } else {
            url = item.getFilePath();
        }
        // A file path containing ".mp4" marks a video, which gets the play overlay.
        if (item.getFilePath().contains(".mp4")) {
            helper.setVisible(R.id.play, true);
        } else {
            helper.setGone(R.id.play, true);
        }

        if (isEdit) {
            helper.setVisible(R.id.delete_img, true);
        } else {
            helper.setGone(R.id.delete_img, true);
        }

        // Glide first shows a copy at a tenth of the full size, then the full image; a failed load
        // shows the loading-failure image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.mipmap.img_insta_loading_failure);

        ImageView imageView = helper.getView(R.id.image);
        Glide.with(getContext())
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }

    /**
     * The flag is read in convert, so tiles already on screen change only when they are rebound.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }
}
