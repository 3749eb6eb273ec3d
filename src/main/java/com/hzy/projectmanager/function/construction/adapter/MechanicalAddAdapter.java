/*
 * Binds machine entries to the generic three-field row, but only when the type code is "3". It
 * relabels the fields as specification, equipment unit and usage, fills them from the item and
 * shows the attendance date in the date row. In detail mode the clear button is hidden.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.MachinesDTO;
import com.hzy.projectmanager.R;

import java.util.List;

public class MechanicalAddAdapter extends BaseQuickAdapter<MachinesDTO, BaseViewHolder> {
    /**
     * Type code that selects the layout. Values other than "3" leave rows unbound.
     */
    private final String mStype;
    /**
     * When true, the row is a read-only detail view and the clear button is hidden.
     */
    private final boolean isDetail;


    public MechanicalAddAdapter(int layoutResId, List<MachinesDTO> data,String mStype,boolean isDetail) {
        super(layoutResId, data);
        this.mStype = mStype;
        this.isDetail = isDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachinesDTO item) {
        if("3".equals(mStype)){
            helper.setText(R.id.tv_tittle,item.getDeviceName());
            helper.setText(R.id.tv_one,R.string.specifications);
            helper.setText(R.id.tv_two,R.string.equipment_unit);
            helper.setText(R.id.tv_three,R.string.equipment_usage);
            helper.setText(R.id.et_one,item.getSpecification());
            helper.setText(R.id.et_two,item.getUnit());
            // Amount is passed to setText directly, without string concatenation.
            helper.setText(R.id.et_three,item.getAmount());
            if(isDetail) {
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.tv_clear).setVisibility(View.VISIBLE);
            }
            // The date row carries the attendance date, and it is made visible because the shared
            // layout hides it for other types.
            helper.setText(R.id.tvDate,item.getAttendanceDate());
            helper.getView(R.id.ll_date).setVisibility(View.VISIBLE);
        }
    }
}
