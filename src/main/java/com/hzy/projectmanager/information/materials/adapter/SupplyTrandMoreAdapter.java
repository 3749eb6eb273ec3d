/*
 * Fills five text views of a row from the getters of one item, passing each value through as
 * returned.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.SupplyTrandInfoBean;

public class SupplyTrandMoreAdapter extends BaseQuickAdapter<SupplyTrandInfoBean, BaseViewHolder> {


    public SupplyTrandMoreAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyTrandInfoBean item) {
        // The pairing of view ids with getters is the whole mapping. Unlike BarterAdapter, null or
        // empty values get no special handling here.
        helper.setText(R.id.tv_key, item.getZiCode());
        helper.setText(R.id.tv_value, item.getPropTitle());
        helper.setText(R.id.tv_qiding, item.getMinPurQty());
        helper.setText(R.id.tv_danjia, item.getNewPrice());
        helper.setText(R.id.tv_gongying, item.getStockSize());

    }
}
