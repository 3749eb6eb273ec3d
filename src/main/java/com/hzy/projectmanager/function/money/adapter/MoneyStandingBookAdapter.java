/*
 * Binds each project row of a paged list (the adapter takes the load-more module) for a money
 * standing book: the project name, its status text, a coloured status badge and eight amounts.
 * Each amount is read from a bean getter and passed through BaseMoneyChange.moneyChange before it
 * is shown. The library calls convert once for each visible row and again whenever a recycled view
 * is rebound, so every view is set on each call.
 */
package com.hzy.projectmanager.function.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.MoneyStandingBookBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class MoneyStandingBookAdapter extends BaseQuickAdapter<MoneyStandingBookBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The list passed in becomes the adapter's backing data, and layoutResId is the row layout
     * whose view ids convert fills.
     */
    public MoneyStandingBookAdapter(int layoutResId, List<MoneyStandingBookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MoneyStandingBookBean listBean) {
        baseViewHolder.setText(R.id.tv_tittle, listBean.getName());
        baseViewHolder.setText(R.id.tv_status, listBean.getProjectStatus());
        // Status badge colour follows the five project status strings; any other value clears
        // the background so a recycled view does not keep the previous row's colour.
        if ("筹备".equals(listBean.getProjectStatus())) {
            baseViewHolder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.icon_yellow_btn);
        } else if ("立项".equals(listBean.getProjectStatus())) {
            baseViewHolder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.icon_orange_btn);
        } else if ("在建".equals(listBean.getProjectStatus())) {
            baseViewHolder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.icon_green_btn);
        } else if ("完工".equals(listBean.getProjectStatus())) {
            baseViewHolder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.icon_blue_btn);
        } else if ("停工".equals(listBean.getProjectStatus())) {
            baseViewHolder.getView(R.id.tv_status).setBackgroundResource(R.mipmap.icon_red_btn);
        } else {
            baseViewHolder.getView(R.id.tv_status).setBackgroundResource(0);
        }

        // First block: getInTotalMoney, getAlreadyRecieveMoney and getRecieveTotalMoney fill the
        // three contract-side text views, in that order.
        baseViewHolder.setText(R.id.tv_the_total_amount_contract, BaseMoneyChange.moneyChange(listBean.getInTotalMoney()));
        baseViewHolder.setText(R.id.tv_the_actual_received, BaseMoneyChange.moneyChange(listBean.getAlreadyRecieveMoney()));
        baseViewHolder.setText(R.id.total_contract_balance, BaseMoneyChange.moneyChange(listBean.getRecieveTotalMoney()));

        // Second block, same pattern: getOutTotalMoney, getAlreadyPayMoney and getPayTotalMoney.
        baseViewHolder.setText(R.id.tv_all_money, BaseMoneyChange.moneyChange(listBean.getOutTotalMoney()));
        baseViewHolder.setText(R.id.tv_finsh_money, BaseMoneyChange.moneyChange(listBean.getAlreadyPayMoney()));
        baseViewHolder.setText(R.id.tv_money, BaseMoneyChange.moneyChange(listBean.getPayTotalMoney()));

        // The out-invoice figure goes to tv_invoice_money and the in-invoice figure to
        // tv_invoice_into_money.
        baseViewHolder.setText(R.id.tv_invoice_money, BaseMoneyChange.moneyChange(listBean.getOutInvoiceMoney()));
        baseViewHolder.setText(R.id.tv_invoice_into_money, BaseMoneyChange.moneyChange(listBean.getInInvoiceMoney()));

    }
}
