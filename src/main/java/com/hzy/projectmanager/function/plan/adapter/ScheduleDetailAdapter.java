/*
 * Fills each row of a plan's progress-feedback history with the creator, the creation date and the
 * reported quantity. A dash is substituted when the creator is missing.
 */
package com.hzy.projectmanager.function.plan.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.plan.bean.ScheduleDetailBean;

import java.util.List;

/**
 * description ：计划详情进度反馈记录适配器
 */
public class ScheduleDetailAdapter extends BaseQuickAdapter<ScheduleDetailBean.WorkPlanSchedulesBean, BaseViewHolder> {

    public ScheduleDetailAdapter(int layoutResId, @Nullable List<ScheduleDetailBean.WorkPlanSchedulesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleDetailBean.WorkPlanSchedulesBean item) {
        // A null or empty creator shows "--" so the row never displays a blank or the text "null".
        if(!TextUtils.isEmpty(item.getCreateBy())){
            helper.setText(R.id.tv_plan_feedback_people_set,item.getCreateBy());
        }else {
            helper.setText(R.id.tv_plan_feedback_people_set,"--");
        }
        // Concatenating with the empty string turns any date value into text, and a null date
        // appears as "null" instead of throwing.
        helper.setText(R.id.tv_plan_feedback_time_set,"" + item.getCreateDate());
        if(!TextUtils.isEmpty(String.valueOf(item.getQuantities()))){
            helper.setText(R.id.tv_plan_feedback_opinion_set,"" + item.getQuantities());
        }else {
            helper.setText(R.id.tv_plan_feedback_opinion_set, "暂无");
        }
    }
}
