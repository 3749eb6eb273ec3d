/*
 * Recycler adapter that renders each SafeItemCheckTypeDTO as one row of the shared
 * inspect-template layout, putting its item name into tvName.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.SafeItemCheckTypeDTO;

public class InspectProjectAdapter extends BaseQuickAdapter<SafeItemCheckTypeDTO, BaseViewHolder> {
    public InspectProjectAdapter() {
        super(R.layout.safety_item_inspect_template);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeItemCheckTypeDTO item) {
        helper.setText(R.id.tvName, item.getItemName());
    }
}
