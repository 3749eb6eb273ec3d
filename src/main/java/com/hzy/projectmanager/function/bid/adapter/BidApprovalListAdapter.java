/*
 * Draws one bid approval row. It fills the labelled text fields from the bean, then picks a status
 * badge, an optional action button and a remove icon from the audit status code. The code is a
 * string compared through each literal's equals, so a null status falls through to the last branch
 * instead of throwing. Each branch sets the badge text, the badge background and the action
 * button, because a recycled view holder would otherwise keep the previous row's state.
 */
package com.hzy.projectmanager.function.bid.adapter;

import static com.hzy.projectmanager.R.id.*;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidApprovalBean;

public class BidApprovalListAdapter extends BaseQuickAdapter<BidApprovalBean.ResultsBean, BaseViewHolder> {

    public BidApprovalListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BidApprovalBean.ResultsBean bean) {
        baseViewHolder.setText(tv_number, bean.getProjectNo());
        baseViewHolder.setText(tv_title, bean.getName());
        baseViewHolder.setText(tv_approval_state, "投标状态：" + bean.getStatusName());
        // Only the type name is guarded: an empty or null value prints nothing after the label. A
        // null from any other getter is turned into the text "null" by string concatenation.
        baseViewHolder.setText(tv_project_type, "项目类型：" + (TextUtils.isEmpty(bean.getTypeName()) ? "" : bean.getTypeName()));
        baseViewHolder.setText(tv_person_charge, "投标负责人：" + bean.getLeaderByUserRealname());
        baseViewHolder.setText(tv_creater, "创建人：" + bean.getCreateByRealname());
        baseViewHolder.setText(tv_create_time, "创建时间：" + bean.getCreateDateStr());

        // The remove icon is reset to visible before the branches, because only codes "1" and "0"
        // hide it. Every other code, including unknown ones, leaves it shown.
        baseViewHolder.setVisible(img_remove, true);
        if ("1".equals(bean.getAuditStatus())) {
            // Code "1" shows the txt_machine_statu_pass badge on shape_status_approval_pass,
            // removes the action button and hides the remove icon.
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_pass));
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_approval_pass);
            baseViewHolder.setGone(tv_state_action, true);
            baseViewHolder.setVisible(img_remove, false);
        } else if ("0".equals(bean.getAuditStatus())) {
            // Code "0" shows the recall-style action (btn_machine_ch on shape_btn_recall_new). The
            // remove icon is hidden with setVisible, which in this library leaves it invisible but
            // still taking up space.
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_spz));
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_approval_ing);
            baseViewHolder.setVisible(tv_state_action, true);
            baseViewHolder.setText(tv_state_action, getContext().getString(R.string.btn_machine_ch));
            baseViewHolder.setBackgroundResource(tv_state_action, R.drawable.shape_btn_recall_new);
            baseViewHolder.setVisible(img_remove,false);
        } else if ("-1".equals(bean.getAuditStatus())) {
            // Codes "-1", "3" and "2" differ only in badge text and background. All three show the
            // same btn_machine_ss action on shape_btn_send_new and keep the remove icon.
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_dss));
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_approval_watting);
            baseViewHolder.setText(tv_state_action, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_state_action, R.drawable.shape_btn_send_new);

        } else if ("3".equals(bean.getAuditStatus())) {
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_cx));
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_approval_recall);
            baseViewHolder.setText(tv_state_action, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_state_action, R.drawable.shape_btn_send_new);
        } else if ("4".equals(bean.getAuditStatus())) {
            // Codes "4" through "8", and any unlisted value, share the shutdown badge background
            // and remove the action button entirely; they differ only in badge text.
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_zs));
            baseViewHolder.setGone(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_shutdown);
        } else if ("2".equals(bean.getAuditStatus())) {
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_bh));
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_approval_fail);
            baseViewHolder.setText(tv_state_action, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_state_action, R.drawable.shape_btn_send_new);
        } else if ("5".equals(bean.getAuditStatus())) {
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_bid_status_end));
            baseViewHolder.setGone(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_shutdown);
        } else if ("6".equals(bean.getAuditStatus())) {
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_js));
            baseViewHolder.setGone(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_shutdown);
        } else if ("7".equals(bean.getAuditStatus())) {
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_tj));
            baseViewHolder.setGone(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_shutdown);
        } else if ("8".equals(bean.getAuditStatus())) {
            baseViewHolder.setText(tv_status, getContext().getString(R.string.txt_machine_statu_dsh));
            baseViewHolder.setGone(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_shutdown);
        } else {
            // An unrecognised or null code clears the badge text, so a recycled row does not show
            // an old status.
            baseViewHolder.setText(tv_status, "");
            baseViewHolder.setGone(tv_state_action, true);
            baseViewHolder.setBackgroundResource(tv_status, R.drawable.shape_status_shutdown);
        }
    }
}
