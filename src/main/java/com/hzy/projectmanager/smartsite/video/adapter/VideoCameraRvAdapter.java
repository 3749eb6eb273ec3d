/*
 * Lists camera nodes in VideoRootControlActivity, one row per node, each showing the node's name
 * in the row layout passed to the constructor.
 */
package com.hzy.projectmanager.smartsite.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hzy.projectmanager.R;

/**
 * <pre>
 *     类描述      : 摄像头列表适配类
 * </pre>
 */
public class VideoCameraRvAdapter extends BaseQuickAdapter<SubResourceNodeBean, BaseViewHolder> {

    public VideoCameraRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubResourceNodeBean item) {
        // Only the name is bound here; tap handling is set by the activity.
        helper.setText(R.id.cameraName_tv, item.getName());
    }
}
