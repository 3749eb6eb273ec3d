/*
 * Binds address entries to list rows. Each row shows only the entry's name, in its title text
 * view, using the row layout passed to the constructor.
 */
package com.hzy.projectmanager.information.shopping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.device.bean.AddressBean;

public class AddressChooseAdapter extends BaseQuickAdapter<AddressBean.ContentBean, BaseViewHolder> {
    public AddressChooseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.ContentBean item) {
        helper.setText(R.id.item_tv_title, item.getName());
    }
}
