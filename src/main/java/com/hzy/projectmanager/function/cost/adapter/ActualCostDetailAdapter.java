/*
 * Fills one BaseQuickAdapter row per ActualCostDetailBean with its title, source, statistics
 * period, bill time, creator, amount and cbs text, using the layout id passed to the constructor.
 */
package com.hzy.projectmanager.function.cost.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.ActualCostDetailBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;

public class ActualCostDetailAdapter extends BaseQuickAdapter<ActualCostDetailBean, BaseViewHolder> {

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public ActualCostDetailAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActualCostDetailBean item) {
        helper.setText(R.id.tv_project_name, item.getTitle());
        helper.setText(R.id.tv_from, item.getSource());
        helper.setText(R.id.tv_calc_time, item.getStatPeriod());
        // replace removes every ".0" in the string, for example "10:30:00.0" becomes "10:30:00". A
        // null create date throws NullPointerException.
        helper.setText(R.id.tv_bill_time, item.getCreateDate().replace(".0", ""));
        helper.setText(R.id.tv_creat_name, item.getCreateUser());
        // The amount string is formatted by MoneyDotUtil.getShowNum and prefixed with the ￥ sign.
        helper.setText(R.id.tv_plan_money, "￥" + MoneyDotUtil.getShowNum(item.getAmount(), true) );
        helper.setText(R.id.tv_project_status, item.getCbs() );


    }
}
