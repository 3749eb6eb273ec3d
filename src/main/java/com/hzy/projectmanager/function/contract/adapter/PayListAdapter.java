/*
 * Binds payment plan rows for a list: BaseQuickAdapter calls convert once for each item it binds,
 * and convert copies the item's condition, payment type name, proportion, expected date and money
 * into fixed view ids. The layout id given to the constructor must provide each of these ids.
 */
package com.hzy.projectmanager.function.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.PayListBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<PayListBean, BaseViewHolder> {

    public PayListAdapter(int layoutResId, List<PayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayListBean item) {
        baseViewHolder.setText(R.id.tv_tittle, item.getCondition());
        baseViewHolder.setText(R.id.tv_type, "款项类别：" + item.getPayTypeName());
        baseViewHolder.setText(R.id.tv_rade, "付款比例(%)：" + item.getProportion());
        baseViewHolder.setText(R.id.tv_date, "预计付款时间：" + item.getAppointmentDate());
        // The money value is made into text with String.valueOf, then passed through
        // BaseMoneyChangeUtils.showDatePickersLog, and that result is what tv_money shows.
        baseViewHolder.setText(R.id.tv_money, BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getMoney())));
    }
}
