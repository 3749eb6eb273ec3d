/*
 * Binds contract rows for the refund selection list, showing number, status, title and six
 * amounts, plus a check icon that follows the item's selected flag.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ListContractBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * 退款返款合同选择列表
 */
public class ReturnMoneyEditAdapter extends BaseQuickAdapter<ListContractBean, BaseViewHolder> {
    public ReturnMoneyEditAdapter(int layoutResId, List<ListContractBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListContractBean item) {
        helper.setText(R.id.tv_number, item.getNo());
        helper.setText(R.id.tv_status, item.getContractStatus());
        helper.setText(R.id.tv_tittle, item.getName());
        // Concatenation with "" turns the double into its Java string form before moneyChange
        // formats it; for example 1500.0 becomes "1500.0", and an unset amount arrives as "0.0".
        helper.setText(R.id.tv_creat_people, BaseMoneyChange.moneyChange("" + item.getTotalMoney()));
        helper.setText(R.id.tv_creat_date, BaseMoneyChange.moneyChange("" + item.getPaid()));
        helper.setText(R.id.tv_pay_money_status, BaseMoneyChange.moneyChange("" + item.getPendingPayment()));
        helper.setText(R.id.tv_all_money, BaseMoneyChange.moneyChange("" + item.getPayMoney()));
        helper.setText(R.id.tv_return_money, BaseMoneyChange.moneyChange("" + item.getEffectiveMoney()));
        helper.setText(R.id.tv_this_money, BaseMoneyChange.moneyChange("" + item.getThisPayment()));

        ImageView mIvClick = helper.getView(R.id.iv_click);
        // Both branches set an image, so a recycled row never keeps the previous item's icon; only
        // "1" counts as selected, and null falls to the unchecked icon.
        if ("1".equals(item.getSelected())) {
            mIvClick.setImageResource(R.drawable.ic_check_sel);
        } else {
            mIvClick.setImageResource(R.drawable.ic_check_un);
        }
    }
}
