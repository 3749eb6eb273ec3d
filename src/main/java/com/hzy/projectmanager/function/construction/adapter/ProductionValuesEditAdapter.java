/*
 * Shows ProductionValuesDTO rows for editing and tracks removals. remove marks a removed item with
 * modify status 3 and appends it to tempData, unless its status is 1, in which case it is dropped
 * without a record. Callers read getTempData to get those marked items alongside the remaining
 * list. convert skips rows with status 3, fills name, remark, amounts, unit, price and today's
 * value, and always hides the people sections.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.List;

public class ProductionValuesEditAdapter extends BaseQuickAdapter<ProductionValuesDTO, BaseViewHolder> {
    /**
     * Collects items removed with status 3; nothing here clears it, so it grows with every such
     * removal.
     */
    private  List<ProductionValuesDTO> tempData = new ArrayList<>();
    private final int type;

    /**
     * Returns the live list, not a copy, so callers see later removals.
     */
    public List<ProductionValuesDTO> getTempData() {
        return tempData;
    }

    public ProductionValuesEditAdapter(List<ProductionValuesDTO> data, int type) {
        super(R.layout.constructionlog_item_add_log, data);
        this.type = type;
    }

    /**
     * The item is read and marked before super.remove, because after removal the same position
     * holds the next row.
     */
    @Override
    public void remove(@IntRange(from = 0) int position) {
        ProductionValuesDTO productionValuesDTO = getItem(position);
        // Status 1 items vanish without being recorded; an item with status 2, for example, is set
        // to 3 and appended to tempData.
        if(productionValuesDTO.getModifyStatus() != 1){
            productionValuesDTO.setModifyStatus(3);
            this.tempData.add(productionValuesDTO);
        }
        super.remove(position);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProductionValuesDTO item) {
        // Status 3 rows return before any text is set, leaving the holder's previous content.
        if(item.getModifyStatus() == 3){
            return;
        }
        BuildPlanItemDTO buildPlanItem = item.getBuildPlanItem();
        helper.setText(R.id.tv_tittle, buildPlanItem.getName());
        if (!TextUtils.isEmpty(buildPlanItem.getDescription())) {
            helper.setText(R.id.tv_remark, buildPlanItem.getDescription() + "");
        } else {
            helper.setText(R.id.tv_remark, "");
        }
        helper.setText(R.id.et_all_quantities, BaseMoneyChange.moneyChangeSix(buildPlanItem.getAmount()+""));
        // Already-done quantity comes from the plan item, while today's quantity below comes from
        // the DTO.
        helper.setText(R.id.et_had_quantities, BaseMoneyChange.moneyChangeSix(buildPlanItem.getCompletedAmount()+""));
        Double.parseDouble(buildPlanItem.getAmount());
        Double.parseDouble(buildPlanItem.getCompletedAmount());
        TextView et_today_quantities = helper.getView(R.id.et_today_quantities);
        helper.setText(R.id.et_today_quantities, BaseMoneyChange.moneyChangeSix(item.getCompletedAmount()+ ""));
        helper.setText(R.id.et_unit, buildPlanItem.getUnits());
        helper.setText(R.id.tv_price, BaseMoneyChange.moneyChangeSix(buildPlanItem.getPrice()+""));
        TextView tv_today_price = helper.getView(R.id.tv_today_price);
        // Example: price "8" times completed amount "2.5" displays 20.0; either value failing to
        // parse throws.
        tv_today_price.setText(BaseMoneyChange.moneyChangeSix((Double.parseDouble(buildPlanItem.getPrice()) * Double.parseDouble(item.getCompletedAmount()))+""));
        TextView tv_click_cl = helper.getView(R.id.tv_click_cl);
        TextView tv_tv_click_jx = helper.getView(R.id.tv_tv_click_jx);
        TextView tv_people__all_price = helper.getView(R.id.tv_people__all_price);
        LinearLayout ll_people = helper.getView(R.id.ll_people);
        LinearLayout ll_people_all = helper.getView(R.id.ll_people_all);
        // Unlike the detail adapter, these four views are hidden whatever type is.
        ll_people.setVisibility(View.GONE);
        ll_people_all.setVisibility(View.GONE);
        tv_click_cl.setVisibility(View.GONE);
        tv_tv_click_jx.setVisibility(View.GONE);
    }
}
