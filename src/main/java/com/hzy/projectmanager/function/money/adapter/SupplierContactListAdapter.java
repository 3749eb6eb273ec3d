/*
 * Binds supplier contact rows whose items are the nested CustomerListBean type, showing only each
 * contact's name.
 */
package com.hzy.projectmanager.function.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.SupplierContactListBean;

import java.util.List;

/**
 * 供应商-联系人列表
 */
public class SupplierContactListAdapter extends BaseQuickAdapter<com.hzy.projectmanager.function.money.bean.SupplierContactListBean.CustomerListBean, BaseViewHolder> {

    /**
     * The list element type must be the nested CustomerListBean, not the outer
     * SupplierContactListBean.
     */
    public SupplierContactListAdapter(int layoutResId, List<SupplierContactListBean.CustomerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierContactListBean.CustomerListBean item) {
        helper.setText(R.id.tv_people, item.getName());
    }
}
