/*
 * Binds each ElectricListBean to one row of the meter list: meter number, device name, the
 * getDeviceMf value and a state label. BaseQuickAdapter inflates the layout id given to the
 * constructor for every row and calls convert to fill it.
 */
package com.hzy.projectmanager.function.water.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.water.bean.ElectricListBean;

public class ElectricAdapter extends BaseQuickAdapter<ElectricListBean, BaseViewHolder> {
    public ElectricAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElectricListBean item) {
        holder.setText(R.id.tv_no, item.getMeterNo());
        holder.setText(R.id.tv_name, item.getDeviceName());
        holder.setText(R.id.tv_factory, item.getDeviceMf());
        // Any state other than "-1" or "1" shows an empty label with no background.
        String str = "";
        if ("-1".equals(item.getDeviceState())) {
            // 设备离线
            str = getContext().getString(R.string.text_offline);
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_status_approval_fail);
        } else if ("1".equals(item.getDeviceState())) {
            // 设备正常
            str = getContext().getString(R.string.text_online);
            holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_status_approval_ing);
        } else {
            // Rows are recycled, so the background has to be cleared here. Without this, an
            // unknown state would keep the drawable of an earlier item.
            holder.setBackgroundResource(R.id.tv_state, 0);
        }
        holder.setText(R.id.tv_state, str);
    }
}
