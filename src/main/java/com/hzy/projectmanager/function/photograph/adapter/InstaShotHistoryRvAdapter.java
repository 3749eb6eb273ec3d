/*
 * Binds each record row: the first media path as a rounded thumbnail, plus its description, user
 * name and time text.
 */
package com.hzy.projectmanager.function.photograph.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.photograph.InstaShotBean;
import com.hzy.modulebase.utils.GlideRoundTransform;

import java.util.List;
import java.util.Objects;

/**
 * Summary:瞬间 历史记录-recycle adapter
 */

public class InstaShotHistoryRvAdapter extends BaseQuickAdapter<InstaShotBean, BaseViewHolder> {

    /**
     * Context handed to Glide for each load.
     */
    private Context mContext;

    public InstaShotHistoryRvAdapter(int layoutId, Context context) {
        super(layoutId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InstaShotBean item) {
        // Shows the failure image as a placeholder while loading, and rounds the crop through
        // GlideRoundTransform(5).
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.mipmap.img_loading_failure)
                .centerCrop()
                .transform(new GlideRoundTransform(5));
        ImageView imageView = helper.findView(R.id.instaShot_img);
        // Only the first path is shown. The list must not be null, since size() is called on it.
        List<String> loadList = item.getInstashot_paths();
        // With no paths any pending load is cleared and the placeholder is shown.
        if (loadList.size() > 0) {
            Glide.with(mContext).load(loadList.get(0)).apply(myOptions).into(Objects.requireNonNull(imageView));
        } else {
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.mipmap.img_loading_failure);
        }
        helper.setText(R.id.instaShotTitle_tv, item.getInstashot_description());
        helper.setText(R.id.userName_tv, item.getUserName());
        helper.setText(R.id.instaShotTime_tv, item.getInstashot_time());
    }
}
