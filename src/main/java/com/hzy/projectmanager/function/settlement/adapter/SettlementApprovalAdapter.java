/*
 * Binds each approval record to a row with before and after amounts, the modification time, the
 * modifier and the status name. The audit status code decides whether the operate button shows,
 * whether it reads as recall or send, and whether the delete icon stays.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.SettlementApprovalBean;

public class SettlementApprovalAdapter extends BaseQuickAdapter<SettlementApprovalBean, BaseViewHolder> {

    /**
     * Starts with no items; the data is supplied later through the base adapter.
     */
    public SettlementApprovalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementApprovalBean item) {
        helper.setText(R.id.tv_bef_money, item.getBefMoney());
        helper.setText(R.id.tv_aft_money, item.getAftMoney());
        // Every ".0" substring is removed, so "08:15:00.0" becomes "08:15:00".
        helper.setText(R.id.tv_date, item.getModDate().replace(".0", ""));
        helper.setText(R.id.tv_user, item.getModBy());
        helper.setText(R.id.tv_approval_status, item.getAuditStatusName());
        // Both controls are reset to visible first, so each branch below only hides what its
        // status forbids.
        helper.setVisible(R.id.img_del, true);
        helper.setVisible(R.id.btn_operate, true);
        // Code "1" removes the button entirely, while img_del turns invisible but keeps its space.
        if ("1".equals(item.getAuditStatus())) {
            helper.setGone(R.id.btn_operate, true);
            helper.setVisible(R.id.img_del, false);
        } else if ("0".equals(item.getAuditStatus())) {
            //0 撤回
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ch));
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_recall_new);
            helper.setVisible(R.id.img_del, false);
        } else if ("-1".equals(item.getAuditStatus())) {
            //-1 送审
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else if ("3".equals(item.getAuditStatus())) {
            //3 送审
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else if ("2".equals(item.getAuditStatus())) {
            //2 送审
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else {
            helper.setGone(R.id.btn_operate, true);
        }
    }
}
