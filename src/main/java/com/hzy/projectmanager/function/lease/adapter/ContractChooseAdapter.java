/*
 * Binds each contract-choice item to its list row. The row shows the contract number, title,
 * supplier, project and total money, plus a status label.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseContractBean;

public class ContractChooseAdapter extends BaseQuickAdapter<LeaseChooseContractBean, BaseViewHolder> {
    public ContractChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseChooseContractBean item) {
        helper.setText(R.id.tv_week_number, item.getNo());
        // The status label is the fixed text 履约中 on every row, because nothing from the item
        // decides it.
        helper.setText(R.id.tv_week_status, "履约中");
        helper.setText(R.id.tv_week_title, item.getName());
        helper.setText(R.id.tv_week_supplier, "供应商：" + item.getSupplier_name());
        // A null or empty project name leaves only the 项目名称： prefix instead of appending the text
        // "null".
        helper.setText(R.id.tv_week_project, "项目名称：" + (TextUtils.isEmpty(item.getProject_name()) ? "" : item.getProject_name()));
        helper.setText(R.id.tv_week_money, item.getTotal_money());
    }
}
