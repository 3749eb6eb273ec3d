/*
 * Binds each AlarmRecordBean to one row of the tower_item_alarm layout, copying six of its string
 * fields into text views and coloring the alarm type label according to its exact text.
 */
package com.hzy.projectmanager.smartsite.tower.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.tower.bean.AlarmRecordBean;

/**
 * Every row uses the same layout, which is fixed in the constructor.
 */
public class AlarmRlViewAdapter extends BaseQuickAdapter<AlarmRecordBean, BaseViewHolder> {
    public AlarmRlViewAdapter() {
        super(R.layout.tower_item_alarm);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmRecordBean item) {
        // The calls chain because each setter returns the same holder.
        helper.setText(R.id.tower_num_tv, item.getBlackBoxId()).setText(R.id.name_tv, item.getTowerCraneName())
                .setText(R.id.time_tv, item.getRecordTime()).setText(R.id.alarm_reason_tv, item.getAlarmReason())
                .setText(R.id.operator_tv, item.getDriverName()).setText(R.id.alarmTypeName_tv, item.getAlarmTypeName());

        // A type name other than 报警 or 预警 gets no color call here, so the label keeps whatever
        // color it already had.
        if ("报警".equals(item.getAlarmTypeName())){
            helper.setTextColor(R.id.alarmTypeName_tv,ContextCompat.getColor(getContext(),R.color.red));
        }else if ("预警".equals(item.getAlarmTypeName())){
            helper.setTextColor(R.id.alarmTypeName_tv,ContextCompat.getColor(getContext(),R.color.orange));
        }
    }
}
