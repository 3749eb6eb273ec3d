/*
 * Binds plan-created equipment items into a numbered list, where canDel, set once at construction,
 * decides whether each row shows its delete icon.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.UsePlanCreateBean;

public class DeviceListAdapter extends BaseQuickAdapter<UsePlanCreateBean, BaseViewHolder> {
    private boolean canDel;

    public DeviceListAdapter(int layoutResId, boolean canDel) {
        super(layoutResId);
        this.canDel=canDel;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsePlanCreateBean item) {
        // The row number is the layout position plus one, so the first row reads "1.".
        helper.setText(R.id.tv_num, (helper.getLayoutPosition()+1)+".");
        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_equipment_type, item.getTypeName());
        helper.setText(R.id.tv_model, item.getSpecification());
        helper.setText(R.id.tv_user, item.getUser());
        // Concatenating with an empty string makes sure a text value is passed, so an integer
        // count would not be taken as a string resource id.
        helper.setText(R.id.tv_count, item.getCount()+"");
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_count_unit, item.getUnit());

        // BaseQuickAdapter's setVisible with false makes the icon invisible rather than gone, so
        // its space is kept.
        helper.setVisible(R.id.img_del,canDel);

    }
}
