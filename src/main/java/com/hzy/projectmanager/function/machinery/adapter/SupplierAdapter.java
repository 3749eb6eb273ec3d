/*
 * Fills a supplier row with name, phone, address and creation date, and turns the type code "0" to
 * "4" into a localized label in tv_status. The status view is hidden only when the type is null or
 * empty.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.SupplierBean;

public class SupplierAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

    public SupplierAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getCompanyPhone());
        helper.setText(R.id.tv_position, item.getAddress());
        // Visibility is set before the text so that an empty type collapses tv_status even though
        // no branch below gives it text.
        helper.setGone(R.id.tv_status, TextUtils.isEmpty(item.getType()));
        // createDate is shown as the raw string, unlike the other adapters here, which pass dates
        // through DateFormatUtil.
        helper.setText(R.id.tv_ctime, item.getCreateDate());

        // Calling equals on the literal keeps a null type from throwing.
        if ("0".equals(item.getType())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_supplier_type_yz));
        } else if ("1".equals(item.getType())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_supplier_type_js));
        } else if ("2".equals(item.getType())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_supplier_type_kt));
        } else if ("3".equals(item.getType())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_supplier_type_sj));
        } else if ("4".equals(item.getType())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_supplier_type_jl));
        }
    }
}
