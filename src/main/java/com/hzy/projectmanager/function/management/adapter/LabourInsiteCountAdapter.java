/*
 * Renders one project per row, showing its name and its on-site count; String.valueOf turns the
 * count into text before it is set.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.LabourInsiteCountBean;

public class LabourInsiteCountAdapter extends BaseQuickAdapter<LabourInsiteCountBean.ProjectCountsBean,
        BaseViewHolder> {

    public LabourInsiteCountAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabourInsiteCountBean.ProjectCountsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, String.valueOf(item.getInside()));
    }
}
