/*
 * Fills each row of the discharge equipment list from a DischargeDeviceBean. Code, name, project,
 * address and install time are written as labelled text, and the enabled flag is shown as a
 * coloured status badge.
 */
package com.hzy.projectmanager.smartsite.discharge.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.discharge.bean.DischargeDeviceBean;

public class DischargeEquipmentListAdapter extends BaseQuickAdapter<DischargeDeviceBean, BaseViewHolder> {
    public DischargeEquipmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DischargeDeviceBean item) {
        helper.setText(R.id.equipment_num_tv, "设备编码：" + item.getUnloadId());
        helper.setText(R.id.equipment_title_tv, "设备名称：" + item.getName());
        helper.setText(R.id.equipment_project_tv, "使用项目：" + item.getProjectName());
        helper.setText(R.id.equipment_location_tv, "设备位置：" + item.getUnloadAddress());
        // TextUtils.isEmpty is true for both null and "", so a missing install time shows only the
        // label, not the word null that concatenation would print.
        helper.setText(R.id.equipment_install_time_tv, "安装时间：" + (TextUtils.isEmpty(item.getInstallTime()) ? "" : item.getInstallTime()));
        // Only 0 (disabled, recall shape) and 1 (enabled, pass shape) set the badge. Any other
        // value leaves the badge text and background that the reused view holder already had.
        if (item.getEnabled() == 0) {
            helper.setText(R.id.equipment_state_tv, "禁用");
            helper.setBackgroundResource(R.id.equipment_state_tv, R.drawable.shape_status_approval_recall);
        } else if (1 == item.getEnabled()) {
            helper.setText(R.id.equipment_state_tv, "启用");
            helper.setBackgroundResource(R.id.equipment_state_tv, R.drawable.shape_status_approval_pass);
        }
    }
}
