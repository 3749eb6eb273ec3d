/*
 * Binds bond rows, formatting every money and rate value to two decimals. The rate label depends
 * on the type passed in, and the delete icon shows only when editing is allowed.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.BondBean;

import java.text.DecimalFormat;

public class BondAdapter extends BaseQuickAdapter<BondBean, BaseViewHolder> {
    /**
     * "#0.00" always keeps two decimals and at least one integer digit: 0.5 becomes "0.50" and
     * 3.14159 becomes "3.14".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    private String mType;//0：暂扣比率，其他：返还比率
    private boolean mCanEdit;

    public BondAdapter(int layoutResId, String type, boolean canEdit) {
        super(layoutResId);
        mType = type;
        mCanEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, BondBean item) {
        // An empty or null name shows "0.00" rather than a blank.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "0.00" : item.getName());
        holder.setText(R.id.tv_rate, df.format(item.getRate()));
        // Only type "0" gets the withheld-rate label; any other value, null included, gets the
        // returned-rate label.
        holder.setText(R.id.tv_name_rate, "0".equals(mType) ? "暂扣比率：" : "返还比率：");
        holder.setText(R.id.tv_bqm_money, df.format(item.getThisSumMoney()));
        holder.setText(R.id.tv_sqm_money, df.format(item.getLastSumMoney()));
        holder.setText(R.id.tv_bq_money, df.format(item.getCurMoney()));
        if (mCanEdit) {
            holder.setVisible(R.id.img_del, true);
        } else {
            holder.setGone(R.id.img_del, true);
        }
    }
}
