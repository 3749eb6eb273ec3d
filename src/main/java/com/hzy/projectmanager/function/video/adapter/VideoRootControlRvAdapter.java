/*
 * Lists root nodes in rows, each showing the node name and a fixed logo. Glide loads the logo with
 * a placeholder, center crop and corners rounded by 5. setDataList keeps only the nodes whose name
 * equals the video project name of the stored VideoRootBean and replaces the adapter data with
 * them. setVideoRootInfo supplies that bean. If none is set, a new VideoRootBean is created and
 * its project name is used.
 */
package com.hzy.projectmanager.function.video.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.video.bean.VideoRootBean;
import com.hzy.modulebase.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class VideoRootControlRvAdapter extends BaseQuickAdapter<SubResourceNodeBean, BaseViewHolder> {

    private Context mContext;
    private VideoRootBean mVideoRootBean;

    public VideoRootControlRvAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubResourceNodeBean item) {
        helper.setText(R.id.rootControlName_tv, item.getName());

        // These options are built again for every bound row.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.img_hzy_logo)
                .centerCrop()
                .transform(new GlideRoundTransform(5));

        ImageView imageView = (ImageView) helper.getView(R.id.projectIcon_img);
        Glide.with(mContext).load(R.drawable.img_hzy_logo).apply(mRequestOptions).into(imageView);
    }

    public void setVideoRootInfo(VideoRootBean videoRootBean) {
        this.mVideoRootBean = videoRootBean;
    }

    public void setDataList(List<SubResourceNodeBean> subResourceNodeBeans) {
        if (null == mVideoRootBean) {
            mVideoRootBean = new VideoRootBean();
        }

        // A new list is filled, so the caller's list is left as it is; if nothing matches, the
        // adapter shows no rows.
        List<SubResourceNodeBean> list = new ArrayList<>();
        for (int i = 0; i < subResourceNodeBeans.size(); i++) {
            if (subResourceNodeBeans.get(i).getName().equals(mVideoRootBean.getVideoProjectname())) {
                list.add(subResourceNodeBeans.get(i));
            }
        }
        setNewData(list);
    }
}
