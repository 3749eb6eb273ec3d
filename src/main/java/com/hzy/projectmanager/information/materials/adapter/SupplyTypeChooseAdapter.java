/*
 * Binds each nested category to a single text view showing its name. The adapter keeps no
 * selection state of its own.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplyTypeChooseBean;

public class SupplyTypeChooseAdapter extends BaseQuickAdapter<SupplyTypeChooseBean.ContentBean.CategoryBean.CategoriesBean, BaseViewHolder> {

    public SupplyTypeChooseAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyTypeChooseBean.ContentBean.CategoryBean.CategoriesBean item) {
        // The name is the only field shown, and it is set unchanged on every bind.
        helper.setText(R.id.tv_name,item.getName());
    }
}
