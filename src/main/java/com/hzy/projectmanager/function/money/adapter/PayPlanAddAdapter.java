/*
 * Binds rows of a contract picker. Each ContractListForBean row shows its number, status and name,
 * five amounts formatted by BaseNumberUtils.showDatePickersLog, and a check icon for selection.
 * The style string picks the captions: "2" swaps five captions to string resources and literals,
 * and any other value sets only the invoice caption.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ContractListForBean;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;

import java.util.List;

/**
 * 新增付款计划，选择合同
 */
public class PayPlanAddAdapter extends BaseQuickAdapter<ContractListForBean, BaseViewHolder> {
    /**
     * Set once in the constructor and never changed, so rows never mix captions from the two
     * branches, even when views are recycled.
     */
    private String mStype;

    public PayPlanAddAdapter(int layoutResId, List<ContractListForBean> data, String style) {
        super(layoutResId, data);
        this.mStype = style;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractListForBean listBean) {
        if ("2".equals(mStype)) {
            baseViewHolder.setText(R.id.tv_tittle_show, R.string.amount_of_this_collection);
            baseViewHolder.setText(R.id.tv_ture_tittle, R.string.balance_payable_go);
            baseViewHolder.setText(R.id.tv_had_money, R.string.cons_has_been);
            baseViewHolder.setText(R.id.money_tittle, "应收款总额(元)：");
            baseViewHolder.setText(R.id.tv_invoice_tittle, "已开发票额(元)：");
        } else {
            baseViewHolder.setText(R.id.tv_invoice_tittle, "已收发票额(元)：");
        }
        baseViewHolder.setText(R.id.tv_number, listBean.getNo());
        baseViewHolder.setText(R.id.tv_status, listBean.getContractStatus());
        baseViewHolder.setText(R.id.tv_tittle, listBean.getName());
        baseViewHolder.setText(R.id.tv_invoice_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getInvoiceMoney())));
        baseViewHolder.setText(R.id.tv_creat_people, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getTotalMoney())));
        baseViewHolder.setText(R.id.tv_creat_date, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getPaid())));
        baseViewHolder.setText(R.id.tv_pay_money_status, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getPendingPayment())));
        baseViewHolder.setText(R.id.tv_all_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getThisPayment())));
        // The icon reflects only the bean's selected field. A change of selection appears on
        // screen only after the bean is updated and the row is bound again.
        ImageView imageView = baseViewHolder.getView(R.id.iv_click);
        // Only the exact string "1" counts as selected; null or any other value shows the
        // unchecked icon.
        if ("1".equals(listBean.getSelected())) {
            imageView.setImageResource(R.drawable.ic_check_sel);
        } else {
            imageView.setImageResource(R.drawable.ic_check_un);
        }
    }
}
