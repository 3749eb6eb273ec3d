/*
 * Binds refund detail rows: number, title, apply date and applicant are shown as given, and the
 * refunded and after-refund amounts pass through BaseMoneyChange.moneyChange before display.
 */
package com.hzy.projectmanager.function.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyBookDetailBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * 退款返款详情
 */
public class ReturnMoneyBookDetailAdapter extends BaseQuickAdapter<ReturnMoneyBookDetailBean, BaseViewHolder> {

    /**
     * Set once from the constructor's third argument and read on every bind to choose the
     * after-refund label.
     */
    private String mType;

    public ReturnMoneyBookDetailAdapter(int layoutResId, List<ReturnMoneyBookDetailBean> data, String s) {
        super(layoutResId, data);
        mType = s;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnMoneyBookDetailBean item) {
        helper.setText(R.id.tv_no_set, item.getFundsReturnNum());
        helper.setText(R.id.tv_name_set, item.getTitle());
        helper.setText(R.id.tv_date_set, item.getApplyDate());
        helper.setText(R.id.tv_people_set, item.getApplyBy());
        helper.setText(R.id.tv_return_money, BaseMoneyChange.moneyChange(item.getThisMoney()));
        helper.setText(R.id.tv_tv_return_money_after, BaseMoneyChange.moneyChange(item.getNoMoney()));

        // Only the exact string "1" picks the receipt wording; null or any other value falls to
        // the payment wording.
        if ("1".equals(mType)) {
            helper.setText(R.id.tv_tittle_money, "退后收款额(元)：");
        } else {
            helper.setText(R.id.tv_tittle_money, "退后付款额(元)：");
        }
    }
}
