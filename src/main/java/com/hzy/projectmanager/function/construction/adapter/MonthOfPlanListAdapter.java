/*
 * Binds monthly totals from the plan total-price response to rows showing the month and its
 * formatted total price.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.MonthOfPlanListBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * Items are the nested month entries of MonthOfPlanListBean rather than the top-level bean.
 */
public class MonthOfPlanListAdapter extends BaseQuickAdapter<MonthOfPlanListBean.PlanTotalPriceMonthBean.MonthListBean, BaseViewHolder> {

    public MonthOfPlanListAdapter(int layoutResId, List<MonthOfPlanListBean.PlanTotalPriceMonthBean.MonthListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthOfPlanListBean.PlanTotalPriceMonthBean.MonthListBean item) {
        helper.setText(R.id.tvDate, item.getMonth());
        // totalPrice is converted with String.valueOf first because moneyChangeSix is called with
        // a String here.
        helper.setText(R.id.tv_total_price, BaseMoneyChange.moneyChangeSix(String.valueOf(item.getTotalPrice())));

    }

}
