/*
 * Shows each supplier's company name and contact phone, with the selection icon's selected state
 * mirroring the item's select flag; this adapter only displays that flag and never changes it.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.MySupplierForAskPriceBean;

public class SupplierListForAskPriceAdapter extends BaseQuickAdapter<MySupplierForAskPriceBean, BaseViewHolder> {

    public SupplierListForAskPriceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySupplierForAskPriceBean item) {
        helper.setText(R.id.tv_name, item.getCompanyName());
        helper.setText(R.id.tv_phone, item.getLinkmanPhone());
        ImageView img=helper.getView(R.id.img_select);
        // Set on every bind so a reused row does not keep another supplier's state.
        img.setSelected(item.isSelect());
    }
}
