/*
 * Shows each TypeInfo's name in the node_value view of the row layout that was passed in.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.TypeInfo;

import java.util.List;

public class TypeRvAdapter extends BaseQuickAdapter<TypeInfo, BaseViewHolder> {
    public TypeRvAdapter(int layoutId, List<TypeInfo> data) {
        super(layoutId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeInfo item) {
        // Only the name is bound, so the other TypeInfo fields do not affect the row.
        helper.setText(R.id.node_value,item.getName());
    }
}
