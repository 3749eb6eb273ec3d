/*
 * Binds each address entry to one list row: name, mobile and description go into three text views,
 * and a default marker is shown only for entries flagged as default.
 */
package com.hzy.projectmanager.information.shopping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.shopping.bean.AddressManageBean;

public class AddressListAdapter extends BaseQuickAdapter<AddressManageBean.ContentBeanX.ContentBean, BaseViewHolder> {


    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressManageBean.ContentBeanX.ContentBean item) {

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getMobile());
        helper.setText(R.id.tv_address,item.getDescription());
        // Comparing from the literal keeps a null flag from throwing; any value other than "1",
        // null included, hides the marker.
        helper.setVisible(R.id.tv_default,"1".equals(item.getIsDefault()));
    }
}
