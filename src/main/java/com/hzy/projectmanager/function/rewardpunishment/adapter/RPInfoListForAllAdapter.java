/*
 * Binds reward and punishment records for the relation list, using the same row layout as the
 * audit list. Here the remove icon is always hidden, the audit status appears as plain text, and
 * the badge follows the publicity status.
 */
package com.hzy.projectmanager.function.rewardpunishment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPListBean;

public class RPInfoListForAllAdapter extends BaseQuickAdapter<RPListBean.ResultsBean, BaseViewHolder> {

    public RPInfoListForAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RPListBean.ResultsBean item) {
        helper.setText(R.id.tv_no, item.getNumber());
        helper.setText(R.id.tv_type, "1".equals(item.getType()) ? "奖" : "罚");
        helper.setBackgroundResource(R.id.tv_type, "1".equals(item.getType()) ? R.drawable.shape_rent_bg_blue : R.drawable.shape_orange_5);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_project, "项目简称：" + item.getProjectSimpleName());
        helper.setText(R.id.tv_company, "责任单位/部门：" + item.getResponsibleDepartName());
        helper.setText(R.id.tv_dutyman, "责任人：" + (TextUtils.isEmpty(item.getResponsibleName()) ? "" : item.getResponsibleName()));
        // This row shows the audit status name here, where RPInfoListAdapter shows the publicity
        // status name.
        helper.setText(R.id.tv_show_status, "审批状态：" + item.getStatusName());
        helper.setText(R.id.tv_reason, "奖罚原因：" + item.getRewardPunishReasons());
        helper.setText(R.id.tv_date, "创建日期：" + item.getCreateDate());
        helper.setText(R.id.tv_mode, "奖罚方式：" + item.getRewardPunishresult());
        helper.setVisible(R.id.img_remove, false);

        // publicityStatus "2" gives the send-style badge and a visible "撤销公示" action. Any other
        // value, including null, gives the cancel-style badge and removes the action. Both
        // branches use publicityStatusName as the badge text.
        if ("2".equals(item.getPublicityStatus())) {
            helper.setText(R.id.tv_status, item.getPublicityStatusName());
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_btn_send_new);
            helper.setVisible(R.id.tv_state_action, true);
            helper.setText(R.id.tv_state_action, "撤销公示");
        } else {
            helper.setText(R.id.tv_status, item.getPublicityStatusName());
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_btn_cancel);
            helper.setGone(R.id.tv_state_action, true);
        }
    }
}
