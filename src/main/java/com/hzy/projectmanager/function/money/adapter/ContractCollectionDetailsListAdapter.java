package com.hzy.projectmanager.function.money.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ContractCollectionDetailsBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * Fixed at construction and decides which pair of labels every row shows.
 */
public class ContractCollectionDetailsListAdapter extends BaseQuickAdapter<ContractCollectionDetailsBean.FundsListBean, BaseViewHolder> {
    private String mType;

    public ContractCollectionDetailsListAdapter(int layoutId, @Nullable List<ContractCollectionDetailsBean.FundsListBean> orderListBeanList, String type) {
        super(layoutId, orderListBeanList);

        this.mType = type;
    }

    /**
     * Fills the fund number and title on every row. The labels depend on the type: "2" shows
     * payment date and actual amount paid (yuan), and any other value shows receipt date and
     * actual amount received (yuan). The two money amounts are formatted through
     * BaseMoneyChange.moneyChange, and the date goes through String.valueOf.
     */
    @Override
    protected void convert(BaseViewHolder helper, ContractCollectionDetailsBean.FundsListBean itemList) {
        helper.setText(R.id.tv_number, itemList.getFundsNum())
                .setText(R.id.tv_tittle, itemList.getTitle());

        if ("2".equals(mType)) {
            helper.setText(R.id.tv_all_tittle, "付款日期");
            helper.setText(R.id.tv_plan_tittle, "实付金额(元)");
        } else {
            helper.setText(R.id.tv_all_tittle, "收款日期");
            helper.setText(R.id.tv_plan_tittle, "实收金额(元)");
        }
        helper.setText(R.id.tv_all_money, String.valueOf(itemList.getApplyDate()))
                .setText(R.id.tv_finsh_money, itemList.getApplyBy())
                .setText(R.id.tv_money, BaseMoneyChange.moneyChange(itemList.getThisMoney()))
                .setText(R.id.tv_putmoney, BaseMoneyChange.moneyChange(itemList.getReturnMoney()));
    }

}
