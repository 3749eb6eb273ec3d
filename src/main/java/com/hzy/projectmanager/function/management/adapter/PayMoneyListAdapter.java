/*
 * Binds each GetMoneyBean to one row of a list whose layout id comes from the caller, writing its
 * number, name, amount source, supplier name and total money into five text views.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.GetMoneyBean;

public class PayMoneyListAdapter extends BaseQuickAdapter<GetMoneyBean, BaseViewHolder> {

    public PayMoneyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMoneyBean item) {

        helper.setText(R.id.tv_no, item.getNo());

        helper.setText(R.id.tv_title, item.getName());


        helper.setText(R.id.tv_num, "金额来源：" + item.getDataTypeStr());

        helper.setText(R.id.tv_time, "供应商名称：" + item.getCusName());

        // The money value is joined into the text with no formatting or rounding and is followed
        // by the yuan unit.
        helper.setText(R.id.tv_money, "总金额：" + item.getMoney() + " 元");

    }

}
