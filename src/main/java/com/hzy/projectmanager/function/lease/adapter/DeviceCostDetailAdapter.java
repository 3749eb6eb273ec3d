/*
 * A read-only form of the device cost row: it fills the same fields as the confirm adapter but
 * removes the select icon and both action buttons on every bind. Only the status label and its
 * colour depend on the entry state.
 */
package com.hzy.projectmanager.function.lease.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class DeviceCostDetailAdapter extends BaseQuickAdapter<LeaseEquipmentDetailInfoBean, BaseViewHolder> {

    public DeviceCostDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseEquipmentDetailInfoBean item) {
        helper.setText(R.id.tv_time, item.getCreateDate());
        helper.setText(R.id.tv_unit, item.getUnit());
        helper.setText(R.id.tv_daily_num, MoneyDotUtil.getShowNum(item.getDuration(), true));
        helper.setText(R.id.tv_price, MoneyDotUtil.getShowNum(item.getPrice(), true));
        helper.setText(R.id.tv_total, MoneyDotUtil.getShowNum(item.getTotal(), true));

        // The ids match the confirm adapter's controls. Here they are set gone unconditionally, so
        // no selection or action ever appears.
        helper.setGone(R.id.img_select, true);
        helper.setGone(R.id.confirm_tv, true);
        helper.setGone(R.id.delete_tv, true);
        //状态：1=已确认，2=已对账
        if ("1".equals(item.getState())) {
            helper.setText(R.id.tv_status, "已确认");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.appThemeColor));
        } else if ("2".equals(item.getState())) {
            helper.setText(R.id.tv_status, "已对账");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.green_00));
        } else {
            // Any state other than "1" or "2" lands here, including null, because the
            // literal-first equals calls never throw.
            helper.setText(R.id.tv_status, "未确认");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.no_confirm));
        }
    }
}
