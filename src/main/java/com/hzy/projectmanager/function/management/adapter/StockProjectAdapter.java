/*
 * Shows one purchase project per row: its short name and its total, which is turned into a string
 * and passed through FomatUtil.formatString before display. The layout id comes from the caller at
 * construction.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.PurchaseProjectBean;
import com.hzy.projectmanager.function.management.utils.FomatUtil;

public class StockProjectAdapter extends BaseQuickAdapter<PurchaseProjectBean, BaseViewHolder> {

    public StockProjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseProjectBean item) {
        helper.setText(R.id.tv_name, item.getSimple());
        helper.setText(R.id.tv_count, FomatUtil.formatString(String.valueOf(item.getTotal())));
    }

}
