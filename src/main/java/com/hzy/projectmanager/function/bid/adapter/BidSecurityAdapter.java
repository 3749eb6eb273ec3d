/*
 * Binds bid security rows: code, project name, receiving unit, applicant, payment date and status
 * name are copied as text. The audit status code then picks the status background and the operate
 * button. It also decides whether the delete icon shows. Delete is offered only for the
 * not-yet-approved codes "-1", "3" and "2", and only when the adapter was built with canDel true.
 */
package com.hzy.projectmanager.function.bid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidSecurityBean;

public class BidSecurityAdapter extends BaseQuickAdapter<BidSecurityBean, BaseViewHolder> {

    /**
     * Stays false unless the two-argument constructor passes true, so the one-argument form never
     * shows the delete icon.
     */
    private boolean canDel = false;

    public BidSecurityAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BidSecurityAdapter(int layoutResId, boolean canDel) {
        super(layoutResId);
        this.canDel = canDel;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BidSecurityBean bean) {
        baseViewHolder.setText(R.id.tv_code,bean.getProjectNo());
        baseViewHolder.setText(R.id.tv_project_name,bean.getProjectName());
        baseViewHolder.setText(R.id.tv_company,bean.getReceiveUnit());
        baseViewHolder.setText(R.id.tv_user,bean.getApplyUserRealname());
        baseViewHolder.setText(R.id.tv_date,bean.getPaymentDate());
        // The shown text comes from the server-supplied status name. The branch below styles the
        // row by the separate status code, so the two can disagree if the server sends mismatched
        // values.
        baseViewHolder.setText(R.id.tv_status,bean.getAuditStatusName());

        // Code "1" hides both operate and delete. Code "0" shows the operate button as recall but
        // never delete.
        if ("1".equals(bean.getAuditStatus())) {
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_pass);
            baseViewHolder.setGone(R.id.btn_operate,true);
            baseViewHolder.setGone(R.id.img_del,true);
        } else if ("0".equals(bean.getAuditStatus())) {
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_ing);
            baseViewHolder.setVisible(R.id.btn_operate,true);
            baseViewHolder.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ch));
            baseViewHolder.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_recall_new);
            baseViewHolder.setGone(R.id.img_del,true);
        }else if ("-1".equals(bean.getAuditStatus())) {
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_watting);
            baseViewHolder.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(R.id.btn_operate,true);
            baseViewHolder.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
            if (canDel){
                baseViewHolder.setVisible(R.id.img_del,true);
            }else {
                baseViewHolder.setGone(R.id.img_del,true);
            }
        } else if ("3".equals(bean.getAuditStatus())) {
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_recall);
            baseViewHolder.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(R.id.btn_operate,true);
            baseViewHolder.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
            if (canDel){
                baseViewHolder.setVisible(R.id.img_del,true);
            }else {
                baseViewHolder.setGone(R.id.img_del,true);
            }
        } else if ("2".equals(bean.getAuditStatus())) {
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_fail);
            baseViewHolder.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(R.id.btn_operate,true);
            baseViewHolder.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
            if (canDel){
                baseViewHolder.setVisible(R.id.img_del,true);
            }else {
                baseViewHolder.setGone(R.id.img_del,true);
            }
        } else {
            baseViewHolder.setGone(R.id.btn_operate,true);
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
            baseViewHolder.setGone(R.id.img_del,true);
        }




    }
}
