/*
 * Binds BasePlanInfoVO entries, showing plan item name, description, completed amount and total.
 * The unit price and edit icon appear only for the MANPOWERS extras type. The delete icon is
 * hidden and disabled in read-only mode. Empty numeric strings are shown as 0.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.BasePlanInfoVO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity;
import com.hzy.projectmanager.function.construction.activity.details.EnumEditLevel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ControlModelExtrasAdapter extends BaseQuickAdapter<BasePlanInfoVO, BaseViewHolder> {
    /**
     * Both settings are fixed at construction, so every row takes the same branches and recycled
     * views need no reset.
     */
    private ControlModelExtrasActivity.ExtrasType extrasType;
    private EnumEditLevel editLevel;
    private List<BasePlanInfoVO> temp = new ArrayList<>();

    public ControlModelExtrasAdapter(ControlModelExtrasActivity.ExtrasType extrasType, EnumEditLevel editLevel) {
        super(R.layout.item_control_model_extras);
        this.extrasType = extrasType;
        this.editLevel = editLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasePlanInfoVO item) {
        String price = item.getPrice();
        price = TextUtils.isEmpty(price) ? "0" : price;
        String completed = item.getCompletedAmount();
        completed = TextUtils.isEmpty(completed) ? "0" : completed;
        String total = item.getTotalPrice();
        total = TextUtils.isEmpty(total) ? "0" : total;
        // setGone(id, true) takes a view out of the layout entirely. MANPOWERS rows restore these
        // views and make the right arrow INVISIBLE, which keeps its space.
        if (extrasType != ControlModelExtrasActivity.ExtrasType.MANPOWERS) {
            helper.setGone(R.id.unitPriceLabel, true);
            helper.setGone(R.id.tvUnitPrice, true);
            helper.setGone(R.id.iv_edit, true);
        } else {
            //人力报工单价将显示出来
            helper.setGone(R.id.unitPriceLabel, false);
            helper.setGone(R.id.tvUnitPrice, false);
            helper.setGone(R.id.iv_edit, false);
            helper.setVisible(R.id.imgRightArrow, false);
            helper.setTextColorRes(R.id.tvUnitPrice, R.color.appThemeColor);//价格使用主题色
            helper.setText(R.id.tvUnitPrice, new BigDecimal(price).stripTrailingZeros().toPlainString());
        }
        if (editLevel == EnumEditLevel.READ_ONLY) {
            // The delete icon is both removed from layout and disabled, so it cannot receive taps.
            helper.setGone(R.id.imgDel, true).setEnabled(R.id.imgDel, false);
        }
        // Example: completed "3.00" shows as "3", and an empty total shows as "0". Non-numeric
        // text would make BigDecimal throw.
        helper.setText(R.id.tvCompleted, new BigDecimal(completed).stripTrailingZeros().toPlainString());
        helper.setText(R.id.tvPlanName, item.getPlanItemName());
        helper.setText(R.id.tvTotal, new BigDecimal(total).stripTrailingZeros().toPlainString());
        helper.setText(R.id.tvDescription, item.getPlanItemDescription());
    }


}
