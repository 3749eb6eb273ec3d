/*
 * Binds refund candidate rows: number, pay status text, name, project and customer as given, four
 * amounts passed through moneyChange, and a check icon driven by the selected flag.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyItemBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * 退款返款选择列表
 */
public class ReturnMoneyItemAdapter extends BaseQuickAdapter<ReturnMoneyItemBean, BaseViewHolder> {
    public ReturnMoneyItemAdapter(int layoutResId, List<ReturnMoneyItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnMoneyItemBean item) {
        helper.setText(R.id.tv_number, item.getNo());
        helper.setText(R.id.tv_status, item.getPayStatusStr());
        helper.setText(R.id.tv_tittle, item.getName());
        helper.setText(R.id.tv_project, item.getProjectName());
        helper.setText(R.id.tv_unit, item.getCustomerName());
        // Each double is turned into a string by concatenation, so 250.5 reaches moneyChange as
        // "250.5", an unset field as "0.0", and values of 10^7 or more in exponent form, e.g.
        // 12000000.0 as "1.2E7".
        helper.setText(R.id.tv_pay_money_status, BaseMoneyChange.moneyChange("" + item.getSurplusMoney()));
        helper.setText(R.id.tv_all_money, BaseMoneyChange.moneyChange("" + item.getPayMoney()));
        helper.setText(R.id.tv_return_money, BaseMoneyChange.moneyChange("" + item.getEffectiveMoney()));
        helper.setText(R.id.tv_this_money, BaseMoneyChange.moneyChange("" + item.getThisPayment()));

        ImageView mIvClick = helper.getView(R.id.iv_click);
        // Setting the icon in both branches resets recycled rows; null or any value other than "1"
        // shows the unchecked icon.
        if ("1".equals(item.getSelected())) {
            mIvClick.setImageResource(R.drawable.ic_check_sel);
        } else {
            mIvClick.setImageResource(R.drawable.ic_check_un);
        }
    }
}
