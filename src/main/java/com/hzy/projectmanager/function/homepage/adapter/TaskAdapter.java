/*
 * Renders task items with labelled status, owner, deadline and completion percentage, and colours
 * the urgency label by the item's exigency level.
 */
package com.hzy.projectmanager.function.homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.homepage.TaskBean;
import com.hzy.projectmanager.R;

/**
 * 首页-任务
 */
public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public TaskAdapter() {
        super(R.layout.home_item_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskBean item) {

        helper.setText(R.id.tv_plan_status, item.getExigencyName());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_taskStatusName, "任务状态："+item.getTaskStatusName());
        helper.setText(R.id.tv_user, "负责人："+item.getResponsibilityPersonName());
        helper.setText(R.id.tv_end_time,"截止日期："+item.getExpireDate());
        // The schedule value is followed by a percent sign; for example, 40 shows as "完成度：40%".
        helper.setText(R.id.tv_process, "完成度："+item.getSchedule()+"%");

        // Levels 1, 2 and 3 each select their own background. For any other value no background is
        // set here, so the reused view keeps whatever it had before.
        if (item.getExigency() == 1){
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_puto);
        }else if (item.getExigency() == 2){
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_normal);
        }else if (item.getExigency() == 3){
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_urgent);
        }


    }
}
