/*
 * Binds receipt record rows in a list, one convert call per bound item, filling the record number,
 * title, date, a heading chosen by the caller and the money amount into the row layout's views.
 * The heading is fixed for each adapter instance, so the same row layout shows whatever heading
 * its creator passes in.
 */
package com.hzy.projectmanager.function.contract.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ReceivableRecordsBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

/**
 * @Describe 收款记录
 */
public class ReceivableRecordsAdapter extends BaseQuickAdapter<ReceivableRecordsBean, BaseViewHolder> {
    /**
     * Heading written to tv_money_tittle on every row; it is set once in the constructor and never
     * changed afterwards.
     */
    private String mMoneyTittle;

    public ReceivableRecordsAdapter(int layoutResId, List<ReceivableRecordsBean> data, String moneyTittle) {
        super(layoutResId, data);
        this.mMoneyTittle = moneyTittle;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReceivableRecordsBean item) {
        baseViewHolder.setText(R.id.tv_no, item.getFunds_num());
        baseViewHolder.setText(R.id.tv_tittle, item.getTitle());
        // Only this field is guarded: a null or empty date becomes an empty string, so the row
        // shows the bare label prefix instead of the prefix followed by the text null.
        baseViewHolder.setText(R.id.tv_date, "预计日期：" + (TextUtils.isEmpty(item.getApply_date()) ? "" : item.getApply_date()));
        baseViewHolder.setText(R.id.tv_money_tittle, mMoneyTittle);
        baseViewHolder.setText(R.id.tv_money, BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getMoney())));
    }
}
