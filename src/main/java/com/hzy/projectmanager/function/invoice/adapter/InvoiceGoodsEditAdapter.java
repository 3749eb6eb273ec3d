/*
 * Fills each row of an editable goods list from an InvoiceGoodsBean. Name, specification, unit and
 * quantity are shown as given, while unit price and total go through String.valueOf and
 * BaseMoneyChange.moneyChange before display.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.InvoiceGoodsBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * @Description: 商品总信息界面-修改 数据
 */
public class InvoiceGoodsEditAdapter extends BaseQuickAdapter<InvoiceGoodsBean, BaseViewHolder> {

    public InvoiceGoodsEditAdapter(int layoutResId, List<InvoiceGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoiceGoodsBean bean) {
        holder.setText(R.id.tv_tittle, bean.getName());
        holder.setText(R.id.et_specifications_tittle, bean.getParameter());
        holder.setText(R.id.et_goods_unit, bean.getUnit());
        holder.setText(R.id.et_goods_num, bean.getCount());
        // Price and total are converted to their string form first, because moneyChange takes
        // text.
        holder.setText(R.id.et_tax_unit_price, BaseMoneyChange.moneyChange(String.valueOf(bean.getPrice())));
        holder.setText(R.id.et_tax_unit_all_price, BaseMoneyChange.moneyChange(String.valueOf(bean.getTotal())));
    }
}
