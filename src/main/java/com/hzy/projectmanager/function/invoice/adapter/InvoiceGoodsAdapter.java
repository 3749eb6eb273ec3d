/*
 * Fills one invoice line-item row per InvoiceGoodsBean. Name, specification, unit and count go in
 * as given, while unit price and total are turned into strings and passed through BaseMoneyChange
 * before display. The layout id comes from the caller, and this adapter binds only the view ids it
 * names.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.InvoiceGoodsBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class InvoiceGoodsAdapter extends BaseQuickAdapter<InvoiceGoodsBean, BaseViewHolder> {


    public InvoiceGoodsAdapter(int layoutResId, List<InvoiceGoodsBean> mdata) {
        super(layoutResId, mdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceGoodsBean item) {

        helper.setText(R.id.tv_tittle, item.getName());
        helper.setText(R.id.et_specifications_tittle, item.getParameter());
        helper.setText(R.id.et_goods_unit, item.getUnitName());
        helper.setText(R.id.et_goods_num, item.getCount());
        helper.setText(R.id.et_tax_unit_price, BaseMoneyChange.moneyChange(String.valueOf(item.getPrice())));
        helper.setText(R.id.et_tax_unit_all_price, BaseMoneyChange.moneyChange(String.valueOf(item.getTotal())));
    }
}
