/*
 * Fills a two-column row per item, with the change rule in the key view and the newest price in
 * the value view.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplyTrandInfoBean;

public class SupplyTrandSectionAdapter extends BaseQuickAdapter<SupplyTrandInfoBean, BaseViewHolder> {


    public SupplyTrandSectionAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyTrandInfoBean item) {
        // Both values are shown exactly as the item returns them, with no formatting or
        // empty-value handling.
        helper.setText(R.id.tv_key, item.getChangeRule());
        helper.setText(R.id.tv_value, item.getNewPrice());

    }
}
