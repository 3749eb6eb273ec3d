/*
 * Renders one equipment entry per row with code, name, type and specification. The amount view
 * tv_money is hidden on every row because this list has no amount.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.EquipmentListBean;

public class EquipmentListAdapter extends BaseQuickAdapter<EquipmentListBean, BaseViewHolder> {

    public EquipmentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentListBean item) {
        helper.setText(R.id.tv_no, item.getCode());
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_num, "设备类型：" + item.getTypeName());
        helper.setText(R.id.tv_time, "规格型号：" + item.getSpecification());
        helper.setGone(R.id.tv_money, true);
    }
}
