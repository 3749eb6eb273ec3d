/*
 * Binds rows of a plan item list from PayPlanListAddBean. Each row shows the number, audit status
 * and name, the contract, project and customer texts, four amounts formatted by
 * BaseNumberUtils.showDatePickersLog, and an optional check icon. Two constructor strings steer
 * it: type picks the payment or collection captions, and flag decides whether the selection icon
 * is shown at all.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.PayPlanListAddBean;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;

import java.util.List;

/**
 * 新增付款计划，选择合同
 */
public class PayPlanListAddAdapter extends BaseQuickAdapter<PayPlanListAddBean, BaseViewHolder> {
    /**
     * When this is "1", rows show the check icon; any other value, including null, hides it.
     */
    private String flag;
    private String type;//1付款  2收款

    public PayPlanListAddAdapter(int layoutResId, List<PayPlanListAddBean> data, String flag, String type) {
        super(layoutResId, data);
        this.flag = flag;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayPlanListAddBean listBean) {
        baseViewHolder.setText(R.id.tv_num, listBean.getNo());
        baseViewHolder.setText(R.id.tv_status, listBean.getAuditStatus());
        baseViewHolder.setText(R.id.tv_tittle, listBean.getName());
        baseViewHolder.setText(R.id.tv_contract_money, listBean.getContractName());
        baseViewHolder.setText(R.id.tv_project_set, listBean.getProjectName());
        baseViewHolder.setText(R.id.tv_unit, listBean.getCustomerName());
        // A type of "1" gives the payment wording; any other value, not only "2", gives the
        // collection wording.
        if ("1".equals(type)) {
            baseViewHolder.setText(R.id.tv_money_tittle, "本次付款金额(元)：");
            baseViewHolder.setText(R.id.tv_invoice_tittle, "已收发票额(元)：");
        } else {
            baseViewHolder.setText(R.id.tv_money_tittle, "本次收款金额(元)：");
            baseViewHolder.setText(R.id.tv_invoice_tittle, "已开发票额(元)：");
        }
        baseViewHolder.setText(R.id.tv_invoice_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getInvoiceMoney())));
        baseViewHolder.setText(R.id.tv_had_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getMoney())));
        baseViewHolder.setText(R.id.tv_had_settle_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getSurplusMoney())));
        baseViewHolder.setText(R.id.tv_this_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getThisPayment())));
        // The icon follows the bean's selected field, so a row's check state changes on screen
        // only after the bean changes and the row is rebound.
        ImageView imageView = baseViewHolder.getView(R.id.iv_click);
        if ("1".equals(flag)) {
            imageView.setVisibility(View.VISIBLE);
            // Only "1" counts as selected; null or "0", for example, shows ic_check_un.
            if ("1".equals(listBean.getSelected())) {
                imageView.setImageResource(R.drawable.ic_check_sel);
            } else {
                imageView.setImageResource(R.drawable.ic_check_un);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
