/*
 * Renders each ProJectHomeManagementBean as a project card in a list that supports load-more.
 * convert fills the number, audit badge, bid marker, short name, company, leader, project status
 * and start and end dates from the bean's project_ fields. The leader value is turned into a
 * display name through ContactUtils. Every view whose visibility or text depends on the item is
 * set in both branches, because rows are reused for other items.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.ContactUtils;
import com.hzy.projectmanager.function.projecthome.bean.ProJectHomeManagementBean;

import java.util.List;

public class ProJectHomeManagementAdapter extends BaseQuickAdapter<ProJectHomeManagementBean, BaseViewHolder> implements LoadMoreModule {

    public ProJectHomeManagementAdapter(int layoutResId, List<ProJectHomeManagementBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProJectHomeManagementBean item) {

        helper.setText(R.id.tv_number, item.getProject_no());
        helper.setText(R.id.tv_status, item.getProject_audit_status());

        // Hides the number when it is empty and shows it otherwise, so recycled rows stay right.
        if (TextUtils.isEmpty(item.getProject_no())) {
            helper.getView(R.id.tv_number).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
        }
        TextView view = helper.getView(R.id.tv_status);
        // The empty check guards the switch, since a switch on a null String throws. An empty
        // status hides the badge, and a non-empty status shows it again.
        if (!TextUtils.isEmpty(item.getProject_audit_status())){
            view.setVisibility(View.VISIBLE);
            // Badge colours: rejected is red, passed green, revoked orange, awaiting submission
            // yellow and in approval blue. Any other non-empty status also uses blue.
            switch (item.getProject_audit_status()){
                case "已驳回":
                    view.setBackgroundResource(R.mipmap.icon_red_btn);

                    break;
                case "已通过":
                    view.setBackgroundResource(R.mipmap.icon_green_btn);

                    break;
                case "已撤销":
                    view.setBackgroundResource(R.mipmap.icon_orange_btn);

                    break;
                case "待送审":
                    view.setBackgroundResource(R.mipmap.icon_yellow_btn);

                    break;
                case "审批中":
                    view.setBackgroundResource(R.mipmap.icon_blue_btn);
                    break;
                default:
                    view.setBackgroundResource(R.mipmap.icon_blue_btn);
                    break;
            }
        }else {
            view.setVisibility(View.GONE);
        }



        // Comparing with the literal first means a null bid flag hides the marker instead of
        // throwing.
        if ("是".equals(item.getProject_is_bid())) {
            helper.getView(R.id.tv_pay_status).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_pay_status).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, item.getProject_simpleName());
        helper.setText(R.id.tv_comsumer, "所属公司："+item.getProject_company());

        // The leader field goes to ContactUtils.getContactName only when it is non-empty, and the
        // result is shown after the label. An empty leader leaves just the label.
        if (!TextUtils.isEmpty(item.getProject_leader())){
            helper.setText(R.id.tv_people, "项目负责人："+ ContactUtils.getContactName(item.getProject_leader()));
        }else {
            helper.setText(R.id.tv_people, "项目负责人：");

        }
        helper.setText(R.id.tv_audio_stasus, "项目状态："+item.getProject_status());
        // A missing start or end date is shown as "--", so the label never ends bare. The company
        // and status lines have no such fallback and print the getter's value directly.
        if (!TextUtils.isEmpty(item.getProject_start())){
            helper.setText(R.id.tv_start_date, "开工日期："+ item.getProject_start());
        }else {
            helper.setText(R.id.tv_start_date, "开工日期："+"--");
        }
        if (!TextUtils.isEmpty(item.getProject_end())){
            helper.setText(R.id.tv_end_data, "竣工日期："+item.getProject_end());
        }else {
            helper.setText(R.id.tv_end_data, "竣工日期："+"--");
        }
    }
}
