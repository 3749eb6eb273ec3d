/*
 * Renders one machinery use plan per row: plan number, names, applicant, and the apply and enter
 * dates. The approval state code then picks the status text and background, the btn_operate label
 * and style, and whether img_del shows. img_del is made visible first and is hidden only for
 * states "1" and "0", so the other branches rely on that default. Every branch sets btn_operate's
 * visibility because rows are recycled.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.UsePlanBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;

public class UsePlanAdapter extends BaseQuickAdapter<UsePlanBean, BaseViewHolder> {

    public UsePlanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsePlanBean item) {

        helper.setText(R.id.tv_plan_id, item.getPlanNumber());
        helper.setText(R.id.tv_plan_name, item.getPlanName());
        helper.setText(R.id.tv_project_name, item.getProjectName());
        helper.setText(R.id.tv_create_user, item.getApplyPerson());
        // Both dates go through DateFormatUtil.formatDate, the same formatting
        // ReconciliationAdapter uses.
        helper.setText(R.id.tv_create_date, DateFormatUtil.formatDate(item.getApplyDate()));
        helper.setText(R.id.tv_plan_enter_date, DateFormatUtil.formatDate(item.getEnterDate()));
        // This must run before the state checks. "-1", "3", "2" and unknown states never touch
        // img_del, so without this reset a recycled row from state "1" or "0" would keep it
        // hidden.
        helper.setVisible(R.id.img_del, true);//默认显示删除按钮
        // State "1" shows the txt_machine_statu_pass text and hides both btn_operate and img_del,
        // leaving the row with no action.
        if ("1".equals(item.getApprovalState())) {
            helper.setText(R.id.tv_plan_status, getContext().getString(R.string.txt_machine_statu_pass));
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_approval_pass);
            helper.setGone(R.id.btn_operate, true);
            helper.setVisible(R.id.img_del, false);
        } else if ("0".equals(item.getApprovalState())) {
            helper.setText(R.id.tv_plan_status, getContext().getString(R.string.txt_machine_statu_spz));
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_approval_ing);
            helper.setVisible(R.id.btn_operate, true);
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ch));
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_recall_new);
            helper.setVisible(R.id.img_del, false);
        } else if ("-1".equals(item.getApprovalState())) {
            helper.setText(R.id.tv_plan_status, getContext().getString(R.string.txt_machine_statu_dss));
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_approval_watting);
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else if ("3".equals(item.getApprovalState())) {
            helper.setText(R.id.tv_plan_status, getContext().getString(R.string.txt_machine_statu_cx));
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_approval_recall);
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else if ("2".equals(item.getApprovalState())) {
            helper.setText(R.id.tv_plan_status, getContext().getString(R.string.txt_machine_statu_bh));
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_approval_fail);
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else {
            helper.setText(R.id.tv_plan_status, "");
            helper.setGone(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.tv_plan_status, R.drawable.shape_status_shutdown);
        }
    }
}
