/*
 * Renders each project as one row showing its short name in tv_people. The tv_pic view from the
 * shared row layout is hidden on every row.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.CustomerLinkageBean;

import java.util.List;

public class MoneyProjectNameListAdapter extends BaseQuickAdapter<CustomerLinkageBean.ProjectListBean, BaseViewHolder> {

    public MoneyProjectNameListAdapter(int layoutResId, @Nullable List<CustomerLinkageBean.ProjectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerLinkageBean.ProjectListBean item) {
        helper.setText(R.id.tv_people, item.getSimpleName());
        // This is set on each bind, not only once, so a recycled row never shows tv_pic.
        helper.getView(R.id.tv_pic).setVisibility(View.GONE);
    }
}
