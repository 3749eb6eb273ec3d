/*
 * Fills list rows for the builder licences of an ApplyProjectDetailBean, putting each licence's
 * project name in the title view and its licence number in the code view. BaseQuickAdapter keeps
 * the list given to the constructor and calls convert for each row it binds.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectDetailBean;

import java.util.List;

public class ApplyProjectAdapter extends BaseQuickAdapter<ApplyProjectDetailBean.BuilderLicensesListBean, BaseViewHolder> {

    public ApplyProjectAdapter(int layoutResId, List<ApplyProjectDetailBean.BuilderLicensesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyProjectDetailBean.BuilderLicensesListBean item) {
        helper.setText(R.id.tv_tittle, item.getPrjName());
        helper.setText(R.id.tv_project_code, item.getBuilderLicenseNum());
    }
}
