/*
 * Draws a project's change history as a vertical timeline, one row per ProjectChangeListBean,
 * showing who made the change and the date part of its timestamp. The connector lines above and
 * below each node are hidden on the first and last rows, so the timeline starts and ends at the
 * outer entries.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ProjectChangeListBean;

import java.util.List;

public class ProjectChangeListAdapter extends BaseQuickAdapter<ProjectChangeListBean, BaseViewHolder> {

    public ProjectChangeListAdapter(int layoutResId, List<ProjectChangeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectChangeListBean item) {
        helper.setText(R.id.originator_name, item.getData_change_user());
        // Keeps the first 10 characters, for example "2020-01-02 10:00" becomes "2020-01-02"; a
        // missing or shorter date is shown as it is.
        String date = item.getData_change_date();
        helper.setText(R.id.tvDate, date != null && date.length() > 10 ? date.substring(0,10) : date);
        if (helper.getLayoutPosition()==0){
            helper.getView(R.id.before_view_approval).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.before_view_approval).setVisibility(View.VISIBLE);
        }
        // With a single item both checks match, so both connectors are hidden.
        if (getItemCount()-1==helper.getLayoutPosition()){
            helper.getView(R.id.view_approval).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.view_approval).setVisibility(View.VISIBLE);
        }

    }
}
