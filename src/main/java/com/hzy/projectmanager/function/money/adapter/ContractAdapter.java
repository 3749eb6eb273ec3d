/*
 * Renders receivable rows for a contract collection list. Only when the type given at construction
 * is "1" does convert fill in anything: it sets fixed labels, formats seven amount fields through
 * BaseNumberUtils.showDatePickersLog and colours them with the accent colour. For any other type,
 * convert sets no view.
 */
package com.hzy.projectmanager.function.money.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;

import java.util.List;

public class ContractAdapter extends BaseQuickAdapter<ContractCollectionDetailsListBean.ReceivablesListBean, BaseViewHolder> {
    /**
     * Fixed at construction. Only the value "1" makes rows show content.
     */
    private String mType;

    public ContractAdapter(int layoutId, @Nullable List<ContractCollectionDetailsListBean.ReceivablesListBean> orderListBeanList, String type) {
        super(layoutId, orderListBeanList);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractCollectionDetailsListBean.ReceivablesListBean bean) {
        if ("1".equals(mType)) {
            helper.setText(R.id.tv_tittle,bean.getName());
            helper.setText(R.id.tv_status,bean.getContractStatus());
            // The labels read, in order: total output invoice amount, total actually received,
            // collection risk and total settlement.
            helper.setText(R.id.tv_had_tittle,"销项发票总额");
            helper.setText(R.id.tv_shif_tittle,"实收总额");
            helper.setText(R.id.tv_huik_tittle,"回款风险");
            helper.setText(R.id.tv_plan_tittle,"结算总额");
            // Every value is turned into a String before formatting, because the formatter takes
            // text. The two risk values use string concatenation for the same purpose.
            helper.setText(R.id.tv_all_money, BaseNumberUtils.showDatePickersLog(String.valueOf(bean.getContractMoney())));
            helper.setText(R.id.tv_change_money,  BaseNumberUtils.showDatePickersLog(String.valueOf(bean.getContractChangeMoney())));
            helper.setText(R.id.tv_shif_money,  BaseNumberUtils.showDatePickersLog(String.valueOf(bean.getAlreadyRecieveMoney())));
            helper.setText(R.id.tv_finsh_money,  BaseNumberUtils.showDatePickersLog(String.valueOf(bean.getBilledRecieveMoney())));
            helper.setText(R.id.tv_money,  BaseNumberUtils.showDatePickersLog(String.valueOf(bean.getContractTotalMoney())));
            helper.setText(R.id.tv_money_huik,  BaseNumberUtils.showDatePickersLog(bean.getRecieveRisk()+""));
            helper.setText(R.id.tv_money_invoice,  BaseNumberUtils.showDatePickersLog(bean.getInvoiceRisk()+""));
            helper.setTextColorRes(R.id.tv_all_money,R.color.colorAccent);
            helper.setTextColorRes(R.id.tv_change_money,R.color.colorAccent);
            helper.setTextColorRes(R.id.tv_money,R.color.colorAccent);
            helper.setTextColorRes(R.id.tv_finsh_money,R.color.colorAccent);
            helper.setTextColorRes(R.id.tv_shif_money,R.color.colorAccent);
            helper.setTextColorRes(R.id.tv_money_huik,R.color.colorAccent);
            helper.setTextColorRes(R.id.tv_money_invoice,R.color.colorAccent);
        }
    }
}
