/*
 * Renders each BusinessInfoBean as one step of an approval timeline: the approver name and a
 * one-letter avatar, the task name, a coloured status, the connector lines above and below, and
 * rows for the create time, the send time and the opinion. convert fills one row, getState turns
 * the flag code into a label, a colour and line colours, and showDetail hides every detail row
 * whose value is empty. Because rows are recycled, each view whose visibility is changed is set
 * visible or gone on every pass rather than left as it was.
 */
package com.hzy.projectmanager.function.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.app.bean.BusinessInfoBean;

public class CommonProcessAdapter extends BaseQuickAdapter<BusinessInfoBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public CommonProcessAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessInfoBean item) {
        if (TextUtils.isEmpty(item.getApproverName())) {
            helper.setGone(R.id.tv_name, true);
        } else {
            helper.setVisible(R.id.tv_name, true);
            helper.setText(R.id.tv_name, item.getApproverName());
            // The name is non-empty here, so substring(0, 1) cannot fail; the avatar shows just
            // its first character.
            helper.setText(R.id.tv_img_name, item.getApproverName().substring(0, 1));
        }
        helper.setText(R.id.tv_task, item.getTaskName());

        // The avatar falls back to the first character of the task only when there is no approver;
        // with neither set, the letter is cleared.
        if (TextUtils.isEmpty(item.getApproverName()) && !TextUtils.isEmpty(item.getTaskName())) {
            helper.setText(R.id.tv_img_name, item.getTaskName().substring(0, 1));
        } else if (TextUtils.isEmpty(item.getApproverName())) {
            helper.setText(R.id.tv_img_name, "");
        }
        // An empty flag hides the status; getState still resets the connector lines and colour.
        if (TextUtils.isEmpty(item.getFlag())) {
            helper.setGone(R.id.tv_state, true);
            // The returned label is thrown away; the call is made only so the connector lines and
            // status colour are reset.
            getState(item.getFlag(), helper);
        } else {
            helper.setVisible(R.id.tv_state, true);
            helper.setText(R.id.tv_state, getState(item.getFlag(), helper));
        }
        showDetail(helper, item);
        showViewLine(helper);
    }

    //设置其他内容
    private void showViewLine(BaseViewHolder helper) {

    }

    /**
     * 设置详情内容
     *
     * @param helper
     * @param item
     */
    private void showDetail(BaseViewHolder helper, BusinessInfoBean item) {
        //创建时间
        if (TextUtils.isEmpty(item.getCreateTime())) {
            // Each detail row is shown only when its value is non-empty and hidden otherwise, so a
            // recycled row never keeps an earlier item's time or opinion.
            helper.setGone(R.id.ll_create, true);
        } else {
            helper.setText(R.id.tv_create_time, item.getCreateTime());
            helper.setVisible(R.id.ll_create, true);
        }
        //发送时间
        if (TextUtils.isEmpty(item.getApproveTime())) {
            helper.setGone(R.id.ll_send, true);
        } else {
            helper.setText(R.id.tv_send_time, item.getApproveTime());
            helper.setVisible(R.id.ll_send, true);
        }
        //审批意见
        if (TextUtils.isEmpty(item.getOpinion())) {
            helper.setGone(R.id.ll_option, true);
        } else {
            helper.setText(R.id.tv_option, item.getOpinion());
            helper.setVisible(R.id.ll_option, true);
        }
    }

    /**
     * Maps a flag code to a label and colour, for example "0" gives 审批中 in #FF5939 with a blue top
     * line and a grey bottom line, marking the current step. Both "-1" and "8" give 待审 with both
     * lines grey, while "1" to "7" keep both lines blue and change only the label and colour. A
     * null or unknown flag returns an empty label, the default text colour and two blue lines.
     */
    private String getState(String state, BaseViewHolder helper) {
        String stateName = "";
        //默认颜色
        int stateColor = ContextCompat.getColor(getContext(), R.color.text_color);
        // Both lines start blue on every call so a recycled row drops grey lines left by an
        // earlier item; only "-1", "0" and "8" override them below.
        helper.setBackgroundResource(R.id.view_top, R.color.blue_1367);
        helper.setBackgroundResource(R.id.view_bottom, R.color.blue_1367);
        // Calling equals on the constant keeps a null flag from throwing.
        if ("-1".equals(state)) {
            //待审
            stateName = "待审";
            stateColor = Color.parseColor("#2496FF");
            helper.setBackgroundResource(R.id.view_top, R.color.gray_e1);
            helper.setBackgroundResource(R.id.view_bottom, R.color.gray_e1);
        } else if ("0".equals(state)) {
            //审批中
            stateName = "审批中";
            stateColor = Color.parseColor("#FF5939");
            helper.setBackgroundResource(R.id.view_top, R.color.blue_1367);
            helper.setBackgroundResource(R.id.view_bottom, R.color.gray_e1);
        } else if ("1".equals(state)) {
            //通过v
            stateName = "通过";
            stateColor = Color.parseColor("#FBBE21");
        } else if ("2".equals(state)) {
            //驳回v
            stateName = "驳回";
            stateColor = Color.parseColor("#8B71FE");
        } else if ("3".equals(state)) {
            //已撤销v
            stateName = "已撤销";
            stateColor = Color.parseColor("#FC8969");
        } else if ("4".equals(state)) {
            //已转审v
            stateName = "已转审";
            stateColor = Color.parseColor("#00D4D7");
        } else if ("5".equals(state)) {
            //拒绝v
            stateName = "拒绝";
            stateColor = Color.parseColor("#39d700");
        } else if ("6".equals(state)) {
            //已结束v
            stateName = "已结束";
            stateColor = Color.parseColor("#caa8d9");
        } else if ("7".equals(state)) {
            //已提交v
            stateName = "已提交";
            stateColor = Color.parseColor("#8D6A4E");
        } else if ("8".equals(state)) {
            stateName = "待审";
            stateColor = Color.parseColor("#2496FF");
            helper.setBackgroundResource(R.id.view_top, R.color.gray_e1);
            helper.setBackgroundResource(R.id.view_bottom, R.color.gray_e1);
        }
        // The colour is applied even when the status view is hidden, so the view never keeps a
        // colour from an earlier item.
        helper.setTextColor(R.id.tv_state, stateColor);
        return stateName;
    }
}
