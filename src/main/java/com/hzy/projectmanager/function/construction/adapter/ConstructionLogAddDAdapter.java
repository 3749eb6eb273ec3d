/*
 * Shows each DescriptionsDTO's description text in a row whose layout is chosen by the caller.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.DescriptionsDTO;
import com.hzy.projectmanager.R;

import java.util.List;

public class ConstructionLogAddDAdapter extends BaseQuickAdapter<DescriptionsDTO, BaseViewHolder> {

    /**
     * The given layout must contain a view with id etContent, which convert fills.
     */
    public ConstructionLogAddDAdapter(int layoutId, List<DescriptionsDTO> dataList) {
        super(layoutId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DescriptionsDTO item) {
        viewHolder.setText(R.id.etContent, item.getDescription());
    }
}
