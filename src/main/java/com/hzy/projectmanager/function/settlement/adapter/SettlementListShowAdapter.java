/*
 * Shows settlement line items without selection: the check area and delete icon are removed from
 * the layout for every row. getTotalMoney sums the pay amount of every item whose value is
 * non-empty and passes Check.isNumber. The sum is recomputed on each call, whatever the items'
 * check state.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.ArrayList;

public class SettlementListShowAdapter extends BaseQuickAdapter<SettlementListBean, BaseViewHolder> {

    public SettlementListShowAdapter(int layoutResId, boolean canEdit) {
        super(layoutResId);
        this.canEdit = canEdit;
    }

    private boolean canEdit;

    @Override
    protected void convert(BaseViewHolder helper, SettlementListBean item) {
        helper.setText(R.id.tv_project_name, item.getName());
        helper.setText(R.id.tv_price_s, MoneyDotUtil.getShowNum(item.getPrice()));
        helper.setText(R.id.tv_count, MoneyDotUtil.getShowNum(item.getCurConut()));
        helper.setText(R.id.tv_money_js, MoneyDotUtil.getShowNum(item.getPayMoney()));
        helper.setText(R.id.tv_mode, item.getParameter());
        // Removed for every row, whatever canEdit was.
        helper.setGone(R.id.ll_img_check, true);
        helper.setGone(R.id.img_del, true);
    }

    public double getTotalMoney() {
        ArrayList<SettlementListBean> listBeanArrayList = new ArrayList<>();
        double totalMoney = 0;
        // No check state is consulted, so every item with a numeric pay amount is summed.
        for (SettlementListBean settlementListBean : getData()) {
            if (!TextUtils.isEmpty(settlementListBean.getPayMoney()) && Check.isNumber(settlementListBean.getPayMoney())) {
                totalMoney += Double.parseDouble(settlementListBean.getPayMoney());
            }
        }
        return totalMoney;
    }
}
