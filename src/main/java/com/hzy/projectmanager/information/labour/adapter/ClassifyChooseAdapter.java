/*
 * Renders position-type choices as rows and colours each name by the item's selected flag. The
 * adapter only reads that flag; changing it and refreshing the rows is left to the caller.
 */
package com.hzy.projectmanager.information.labour.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.PositionTypeBean;

public class ClassifyChooseAdapter extends BaseQuickAdapter<PositionTypeBean.ContentBean, BaseViewHolder> {

    public ClassifyChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionTypeBean.ContentBean item) {
        helper.setText(R.id.name_tv, item.getName());

        // Both branches set a colour on every bind, so a recycled row never keeps the highlight of
        // the item it showed before.
        if (item.isSelected()) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.blue_dark));
        } else {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.column_black));
        }
    }
}
