/*
 * Fills one BaseQuickAdapter row per ActualCostDetailBean with its title, source, statistics
 * period, bill time, creator and amount. It matches the detail adapter except that it sets no cbs
 * text.
 */
package com.hzy.projectmanager.function.cost.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;

public class ActualCostEachAdapter extends BaseQuickAdapter<ActualCostDetailBean, BaseViewHolder> {

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public ActualCostEachAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActualCostDetailBean item) {
        helper.setText(R.id.tv_project_name, item.getTitle());
        helper.setText(R.id.tv_from, item.getSource());
        helper.setText(R.id.tv_calc_time, item.getStatPeriod());
        // Strips every ".0" in the create-date string, so "10:30:00.0" shows as "10:30:00". A null
        // value throws NullPointerException.
        helper.setText(R.id.tv_bill_time, item.getCreateDate().replace(".0", ""));
        helper.setText(R.id.tv_creat_name, item.getCreateUser());
        // The amount is formatted by MoneyDotUtil.getShowNum and prefixed with ￥.
        helper.setText(R.id.tv_plan_money, "￥" + MoneyDotUtil.getShowNum(item.getAmount(), true) );
    }
}
