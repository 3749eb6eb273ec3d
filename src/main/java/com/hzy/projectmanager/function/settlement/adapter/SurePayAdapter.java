/*
 * Binds each SurePayBean row to a list item layout, copying its type, pay money, creation date and
 * creator into four text views.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.SurePayBean;

public class SurePayAdapter extends BaseQuickAdapter<SurePayBean, BaseViewHolder> {


    public SurePayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SurePayBean item) {

        holder.setText(R.id.tv_type, item.getType());
        holder.setText(R.id.tv_money, item.getPayMoney());
        // replace drops every ".0" in the date text, not only a trailing one, and a null date
        // throws here.
        holder.setText(R.id.tv_date, item.getCreateDate().replace(".0", ""));
        holder.setText(R.id.tv_user, item.getCreateBy());
    }
}
