/*
 * A key/value row for one spec entry, showing the type name and property name, with a remove icon
 * only for entries not flagged as original.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplySpecsAddBean;

public class SupplySpecsInfoListAdapter extends BaseQuickAdapter<SupplySpecsAddBean, BaseViewHolder> {

    public SupplySpecsInfoListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, SupplySpecsAddBean item) {
        helper.setText(R.id.tv_key,item.getTypeName());
        helper.setText(R.id.tv_value,item.getPropName());
        // When hidden, the icon becomes invisible rather than gone, so the row keeps the icon's
        // space and its layout stays the same.
        helper.setVisible(R.id.img_remove,!item.isOriginal());
    }
}
