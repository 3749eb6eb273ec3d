/*
 * Fills each supplier choice row from a LeaseChooseSupplierBean with the name, a labelled address
 * and a labelled creation date.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseChooseSupplierBean;

public class SupplierChooseAdapter extends BaseQuickAdapter<LeaseChooseSupplierBean, BaseViewHolder> {
    public SupplierChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseChooseSupplierBean item) {
        helper.setText(R.id.tv_supplier_title, item.getName());
        // A null or empty address prints only the label, not the text null.
        helper.setText(R.id.tv_supplier_addr, "地址：" + (TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress()));
        // The creation date is appended exactly as the bean holds it, with no formatting.
        helper.setText(R.id.tv_supplier_time, "创建时间：" + item.getCreateDate());
    }
}
