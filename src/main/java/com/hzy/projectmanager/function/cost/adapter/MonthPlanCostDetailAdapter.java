/*
 * Lists MonthPlanCostDetailBean entries with their name, count and formatted cost, and hides the
 * divider under the last row.
 */
package com.hzy.projectmanager.function.cost.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.MonthPlanCostDetailBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;

public class MonthPlanCostDetailAdapter extends BaseQuickAdapter<MonthPlanCostDetailBean, BaseViewHolder> {

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    public MonthPlanCostDetailAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthPlanCostDetailBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // The count is shown as the raw value, while the cost goes through
        // MoneyDotUtil.getShowNum.
        helper.setText(R.id.tv_count, item.getCount());

        helper.setText(R.id.tv_money, MoneyDotUtil.getShowNum(item.getCost(), true));

        // With 5 items, only layout position 4 hides its divider. The else branch shows it again,
        // because a recycled holder may last have been bound as the final row.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view, true);
        } else {
            helper.setVisible(R.id.view, true);
        }


    }
}
