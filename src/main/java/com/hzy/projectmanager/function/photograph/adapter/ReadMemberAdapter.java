/*
 * Binds each row of readers to a circular avatar and the user's name. A missing portrait shows the
 * default icon without a network request, and a failed load falls back to the same icon.
 */
package com.hzy.projectmanager.function.photograph.adapter;

import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.photograph.bean.ReadBean;

/**
 * Summary:已读成员适配器
 */

public class ReadMemberAdapter extends BaseQuickAdapter<ReadBean, BaseViewHolder> {

    public ReadMemberAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadBean item) {
        LoadImageView imgUser = helper.getView(R.id.img_avatar);
        if (TextUtils.isEmpty(item.getUserPortrait())) {
            imgUser.setDefaultSrc(R.drawable.ic_user_man);
        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_user_man)
                    .centerCrop()
                    .transform(new GlideCircleTransform());
            // The URL is the portrait value appended to a fixed base address.
            imgUser.setLoadUrl("http://files.example/"+item.getUserPortrait(), options);
        }
        helper.setText(R.id.tv_name, item.getUserName());

    }
}
