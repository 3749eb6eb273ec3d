/*
 * Binds MaterialArrayBean rows, showing plan name, name, specification, unit, date, price, planned
 * quantity and the product of price and quantity. A non-empty detail type hides the delete control
 * on every row. Binding also writes back into each item: an empty planned quantity becomes "0",
 * and the computed total is stored with setTotalPrice. Item totals are therefore filled in as rows
 * are bound, not when the adapter is built.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.MaterialArrayBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class ControlVariablesCAdapter extends BaseQuickAdapter<MaterialArrayBean, BaseViewHolder> {
    /**
     * Any non-empty value hides the delete control; null or empty keeps it.
     */
    private final String mDetailType;

    public ControlVariablesCAdapter(int layoutResId, @Nullable List<MaterialArrayBean> data, String detailType) {
        super(layoutResId, data);
        this.mDetailType = detailType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialArrayBean item) {
        helper.setText(R.id.tv_plan_tittle, item.getPlanName());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_code, item.getSpecification());
        helper.setText(R.id.tv_unit, item.getUnitCode());
        helper.setText(R.id.tvDate, item.getBillDate());
        // Both branches set visibility, so a recycled holder never keeps the previous row's state.
        if (!TextUtils.isEmpty(mDetailType)) {
            helper.getView(R.id.tv_click_del).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_click_del).setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.getSynthesizePrice() + "")) {
            item.setSynthesizePrice(0.0);
        }
        helper.setText(R.id.tv_prace, BaseMoneyChange.moneyChangeSix(item.getSynthesizePrice() + ""));
        // Writing "0" into the item keeps the parseDouble calls below from failing on an empty
        // quantity, and the item itself is changed, not just the display.
        if (TextUtils.isEmpty(item.getPlanNum())) {
            item.setPlanNum("0");
        }
        helper.setText(R.id.tv_num, BaseMoneyChange.moneyChangeSix(item.getPlanNum()));
        // Example: planned quantity "2.5" and price 4.0 give 10.0, which is shown formatted and
        // stored as the item's total.
        helper.setText(R.id.tv_all, BaseMoneyChange.moneyChangeSix((Double.parseDouble(item.getPlanNum()) * item.getSynthesizePrice()) + ""));
        item.setTotalPrice(Double.parseDouble(item.getPlanNum()) * item.getSynthesizePrice());
    }
}
