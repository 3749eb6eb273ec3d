/*
 * Renders one reconciliation entry per row. The date goes through DateFormatUtil and the amounts
 * through MoneyDotUtil. The state code "0", "1" or "2" then picks the status label, its colour and
 * which of tv_yes and tv_no is shown. Rows are recycled, so every state branch sets both markers.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.ReconciliationBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class ReconciliationAdapter extends BaseQuickAdapter<ReconciliationBean, BaseViewHolder> {

    /**
     * No initial list is given here, so rows appear only once data is handed to the base adapter.
     */
    public ReconciliationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReconciliationBean item) {
        helper.setText(R.id.tv_date, DateFormatUtil.formatDate(item.getCreateDate()));
        helper.setText(R.id.tv_unit, item.getUnit());
        // Duration, price and total all use the same MoneyDotUtil call and flag, so the three
        // columns share one number format.
        helper.setText(R.id.tv_day, MoneyDotUtil.getShowNum(item.getDuration(),true));
        helper.setText(R.id.tv_price, MoneyDotUtil.getShowNum(item.getPrice(),true));
        helper.setText(R.id.tv_all_money,MoneyDotUtil.getShowNum(item.getTotal(),true));

        // TextUtils.equals accepts null, so a missing state reaches the final branch instead of
        // throwing.
        if (TextUtils.equals(item.getState(), "1")) {//已确认
            helper.setText(R.id.tv_state, "已确认");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.common_menu_blue));
            helper.setVisible(R.id.tv_yes, true);
            helper.setGone(R.id.tv_no, true);
        } else if (TextUtils.equals(item.getState(), "2")) {//已对账
            helper.setText(R.id.tv_state, "已对账");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_00));
            helper.setGone(R.id.tv_yes, true);
            helper.setVisible(R.id.tv_no, true);
        } else if (TextUtils.equals(item.getState(), "0")) {//未确认
            helper.setText(R.id.tv_state, "未确认");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.common_menu_orange));
            helper.setGone(R.id.tv_yes, true);
            helper.setGone(R.id.tv_no, true);
        } else {
            helper.setText(R.id.tv_state, "");
            helper.setGone(R.id.tv_yes, true);
            helper.setGone(R.id.tv_no, true);
        }
    }
}
