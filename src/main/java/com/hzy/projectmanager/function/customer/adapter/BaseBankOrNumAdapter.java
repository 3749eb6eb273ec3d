/*
 * Fills each bank account row of a list with the bank name, account number and account name from a
 * BaseBankOrNumBean. The caller passes in the row layout, and that layout must contain the three
 * view ids used in convert.
 */
package com.hzy.projectmanager.function.customer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.BaseBankOrNumBean;

import java.util.List;

/****
 *    银行账号
 */

public class BaseBankOrNumAdapter extends BaseQuickAdapter<BaseBankOrNumBean, BaseViewHolder> {
    public BaseBankOrNumAdapter(int layoutResId, List<BaseBankOrNumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseBankOrNumBean item) {
        helper.setText(R.id.et_bank_set, item.getBankName());
        helper.setText(R.id.et_bank_num_set, item.getBankNo());
        helper.setText(R.id.et_name_set,item.getAccountName());
    }
}
