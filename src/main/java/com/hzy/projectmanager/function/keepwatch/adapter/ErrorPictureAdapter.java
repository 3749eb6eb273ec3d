/*
 * Binds one picture grid cell from a PictureBean. An item flagged as the add button shows only the
 * add icon. Any other item shows its image, center-cropped and loaded from its URL, plus a delete
 * icon when deletion is enabled.
 */
package com.hzy.projectmanager.function.keepwatch.adapter;

import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.bean.PictureBean;

public class ErrorPictureAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {


    /**
     * Decides whether picture cells show the delete icon; stays true unless the two-argument
     * constructor passes false.
     */
    private boolean showDel = true;

    public ErrorPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ErrorPictureAdapter(int layoutResId, boolean showDel) {
        super(layoutResId);
        this.showDel = showDel;
    }


    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {


        LoadImageView imageView = helper.getView(R.id.image);

        // Both branches set all three views, so a recycled holder never keeps the add icon, image
        // or delete icon from an earlier item.
        if (item.isAddBtn()) {
            helper.setVisible(R.id.img_add, true);
            imageView.setVisibility(View.GONE);
            helper.setGone(R.id.delete_img, true);
        } else {
            if (showDel) {
                helper.setVisible(R.id.delete_img, true);
            } else {
                helper.setGone(R.id.delete_img, true);
            }
            helper.setGone(R.id.img_add, true);
            imageView.setVisibility(View.VISIBLE);
            RequestOptions option = new RequestOptions().centerCrop();
            imageView.setLoadUrl(item.getPirUrl(), option);
        }
    }
}
