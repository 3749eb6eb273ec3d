/*
 * Shows supplier cards with name, type, address, creation date and phone. A status label and a
 * toggle button show whether each supplier is enabled. An enabled value of "0" marks a disabled
 * supplier, whose button offers to enable it on an orange background. Any other value, null
 * included, counts as normal.
 */
package com.hzy.projectmanager.function.supplier.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.supplier.bean.SupplierHomeBean;

import java.util.List;

public class SupplierHomeAdapter extends BaseQuickAdapter<SupplierHomeBean, BaseViewHolder> {


    public SupplierHomeAdapter(int layoutResId, List<SupplierHomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierHomeBean item) {
        helper.setText(R.id.tv_tittle, item.getName());
        helper.setText(R.id.tv_unit_type, item.getTypeName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_creat_date, item.getCreateDate());
        // Comparing from the literal keeps a null enabled value in the normal branch.
        if ("0".equals(item.getEnabled())) {
            helper.setText(R.id.tv_click, "启用供应商");
            helper.setText(R.id.tv_status, "已禁用");

             helper.setBackgroundResource(R.id.tv_click, R.drawable.shape_orange_5);

        } else {
            helper.setText(R.id.tv_click, "禁用供应商");
            helper.setText(R.id.tv_status, "正常");
            helper.setBackgroundResource(R.id.tv_click, R.drawable.shape_btn_send_new);

        }
        // A null or empty company phone shows a no-data placeholder instead of a blank.
        if(TextUtils.isEmpty(item.getCompanyPhone())){
            helper.setText(R.id.tv_phone, "暂无");
        }else {
            helper.setText(R.id.tv_phone, item.getCompanyPhone());
        }

    }
}
