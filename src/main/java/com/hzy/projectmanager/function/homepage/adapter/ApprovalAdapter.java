/*
 * Renders approval items in the home_item_approval layout, filling each row's three text views
 * with the item's process title, business name and creation time; the constructor fixes the
 * layout, so callers only supply data.
 */
package com.hzy.projectmanager.function.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.homepage.ApprovalBean;
import com.hzy.projectmanager.R;

/**
 * 首页-审批
 */
public class ApprovalAdapter extends BaseQuickAdapter<ApprovalBean, BaseViewHolder> {

    public ApprovalAdapter() {
        super(R.layout.home_item_approval);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApprovalBean item) {
        helper.setText(R.id.tv_name, item.getProcessTitle());
        helper.setText(R.id.tv_businessName, item.getBusinessName());
        helper.setText(R.id.tv_createTime, item.getCreateTime());
    }
}
