/*
 * Binds each CostWarnDetailBean.DetailBean to a row with the plan name, warning item, budget cost
 * and actual cost, plus a percent text. The percent turns red when the proportion is a number
 * above 100.
 */
package com.hzy.projectmanager.function.cost.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.CostWarnDetailBean;
import com.hzy.projectmanager.common.utils.Check;

public class CostWarnDetailAdapter extends BaseQuickAdapter<CostWarnDetailBean.DetailBean, BaseViewHolder> {

    public CostWarnDetailAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostWarnDetailBean.DetailBean item) {
        helper.setText(R.id.tv_plan_name, item.getPlanName());

        // The same getCewItems() value fills the warning-type, plan-type and real-type labels.
        helper.setText(R.id.tv_warn_type, item.getCewItems());

        helper.setText(R.id.tv_plan_type, item.getCewItems());
        helper.setText(R.id.tv_plan_fee, item.getBudgetCost());

        helper.setText(R.id.tv_real_type, item.getCewItems());
        helper.setText(R.id.tv_real_fee, item.getActualCost());

        // An empty or null proportion clears the percent text and resets its color to gray.
        if (!TextUtils.isEmpty(item.getProportion())) {

            // Check.isNumber guards Double.parseDouble. Non-numeric text such as "n/a" stays gray
            // but is still shown with "%" added.
            if (Check.isNumber(item.getProportion())) {

                // The comparison is strictly greater than, so "100" stays gray and "100.5" turns
                // red.
                if (Double.parseDouble(item.getProportion()) > 100) {
                    helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(getContext(), R.color.red_e643));
                } else {
                    helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(getContext(), R.color.gray_666));
                }

            } else {
                helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(getContext(), R.color.gray_666));
            }

            // Appends the percent sign to the raw proportion text, so "120" is shown as "120%".
            helper.setText(R.id.tv_percent, item.getProportion() + "%");
        } else {
            helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(getContext(), R.color.gray_666));
            helper.setText(R.id.tv_percent, "");
        }


    }
}
