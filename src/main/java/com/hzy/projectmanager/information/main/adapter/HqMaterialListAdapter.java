/*
 * Binds material price list entries to a caller-supplied row layout, filling five text views with
 * the shop name, brand, SKU, unit and offered price.
 */
package com.hzy.projectmanager.information.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.main.HqMaterialsListInfoBean;
import com.hzy.projectmanager.R;

import org.jetbrains.annotations.NotNull;

public class HqMaterialListAdapter extends BaseQuickAdapter<HqMaterialsListInfoBean.ContentBean.ListBean, BaseViewHolder> {

    public HqMaterialListAdapter(int item) {
        super(item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HqMaterialsListInfoBean.ContentBean.ListBean bean) {
        baseViewHolder.setText(R.id.title_tv, bean.getShopName());
        baseViewHolder.setText(R.id.brand_tv, bean.getBrandName());
        // The SKU goes into the view with the id mdoel_tv, so the layout must declare that exact
        // id.
        baseViewHolder.setText(R.id.mdoel_tv, bean.getShopSku());
        baseViewHolder.setText(R.id.unit_tv, bean.getUnit());
        baseViewHolder.setText(R.id.price_tv, bean.getOfferPrice());
    }
}
