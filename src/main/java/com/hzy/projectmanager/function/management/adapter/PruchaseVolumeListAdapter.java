/*
 * Fills one row per PurchaseVolumeListBean with the name, unit, unit price, count and total,
 * matching the purchase type adapter field for field.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.PurchaseVolumeListBean;

public class PruchaseVolumeListAdapter extends BaseQuickAdapter<PurchaseVolumeListBean, BaseViewHolder> {

    public PruchaseVolumeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseVolumeListBean item) {

        helper.setText(R.id.tv_no, item.getName());

        helper.setText(R.id.tv_title, "类别：" + item.getUnit());

        helper.setText(R.id.tv_num, "单价：" + item.getPrice() + " 元");

        helper.setText(R.id.tv_time, "数量：" + item.getCount());

        // Price and total are appended as the bean returns them and are followed by the yuan unit,
        // with no rounding applied.
        helper.setText(R.id.tv_money, "总额：" + item.getTotal() + " 元");

    }

}
