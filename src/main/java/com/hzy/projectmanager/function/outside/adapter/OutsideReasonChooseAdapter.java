/*
 * Binds each OutsideReasonChooseBean to a row of a selectable outside-trip list. It uses the same
 * fields and status colours as OutsideManagerAdapter, but different view ids. BaseQuickAdapter
 * reuses rows, so each call rewrites all five texts and the status background.
 */
package com.hzy.projectmanager.function.outside.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.outside.bean.OutsideReasonChooseBean;

public class OutsideReasonChooseAdapter extends BaseQuickAdapter<OutsideReasonChooseBean, BaseViewHolder> {

    /**
     * The layout must hold tv_out_choose_tittle, tv_out_choose_status, tv_out_type, tv_destination
     * and tv_out_time.
     */
    public OutsideReasonChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OutsideReasonChooseBean item) {
        holder.setText(R.id.tv_out_choose_tittle, item.getTitle());
        holder.setText(R.id.tv_out_choose_status, item.getStatusName());
        holder.setText(R.id.tv_out_type, item.getOutgoingMethodName());
        holder.setText(R.id.tv_destination, item.getDestination());
        holder.setText(R.id.tv_out_time, item.getOutgoingDate());
        // Codes other than "1", "2" and "3" clear the recycled view's previous background.
        if ("1".equals(item.getStatus())) {
            holder.setBackgroundResource(R.id.tv_out_choose_status, R.drawable.shape_status_approval_watting);
        } else if ("2".equals(item.getStatus())) {
            holder.setBackgroundResource(R.id.tv_out_choose_status, R.drawable.shape_status_approval_ing);
        } else if ("3".equals(item.getStatus())) {
            holder.setBackgroundResource(R.id.tv_out_choose_status, R.drawable.shape_status_approval_pass);
        } else {
            holder.setBackgroundResource(R.id.tv_out_choose_status, 0);
        }
    }
}
