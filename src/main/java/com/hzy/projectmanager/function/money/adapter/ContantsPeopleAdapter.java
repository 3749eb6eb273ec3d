/*
 * Renders each customer contact as one row, with the contact name in tv_people. The layout and the
 * initial data come from the constructor, and BaseQuickAdapter calls convert for each row it
 * binds.
 */
package com.hzy.projectmanager.function.money.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;

import java.util.List;

public class ContantsPeopleAdapter extends BaseQuickAdapter<CustomerLinkageBean.CustomerContactListBean, BaseViewHolder> {
    public ContantsPeopleAdapter(int layoutResId, @Nullable List<CustomerLinkageBean.CustomerContactListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerLinkageBean.CustomerContactListBean item) {
        helper.setText(R.id.tv_people, item.getContactsName());
    }
}
