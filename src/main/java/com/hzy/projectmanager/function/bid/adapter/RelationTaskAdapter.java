/*
 * Renders related-task rows: convert writes the task name, project, responsible person and expiry
 * text, styles a status badge from the task's exigency value, and hides the divider on the final
 * row. The constructor takes only a layout id, so the rows' data is supplied later through the
 * base adapter.
 */
package com.hzy.projectmanager.function.bid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.RelationTaskBean;

public class RelationTaskAdapter extends BaseQuickAdapter<RelationTaskBean, BaseViewHolder> {
    public RelationTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationTaskBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_project,item.getProjectName());
        helper.setText(R.id.tv_user,item.getResponsibilityPersonName());
        helper.setText(R.id.tv_end_time,item.getExpireDateStr());
        // The exigency string is matched exactly against three codes, each choosing a background
        // drawable and label; any other value, including null, leaves the badge's background and
        // text untouched.
        if ("ordinary".equals(item.getExigency())){
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_puto);
            helper.setText(R.id.tv_plan_status,"普通");
        }else if ("normal".equals(item.getExigency())){
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_normal);
            helper.setText(R.id.tv_plan_status,"正常");
        }else if ("emergency".equals(item.getExigency())){
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_urgent);
            helper.setText(R.id.tv_plan_status,"紧急");
        }
        // hide the divider under the last item
        helper.setGone(R.id.view_line,helper.getLayoutPosition()==getItemCount()-1);
    }

}
