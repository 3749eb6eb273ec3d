/*
 * Binds material entries to a generic three-field row plus a date row, but only when the type code
 * is "2". It relabels the fields as specification, unit and usage, fills them from the item and
 * shows the out-of-stock date. In detail mode the clear button is hidden.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.MaterialsDTO;
import com.hzy.projectmanager.R;

import java.util.List;

public class MaterialAddAdapter extends BaseQuickAdapter<MaterialsDTO, BaseViewHolder> {
    /**
     * Type code that selects the row layout. Any value other than "2" leaves convert doing
     * nothing.
     */
    private final String mStype;
    /**
     * When true, the rows are read-only and the clear button is hidden.
     */
    private final boolean isDetail;


    public MaterialAddAdapter(int layoutResId, List<MaterialsDTO> data,String mStype,boolean isDetail) {
        super(layoutResId, data);
        this.mStype = mStype;
        this.isDetail = isDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialsDTO item) {
        if("2".equals(mStype)){
            helper.setText(R.id.tv_tittle,item.getMaterialName());
            // The label views take string resources here, while the et_ views below hold the
            // item's values.
            helper.setText(R.id.tv_one,R.string.specifications);
            helper.setText(R.id.tv_two,R.string.supplies_unit);
            helper.setText(R.id.tv_three,R.string.material_usage);
            helper.setText(R.id.et_one,item.getSpecification());
            helper.setText(R.id.et_two,item.getUnit());
            // Amount is concatenated with an empty string to produce the displayed text.
            helper.setText(R.id.et_three,item.getAmount()+"");
            if(isDetail) {
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tv_clear).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tvDate,item.getOutStockTime());
            // The date row's label is set from a literal rather than a resource, and the row is
            // made visible because it is hidden for other type codes.
            helper.setText(R.id.tv_tittle_date,"出库日期：");
            helper.getView(R.id.ll_date).setVisibility(View.VISIBLE);
        }


    }
}
