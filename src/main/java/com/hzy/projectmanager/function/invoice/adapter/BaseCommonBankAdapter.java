/*
 * Renders saved bank-account entries in a BaseQuickAdapter list. Each row shows the bank name,
 * account number and account holder name from a BaseCommonBankBean, using a row layout chosen by
 * the caller.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.BaseCommonBankBean;

import java.util.List;

/**
 * @Description: 常用信息-银行账户
 */
public class BaseCommonBankAdapter extends BaseQuickAdapter<BaseCommonBankBean, BaseViewHolder> {

    public BaseCommonBankAdapter(int layoutResId, List<BaseCommonBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseCommonBankBean bean) {
        holder.setText(R.id.et_bank_set, bean.getBankName());
        holder.setText(R.id.et_bank_num_set, bean.getBankNo());
        holder.setText(R.id.et_name_set, bean.getAccountName());
    }
}
