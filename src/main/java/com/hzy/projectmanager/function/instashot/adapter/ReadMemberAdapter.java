/*
 * Fills each row of a read-members list with the person's avatar and real name.
 */
package com.hzy.projectmanager.function.instashot.adapter;

import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.photograph.ReadBean;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.modulebase.widget.LoadImageView;
import com.hzy.projectmanager.R;

/**
 * 已读人员
 */
public class ReadMemberAdapter extends BaseQuickAdapter<ReadBean, BaseViewHolder> {

    public ReadMemberAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReadBean userInfo) {
        LoadImageView img_avatar = holder.getView(R.id.img_avatar);
        // An empty or null avatar URL shows the default user drawable without any load. Otherwise
        // the URL is loaded center-cropped and made circular, with the same default shown if the
        // load fails.
        if (TextUtils.isEmpty(userInfo.getAvatar())) {
            img_avatar.setDefaultSrc(R.drawable.ic_user_def);
        } else {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.ic_user_def)
                    .centerCrop()
                    .transform(new GlideCircleTransform());
            img_avatar.setLoadUrl(userInfo.getAvatar(), options);
        }

        holder.setText(R.id.tv_name, userInfo.getRealName());
    }
}
