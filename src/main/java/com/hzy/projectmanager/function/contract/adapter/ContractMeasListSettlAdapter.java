/*
 * Binds each row of a paged settlement list: number, payment status, name, audit status, contract,
 * project, settlement unit, document date and formatted amount. The audit status badge is coloured
 * according to its text. LoadMoreModule enables the base adapter's load-more paging.
 */
package com.hzy.projectmanager.function.contract.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ContractMeasListSettlBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

public class ContractMeasListSettlAdapter extends BaseQuickAdapter<ContractMeasListSettlBean.ResultsBean, BaseViewHolder> implements LoadMoreModule {

    public ContractMeasListSettlAdapter(int layoutResId, List<ContractMeasListSettlBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractMeasListSettlBean.ResultsBean item) {
        helper.setText(R.id.tv_number, item.getNo());
        // tv_pay_status gets getStatus while tv_status gets getAuditStatus; only the audit status
        // decides the badge colour.
        helper.setText(R.id.tv_pay_status, item.getStatus());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_status, item.getAuditStatus());
        helper.setText(R.id.tv_contract, "合同名称：" + item.getContractName());
        helper.setText(R.id.tv_project, "项目名称：" + item.getProjectName());
        helper.setText(R.id.tv_sellers, "结算单位：" + item.getCustomerName());
        helper.setText(R.id.tv_invoice_data, "单据日期：" + item.getApplyDate());
        helper.setText(R.id.tv_money, BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getMoney())));

        TextView textView = helper.getView(R.id.tv_status);
        // The badge colour follows the exact audit text: rejected (已驳回) is red, approved (已通过)
        // green, revoked (已撤销) orange, awaiting submission (待送审) yellow and in approval (审批中)
        // blue. Any other value, null included, is also blue. A background is set on every bind,
        // so a recycled row never keeps the previous row's colour.
        if ("已驳回".equals(item.getAuditStatus())) {
            textView.setBackgroundResource(R.mipmap.icon_red_btn);
        } else if ("已通过".equals(item.getAuditStatus())) {
            textView.setBackgroundResource(R.mipmap.icon_green_btn);
        } else if ("已撤销".equals(item.getAuditStatus())) {
            textView.setBackgroundResource(R.mipmap.icon_orange_btn);
        } else if ("待送审".equals(item.getAuditStatus())) {
            textView.setBackgroundResource(R.mipmap.icon_yellow_btn);
        } else if ("审批中".equals(item.getAuditStatus())) {
            textView.setBackgroundResource(R.mipmap.icon_blue_btn);
        } else {
            textView.setBackgroundResource(R.mipmap.icon_blue_btn);
        }
    }
}
