/*
 * Binds items added while entering a leased device: name, specification, fee duration and unit,
 * oil quantity and unit, and entry and exit dates. The two-argument convert fills every field. The
 * payload overload refreshes only duration, oil quantity, oil unit and the two dates, leaving
 * name, model, fee unit and the contract label as they were.
 */
package com.hzy.projectmanager.function.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁设备进场的添加材料物资适配器
 */
public class LeaseDeviceEnterAdapter extends BaseQuickAdapter<LeaseWeekMaterialAddBean, BaseViewHolder> {

    public LeaseDeviceEnterAdapter(int layoutResId) {
        // Starts with its own empty ArrayList, so items can be added after construction.
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseWeekMaterialAddBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_model, item.getSpecification());
        // The belong column always shows the text_contract string, whatever the item holds.
        helper.setText(R.id.tv_belong, getContext().getString(R.string.text_contract));
        helper.setText(R.id.tv_fee, item.getDuration());
        helper.setText(R.id.tv_fee_unit, item.getUnit());
        helper.setText(R.id.tv_oil, item.getOilQuantity());
        helper.setText(R.id.tv_unit, item.getOilQuantityUnit());
        helper.setText(R.id.tv_enter_date, DateFormatUtil.formatDateSeconds(item.getActualEnterDate()));
        helper.setText(R.id.tv_leave_date, DateFormatUtil.formatDateSeconds(item.getActualExitDate()));
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseWeekMaterialAddBean item, List<?> payloads) {
        // An empty payload list means a full bind, so it delegates to the two-argument convert.
        // Any non-empty payload, whatever it contains, triggers the partial refresh.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            helper.setText(R.id.tv_fee, item.getDuration());
            helper.setText(R.id.tv_oil, item.getOilQuantity());
            helper.setText(R.id.tv_unit, item.getOilQuantityUnit());
            helper.setText(R.id.tv_enter_date, DateFormatUtil.formatDateSeconds(item.getActualEnterDate()));
            helper.setText(R.id.tv_leave_date, DateFormatUtil.formatDateSeconds(item.getActualExitDate()));
        }
    }
}
