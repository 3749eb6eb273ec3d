/*
 * Fills contract list rows from ContractBean items: contract number and name directly, customer
 * and project names when those objects exist, and a status label picked from string resources by
 * the item's status code.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.ContractBean;

public class ContractAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {

    public ContractAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        helper.setText(R.id.tv_num, item.getContractNo());
        helper.setText(R.id.tv_name, item.getName());
        // If there is no customer or no project, the text is cleared so a recycled row
        // does not keep the previous item's text.
        if (null != item.getCustomer()) {
            helper.setText(R.id.tv_from, item.getCustomer().getName());
        } else {
            helper.setText(R.id.tv_from, "");
        }
        if (null != item.getProject()) {
            helper.setText(R.id.tv_project_name, item.getProject().getName());
        } else {
            helper.setText(R.id.tv_project_name, "");
        }
        // Codes "1" to "6" each map to one string resource. The equals calls are made on the
        // literal, so a null status is safe; a null or any other value leaves tv_status as it was.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_contract_jc));
        } else if ("2".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_contract_zz));
        } else if ("3".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_contract_zt));
        } else if ("4".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_contract_wjh));
        } else if ("5".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_contract_lyz));
        } else if ("6".equals(item.getStatus())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_contract_wj));
        }
    }
}
