/*
 * Binds each member of an ApplyProjectDetailBean to a list row, putting the member's name in the
 * title view and its org value in the code view. BaseQuickAdapter keeps the given list and calls
 * convert for each row it binds.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectDetailBean;

import java.util.List;

public class ApplyPeopleProjectAdapter extends BaseQuickAdapter<ApplyProjectDetailBean.MembersListBean, BaseViewHolder> {

    public ApplyPeopleProjectAdapter(int layoutResId, List<ApplyProjectDetailBean.MembersListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyProjectDetailBean.MembersListBean item) {


        helper.setText(R.id.tv_tittle, item.getName());
        helper.setText(R.id.tv_project_code, item.getOrg());

    }
}
