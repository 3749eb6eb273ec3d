/*
 * Binds settlement contract rows: number, name, counterparty, project, a yuan-prefixed amount and
 * a status text. The counterparty label follows the contract type, and a numeric status code picks
 * a string resource.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.SettlementContractBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

public class ContractListAdapter extends BaseQuickAdapter<SettlementContractBean, BaseViewHolder> {

    public ContractListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SettlementContractBean item) {
        holder.setText(R.id.tv_num, item.getContractNo());
        holder.setText(R.id.tv_name, item.getName());
        // Contract type "1" labels the counterparty as customer; any other value, null included,
        // labels it as supplier.
        if ("1".equals(item.getContractType())) {
            holder.setText(R.id.tv_name_other, "客户：");
        } else {
            holder.setText(R.id.tv_name_other, "供应商：");
        }
        holder.setText(R.id.tv_from, item.getCustomerName());
        holder.setText(R.id.tv_project_name, item.getProjectName());
        // String.format("%s") turns the amount into text, whatever its type, before
        // BaseMoneyChange formats it.
        holder.setText(R.id.tv_money, "￥" + BaseMoneyChange.moneyChange(String.format("%s", item.getContractMoney())));
        // Codes "1" to "6" each pick one string resource. Any other code sets no text, so the view
        // keeps whatever it last showed.
        if ("1".equals(item.getStatus())) {
            holder.setText(R.id.tv_status,getContext().getString(R.string.txt_machine_contract_jc));
        } else if ("2".equals(item.getStatus())) {
            holder.setText(R.id.tv_status,getContext().getString(R.string.txt_machine_contract_zz));
        } else if ("3".equals(item.getStatus())) {
            holder.setText(R.id.tv_status,getContext().getString(R.string.txt_machine_contract_zt));
        } else if ("4".equals(item.getStatus())) {
            holder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_contract_wjh));
        } else if ("5".equals(item.getStatus())) {
            holder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_contract_lyz));
        } else if ("6".equals(item.getStatus())) {
            holder.setText(R.id.tv_status,getContext().getString(R.string.txt_machine_contract_wj));
        }
    }

}
