/*
 * Binds one plan item per row: its name, quantities and completed quantities as formatted numbers,
 * start and expiry dates, and a description.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.CostDetailPlanListBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class DeviceCostDetailForPlanListAdapter extends BaseQuickAdapter<CostDetailPlanListBean, BaseViewHolder> {
    public DeviceCostDetailForPlanListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostDetailPlanListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_gcl, MoneyDotUtil.getShowNum(item.getQuantities(), true));
        helper.setText(R.id.tv_wcgcl, MoneyDotUtil.getShowNum(item.getCompleteQuantities(), true));
        // Start and expiry are epoch-millisecond values rendered with the shared default date
        // pattern.
        helper.setText(R.id.tv_start_date, TimeUtils.millis2String(item.getStartDate(), Constants.Date.DEFAULT_FORMAT));
        helper.setText(R.id.tv_end_data, TimeUtils.millis2String(item.getExpireDate(), Constants.Date.DEFAULT_FORMAT));
        // A null or empty description shows 无 rather than leaving the field blank.
        helper.setText(R.id.tv_describe, TextUtils.isEmpty(item.getDescribe()) ? "无" : item.getDescribe());
    }
}
