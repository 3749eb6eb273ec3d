/*
 * Shows each camera node in a list row by writing its name into cameraName_tv; the row layout
 * comes from the constructor.
 */
package com.hzy.projectmanager.function.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.projectmanager.R;

public class VideoCameraRvAdapter extends BaseQuickAdapter<SubResourceNodeBean, BaseViewHolder> {

    public VideoCameraRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubResourceNodeBean item) {
        helper.setText(R.id.cameraName_tv, item.getName());
    }
}
