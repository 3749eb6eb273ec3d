/*
 * Binds machine usage records to list rows showing name, attendance date, device code, unit,
 * amount, unit price and total. In read-only mode the row's delete and edit icons are hidden.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.EnumEditLevel;

public class MachanicListAdapter extends BaseQuickAdapter<MachinesDTO, BaseViewHolder> {
    /**
     * The edit level is fixed for the adapter's lifetime, so every row gets the same icon
     * visibility.
     */
    private final EnumEditLevel editLevel;


    /**
     * The row layout is fixed to item_machanic_list, and the data starts empty until it is
     * supplied later.
     */
    public MachanicListAdapter(EnumEditLevel editLevel) {
        super(R.layout.item_machanic_list);
        this.editLevel=editLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachinesDTO item) {
        // Icons are only hidden, never shown again. That is consistent because editLevel cannot
        // change between bindings, so a recycled row never needs restoring.
        if(editLevel==EnumEditLevel.READ_ONLY){
            helper.setVisible(R.id.imgDel, false);
            helper.setVisible(R.id.imgEditIcon_1, false);
            helper.setVisible(R.id.imgEditIcon_2, false);
            helper.setVisible(R.id.imgEditIcon_3, false);
        }
        // The setters are chained because each returns the holder, and the seven values come
        // straight from the item.
        helper.setText(R.id.tvMachanicName, item.getDeviceName())
                .setText(R.id.tvAttendanceDate, item.getAttendanceDate())
                .setText(R.id.tvDeviceID, item.getDeviceCode())
                .setText(R.id.tvUnit, item.getUnitName())
                .setText(R.id.tvDosage, item.getAmount())
                .setText(R.id.tvUnitPrice, item.getPrice())
                .setText(R.id.tvTotal, item.getTotalPrice());
    }
}
