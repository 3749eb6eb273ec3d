/*
 * Binds award and deduction detail rows and computes a signed total over the adapter's current
 * data. convert fills in the type, the formatted date and the amount, and shows or removes the
 * delete icon according to canEdit. getCheckId recomputes totalMoney and getTotalMoney only reads
 * it, so getCheckId must run first for the total to be current.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;

import java.util.ArrayList;

public class AwardListAdapter extends BaseQuickAdapter<AwardDetailBean, BaseViewHolder> {
    /**
     * Rebuilt from zero on each getCheckId call and stays 0 until the first call.
     */
    private double totalMoney;//总计金额
    private boolean canEdit;

    public AwardListAdapter(int layoutResId, boolean canEdit) {
        super(layoutResId);
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, AwardDetailBean item) {
        holder.setText(R.id.tv_type, item.getTypeName());
        holder.setText(R.id.tv_date, DateFormatUtil.formatDate(item.getCreateDate()));
        holder.setText(R.id.tv_money, "" + item.getMoney());
        if (canEdit) {
            holder.setVisible(R.id.img_del, true);
        } else {
            holder.setGone(R.id.img_del, true);
        }
    }

    public ArrayList<AwardDetailBean> getCheckId() {
        totalMoney = 0;
        for (AwardDetailBean c_settlement : getData()) {
            // Type "1" counts as negative: 100 (type "0") and 30 (type "1") give 100 - 30 = 70.
            double money = ("1".equals(c_settlement.getType())) ? 0 - c_settlement.getMoney() : c_settlement.getMoney();
            totalMoney = totalMoney + money;
        }
        return (ArrayList<AwardDetailBean>) getData();
    }

    public double getTotalMoney() {
        return totalMoney;
    }

}
