/*
 * Binds each VideoRootTripManamentBean to one row. It writes the item's getId() value into the
 * cameraName_tv text view. BaseQuickAdapter inflates the row from the layout id given to the
 * constructor.
 */
package com.hzy.projectmanager.smartsite.trip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.trip.bean.VideoRootTripManamentBean;

import java.util.List;

public class VideoRootTripManamentAdapter extends BaseQuickAdapter<VideoRootTripManamentBean,BaseViewHolder> {
    public VideoRootTripManamentAdapter(int layoutResId, List<VideoRootTripManamentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoRootTripManamentBean item) {
        helper.setText(R.id.cameraName_tv,item.getId());
    }
}
