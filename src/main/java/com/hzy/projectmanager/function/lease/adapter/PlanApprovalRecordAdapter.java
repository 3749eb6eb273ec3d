/*
 * Fills each approval record row: a status text chosen from the record's flag is appended to the
 * approver name, or to the task name when there is no approver, then the date and opinion are set.
 * The view before_view_approval is hidden on the first row and view_approval on the last row, so
 * these connectors appear only between rows.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.PlanApprovalRecordBean;

public class PlanApprovalRecordAdapter extends BaseQuickAdapter<PlanApprovalRecordBean, BaseViewHolder> {

    public PlanApprovalRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanApprovalRecordBean item) {
        String flag = item.getFlag();
        String state = "";

        // Flags "-1" to "3" and "5" to "8" each map to a status string; "4", null or any other
        // value leaves state empty, so no "-" suffix is added.
        if ("-1".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_one);
        } else if ("0".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_two);
        } else if ("1".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_three);
        } else if ("2".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_four);
        } else if ("3".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_five);
        } else if ("5".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_six);
        } else if ("6".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_seven);
        } else if ("7".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_eight);
        } else if ("8".equals(flag)) {
            state = getContext().getString(R.string.text_approval_state_nine);
        }

        // For example, approver "A" with flag "1" shows "A-" plus the third status string, while
        // an empty approver falls back to the task name.
        if (TextUtils.isEmpty(item.getApproverName())) {
            if(TextUtils.isEmpty(state)){
                helper.setText(R.id.originator_name, item.getTaskName());
            }else {
                helper.setText(R.id.originator_name, item.getTaskName() + "-" + state);
            }

        } else {
            if(TextUtils.isEmpty(state)){
                helper.setText(R.id.originator_name, item.getApproverName());
            }else {
                helper.setText(R.id.originator_name, item.getApproverName() + "-" + state);
            }
        }
        // A null or empty time shows as an empty text.
        helper.setText(R.id.originator_date, !TextUtils.isEmpty(item.getCreateTime()) ? item.getCreateTime() : "");
        helper.setText(R.id.originator_remark, item.getOpinion());

        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.before_view_approval).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.before_view_approval).setVisibility(View.VISIBLE);
        }
        // getItemCount counts every row, so this is true only for the last bound row.
        if (getItemCount() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.view_approval).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.view_approval).setVisibility(View.VISIBLE);
        }
    }
}
