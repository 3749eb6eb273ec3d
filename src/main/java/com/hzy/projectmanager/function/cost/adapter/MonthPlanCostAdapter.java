/*
 * Shows one row per MonthPlanCostBean.MonthData with the month label and its cost formatted by
 * MoneyDotUtil.getShowNum.
 */
package com.hzy.projectmanager.function.cost.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.MonthPlanCostBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;

public class MonthPlanCostAdapter extends BaseQuickAdapter<MonthPlanCostBean.MonthData, BaseViewHolder> {

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public MonthPlanCostAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthPlanCostBean.MonthData item) {

        helper.setText(R.id.tv_date, item.getMonth());

        // The cost string is passed to getShowNum as it is, with the true flag and without a ￥
        // prefix.
        helper.setText(R.id.tv_total_price, MoneyDotUtil.getShowNum(item.getCost(), true));


    }
}
