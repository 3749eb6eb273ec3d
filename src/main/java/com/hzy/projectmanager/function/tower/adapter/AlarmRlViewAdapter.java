/*
 * Binds each AlarmRecordBean in the list to one row of the given layout, copying the black box id,
 * crane name, record time, alarm reason and driver name into five TextViews.
 */
package com.hzy.projectmanager.function.tower.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.tower.bean.AlarmRecordBean;

import java.util.List;

public class AlarmRlViewAdapter extends BaseQuickAdapter<AlarmRecordBean, BaseViewHolder> {
    public AlarmRlViewAdapter(int layoutResId, List<AlarmRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AlarmRecordBean item) {
        // Every view in the row is set on each bind, so a recycled holder never keeps text from an
        // earlier item. Each setText returns the same holder, which lets the calls chain, and a
        // null value reaches TextView.setText and shows as blank.
        baseViewHolder.setText(R.id.tower_num_tv, item.getBlackBoxId())
                .setText(R.id.name_tv, item.getTowerCraneName())
                .setText(R.id.time_tv, item.getRecordTime())
                .setText(R.id.alarm_reason_tv, item.getAlarmReason())
                .setText(R.id.operator_tv, item.getDriverName());

    }
}
