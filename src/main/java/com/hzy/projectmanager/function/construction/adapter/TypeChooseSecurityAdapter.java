/*
 * Binds safety inspection entries to rows when the type code is "5", showing item, category,
 * inspector, status and project name. The clear button is always hidden.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.dto.SecuritiesDTO;
import com.hzy.projectmanager.R;

import java.util.List;

public class TypeChooseSecurityAdapter extends BaseQuickAdapter<SecuritiesDTO, BaseViewHolder> {
    /**
     * Type code. Only "5" causes any binding.
     */
    private final String mStype;



    public TypeChooseSecurityAdapter(int layoutResId, List<SecuritiesDTO> data,String mStype) {
        super(layoutResId, data);
        this.mStype = mStype;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecuritiesDTO item) {
        if("5".equals(mStype)){
            // The clear button is hidden unconditionally, so these rows are display-only.
            helper.setVisible(R.id.tv_clear,false);
            helper.setText(R.id.tv_tittle,item.getInspectionItemName());
            helper.setText(R.id.et_one,item.getInspectionCategoryDictName());
            helper.setText(R.id.et_two,item.getInspectionUserName());
            helper.setText(R.id.et_three,item.getInspectionStatusName());
            // Unlike the quality rows, the project name goes to a separate tv_project view rather
            // than to the title.
            helper.setText(R.id.tv_project,item.getProjectName());

        }


    }
}
