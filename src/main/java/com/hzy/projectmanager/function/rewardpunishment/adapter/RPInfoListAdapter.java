/*
 * Binds one reward or punishment record for the audit-oriented list. It fills a type badge and
 * labelled text fields, then sets the status badge, an action button and the remove icon from
 * auditStatus. Every branch writes the views it uses, because the view holders are reused across
 * items.
 */
package com.hzy.projectmanager.function.rewardpunishment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;

public class RPInfoListAdapter extends BaseQuickAdapter<RPListBean.ResultsBean, BaseViewHolder> {

    public RPInfoListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RPListBean.ResultsBean item) {
        helper.setText(R.id.tv_no, item.getNumber());
        // Type "1" shows 奖 on a blue background. Every other value, including null, shows 罚 on
        // orange.
        helper.setText(R.id.tv_type, "1".equals(item.getType()) ? "奖" : "罚");
        helper.setBackgroundResource(R.id.tv_type, "1".equals(item.getType()) ? R.drawable.shape_rent_bg_blue : R.drawable.shape_orange_5);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_project, "项目简称：" + item.getProjectSimpleName());
        helper.setText(R.id.tv_company, "责任单位/部门：" + item.getResponsibleDepartName());
        // An empty or null responsible name leaves just the label, with nothing after the colon.
        helper.setText(R.id.tv_dutyman, "责任人：" + (TextUtils.isEmpty(item.getResponsibleName()) ? "" : item.getResponsibleName()));
        helper.setText(R.id.tv_show_status, "公示状态：" + item.getPublicityStatusName());
        item.getPublicityStatus();
        helper.setText(R.id.tv_reason, "奖罚原因：" + item.getRewardPunishReasons());
        helper.setText(R.id.tv_date, "创建日期：" + item.getCreateDate());
        helper.setText(R.id.tv_mode, "奖罚方式：" + item.getRewardPunishresult());
        // The remove icon is shown by default. Only the passed ("1") and in-approval ("0")
        // branches hide it again, so it stays visible for "-1", "3", "4", "2", "5" and any other
        // value.
        helper.setVisible(R.id.img_remove, true);

        // auditStatus picks one branch among "1", "0", "-1", "3", "4", "2" and "5". For any other
        // value, tv_status and tv_state_action are not set in this call.
        if ("1".equals(item.getAuditStatus())) {//已通过
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_pass));
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_pass);
            helper.setVisible(R.id.tv_state_action, false);
            helper.setVisible(R.id.img_remove, false);
        } else if ("0".equals(item.getAuditStatus())) {//审批中
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_spz));
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_ing);
            helper.setVisible(R.id.tv_state_action, true);
            helper.setText(R.id.tv_state_action, getContext().getString(R.string.btn_machine_ch));
            helper.setBackgroundResource(R.id.tv_state_action, R.drawable.shape_btn_recall_new);
            helper.setVisible(R.id.img_remove, false);
        } else if ("-1".equals(item.getAuditStatus())) {//待送审
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_dss));
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_watting);
            helper.setText(R.id.tv_state_action, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.tv_state_action, true);
            helper.setBackgroundResource(R.id.tv_state_action, R.drawable.shape_btn_send_new);
        } else if ("3".equals(item.getAuditStatus())) {//已撤回
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_cx));
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_recall);
            helper.setText(R.id.tv_state_action, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.tv_state_action, true);
            helper.setBackgroundResource(R.id.tv_state_action, R.drawable.shape_btn_send_new);
        } else if ("4".equals(item.getAuditStatus())) {//已注销
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_zs));
            helper.setGone(R.id.tv_state_action, true);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        } else if ("2".equals(item.getAuditStatus())) { //不通过
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_bh));
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_fail);
            helper.setText(R.id.tv_state_action, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.tv_state_action, true);
            helper.setBackgroundResource(R.id.tv_state_action, R.drawable.shape_btn_send_new);
        } else if ("5".equals(item.getAuditStatus())) { //已结束
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_bid_status_end));
            helper.setGone(R.id.tv_state_action, true);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        }

    }
}
