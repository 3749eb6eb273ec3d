/*
 * Fills each row of a paged construction contract ledger with the contract number, audit status,
 * name, customer, project, warranty amount, warranty due date and total amount. Implementing
 * LoadMoreModule turns on the base adapter's load-more support for paging.
 */
package com.hzy.projectmanager.function.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ConstructionContractLedgerBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

public class ConstructionContractLedgerListAdapter extends BaseQuickAdapter<ConstructionContractLedgerBean.ResultsBean, BaseViewHolder> implements LoadMoreModule {


    public ConstructionContractLedgerListAdapter(int layoutResId, List<ConstructionContractLedgerBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionContractLedgerBean.ResultsBean item) {
        helper.setText(R.id.tv_number, item.getNo());
        helper.setText(R.id.tv_status, item.getAuditStatusName());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_sellers, "客户：" + item.getCustomerName());
        helper.setText(R.id.tv_project, "项目名称：" + item.getProjectName());
        // Both amounts are made into strings with String.valueOf and passed through
        // BaseMoneyChangeUtils.showDatePickersLog before display. The warranty label names the
        // unit 元, but the bare total in tv_money has no label.
        helper.setText(R.id.tv_invoice_money, "质保金额(元)：" + BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getBondMoney())));
        helper.setText(R.id.tv_invoice_data, "质保到期时间：" + item.getBondEndDate());
        helper.setText(R.id.tv_money, BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getTotalMoney())));

    }
}
