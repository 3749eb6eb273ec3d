/*
 * Shows ProductionValuesDTO rows read-only in a fixed layout. Each row takes its name, remark,
 * total amount, unit and price from the nested BuildPlanItemDTO, and takes the earlier amount and
 * today's completed amount from the DTO itself. Today's value is computed as price times completed
 * amount. The type given at construction decides whether the people sections and two click views
 * are shown.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class ProductionValuesDetailAdapter extends BaseQuickAdapter<ProductionValuesDTO, BaseViewHolder> {

    /**
     * Holds the same list reference passed to the base adapter.
     */
    private final List<ProductionValuesDTO> mData;
    /**
     * Only 2 shows the people rows and the two click views; every other value hides them.
     */
    private final int type;

    public ProductionValuesDetailAdapter(List<ProductionValuesDTO> data, int type) {
        super(R.layout.constructionlog_item_add_log_adapter, data);
        this.type = type;
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionValuesDTO item) {
        // getBuildPlanItem must return non-null, since most fields below are read from it.
        BuildPlanItemDTO buildPlanItem = item.getBuildPlanItem();
        helper.setText(R.id.tv_tittle, buildPlanItem.getName());
        // The remark is cleared when absent, so a recycled holder never keeps an earlier row's
        // remark.
        if (!TextUtils.isEmpty(buildPlanItem.getDescription())) {
            helper.setText(R.id.tv_remark, buildPlanItem.getDescription() + "");
        } else {
            helper.setText(R.id.tv_remark, "");
        }
        helper.setText(R.id.tv_all_quantities, BaseMoneyChange.moneyChangeSix(buildPlanItem.getAmount() + ""));
        helper.setText(R.id.tv_had_quantities, BaseMoneyChange.moneyChangeSix(item.getBeforeAmount() + ""));
        helper.setText(R.id.tv_today_quantities, BaseMoneyChange.moneyChangeSix(item.getCompletedAmount() + ""));
        helper.setText(R.id.tv_unit, buildPlanItem.getUnits());
        helper.setText(R.id.tv_price, BaseMoneyChange.moneyChangeSix(buildPlanItem.getPrice() + ""));
        TextView tv_today_price = helper.getView(R.id.tv_today_price);
        // Both strings must parse as numbers; for example, price "12.5" and completed amount "4"
        // show 50.0, while an empty or null string throws.
        tv_today_price.setText(BaseMoneyChange.moneyChangeSix((Double.parseDouble(buildPlanItem.getPrice()) * Double.parseDouble(item.getCompletedAmount())) + ""));

        TextView tv_click_cl = helper.getView(R.id.tv_click_cl);
        TextView tv_tv_click_jx = helper.getView(R.id.tv_tv_click_jx);
        TextView tv_people__all_price = helper.getView(R.id.tv_people__all_price);
        LinearLayout ll_people = helper.getView(R.id.ll_people);
        LinearLayout ll_people_all = helper.getView(R.id.ll_people_all);
        // Every branch sets all four views, which keeps recycled holders consistent with type.
        if (type == 2) {
            ll_people.setVisibility(View.VISIBLE);
            ll_people_all.setVisibility(View.VISIBLE);
            tv_click_cl.setVisibility(View.VISIBLE);
            tv_tv_click_jx.setVisibility(View.VISIBLE);
        } else {
            ll_people.setVisibility(View.GONE);
            ll_people_all.setVisibility(View.GONE);
            tv_click_cl.setVisibility(View.GONE);
            tv_tv_click_jx.setVisibility(View.GONE);
        }
    }
}
