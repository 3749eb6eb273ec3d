/*
 * Binds each ElevatorAlarmRecordBean to one row of the elevator_item_alarm layout in a
 * BaseQuickAdapter list. The library calls convert for each visible row and passes it a recycled
 * holder. Text fields are copied straight from the bean, and the alarm type chooses the label's
 * text and colour.
 */
package com.hzy.projectmanager.smartsite.elevator.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.elevator.bean.ElevatorAlarmRecordBean;

public class ElevatorAlarmRlViewAdapter extends BaseQuickAdapter<ElevatorAlarmRecordBean, BaseViewHolder> {

    public ElevatorAlarmRlViewAdapter() {
        // The layout id given here is inflated for every row the adapter creates.
        super(R.layout.elevator_item_alarm);
    }
    @Override
    protected void convert(BaseViewHolder helper, ElevatorAlarmRecordBean item) {
        // Each setter returns the holder, so the five text fields are filled in one chain with the
        // bean values as given.
        helper.setText(R.id.tower_num_tv, item.getHoistBoxId())
                .setText(R.id.name_tv, item.getElevatorName())
                .setText(R.id.time_tv, item.getHoistTime())
                .setText(R.id.alarm_reason_tv, item.getAlarmReason())
                .setText(R.id.operator_tv, item.getDriverName())
                ;
        // Types 2 and 1 set the label; any other type clears the label text left by whatever row
        // this recycled holder last showed.
        if (item.getAlarmType() == 2) {
            // Type 2 is shown in red and type 1 in orange. The colour is set together with the
            // text, so a recycled row showing either type does not keep the other type's colour.
            helper.setText(R.id.alarmTypeName_tv, "报警");
            helper.setTextColor(R.id.alarmTypeName_tv, ContextCompat.getColor(getContext(), R.color.red));
        } else if (item.getAlarmType() == 1) {
            helper.setText(R.id.alarmTypeName_tv, "预警");
            helper.setTextColor(R.id.alarmTypeName_tv, ContextCompat.getColor(getContext(), R.color.orange));
        } else {
            helper.setText(R.id.alarmTypeName_tv, "");
        }
    }
}
