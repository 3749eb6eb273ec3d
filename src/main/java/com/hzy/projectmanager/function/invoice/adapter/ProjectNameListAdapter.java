/*
 * Fills each project row of a list with its short name, leader and a start-to-end date text.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.ProjectNameListBean;

import java.util.List;

public class ProjectNameListAdapter extends BaseQuickAdapter<ProjectNameListBean, BaseViewHolder> {

    /**
     * The layout given must hold the three text views that convert writes to.
     */
    public ProjectNameListAdapter(int layoutResId, List<ProjectNameListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectNameListBean item) {
        helper.setText(R.id.tv_project_name, item.getSimpleName());
        helper.setText(R.id.tv_project_people, item.getLeaderName());
        // Null or empty dates become empty text, so a project with no dates shows only "-".
        String start = TextUtils.isEmpty(item.getStartDate()) ? "" : item.getStartDate();
        String end = TextUtils.isEmpty(item.getEndDate()) ? "" : item.getEndDate();
        helper.setText(R.id.tv_project_date, start + "-" + end);
    }
}
