/*
 * Binds quality inspection entries to a four-field row when the type code is "4", showing project,
 * responsible unit, location, inspector and result status. The clear button is always hidden.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.QualitiesDTO;
import com.hzy.projectmanager.R;

import java.util.List;

public class TypeChooseQualityAdapter extends BaseQuickAdapter<QualitiesDTO, BaseViewHolder> {
    /**
     * Type code. Values other than "4" leave rows unbound.
     */
    private final String mStype;



    public TypeChooseQualityAdapter(int layoutResId, List<QualitiesDTO> data,String mStype) {
        super(layoutResId, data);
        this.mStype = mStype;
    }

    @Override
    protected void convert(BaseViewHolder helper, QualitiesDTO item) {
        if("4".equals(mStype)){
            // Quality rows cannot be cleared from this list, so the clear button is hidden on
            // every bind.
            helper.setVisible(R.id.tv_clear,false);
            helper.setText(R.id.tv_tittle,item.getProjectName());
            // The et_ fields receive display names, not codes, from the item.
            helper.setText(R.id.et_one,item.getResponsibleUnitName());
            helper.setText(R.id.et_two,item.getInspectionLocationName());
            helper.setText(R.id.et_three,item.getInspectionUserName());
            helper.setText(R.id.et_four,item.getInspectionResultStatusName());

        }


    }
}
