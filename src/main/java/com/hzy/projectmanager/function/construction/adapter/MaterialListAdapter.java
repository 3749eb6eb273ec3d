/*
 * Binds material records to list rows with name, a fixed source label, out-of-stock date,
 * specification, price, unit, amount and total. Read-only mode hides the delete icon and four edit
 * icons.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.EnumEditLevel;

public class MaterialListAdapter extends BaseQuickAdapter<MaterialsDTO, BaseViewHolder> {

    /**
     * The edit level is fixed at construction, so all rows share the same icon visibility.
     */
    private final EnumEditLevel editLevel;
    /**
     * Uses the item_material_list layout and starts with no data.
     */
    public MaterialListAdapter(EnumEditLevel editLevel) {
        super(R.layout.item_material_list);
        this.editLevel=editLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsDTO item) {
        // Four edit icons are hidden here, one more than the machine list hides.
        if(editLevel==EnumEditLevel.READ_ONLY){
            helper.setVisible(R.id.imgDel, false);
            helper.setVisible(R.id.imgEditIcon_1, false);
            helper.setVisible(R.id.imgEditIcon_2, false);
            helper.setVisible(R.id.imgEditIcon_3, false);
            helper.setVisible(R.id.imgEditIcon_4, false);
        }
        // tvSource always receives the same literal regardless of the item. The unit shown comes
        // from getUnitCodeName, not from a raw unit field.
        helper.setText(R.id.tvMaterialName, item.getMaterielName())
                .setText(R.id.tvSource, "新增")
                .setText(R.id.tvOutDate, item.getOutStockTime())
                .setText(R.id.tvNorm, item.getSpecification())
                .setText(R.id.tvUnitPrice, item.getPrice())
                .setText(R.id.tvUnit, item.getUnitCodeName())
                .setText(R.id.tvDosage, item.getAmount())
                .setText(R.id.tvTotal, item.getTotalPrice());
    }
}
