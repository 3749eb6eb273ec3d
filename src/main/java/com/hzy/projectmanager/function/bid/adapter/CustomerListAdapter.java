/*
 * Binds each customer record to one row of a quick-adapter list: convert copies the name, type
 * name, address and creation date into their text views, then fills the phone view with either the
 * company phone or placeholder text.
 */
package com.hzy.projectmanager.function.bid.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;

import java.util.List;

public class CustomerListAdapter extends BaseQuickAdapter<CustomerManagementListBean, BaseViewHolder> {
    public CustomerListAdapter(int layoutResId, List<CustomerManagementListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CustomerManagementListBean item) {
        viewHolder.setText(R.id.tv_title,item.getName());
        viewHolder.setText(R.id.tv_unit_type,item.getTypeName());
        viewHolder.setText(R.id.tv_address,item.getAddress());
        viewHolder.setText(R.id.tv_creat_date,item.getCreateDate());
        // TextUtils.isEmpty treats null and "" alike, so both cases show the placeholder instead
        // of a blank phone field.
        if (TextUtils.isEmpty(item.getCompanyPhone())){
            viewHolder.setText(R.id.tv_phone,"暂无");
        }else {
            viewHolder.setText(R.id.tv_phone,item.getCompanyPhone());
        }

    }
}
