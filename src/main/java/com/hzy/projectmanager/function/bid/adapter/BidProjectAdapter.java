/*
 * Binds one bid project per row: code, name, leader's real name and type name are copied straight
 * into text views, with no formatting or null handling.
 */
package com.hzy.projectmanager.function.bid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidProjectBean;

public class BidProjectAdapter extends BaseQuickAdapter<BidProjectBean, BaseViewHolder> {

    public BidProjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BidProjectBean bidProjectBean) {
        //标段编号
        baseViewHolder.setText(R.id.tv_project_code, bidProjectBean.getProjectNo());
        //标段标题
        baseViewHolder.setText(R.id.projectTitle_tv, bidProjectBean.getName());
        // The leader's real name comes ready on the bean, so no contact lookup is needed.
        baseViewHolder.setText(R.id.projectLeader_tv, bidProjectBean.getLeaderByUserRealname());
        baseViewHolder.setText(R.id.tv_type, bidProjectBean.getTypeName());
    }

}
