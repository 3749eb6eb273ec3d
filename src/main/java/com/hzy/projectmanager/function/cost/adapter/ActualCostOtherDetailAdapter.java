/*
 * Lists the detail lines of an ActualCostOtherBean as numbered rows. Each numeric field (price,
 * quantity, tax rate, tax amount, amount and total) is concatenated into a string and formatted by
 * MoneyDotUtil.getShowNum, and the remarks are shown as they are.
 */
package com.hzy.projectmanager.function.cost.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.ActualCostOtherBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class ActualCostOtherDetailAdapter extends BaseQuickAdapter<ActualCostOtherBean.DetailBean, BaseViewHolder> {

    public ActualCostOtherDetailAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActualCostOtherBean.DetailBean item) {
        // Numbers rows from one using the layout position, so position 0 with title "Steel" shows
        // "1.Steel". Layout positions count any header view, so adding a header would shift the
        // numbering by one.
        helper.setText(R.id.tv_title, helper.getLayoutPosition() + 1 + "." + item.getTitle());

        helper.setText(R.id.tv_price, MoneyDotUtil.getShowNum(item.getPrice() + "", true));

        // Quantity and tax rate go through the same money formatting as the amounts, with the same
        // true flag.
        helper.setText(R.id.tv_count, MoneyDotUtil.getShowNum(item.getQuantity() + "", true));

        helper.setText(R.id.tv_rate, MoneyDotUtil.getShowNum(item.getTaxRate() + "", true));

        helper.setText(R.id.tv_rate_money, MoneyDotUtil.getShowNum(item.getTaxAmount() + "", true));

        helper.setText(R.id.tv_money, MoneyDotUtil.getShowNum(item.getAmount() + "", true));

        helper.setText(R.id.tv_total_money, MoneyDotUtil.getShowNum(item.getTotal() + "", true));

        helper.setText(R.id.tv_describe, item.getRemarks());

    }
}
