/*
 * Binds each AddressNode to a list row, putting its name in name_tv and colouring it blue_dark
 * when the node reports itself selected and column_black otherwise.
 */
package com.hzy.projectmanager.information.project.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.device.bean.AddressNode;

public class CityChooseListAdapter extends BaseQuickAdapter<AddressNode, BaseViewHolder> {
    public CityChooseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressNode item) {
        helper.setText(R.id.name_tv, item.getName());
        // Both branches set the colour because rows are reused, and a row last bound to a selected
        // node would otherwise keep the blue colour.
        if (item.isSelected()) {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.blue_dark));
        } else {
            helper.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.column_black));
        }
    }
}
