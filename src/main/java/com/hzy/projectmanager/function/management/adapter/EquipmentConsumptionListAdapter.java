/*
 * Renders one equipment energy-use entry per row: code, name, an optional equipment type, the
 * specification and the consumed amount as a whole number.
 */
package com.hzy.projectmanager.function.management.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.EquipmentConsumptionListBean;

public class EquipmentConsumptionListAdapter extends BaseQuickAdapter<EquipmentConsumptionListBean, BaseViewHolder> {

    public EquipmentConsumptionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentConsumptionListBean item) {
        helper.setText(R.id.tv_no, item.getCode());
        helper.setText(R.id.tv_title, item.getName());

        // The type row sets its visibility both ways because row views are reused across items.
        if(TextUtils.isEmpty(item.getTypeName())){
            helper.setGone(R.id.tv_num, true);
        }else{
            helper.setVisible(R.id.tv_num, true);
            helper.setText(R.id.tv_num, "设备类型：" + item.getTypeName());
        }
        helper.setText(R.id.tv_time, "规格型号：" + item.getSpecification());
        String sum = item.getSum();
        // The sum arrives as text and must parse as a float. The int cast drops the fraction
        // toward zero, so "12.7" shows as 12 and "-0.5" as 0.
        int sumCountInt = (int) Float.parseFloat(sum);
        helper.setText(R.id.tv_money, "能耗数量：" + sumCountInt);
    }
}
