/*
 * Renders one row per project application result in a pageable list; LoadMoreModule adds
 * BaseQuickAdapter's load-more behaviour. convert writes the number, audit status, name, company,
 * leader, project status and dates, shows or hides the bid marker, and colours the status badge by
 * the audit status text. Each branch sets the visibility or background for both outcomes, so a
 * recycled row never keeps the look of a previous item.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ApplyProjectListBean;

import java.util.List;

public class ApplyProjectListAdapter extends BaseQuickAdapter<ApplyProjectListBean.ResultsBean, BaseViewHolder> implements LoadMoreModule {

    public ApplyProjectListAdapter(int layoutResId, List<ApplyProjectListBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyProjectListBean.ResultsBean item) {

        helper.setText(R.id.tv_number, item.getNo());
        helper.setText(R.id.tv_status, item.getAuditStatusName());

        // Only the exact text "是" shows the bid marker; null or any other value hides it.
        if ("是".equals(item.getIsBid())) {
            helper.getView(R.id.tv_pay_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_pay_status).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getSimpleName());
        // Needs a non-null organisation, because getName() is called on it directly.
        helper.setText(R.id.tv_comsumer, "所属公司：" + item.getOrganization().getName());
        helper.setText(R.id.tv_people, "项目负责人：" + item.getLeader());
        helper.setText(R.id.tv_audio_stasus, "项目状态：" + item.getStatusName());
        // TextUtils.isEmpty treats null and "" alike, so both fall back to "--".
        if (!TextUtils.isEmpty(item.getStartDate())) {
            helper.setText(R.id.tv_start_date, "开工日期：" + item.getStartDate());
        } else {
            helper.setText(R.id.tv_start_date, "开工日期:--");
        }
        if (!TextUtils.isEmpty(item.getEndDate())) {
            helper.setText(R.id.tv_end_data, "竣工日期：" + item.getEndDate());
        } else {
            helper.setText(R.id.tv_end_data, "竣工日期:--");
        }
        TextView view = helper.getView(R.id.tv_status);
        // Maps audit status to badge colour: rejected is red, passed green, revoked orange,
        // awaiting submission yellow and in approval blue. Unknown or null text also gets blue.
        if ("已驳回".equals(item.getAuditStatusName())) {
            view.setBackgroundResource(R.mipmap.icon_red_btn);
        } else if ("已通过".equals(item.getAuditStatusName())) {
            view.setBackgroundResource(R.mipmap.icon_green_btn);
        } else if ("已撤销".equals(item.getAuditStatusName())) {
            view.setBackgroundResource(R.mipmap.icon_orange_btn);
        } else if ("待送审".equals(item.getAuditStatusName())) {
            view.setBackgroundResource(R.mipmap.icon_yellow_btn);
        } else if ("审批中".equals(item.getAuditStatusName())) {
            view.setBackgroundResource(R.mipmap.icon_blue_btn);
        } else {
            view.setBackgroundResource(R.mipmap.icon_blue_btn);
        }
    }
}
