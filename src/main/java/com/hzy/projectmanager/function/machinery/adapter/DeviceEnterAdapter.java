/*
 * Shows equipment entry records: name, specification, an ownership label derived from the type
 * code, duration with its unit, oil quantity with its unit, and actual entry and exit dates
 * formatted by DateFormatUtil.formatDateSeconds. A full bind sets every view, while a bind with
 * any payload refreshes only the duration, oil and date views.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.EquipmentEnterBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceEnterAdapter extends BaseQuickAdapter<EquipmentEnterBean, BaseViewHolder> {

    public DeviceEnterAdapter(int layoutResId) {
        // Starts from an empty list instead of no data.
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentEnterBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_model, item.getSpecification());
        // Type "0", "1" and "2" each pick one string resource; TextUtils.equals is null-safe, so a
        // null or any other type gives an empty label.
        String type = TextUtils.equals(item.getType(), "0") ? getContext().getString(R.string.text_device_home) : (TextUtils.equals(item.getType(), "1") ? getContext().getString(R.string.text_contract) : (TextUtils.equals(item.getType(), "2") ? getContext().getString(R.string.text_device_linshi) : ""));
        helper.setText(R.id.tv_belong, type);
        helper.setText(R.id.tv_fee, item.getDuration());
        helper.setText(R.id.tv_fee_unit, item.getUnit());
        helper.setText(R.id.tv_oil, item.getOilQuantity());
        helper.setText(R.id.tv_unit, item.getOilQuantityUnit());
        helper.setText(R.id.tv_enter_date, DateFormatUtil.formatDateSeconds(item.getActualEnterDate()));
        helper.setText(R.id.tv_leave_date, DateFormatUtil.formatDateSeconds(item.getActualExitDate()));
    }

    /**
     * Any non-empty payload, whatever its content, takes the partial path; name, model, ownership
     * label and duration unit keep what the last full bind set.
     */
    @Override
    protected void convert(BaseViewHolder holder, EquipmentEnterBean item, List<?> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            holder.setText(R.id.tv_fee, item.getDuration());
            holder.setText(R.id.tv_oil, item.getOilQuantity());
            holder.setText(R.id.tv_unit, item.getOilQuantityUnit());
            holder.setText(R.id.tv_enter_date, DateFormatUtil.formatDateSeconds(item.getActualEnterDate()));
            holder.setText(R.id.tv_leave_date, DateFormatUtil.formatDateSeconds(item.getActualExitDate()));
        }
    }
}
