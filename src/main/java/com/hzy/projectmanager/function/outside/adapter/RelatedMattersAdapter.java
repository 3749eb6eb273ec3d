/*
 * Binds each related approval of PersonalVehiclesBean to a row: its name is the heading, its title
 * the body, and its approval status name the status.
 */
package com.hzy.projectmanager.function.outside.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.outside.bean.PersonalVehiclesBean;

/**
 * @desc :相关审批事情适配器
 */

public class RelatedMattersAdapter extends BaseQuickAdapter<PersonalVehiclesBean.ApprovalMapBean, BaseViewHolder> {

    /**
     * The layout must hold tv_top_title, tv_context and tv_status.
     */
    public RelatedMattersAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalVehiclesBean.ApprovalMapBean item) {
        holder.setText(R.id.tv_top_title, item.getName());
        holder.setText(R.id.tv_context, item.getTitle());
        holder.setText(R.id.tv_status, item.getApprovalStatusName());
    }
}
