/*
 * Shows each price-category entry as a single row holding only its name.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;

public class PriceTypeChooseAdapter extends BaseQuickAdapter<PriceTypeChooseBean.ContentBean, BaseViewHolder> {

    /**
     * Starts with no data; the category items are handed to the base adapter later.
     */
    public PriceTypeChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceTypeChooseBean.ContentBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
    }
}
