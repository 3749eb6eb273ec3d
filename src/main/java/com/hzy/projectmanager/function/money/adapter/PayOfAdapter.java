/*
 * Fills rows of a contract payment list from ContractCollectionDetailsListBean.PaymentListBean
 * entries. The type string given at construction decides whether convert does anything. Only "1"
 * relabels four captions, writes seven amounts through BaseNumberUtils.showDatePickersLog and
 * paints those amounts in the primary colour. Any other type leaves each row as its views already
 * are.
 */
package com.hzy.projectmanager.function.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsListBean;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;

import java.util.List;

/**
 * 付款台账
 */
public class PayOfAdapter extends BaseQuickAdapter<ContractCollectionDetailsListBean.PaymentListBean, BaseViewHolder> {
    /**
     * Fixed at construction and has no setter, so every row of one adapter takes the same branch
     * in convert.
     */
    private String mType;

    public PayOfAdapter(int layoutResId, List<ContractCollectionDetailsListBean.PaymentListBean> data, String type) {
        super(layoutResId, data);

        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractCollectionDetailsListBean.PaymentListBean listBean) {
        // Written as "1".equals so that a null type skips the branch instead of throwing.
        if ("1".equals(mType)) {
            baseViewHolder.setText(R.id.tv_tittle, listBean.getName());
            baseViewHolder.setText(R.id.tv_status, listBean.getContractStatus());
            baseViewHolder.setText(R.id.tv_had_tittle, "进项发票总额");
            baseViewHolder.setText(R.id.tv_huik_tittle, "付款风险");
            baseViewHolder.setText(R.id.tv_shif_tittle, "实付总额");
            baseViewHolder.setText(R.id.tv_plan_tittle, "结算总额");
            // These amounts become strings through String.valueOf. The two risk values below use
            // concatenation with "", which yields the same string.
            baseViewHolder.setText(R.id.tv_all_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getContractMoney())));
            baseViewHolder.setText(R.id.tv_shif_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getAlreadyPaymentMoney())));
            baseViewHolder.setText(R.id.tv_change_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getContractChangeMoney())));
            baseViewHolder.setText(R.id.tv_finsh_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getBilledPaymentMoney())));
            baseViewHolder.setText(R.id.tv_money, BaseNumberUtils.showDatePickersLog(String.valueOf(listBean.getContractTotalMoney())));
            baseViewHolder.setText(R.id.tv_money_huik, BaseNumberUtils.showDatePickersLog(listBean.getPaymentRisk() + ""));
            baseViewHolder.setText(R.id.tv_money_invoice, BaseNumberUtils.showDatePickersLog(listBean.getInvoiceRisk() + ""));
            // Every amount set above is coloured here, so the colour follows the type branch and
            // not the value of the amount.
            baseViewHolder.setTextColorRes(R.id.tv_all_money, R.color.colorPrimary);
            baseViewHolder.setTextColorRes(R.id.tv_change_money, R.color.colorPrimary);
            baseViewHolder.setTextColorRes(R.id.tv_money, R.color.colorPrimary);
            baseViewHolder.setTextColorRes(R.id.tv_finsh_money, R.color.colorPrimary);
            baseViewHolder.setTextColorRes(R.id.tv_shif_money, R.color.colorPrimary);
            baseViewHolder.setTextColorRes(R.id.tv_money_huik, R.color.colorPrimary);
            baseViewHolder.setTextColorRes(R.id.tv_money_invoice, R.color.colorPrimary);
        }

    }
}
