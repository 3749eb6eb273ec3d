/*
 * Fills each row of a material choice list from a LeaseChooseMaterielBean: the name as the title,
 * then the type name and the specification after fixed labels.
 */
package com.hzy.projectmanager.function.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseMaterielBean;

public class MaterielChooseAdapter extends BaseQuickAdapter<LeaseChooseMaterielBean, BaseViewHolder> {
    public MaterielChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseChooseMaterielBean item) {
        helper.setText(R.id.tv_supplier_title, item.getName());
        // Reuses the text view ids of the supplier row layout, but fills them with the material's
        // type name and specification.
        helper.setText(R.id.tv_supplier_addr, "物品类别：" + item.getTypeName());
        helper.setText(R.id.tv_supplier_time, "物品型号：" + item.getSpecification());
    }
}
