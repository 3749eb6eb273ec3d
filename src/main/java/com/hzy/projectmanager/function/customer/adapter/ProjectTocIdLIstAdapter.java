/*
 * Shows project names in a dropdown list of results. Because it implements LoadMoreModule, the
 * library's load-more support applies to this adapter, so more pages can be appended to the same
 * list as the user scrolls.
 */
package com.hzy.projectmanager.function.customer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.ProjectTocIdLIstBean;

import java.util.List;

/****
 *    下拉的项目信息列表
 */

public class ProjectTocIdLIstAdapter extends BaseQuickAdapter<ProjectTocIdLIstBean.ResultsBean, BaseViewHolder>
        implements LoadMoreModule {
    public ProjectTocIdLIstAdapter(int layoutResId, List<ProjectTocIdLIstBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTocIdLIstBean.ResultsBean item) {
        helper.setText(R.id.tv_project_name, item.getName());
    }
}
