/*
 * Binds monthly plan detail lines to rows with name, quantity, total price and composite price.
 * Each numeric value is formatted with moneyChangeSix.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.MonthOfPlanDetailBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * Data comes only through the constructor, and the adapter holds no other state.
 */
public class MonthOfPlanDetailAdapter extends BaseQuickAdapter<MonthOfPlanDetailBean, BaseViewHolder> {


    public MonthOfPlanDetailAdapter(int layoutResId, List<MonthOfPlanDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthOfPlanDetailBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The quantity and the two prices all go through the same formatter, so they display with
        // consistent precision.
        helper.setText(R.id.tv_count, BaseMoneyChange.moneyChangeSix(item.getQuantities()));
        helper.setText(R.id.tv_money, BaseMoneyChange.moneyChangeSix(item.getTotalPrice()));
        helper.setText(R.id.tv_prace, BaseMoneyChange.moneyChangeSix(item.getSynthesizePrice()));

    }

}
