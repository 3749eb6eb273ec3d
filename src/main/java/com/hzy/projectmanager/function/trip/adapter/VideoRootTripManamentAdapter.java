/*
 * Adapter that shows one text row per VideoRootTripManamentBean, using the layout resource the
 * caller passes in.
 */
package com.hzy.projectmanager.function.trip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.trip.bean.VideoRootTripManamentBean;

import java.util.List;

public class VideoRootTripManamentAdapter extends BaseQuickAdapter<VideoRootTripManamentBean, BaseViewHolder> {

    public VideoRootTripManamentAdapter(int layoutResId, List<VideoRootTripManamentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoRootTripManamentBean item) {
        // Only the item's id is shown, and it goes into the cameraName_tv view, so the layout must
        // contain that view id.
        helper.setText(R.id.cameraName_tv, item.getId());
    }
}
