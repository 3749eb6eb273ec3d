/*
 * Binds each DischargeHistoryDetailBean to a row of the history list. It shows battery, weight,
 * bias, warning and alarm thresholds and record time, then maps the upstate code to a data state
 * label.
 */
package com.hzy.projectmanager.smartsite.discharge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.discharge.DischargeHistoryDetailBean;
import com.hzy.projectmanager.R;

public class DischargeHistoryListAdapter extends BaseQuickAdapter<DischargeHistoryDetailBean, BaseViewHolder> {
    public DischargeHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DischargeHistoryDetailBean item) {
        // Battery is multiplied by 100.0, which gives a double, so a value of 0.5 displays as
        // 50.0. Each chained setText returns the same holder.
        helper.setText(R.id.battery_tv, "电量（%）：" + (item.getElectricQuantityPercent() * 100.0))
                .setText(R.id.weight_tv, "重量（kg）：" + item.getWeight())
                .setText(R.id.offsetValue_tv, "偏置值：" + item.getBias())
                .setText(R.id.warningWeight_tv, "预警重量（kg）：" + item.getEarlyWarningWeight())
                .setText(R.id.alarmWeight_tv, "报警重量（kg）：" + item.getAlarmWeight())
                .setText(R.id.recordingTime_tv, "记录时间：" + item.getRecordTime());

        // Codes 0, 1 and 2 map to normal, warning and alarm. Any other code leaves the data state
        // text as the reused holder had it.
        if (item.getUpstate() == 0) {
            helper.setText(R.id.dataState_tv, "数据状态：正常");
        } else if (1 == item.getUpstate()) {
            helper.setText(R.id.dataState_tv, "数据状态：预警");

        } else if (2 == item.getUpstate()) {
            helper.setText(R.id.dataState_tv, "数据状态：报警");

        }
    }
}
