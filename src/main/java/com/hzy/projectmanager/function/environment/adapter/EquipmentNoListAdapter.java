/*
 * Fills a device list row with the device number and a labelled device name. The caller supplies
 * the row layout, which must contain tv_no and tv_name views.
 */
package com.hzy.projectmanager.function.environment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.environment.bean.EquipmentNoListBean;

import java.util.List;

public class EquipmentNoListAdapter extends BaseQuickAdapter<EquipmentNoListBean, BaseViewHolder> {

    public EquipmentNoListAdapter(int layoutResId, List<EquipmentNoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentNoListBean item) {
        helper.setText(R.id.tv_no, item.getDevice_num());
        // The fixed prefix is joined to the name, so a null name shows as the prefix plus "null".
        helper.setText(R.id.tv_name, "设备名称: " + item.getDevice_name());
    }

}
