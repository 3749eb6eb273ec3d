/*
 * Fills one row of the business list from a BusinessBean.DetailBean. It sets the project number,
 * name, applicant, date and amount as text, then styles the status label, the operate button and
 * the delete icon by the audit status code.
 */
package com.hzy.projectmanager.function.bid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BusinessBean;

public class BidBusinessAdapter extends BaseQuickAdapter<BusinessBean.DetailBean, BaseViewHolder> {
    public BidBusinessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean.DetailBean item) {
        helper.setText(R.id.tv_code, item.getProjectNo());
        helper.setText(R.id.tv_project_name, item.getProjectName());
        helper.setText(R.id.tv_user, item.getApplyUserRealname());
        helper.setText(R.id.tv_date, item.getApplyDate());
        helper.setText(R.id.tv_money, item.getBusinessMoney());
        // img_del is made visible on every bind so a recycled row does not keep an earlier hidden
        // state. Only the "1" and "0" branches hide it again, so it stays visible for "-1", "3",
        // "2" and any other code.
        helper.setVisible(R.id.img_del, true);
        helper.setText(R.id.tv_status, item.getAuditStatusName());
        // Codes are compared as strings. With "1" the operate button is hidden. With "0" it takes
        // the btn_machine_ch text and the recall background. With "-1", "3" and "2" it takes the
        // btn_machine_ss text and the send background, and each status gets its own label
        // background.
        if ("1".equals(item.getAuditStatus())) {//通过
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_pass);
            helper.setGone(R.id.btn_operate, true);
            helper.setVisible(R.id.img_del, false);
        } else if ("0".equals(item.getAuditStatus())) {//审批中
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_ing);
            helper.setVisible(R.id.btn_operate, true);
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ch));
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_recall_new);
            helper.setVisible(R.id.img_del, false);
        } else if ("-1".equals(item.getAuditStatus())) {//待送审
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_watting);
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else if ("3".equals(item.getAuditStatus())) {//已撤回
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_recall);
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else if ("2".equals(item.getAuditStatus())) {//不通过
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_fail);
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else {
            helper.setGone(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        }
    }
}
