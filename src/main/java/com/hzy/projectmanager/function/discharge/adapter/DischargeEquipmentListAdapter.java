/*
 * Binds each equipment record into one list row. Id, status text, name, project, location, install
 * time and alarm weight go into fixed text views, and the status badge background is picked from
 * the raw status code. BaseQuickAdapter calls convert once for each row it binds, passing the item
 * at that position.
 */
package com.hzy.projectmanager.function.discharge.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;

public class DischargeEquipmentListAdapter extends BaseQuickAdapter<DischargeEquipmentBean, BaseViewHolder> {


    public DischargeEquipmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DischargeEquipmentBean item) {
        helper.setText(R.id.equipment_num_tv, item.getUnloadId());
        helper.setText(R.id.equipment_state_tv, item.getStatusStr());
        helper.setText(R.id.equipment_title_tv, item.getUnloadName());
        //项目名称
        helper.setText(R.id.equipment_project_tv, "使用项目：" + item.getProjectName());
        //设备位置
        helper.setText(R.id.equipment_location_tv, "设备位置：" + item.getUnloadAddress());
        //安装时间
        String time = TextUtils.isEmpty(item.getInstallDate()) ? "" : item.getInstallDate();
        // TextUtils.isEmpty is true for both null and "", so a missing install date leaves the
        // label with no value after it instead of showing "null".
        helper.setText(R.id.equipment_install_time_tv, "安装时间：" + time);
        //报警重量
        String alarmWeight = TextUtils.isEmpty(item.getAlarmWeight()) ? "0" : item.getAlarmWeight();
        // A missing alarm weight is shown as "0".
        helper.setText(R.id.equipment_count_tv, alarmWeight);
        // Only the exact string "0" selects the recall-style badge. Any other code, null included,
        // gets the pass-style badge, because equals is called on the literal and so cannot throw.
        if ("0".equals(item.getStatus())) {
            helper.setBackgroundResource(R.id.equipment_state_tv, R.drawable.shape_status_approval_recall);
        } else {
            helper.setBackgroundResource(R.id.equipment_state_tv, R.drawable.shape_status_approval_pass);
        }
    }
}
