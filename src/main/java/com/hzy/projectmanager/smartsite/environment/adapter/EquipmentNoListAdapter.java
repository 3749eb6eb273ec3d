/*
 * Shows each device as a row with its number and a prefixed name line; the caller picks the
 * layout, which must contain tv_no and tv_name views.
 */
package com.hzy.projectmanager.smartsite.environment.adapter;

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
        helper.setText(R.id.tv_no,item.getDevice_num());
        // Because of the string concatenation, a null device name is shown as the text null after
        // the prefix.
        helper.setText(R.id.tv_name,"设备名称: "+item.getDevice_name());
    }
}
