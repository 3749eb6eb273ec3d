/*
 * Adapter for paged labour job rows. It shows job name, pay range, company, contact and address,
 * plus optional education and work-life fields. Because rows are recycled, each optional field has
 * its visibility set explicitly on every bind.
 */
package com.hzy.projectmanager.information.labour.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.LabourBean;

import java.util.List;

public class LabourAdapter extends BaseQuickAdapter<LabourBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public LabourAdapter(int layoutResId, List<LabourBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabourBean.ContentBean.ListBean item) {
        helper.setText(R.id.jobname_tv, item.getJobName());
        helper.setText(R.id.money_tv, item.getPayRanges());
        helper.setText(R.id.company_tv, item.getCompanyName());
        // The contact prefers getLinkmanNm and falls back to getLinkman only when the former is
        // empty.
        helper.setText(R.id.contact_tv, TextUtils.isEmpty(item.getLinkmanNm()) ? item.getLinkman() : item.getLinkmanNm());
        helper.setText(R.id.address_tv, item.getWorkAddr());

        // Education is made visible first, so a recycled row that hid it for an earlier item shows
        // it again unless the checks below hide it.
        helper.setGone(R.id.education_tv, false);
        if (TextUtils.isEmpty(item.getDucation())) {
            helper.setGone(R.id.education_tv, true);
        } else if (item.getDucation().contains("null")) {
            helper.setText(R.id.education_tv, "其他");
        } else {
            helper.setText(R.id.education_tv, item.getDucation());
        }

        // Work life is hidden when empty, and otherwise made visible again before its text is set,
        // for the same recycling reason as education.
        if (TextUtils.isEmpty(item.getWorkLife())) {
            helper.setGone(R.id.work_time_tv, true);
        } else {
            helper.setVisible(R.id.work_time_tv, true);
            helper.setText(R.id.work_time_tv, item.getWorkLife());
        }
    }
}
