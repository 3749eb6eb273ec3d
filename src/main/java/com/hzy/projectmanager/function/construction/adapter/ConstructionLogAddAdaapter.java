/*
 * Binds each ConstructionOfAddBean in the list to one row view through BaseQuickAdapter's convert,
 * which runs again every time a recycled row is shown. Before showing values, it writes defaults
 * back into the item itself. Blank total, completed, combined-price and labour-price values become
 * "0". A today quantity that is blank or zero becomes the remaining quantity. It then derives
 * today's price and the labour total, and stores the labour total on the item. The three type
 * strings given to the constructor decide whether the labour rows and the two click views are
 * visible.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.bean.ConstructionOfAddBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class ConstructionLogAddAdaapter extends BaseQuickAdapter<ConstructionOfAddBean, BaseViewHolder> {
    /**
     * These type flags come from the constructor and are only compared with "2". Any other value,
     * null included, hides the views the flag controls.
     */
    private String machineryType;
    private String artificialType;
    private String materialType;

    /**
     * The arguments arrive as artificial, material, machinery, which is not the field order, so
     * callers must pass them in this parameter order.
     */
    public ConstructionLogAddAdaapter(int layoutResId, List<ConstructionOfAddBean> data, String artificialType,
                                      String materialType, String machineryType) {
        super(layoutResId, data);
        this.machineryType = machineryType;
        this.artificialType = artificialType;
        this.materialType = materialType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionOfAddBean item) {

        helper.setText(R.id.tv_tittle, item.getWorkplanInfoName());
        // The else branch clears any remark text a recycled row may still show from an earlier
        // item.
        if (!TextUtils.isEmpty(item.getDescribe())) {
            helper.setText(R.id.tv_remark, "" + item.getDescribe());
        } else {
            helper.setText(R.id.tv_remark, "");
        }

        // Writing "0" into the item, not just the view, lets the parseDouble below run on a blank
        // value and keeps the default in the adapter's data list.
        if (TextUtils.isEmpty(item.getQuantities())) {
            item.setQuantities("0");
        }
        helper.setText(R.id.et_all_quantities, "" + BaseMoneyChange.moneyChangeSix("" + item.getQuantities()));

        if (TextUtils.isEmpty(item.getCompleteQuantities())) {
            item.setCompleteQuantities("0");
        }
        helper.setText(R.id.et_had_quantities, "" + BaseMoneyChange.moneyChangeSix("" + item.getCompleteQuantities()));

        // remaining quantity, never below zero
        double v = Double.parseDouble(item.getQuantities()) - Double.parseDouble(item.getCompleteQuantities());
        // For example, quantities "10" and completed "12" give -2.0, which is clamped to 0.0,
        // while "10" and "4" give 6.0.
        if (v < 0) {
            v = 0.0;
        }
        TextView tv_today_quantities = helper.getView(R.id.et_today_quantities);
        // A today quantity that is blank or parses to 0 is replaced by the remaining amount on
        // every bind, stored as text such as "6.0". A non-numeric value throws
        // NumberFormatException here.
        if (TextUtils.isEmpty(item.getToDayQuantities()) || 0.0 == Double.parseDouble(item.getToDayQuantities())) {
            item.setToDayQuantities(v + "");
        }
        helper.setText(R.id.et_today_quantities, "" + BaseMoneyChange.moneyChangeSix("" + item.getToDayQuantities()));
        helper.setText(R.id.et_unit, item.getUnit());

        // Both branches set tv_price, so a blank price shows 0 rather than whatever text the
        // recycled view already held.
        if (TextUtils.isEmpty(item.getSynthesizePrice())) {
            item.setSynthesizePrice("0");
            helper.setText(R.id.tv_price, BaseMoneyChange.moneyChangeSix("" + item.getSynthesizePrice()));
        } else {
            helper.setText(R.id.tv_price, BaseMoneyChange.moneyChangeSix("" + item.getSynthesizePrice()));
        }

        TextView tv_today_price = (TextView) helper.getView(R.id.tv_today_price);
        // Today's price uses the item's raw strings, not the formatted view text. For example,
        // price "2.5" times today "6.0" gives 15.0 before formatting. The price was defaulted
        // above, so it parses.
        tv_today_price.setText(BaseMoneyChange.moneyChangeSix("" + Double.parseDouble(item.getSynthesizePrice()) * Double.parseDouble(item.getToDayQuantities()) + ""));

        TextView tv_click_cl = (TextView) helper.getView(R.id.tv_click_cl);
        TextView tv_tv_click_jx = (TextView) helper.getView(R.id.tv_tv_click_jx);
        //人工
        TextView tv_people_price = (TextView) helper.getView(R.id.tv_people_price);
        // A blank labour price shows "0" and is also saved as "0". A set one is shown formatted
        // while the item keeps its own text.
        if (TextUtils.isEmpty(item.getArtificialSynthesizePrice())) {
            tv_people_price.setText("0");
            item.setArtificialSynthesizePrice("0");
        } else {
            tv_people_price.setText(BaseMoneyChange.moneyChangeSix(item.getArtificialSynthesizePrice()));
        }
        TextView tv_people__all_price = (TextView) helper.getView(R.id.tv_people__all_price);
        LinearLayout ll_people = (LinearLayout) helper.getView(R.id.ll_people);
        LinearLayout ll_people_all = (LinearLayout) helper.getView(R.id.ll_people_all);
        String people_price = "";
        String today_quantities = "";
        // Unlike today's price, the labour total is computed from the texts just put into the
        // views, so both must be plain numbers for parseDouble. An empty text falls back to "0".
        if (!TextUtils.isEmpty(tv_people_price.getText().toString())) {
            people_price = tv_people_price.getText().toString();
        } else {
            people_price = "0";
        }
        if (!TextUtils.isEmpty(tv_today_quantities.getText().toString())) {
            today_quantities = tv_today_quantities.getText().toString();
        } else {
            today_quantities = "0";
        }
        tv_people__all_price.setText(BaseMoneyChange.moneyChangeSix("" + Double.parseDouble(people_price) * Double.parseDouble(today_quantities)));
        // The item receives the formatted labour total read back from the view.
        // ConstructionOfAdapter displays this stored value without recomputing it.
        item.setArtificialTotalPrice(tv_people__all_price.getText().toString());
        // Each flag sets visibility in both branches for every row, so a reused row view takes the
        // state of the current adapter's flags.
        if ("2".equals(artificialType)) {
            ll_people.setVisibility(View.VISIBLE);
            ll_people_all.setVisibility(View.VISIBLE);
        } else {
            ll_people.setVisibility(View.GONE);
            ll_people_all.setVisibility(View.GONE);
        }
        if ("2".equals(materialType)) {
            tv_click_cl.setVisibility(View.VISIBLE);
        } else {
            tv_click_cl.setVisibility(View.GONE);
        }
        if ("2".equals(machineryType)) {
            tv_tv_click_jx.setVisibility(View.VISIBLE);
        } else {
            tv_tv_click_jx.setVisibility(View.GONE);
        }

    }
}
