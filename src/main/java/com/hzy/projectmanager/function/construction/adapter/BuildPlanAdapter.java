/*
 * Lists ProductionValuesDTO entries with their plan items, rendering quantities and prices as
 * plain decimal strings. Edit and delete controls are hidden when the screen is read-only.
 * Removing a row can keep it aside, marked with modify status 3, so getAllData returns the
 * remaining rows followed by the removed ones.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.EnumEditLevel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BuildPlanAdapter extends BaseQuickAdapter<ProductionValuesDTO, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so every row takes the same branch in convert. Recycled
     * views therefore need no reset.
     */
    private final EnumEditLevel editLevel;
    //保存被删除的数据
    private List<ProductionValuesDTO> temp = new ArrayList<>();

    public BuildPlanAdapter(EnumEditLevel editLevel) {
        super(R.layout.item_build_plan);
        this.editLevel = editLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionValuesDTO item) {
        BuildPlanItemDTO buildPlanItem = item.getBuildPlanItem();
        String totalQuantities = buildPlanItem.getAmount();
        // Blank values become "0" before parsing, because new BigDecimal throws
        // NumberFormatException on an empty string. Any non-numeric text would still throw.
        totalQuantities = TextUtils.isEmpty(totalQuantities) ? "0" : totalQuantities;

        String beforeQuantities = "0";
        if (editLevel == EnumEditLevel.READ_ONLY) {
            beforeQuantities = item.getBeforeAmount();
            beforeQuantities = TextUtils.isEmpty(beforeQuantities) ? "0" : beforeQuantities;
        } else if (editLevel == EnumEditLevel.NEW_DATA || editLevel == EnumEditLevel.EDIT_DATA) {
            beforeQuantities = buildPlanItem.getCompletedAmount();
            item.setBeforeAmount(buildPlanItem.getCompletedAmount());
            beforeQuantities = TextUtils.isEmpty(beforeQuantities) ? "0" : beforeQuantities;
        }
        String todayQuantities = item.getCompletedAmount();
        todayQuantities = TextUtils.isEmpty(todayQuantities) ? "0" : todayQuantities;
        String price = buildPlanItem.getPrice();
        price = TextUtils.isEmpty(price) ? "0" : price;
        String todayOutputValue = item.getCompletedPrice();
        todayOutputValue = TextUtils.isEmpty(todayOutputValue) ? "0" : todayOutputValue;
        // stripTrailingZeros().toPlainString() turns "12.500" into "12.5" and "100.00" into "100".
        // It never switches to exponent notation such as 1E+2.
        helper.setText(R.id.tvPlanName, buildPlanItem.getName())
                .setText(R.id.tvProjectTotal, new BigDecimal(totalQuantities).stripTrailingZeros().toPlainString())
                .setText(R.id.tvCompleted, new BigDecimal(beforeQuantities).stripTrailingZeros().toPlainString())
                .setText(R.id.tvTodayCompleted, new BigDecimal(todayQuantities).stripTrailingZeros().toPlainString())
                .setText(R.id.tvUnit, buildPlanItem.getUnits())
                .setText(R.id.tvUnitPrice, new BigDecimal(price).stripTrailingZeros().toPlainString())
                .setText(R.id.tvTodayOutputValue, new BigDecimal(todayOutputValue).stripTrailingZeros().toPlainString())
                .setText(R.id.tvPlanDescription, buildPlanItem.getDescription());
        if (editLevel == EnumEditLevel.READ_ONLY) {
            helper.setGone(R.id.imgDel, true);
            helper.setVisible(R.id.iv_edit, false);
            helper.setTextColorRes(R.id.tvTodayCompleted,R.color.black);
        }

    }


    @Override
    public void remove(int position) {
        ProductionValuesDTO productionValuesDTO = getItem(position);
        // A row whose modify status is 1 is simply dropped. Any other status is set to 3, and the
        // row is kept in temp so the deletion can still be reported.
        if (productionValuesDTO.getModifyStatus() != 1) {
            //新创建的数据直接删除，不对接口造成影响
            productionValuesDTO.setModifyStatus(3);
            temp.add(productionValuesDTO);
        }
        super.remove(position);
    }

    public List<ProductionValuesDTO> getAllData() {
        // Copies the current rows first and then appends the removed ones, so deleted entries
        // always come last.
        List<ProductionValuesDTO> data = new ArrayList<>(getData());
        data.addAll(temp);
        return data;
    }
}
