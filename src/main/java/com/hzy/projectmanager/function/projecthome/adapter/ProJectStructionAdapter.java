/*
 * Lists the builder licences attached to a project detail, one row per ProjectBuilderLicensesBean,
 * with the project name in the title view and the licence number in the code view.
 * BaseQuickAdapter holds the supplied list and calls convert for each row it binds, using the
 * layout id passed to the constructor.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementDetailBean;

import java.util.List;

public class ProJectStructionAdapter extends BaseQuickAdapter<ProJectHomeManagementDetailBean.ProjectBuilderLicensesBean, BaseViewHolder> {
    public ProJectStructionAdapter(int layoutResId, List<ProJectHomeManagementDetailBean.ProjectBuilderLicensesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProJectHomeManagementDetailBean.ProjectBuilderLicensesBean item) {
        helper.setText(R.id.tv_tittle, item.getPrjName());
        helper.setText(R.id.tv_project_code, item.getBuilderLicenseNum());

    }
}
