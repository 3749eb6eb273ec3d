/*
 * Binds subcontractor units to rows in a load-more list, showing the name, the corporation type as
 * a status tag, the project name, the organisation code or ID number, and the entry and exit
 * dates. The constructor takes no data, so items are supplied later through BaseQuickAdapter.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ProjectBuildUnitBean;

public class ProjectBuildUnitAdapter extends BaseQuickAdapter<ProjectBuildUnitBean, BaseViewHolder> implements LoadMoreModule {

    public ProjectBuildUnitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBuildUnitBean item) {

        helper.setText(R.id.tv_name, item.getSubcontractor_name());
        helper.setText(R.id.tv_status, item.getSubcontractor_corpType());
        helper.setText(R.id.tv_project, "项目名称："+item.getProject_name());
        helper.setText(R.id.tv_project_code, "组织机构代码/身份证号："+item.getSubcontractor_code());
        // A null or empty date becomes "", so the row shows only the label rather than "null".
        helper.setText(R.id.tv_start_date, "进场日期："+(TextUtils.isEmpty(item.getSubcontractor_entryTime()) ? "" : item.getSubcontractor_entryTime()));
        helper.setText(R.id.tv_end_data, "退场日期："+(TextUtils.isEmpty(item.getSubcontractor_exitTime()) ? "" :item.getSubcontractor_exitTime()));

    }
}
