/*
 * Binds read-only contract rows with the same ContractListForBean fields and the same five
 * amounts, formatted by BaseNumberUtils.showDatePickersLog, but with no selection icon. The style
 * string is fixed at construction. "2" swaps three captions to string resources and gives the
 * invoice caption its other wording, and any other value sets only the invoice caption.
 */
package com.hzy.projectmanager.function.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ContractListForBean;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;

import java.util.List;

public class PayPlanDetailAdapter extends BaseQuickAdapter<ContractListForBean, BaseViewHolder> {
    /**
     * There is no setter, so all rows of one adapter use the same caption branch.
     */
    private String mStype;

    public PayPlanDetailAdapter(int layoutResId, List<ContractListForBean> data, String style) {
        super(layoutResId, data);
        this.mStype = style;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractListForBean listBean) {
        if ("2".equals(mStype)) {
            baseViewHolder.setText(R.id.tv_tittle_show, R.string.amount_of_this_collection);
            baseViewHolder.setText(R.id.tv_ture_tittle, R.string.balance_payable_go);
            baseViewHolder.setText(R.id.tv_had_money, R.string.cons_has_been);
            baseViewHolder.setText(R.id.tv_invoice_tittle, "已开发票额(元)");
        } else {
            baseViewHolder.setText(R.id.tv_invoice_tittle, "已收发票额(元)");
        }
        baseViewHolder.setText(R.id.tv_number, listBean.getNo());
        baseViewHolder.setText(R.id.tv_status, listBean.getContractStatus());
        baseViewHolder.setText(R.id.tv_tittle, listBean.getName());
        // Each amount is passed through String.valueOf before it is formatted. Unlike the
        // picker's, the invoice caption here carries no trailing colon.
        baseViewHolder.setText(R.id.tv_invoice_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getInvoiceMoney())));
        baseViewHolder.setText(R.id.tv_creat_people, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getTotalMoney())));
        baseViewHolder.setText(R.id.tv_creat_date, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getPaid())));
        baseViewHolder.setText(R.id.tv_pay_money_status, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getPendingPayment())));
        baseViewHolder.setText(R.id.tv_all_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getThisPayment())));

    }
}
