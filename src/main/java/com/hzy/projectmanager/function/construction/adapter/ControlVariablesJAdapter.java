/*
 * Binds MachineryArrayBean rows, showing plan name, name, code, unit, price, quantity, their
 * product and the bill date. A non-empty detail type hides the delete control. Binding changes the
 * item: an empty quantity is set to "0", and the price times quantity product is saved with
 * setTotalPrice, so an item's total exists only after its row is bound.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class ControlVariablesJAdapter extends BaseQuickAdapter<MachineryArrayBean, BaseViewHolder> {
    private final String mDetailType;

    public ControlVariablesJAdapter(int layoutResId, @Nullable List<MachineryArrayBean> data, String detailType) {
        super(layoutResId, data);
        this.mDetailType = detailType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineryArrayBean item) {
        helper.setText(R.id.tv_plan_tittle, item.getPlanName());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_code, item.getCode());
        helper.setText(R.id.tv_unit, item.getUnitCode());
        if (TextUtils.isEmpty(item.getSynthesizePrice() + "")) {
            item.setSynthesizePrice(0.0);
        }
        helper.setText(R.id.tv_num, BaseMoneyChange.moneyChangeSix(item.getSynthesizePrice() + ""));
        // Defaulting to "0" lets both parseDouble calls below succeed when the quantity is empty;
        // a non-numeric string still throws.
        if (TextUtils.isEmpty(item.getNum())) {
            item.setNum("0");
        }
        helper.setText(R.id.tv_unit_num, BaseMoneyChange.moneyChangeSix(item.getNum()));
        // Example: quantity "3" and price 150.0 give 450.0, which is displayed in tv_all and
        // stored as the total.
        helper.setText(R.id.tv_all, BaseMoneyChange.moneyChangeSix((Double.parseDouble(item.getNum()) * item.getSynthesizePrice()) + ""));
        item.setTotalPrice(Double.parseDouble(item.getNum()) * item.getSynthesizePrice());
        helper.setText(R.id.tvDate, item.getBillDate());
        // Visibility is set in both branches so recycled holders match the current mode.
        if (!TextUtils.isEmpty(mDetailType)) {
            helper.getView(R.id.tv_click_del).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_click_del).setVisibility(View.VISIBLE);
        }
    }
}
