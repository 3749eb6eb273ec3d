/*
 * Binds ConstructionOfAddBean rows for display with the same row views and type flags as
 * ConstructionLogAddAdaapter, but derives less. Blank total, completed and today quantities and a
 * blank combined price are shown as "0" and written back to the item as "0". Today's quantity is
 * not filled from the remaining amount. Today's price is still price times today quantity, while
 * the labour total is shown as stored on the item.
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

public class ConstructionOfAdapter extends BaseQuickAdapter<ConstructionOfAddBean, BaseViewHolder> {
    /**
     * As in ConstructionLogAddAdaapter, each flag only takes effect when it equals "2".
     */
    private String machineryType;
    private String artificialType;
    private String materialType;

    /**
     * The parameter order matches ConstructionLogAddAdaapter: artificial, material, machinery.
     */
    public ConstructionOfAdapter(int layoutResId, List<ConstructionOfAddBean> data, String artificialType
            , String materialType, String machineryType) {
        super(layoutResId, data);
        this.machineryType = machineryType;
        this.artificialType = artificialType;
        this.materialType = materialType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionOfAddBean item) {

        helper.setText(R.id.tv_tittle, item.getWorkplanInfoName());
        // The else branch clears any remark a reused row view still holds.
        if (!TextUtils.isEmpty(item.getDescribe())){
            helper.setText(R.id.tv_remark, "" + item.getDescribe());
        } else {
            helper.setText(R.id.tv_remark, "");
        }

        // Each value is shown when present. A blank one is set to "0" in the item and in the
        // view.
        if (!TextUtils.isEmpty(item.getQuantities())) {
            helper.setText(R.id.tv_all_quantities, "" + BaseMoneyChange.moneyChangeSix("" + item.getQuantities()));
        } else {
            item.setQuantities("0");
            helper.setText(R.id.tv_all_quantities, "0");
        }
        if (!TextUtils.isEmpty(item.getCompleteQuantities())) {
            helper.setText(R.id.tv_had_quantities, "" + BaseMoneyChange.moneyChangeSix("" + item.getCompleteQuantities()));
        } else {
            item.setCompleteQuantities("0");
            helper.setText(R.id.tv_had_quantities, "0");
        }
        if (!TextUtils.isEmpty(item.getToDayQuantities())) {
            helper.setText(R.id.tv_today_quantities, "" + BaseMoneyChange.moneyChangeSix("" + item.getToDayQuantities()));
        } else {
            item.setToDayQuantities("0");
            helper.setText(R.id.tv_today_quantities, "0");
        }
        helper.setText(R.id.tv_unit, item.getUnit());

        if (!TextUtils.isEmpty(item.getSynthesizePrice())) {
            helper.setText(R.id.tv_price, BaseMoneyChange.moneyChangeSix("" + item.getSynthesizePrice()));
        } else {
            item.setSynthesizePrice("0");
            helper.setText(R.id.tv_price, "0");
        }

        TextView tv_today_price = (TextView) helper.getView(R.id.tv_today_price);

        // For example, price "3" and today quantity "2" give 6.0 before formatting. A non-numeric
        // value in either throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getToDayQuantities())) {
            tv_today_price.setText(BaseMoneyChange.moneyChangeSix("" + Double.parseDouble(item.getSynthesizePrice()) * Double.parseDouble(item.getToDayQuantities()) + ""));
        } else {
            item.setToDayQuantities("0");
        }


        TextView tv_click_cl = (TextView) helper.getView(R.id.tv_click_cl);
        TextView tv_tv_click_jx = (TextView) helper.getView(R.id.tv_tv_click_jx);
        //人工
        TextView tv_people_price = (TextView) helper.getView(R.id.tv_people_price);
        // Unlike ConstructionLogAddAdaapter, a blank labour price is shown as "0" without being
        // written back to the item.
        if (!TextUtils.isEmpty(item.getArtificialSynthesizePrice())) {
            tv_people_price.setText(BaseMoneyChange.moneyChangeSix(item.getArtificialSynthesizePrice()));
        } else {
            tv_people_price.setText("0");
        }
        TextView tv_people__all_price = (TextView) helper.getView(R.id.tv_people__all_price);
        LinearLayout ll_people = (LinearLayout) helper.getView(R.id.ll_people);
        LinearLayout ll_people_all = (LinearLayout) helper.getView(R.id.ll_people_all);
       // The labour total is read from the item, where ConstructionLogAddAdaapter stores it, and
       // is not recomputed here from labour price and today quantity.
       tv_people__all_price.setText(BaseMoneyChange.moneyChangeSix(item.getArtificialTotalPrice()));
        // Visibility is set in both branches, so a reused row view follows the current flags.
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
