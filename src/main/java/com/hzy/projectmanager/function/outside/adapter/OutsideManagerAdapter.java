/*
 * Binds each OutsideManagerBean to a row of the record list: the title, status name, outgoing
 * method name, destination and outgoing date go into their text views. The status code picks the
 * background of the status label. BaseQuickAdapter calls convert for each row it shows and reuses
 * row views, so every branch sets some background.
 */
package com.hzy.projectmanager.function.outside.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.outside.bean.OutsideManagerBean;

/**
 * @desc : 审批记录适配器
 */

public class OutsideManagerAdapter extends BaseQuickAdapter<OutsideManagerBean, BaseViewHolder> {

    /**
     * layoutResId must contain every view id that convert writes to.
     */
    public OutsideManagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, OutsideManagerBean item) {
        holder.setText(R.id.tv_record_tittle, item.getTitle());
        holder.setText(R.id.tv_record_status, item.getStatusName());
        holder.setText(R.id.tv_record_type, item.getOutgoingMethodName());
        holder.setText(R.id.tv_record_destination, item.getDestination());
        holder.setText(R.id.tv_record_time, item.getOutgoingDate());
        // Only codes "1", "2" and "3" set a background; any other code, including null, clears
        // the background so the recycled row view shows none.
        if ("1".equals(item.getStatus())) {
            holder.setBackgroundResource(R.id.tv_record_status, R.drawable.shape_status_approval_watting);
        } else if ("2".equals(item.getStatus())) {
            holder.setBackgroundResource(R.id.tv_record_status, R.drawable.shape_status_approval_ing);
        } else if ("3".equals(item.getStatus())) {
            holder.setBackgroundResource(R.id.tv_record_status, R.drawable.shape_status_approval_pass);
        } else {
            holder.setBackgroundResource(R.id.tv_record_status, 0);
        }
    }
}
