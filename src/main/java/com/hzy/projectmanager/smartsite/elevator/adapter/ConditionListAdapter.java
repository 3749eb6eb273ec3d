/*
 * Binds each elevator condition record to a list row, showing its hardware box ID, its name and an
 * online label whose text and colour come from the onLine flag.
 */
package com.hzy.projectmanager.smartsite.elevator.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorConditionListBean;

public class ConditionListAdapter extends BaseQuickAdapter<ElevatorConditionListBean, BaseViewHolder> {
    public ConditionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElevatorConditionListBean item) {
        helper.setText(R.id.tower_num_tv, item.getHoistBoxId());//塔机编号
        helper.setText(R.id.name_tv, item.getElevatorName());//名称
        // Only 0 counts as offline and shows grey; any other onLine value, not just 1, shows the
        // green online label.
        if (item.getOnLine() == 0) {
            helper.setText(R.id.is_online, "离线");
            helper.setTextColor(R.id.is_online, Color.parseColor("#A0A0A0"));
        } else {
            helper.setText(R.id.is_online, "在线");
            helper.setTextColor(R.id.is_online, Color.parseColor("#3AA101"));
        }
    }
}
