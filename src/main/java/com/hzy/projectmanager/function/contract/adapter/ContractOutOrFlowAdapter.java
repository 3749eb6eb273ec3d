/*
 * Shows one settlement line item per row: its name, tax-inclusive unit price, the quantity settled
 * this period, the amount settled and the amount approved.
 */
package com.hzy.projectmanager.function.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

public class ContractOutOrFlowAdapter extends BaseQuickAdapter<ContractOutOrFlowBean, BaseViewHolder> {

    public ContractOutOrFlowAdapter(int layoutResId, List<ContractOutOrFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractOutOrFlowBean contractOutOrFlowBean) {
        baseViewHolder.setText(R.id.tv_tittle, contractOutOrFlowBean.getName());
        baseViewHolder.setText(R.id.tv_rate_rice, "含税单价(元):"+ BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(contractOutOrFlowBean.getRatePrice())));
        // The quantity is concatenated as it is. The three money values go through String.valueOf
        // and BaseMoneyChangeUtils.showDatePickersLog, each behind a label that names the unit 元.
        baseViewHolder.setText(R.id.tv_cur_conut, "本期结算数量:" + contractOutOrFlowBean.getCurConut());
        baseViewHolder.setText(R.id.tv_pay_money, "本期结算金额(元):"+ BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(contractOutOrFlowBean.getPayMoney())));
        baseViewHolder.setText(R.id.tv_audit_money, "本期审批金额(元):"+ BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(contractOutOrFlowBean.getAuditMoney())));
    }
}
