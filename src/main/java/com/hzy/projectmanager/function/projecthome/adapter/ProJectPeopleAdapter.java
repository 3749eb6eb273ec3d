/*
 * Shows the members of a project detail in a list, writing each ProjectMembersBean's worker name
 * into the title view and its department into the code view. The row layout id and the member list
 * come from the caller and are passed straight to BaseQuickAdapter.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementDetailBean;

import java.util.List;

public class ProJectPeopleAdapter extends BaseQuickAdapter<ProJectHomeManagementDetailBean.ProjectMembersBean, BaseViewHolder> {

    public ProJectPeopleAdapter(int layoutResId, List<ProJectHomeManagementDetailBean.ProjectMembersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProJectHomeManagementDetailBean.ProjectMembersBean item) {
        helper.setText(R.id.tv_tittle, item.getWorker_name());
        helper.setText(R.id.tv_project_code, item.getWorker_department());
    }
}
